/*
 * Carries the server's app configuration as read-only values; nothing in the class assigns the
 * fields, so each stays null or 0 unless filled from outside by reflection, as JSON parsers do.
 */
package com.jalmebex.libcore.bean;

/**
 * App configuration from the server: customer-service page and the pay, audit and login switches
 * (1 on, 0 off).
 */
public class AppConfigBean {
    private String kefu_url;
    private int pay_switch;
    private int audit_switch;
    private int login_switch;

    public String getKefu_url() {
        return kefu_url;
    }

    public int getPay_switch() {
        return pay_switch;
    }

    public int getAudit_switch() {
        return audit_switch;
    }

    public int getLogin_switch() {
        return login_switch;
    }
}
