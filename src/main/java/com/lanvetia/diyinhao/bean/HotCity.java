/*
 * Holds one record of fifteen fields, each with a get/set pair, and a toString that prints them
 * all. There is no other behavior, and setters store whatever they are given without checks.
 */
package com.lanvetia.diyinhao.bean;

public class HotCity {
    /**
     * Ids and counts are primitive int, so a new instance reads 0 for each until set, which looks
     * the same as an explicit 0. The Object and String fields start as null.
     */
    private int cityId;
    private Object provinceName;
    private String cityName;
    private int provinceId;
    private String imageUrl;
    private int hotCount;
    private String introduce;
    private int youwanCount;
    private int recommendCount;
    private String viewStatus;
    private String isHot;
    /**
     * Typed Object, so any value is accepted and is printed through its own toString. Readers must
     * cast it before using it as a number.
     */
    private Object positionLon;
    private Object positionLat;
    private String createTime;
    private String updateTime;

    /**
     * Builds the text by concatenating fields in declaration order. String fields are wrapped in
     * single quotes, while numbers and Object fields are left bare, and nulls print as null. A
     * fresh instance given cityId 7 and cityName "A" starts HotCity{cityId=7, provinceName=null,
     * cityName='A', provinceId=0, imageUrl='null', ...
     */
    @Override
    public String toString() {
        return "HotCity{" +
                "cityId=" + cityId +
                ", provinceName=" + provinceName +
                ", cityName='" + cityName + '\'' +
                ", provinceId=" + provinceId +
                ", imageUrl='" + imageUrl + '\'' +
                ", hotCount=" + hotCount +
                ", introduce='" + introduce + '\'' +
                ", youwanCount=" + youwanCount +
                ", recommendCount=" + recommendCount +
                ", viewStatus='" + viewStatus + '\'' +
                ", isHot='" + isHot + '\'' +
                ", positionLon=" + positionLon +
                ", positionLat=" + positionLat +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public Object getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(Object provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getHotCount() {
        return hotCount;
    }

    public void setHotCount(int hotCount) {
        this.hotCount = hotCount;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    /**
     * Like the other int counts, this setter applies no bounds check, so negative values are
     * stored and printed as given.
     */
    public int getYouwanCount() {
        return youwanCount;
    }

    public void setYouwanCount(int youwanCount) {
        this.youwanCount = youwanCount;
    }

    public int getRecommendCount() {
        return recommendCount;
    }

    public void setRecommendCount(int recommendCount) {
        this.recommendCount = recommendCount;
    }

    public String getViewStatus() {
        return viewStatus;
    }

    public void setViewStatus(String viewStatus) {
        this.viewStatus = viewStatus;
    }

    /**
     * isHot is a String, so compare it with equals. == compares references and can be false for
     * equal text.
     */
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
