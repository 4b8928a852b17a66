/*
 * Like PhoneDataBean but also carries the phone it describes, so the results of a list lookup can
 * be matched back to their numbers.
 */
package com.jalmebex.libcore.bean;

/**
 * Location of one number in a list lookup.
 */
public class PhonePLDataBean {
    private String phone;
    private String province;
    private String city;
    private String sp;

    public String getPhone() {
        return phone;
    }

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
