/*
 * One city of CityDataBean, holding only its read-only name.
 */
package com.jalmebex.libcore.bean;

public class CityItemBean {
    private String cityName;

    public String getCityName() {
        return cityName;
    }
}
