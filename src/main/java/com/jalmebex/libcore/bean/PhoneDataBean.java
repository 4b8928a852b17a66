/*
 * Read-only lookup result for a single number; with no setters, each field stays null unless
 * filled by reflection.
 */
package com.jalmebex.libcore.bean;

/**
 * Location of one number: province, city and carrier (sp).
 */
public class PhoneDataBean {
    private String province;
    private String city;
    private String sp;

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getSp() {
        return sp;
    }
}
