/*
 * Contact whose tag, name and phone are fixed at construction, while city and company can be
 * filled or replaced later through setters.
 */
package com.jalmebex.libcore.bean;

/**
 * An imported contact; tag is its 1-based number in the list.
 */
public class TagTxlBean {
    private String tag;
    private String name;
    private String phone;
    private String city;
    private String company;

    /**
     * Company is not a parameter and stays null until setCompany; the tag is kept as given, for
     * example "1" for the first contact.
     */
    public TagTxlBean(String tag, String name, String phone, String city) {
        this.tag = tag;
        this.name = name;
        this.phone = phone;
        this.city = city;
    }

    public String getTag() {
        return tag;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }
}
