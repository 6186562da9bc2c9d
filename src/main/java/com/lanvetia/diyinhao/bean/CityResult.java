/*
 * Read-only wrapper of one city name, null until filled from outside.
 */
package com.lanvetia.diyinhao.bean;

public class CityResult {
    private String cityName;

    public String getCityName() {
        return cityName;
    }
}
