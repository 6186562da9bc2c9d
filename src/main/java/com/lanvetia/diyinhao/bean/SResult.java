/*
 * Read-only record of one place: its name, its category name, and longitude and latitude as boxed
 * Doubles, which can be null and need a check before unboxing.
 */
package com.lanvetia.diyinhao.bean;

//地图搜索结果
public class SResult {

    private String typeName;
    private String name;
    private Double longitude;
    private Double latitude;

    public String getTypeName() {
        return typeName;
    }

    public String getName() {
        return name;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Double getLatitude() {
        return latitude;
    }
}
