/*
 * Read-only pair of strings, the captcha's token and its code text; neither has a setter, so both
 * stay null unless filled by reflection.
 */
package com.jalmebex.libcore.bean;

/**
 * Captcha asked before an SMS code is sent: its token and the code the user must copy.
 */
public class CaptchaBean {
    private String captchatoken;
    private String captcha;

    public String getCaptchatoken() {
        return captchatoken;
    }

    public String getCaptcha() {
        return captcha;
    }
}
