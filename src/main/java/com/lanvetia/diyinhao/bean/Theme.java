/*
 * Holds one record as private fields with getter and setter pairs, plus a toString that prints
 * every field. It implements Serializable, so an instance can be written with Java object
 * serialization as long as every Object-typed field holds a serializable value or null. The fields
 * mix three kinds of type: primitive ints that default to 0, wrapper or String fields that default
 * to null, and Object fields that take a value of any type.
 */
package com.lanvetia.diyinhao.bean;

import java.io.Serializable;

/**
 * 话题
 */
public class Theme implements Serializable {

    /**
     * themeId is a primitive int, so a fresh object reports 0 rather than null. No
     * serialVersionUID is declared, so Java derives one from the class layout; adding, removing or
     * retyping a field changes it, and instances serialized before that then fail to deserialize.
     */
    private int themeId;
    private String themeTitle;
    /**
     * One of thirteen Object fields; the getter returns the stored value uncast, and toString
     * prints it without quotes.
     */
    private Object themeSubtitle;
    private String content;
    private String viewStatus;
    private String deleteStatus;
    private Object commentId;
    /**
     * likedNum, shareNum, viewNum and commentNum are primitive ints. An unset count reads 0, and
     * passing a null Integer to their setters throws NullPointerException during unboxing.
     */
    private int likedNum;
    private int shareNum;
    private int viewNum;
    /**
     * videoUrl is an Object here while imageUrl further down is a String, so only imageUrl can be
     * used as text without a cast.
     */
    private Object videoUrl;
    private int commentNum;
    private Object provinceId;
    private Object topicId;
    private Object jumpCityVoiceId;
    private Object slide;
    private Object positionLon;
    private Object positionLat;
    private Object isMapView;
    /**
     * sortValue is a primitive int, so an unset value reads 0, and any ordering by it treats unset
     * entries as 0.
     */
    private int sortValue;
    /**
     * jumpCityId is an Integer and may be null, unlike themeId; jumpCityText is an Object and is
     * not derived from it.
     */
    private Integer jumpCityId;
    private Object jumpCityText;
    private Object feelType;
    /**
     * isStar and isComnment are strings rather than booleans, so checks on them must compare text
     * with equals.
     */
    private String isStar;
    private String isComnment;
    /**
     * Times are strings stored unchanged, with no parsing or format check.
     */
    private String createTime;
    private String updateTime;
    private String imageUrl;
    private String type;
    private Object parentId;

    /**
     * Concatenates every field. String fields appear in single quotes, so a null content prints as
     * content='null', while int fields print their number and Object fields print bare, for
     * example themeSubtitle=null.
     */
    @Override
    public String toString() {
        return "Theme{" +
                "themeId=" + themeId +
                ", themeTitle='" + themeTitle + '\'' +
                ", themeSubtitle=" + themeSubtitle +
                ", content='" + content + '\'' +
                ", viewStatus='" + viewStatus + '\'' +
                ", deleteStatus='" + deleteStatus + '\'' +
                ", commentId=" + commentId +
                ", likedNum=" + likedNum +
                ", shareNum=" + shareNum +
                ", viewNum=" + viewNum +
                ", videoUrl=" + videoUrl +
                ", commentNum=" + commentNum +
                ", provinceId=" + provinceId +
                ", topicId=" + topicId +
                ", jumpCityVoiceId=" + jumpCityVoiceId +
                ", slide=" + slide +
                ", positionLon=" + positionLon +
                ", positionLat=" + positionLat +
                ", isMapView=" + isMapView +
                ", sortValue=" + sortValue +
                ", jumpCityId=" + jumpCityId +
                ", jumpCityText=" + jumpCityText +
                ", feelType=" + feelType +
                ", isStar='" + isStar + '\'' +
                ", isComnment='" + isComnment + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", type='" + type + '\'' +
                ", parentId=" + parentId +
                '}';
    }

    public int getThemeId() {
        return themeId;
    }

    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }

    public String getThemeTitle() {
        return themeTitle;
    }

    public void setThemeTitle(String themeTitle) {
        this.themeTitle = themeTitle;
    }

    public Object getThemeSubtitle() {
        return themeSubtitle;
    }

    public void setThemeSubtitle(Object themeSubtitle) {
        this.themeSubtitle = themeSubtitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public Object getCommentId() {
        return commentId;
    }

    public void setCommentId(Object commentId) {
        this.commentId = commentId;
    }

    public int getLikedNum() {
        return likedNum;
    }

    public void setLikedNum(int likedNum) {
        this.likedNum = likedNum;
    }

    public int getShareNum() {
        return shareNum;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public int getViewNum() {
        return viewNum;
    }

    public void setViewNum(int viewNum) {
        this.viewNum = viewNum;
    }

    public Object getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(Object videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public Object getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(Object provinceId) {
        this.provinceId = provinceId;
    }

    public Object getTopicId() {
        return topicId;
    }

    public void setTopicId(Object topicId) {
        this.topicId = topicId;
    }

    public Object getJumpCityVoiceId() {
        return jumpCityVoiceId;
    }

    public void setJumpCityVoiceId(Object jumpCityVoiceId) {
        this.jumpCityVoiceId = jumpCityVoiceId;
    }

    public Object getSlide() {
        return slide;
    }

    public void setSlide(Object slide) {
        this.slide = slide;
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

    public Object getIsMapView() {
        return isMapView;
    }

    public void setIsMapView(Object isMapView) {
        this.isMapView = isMapView;
    }

    public int getSortValue() {
        return sortValue;
    }

    public void setSortValue(int sortValue) {
        this.sortValue = sortValue;
    }

    public Integer getJumpCityId() {
        return jumpCityId;
    }

    public void setJumpCityId(Integer jumpCityId) {
        this.jumpCityId = jumpCityId;
    }

    public Object getJumpCityText() {
        return jumpCityText;
    }

    public void setJumpCityText(Object jumpCityText) {
        this.jumpCityText = jumpCityText;
    }

    public Object getFeelType() {
        return feelType;
    }

    public void setFeelType(Object feelType) {
        this.feelType = feelType;
    }

    public String getIsStar() {
        return isStar;
    }

    public void setIsStar(String isStar) {
        this.isStar = isStar;
    }

    public String getIsComnment() {
        return isComnment;
    }

    public void setIsComnment(String isComnment) {
        this.isComnment = isComnment;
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

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the stored Object as it is; this class enforces no relation between parentId and
     * themeId.
     */
    public Object getParentId() {
        return parentId;
    }

    public void setParentId(Object parentId) {
        this.parentId = parentId;
    }
}
