/*
 * Wraps the single userinfo object, read-only.
 */
package com.jalmebex.libcore.bean;

/**
 * Data of the login, bind and user-info answers.
 */
public class UserDataBean {
    private UserInfoBean userinfo;

    public UserInfoBean getUserinfo() {
        return userinfo;
    }
}
