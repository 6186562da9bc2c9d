/*
 * Mutable record of a place with name, type name, mobile number, introduction and boxed
 * coordinates. Introduction and the two coordinates have setters but no getters, so once filled in
 * they are read only by whatever serializes the object.
 */
package com.lanvetia.diyinhao.bean;

public class Shang {
    private String name;
    private String typeName;
    private String mobile;
    private String introduction;
    private Double longitude;
    private Double latitude;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }
}
