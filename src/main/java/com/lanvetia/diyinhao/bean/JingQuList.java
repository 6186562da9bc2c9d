/*
 * Carries sixteen values, read and written only through paired getters and setters with no checks
 * or derived state, and toString prints all sixteen. Every field is either a primitive int or a
 * String, so the class being Serializable lets an instance be written and read whole with Java
 * object serialization. The int fields default to 0 on a new instance, while the String fields
 * default to null.
 */
package com.lanvetia.diyinhao.bean;

import java.io.Serializable;

/**
 * Relies on default Java serialization with no custom writeObject or readObject, so every field
 * below is written exactly as stored.
 */
public class JingQuList implements Serializable {

    /**
     * Primitive ints, so an id that was never set reads as 0, not null, and code reading it cannot
     * tell an unset value from a real 0.
     */
    private int secenicId;
    private int cityId;
    private String secenicName;
    private int secenicCount;
    private String secenicPinyin;
    /**
     * Coordinates are held as Strings and this class never parses them, so callers that need
     * numbers must convert them and handle blank or malformed text themselves.
     */
    private String positionLat;
    private String positionLon;
    /**
     * Status flags stay raw Strings, with no parsing or checking here.
     */
    private String viewStatus;
    private String deleteStatus;
    private String imageUrl;
    private int sortValue;
    /**
     * jumpCityId and jumpCityText are independent fields; setting one never updates the other, and
     * jumpCityId reads 0 when never set.
     */
    private int jumpCityId;
    private String backgroundUrl;
    private String jumpCityText;
    private String createTime;
    private String updateTime;

    @Override
    public String toString() {
        // Quotes only the String fields; the ints print as plain numbers, so an unset int shows 0
        // while an unset String shows 'null'.
        return "JingQuList{" +
                "secenicId=" + secenicId +
                ", cityId=" + cityId +
                ", secenicName='" + secenicName + '\'' +
                ", secenicCount=" + secenicCount +
                ", secenicPinyin='" + secenicPinyin + '\'' +
                ", positionLat='" + positionLat + '\'' +
                ", positionLon='" + positionLon + '\'' +
                ", viewStatus='" + viewStatus + '\'' +
                ", deleteStatus='" + deleteStatus + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", sortValue=" + sortValue +
                ", jumpCityId=" + jumpCityId +
                ", backgroundUrl='" + backgroundUrl + '\'' +
                ", jumpCityText='" + jumpCityText + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }

    public int getSecenicId() {
        return secenicId;
    }

    public void setSecenicId(int secenicId) {
        this.secenicId = secenicId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getSecenicName() {
        return secenicName;
    }

    public void setSecenicName(String secenicName) {
        this.secenicName = secenicName;
    }

    public int getSecenicCount() {
        return secenicCount;
    }

    public void setSecenicCount(int secenicCount) {
        this.secenicCount = secenicCount;
    }

    public String getSecenicPinyin() {
        return secenicPinyin;
    }

    public void setSecenicPinyin(String secenicPinyin) {
        this.secenicPinyin = secenicPinyin;
    }

    public String getPositionLat() {
        return positionLat;
    }

    public void setPositionLat(String positionLat) {
        this.positionLat = positionLat;
    }

    public String getPositionLon() {
        return positionLon;
    }

    public void setPositionLon(String positionLon) {
        this.positionLon = positionLon;
    }

    public String getViewStatus() {
        return viewStatus;
    }

    public void setViewStatus(String viewStatus) {
        this.viewStatus = viewStatus;
    }

    public String getDeleteStatus() {
        return deleteStatus;
    }

    public void setDeleteStatus(String deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getSortValue() {
        return sortValue;
    }

    public void setSortValue(int sortValue) {
        this.sortValue = sortValue;
    }

    public int getJumpCityId() {
        return jumpCityId;
    }

    public void setJumpCityId(int jumpCityId) {
        this.jumpCityId = jumpCityId;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public String getJumpCityText() {
        return jumpCityText;
    }

    public void setJumpCityText(String jumpCityText) {
        this.jumpCityText = jumpCityText;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
