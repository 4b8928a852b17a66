/*
 * Read-only user record with no setters; the token, tokenvv and vip values come only from whatever
 * fills it by reflection.
 */
package com.jalmebex.libcore.bean;

/**
 * The signed-in user as the server returns it; user_id "--" marks a cancelled account.
 */
public class UserInfoBean {
    private String user_id;
    private String nickname;
    private String bind_info;
    /**
     * vip is a primitive, so it reads false when nothing sets it, while vip_et stays null.
     */
    private boolean vip;
    private String vip_et;
    private String token;
    private String tokenvv;

    public String getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getBind_info() {
        return bind_info;
    }

    public boolean isVip() {
        return vip;
    }

    public String getVip_et() {
        return vip_et;
    }

    public String getToken() {
        return token;
    }

    public String getTokenvv() {
        return tokenvv;
    }
}
