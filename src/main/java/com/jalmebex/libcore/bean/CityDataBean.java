/*
 * Read-only two-level list of provinces, each holding its citys list of CityItemBean, so a flat
 * city list needs a loop over both levels; either list stays null when nothing fills it.
 */
package com.jalmebex.libcore.bean;

import java.util.List;

/**
 * The city list of the string resource city_json_data: {"provinces":[{"citys":[{"cityName":..}]}]}.
 */
public class CityDataBean {
    private List<ProvincesBean> provinces;

    public List<ProvincesBean> getProvinces() {
        return provinces;
    }

    public static class ProvincesBean {
        private List<CityItemBean> citys;

        public List<CityItemBean> getCitys() {
            return citys;
        }
    }
}
