/*
 * Stores one city entry as seventeen private fields behind plain getter and setter pairs, with no
 * checks, copies or computed values. Every field starts null and keeps whatever reference its
 * setter last received, including null. The pairs are independent of one another, so the order of
 * calls never matters. Boxed Integer counts and ids stay null when absent, and unboxing such a
 * null into an int throws NullPointerException.
 */
package com.lanvetia.diyinhao.bean;

/**
 * Mirrors the fields and accessors of ArticleCity one for one, yet neither class extends or refers
 * to the other.
 */
public class City {
    private Integer cityId;
    private String cityName;
    private String createTime;
    private Integer hotCount;
    private String imageUrl;
    private String introduce;
    /**
     * Kept as strings, not booleans; comparing them needs equals, and null stands for a value that
     * was never set.
     */
    private String isHot;
    private String isListhot;
    /**
     * Typed as Object, so whatever was stored comes back as Object and must be cast or checked
     * before numeric use.
     */
    private Object positionLat;
    private Object positionLon;
    private Integer provinceId;
    private String provinceName;
    private Integer recommendCount;
    /**
     * Boxed, so a comparator that unboxes sortValue throws NullPointerException on any entry whose
     * value was never set.
     */
    private Integer sortValue;
    private String updateTime;
    private String viewStatus;
    private Integer youwanCount;

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public Integer getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(Integer provinceId) {
        this.provinceId = provinceId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Integer getHotCount() {
        return hotCount;
    }

    public void setHotCount(Integer hotCount) {
        this.hotCount = hotCount;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public Integer getYouwanCount() {
        return youwanCount;
    }

    public void setYouwanCount(Integer youwanCount) {
        this.youwanCount = youwanCount;
    }

    public Integer getRecommendCount() {
        return recommendCount;
    }

    public void setRecommendCount(Integer recommendCount) {
        this.recommendCount = recommendCount;
    }

    public String getViewStatus() {
        return viewStatus;
    }

    public void setViewStatus(String viewStatus) {
        this.viewStatus = viewStatus;
    }

    public String getIsHot() {
        return isHot;
    }

    public void setIsHot(String isHot) {
        this.isHot = isHot;
    }

    public Object getPositionLon() {
        return positionLon;
    }

    public void setPositionLon(Object positionLon) {
        this.positionLon = positionLon;
    }

    public Object getPositionLat() {
        return positionLat;
    }

    public void setPositionLat(Object positionLat) {
        this.positionLat = positionLat;
    }

    public Integer getSortValue() {
        return sortValue;
    }

    public void setSortValue(Integer sortValue) {
        this.sortValue = sortValue;
    }

    public String getIsListhot() {
        return isListhot;
    }

    public void setIsListhot(String isListhot) {
        this.isListhot = isListhot;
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
