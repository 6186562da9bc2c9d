/*
 * Read-only wrapper of one city name, the same shape as CityResult.
 */
package com.lanvetia.diyinhao.bean;

public class CityIsCunzai {
    private String cityName;

    public String getCityName() {
        return cityName;
    }
}
