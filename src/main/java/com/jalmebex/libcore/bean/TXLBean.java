/*
 * Read-only name and phone pair; with no setters both stay null unless filled by reflection.
 */
package com.jalmebex.libcore.bean;

/**
 * One random contact from the server.
 */
public class TXLBean {
    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
