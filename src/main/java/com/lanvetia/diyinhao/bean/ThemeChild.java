/*
 * Holds one record of theme data as mutable fields, each with its own getter and setter. Nothing
 * is computed, checked or defaulted: every field starts as null, each setter stores what it is
 * given, and each getter hands that value back unchanged. Fields typed Object accept any value, so
 * callers must test and cast what they read. Because the class implements Serializable, Java
 * object serialization can write an instance only if every value held in its Object fields is
 * itself serializable.
 */
package com.lanvetia.diyinhao.bean;

import java.io.Serializable;

public class ThemeChild  implements Serializable{

    /**
     * themeId is a boxed Integer, not an int, so an unset value stays null. Unboxing it, for
     * example in arithmetic or in a comparison with an int, throws NullPointerException while it
     * is unset.
     */
    private Integer themeId;
    private String themeTitle;
    /**
     * themeSubtitle is declared as Object, unlike themeTitle. Whatever is stored comes back with
     * its runtime type, so a caller needs an instanceof check before casting it to String.
     */
    private Object themeSubtitle;
    private String content;
    /**
     * viewStatus, deleteStatus, isMapView, isStar and isComnment are Strings rather than booleans.
     * The class places no limit on their values, so they must be compared with equals and never
     * with ==.
     */
    private String viewStatus;
    private String deleteStatus;
    private Object commentId;
    /**
     * likedNum, shareNum, viewNum and commentNum are separate Integers. Nothing keeps them
     * non-negative or in step with each other. An update such as setLikedNum(getLikedNum() + 1)
     * throws NullPointerException while the count is still null.
     */
    private Integer likedNum;
    private Integer shareNum;
    private Integer viewNum;
    private Object videoUrl;
    private Integer commentNum;
    private Object provinceId;
    private Object topicId;
    private Object jumpCityVoiceId;
    private Object slide;
    /**
     * positionLon and positionLat are Object, so the class does not make coordinates numeric. A
     * reader must check the runtime type before converting, and either value may be null on its
     * own.
     */
    private Object positionLon;
    private Object positionLat;
    private String isMapView;
    /**
     * sortValue applies no ordering here. Any comparator that sorts these records by it must
     * handle a null sortValue.
     */
    private Integer sortValue;
    private Object jumpCityId;
    private Object jumpCityText;
    private Object feelType;
    private String isStar;
    private String isComnment;
    /**
     * createTime and updateTime are plain Strings, with no parsing or format check. Ordering them
     * as text matches time order only if every value uses the same fixed-width format.
     */
    private String createTime;
    private String updateTime;
    private String imageUrl;
    private String type;
    /**
     * parentId is an Integer, while provinceId, topicId, areaId and spotId are Object. Code that
     * links records by these values must compare them with equals and allow for differing runtime
     * types.
     */
    private Integer parentId;
    private Object areaId;
    private Object audioName;
    private Object audioUrl;
    private Object topic;
    private Object spotId;

    public Integer getThemeId() {
        return themeId;
    }

    /**
     * Each setter accepts null, replaces only its own field and touches no other state, so a
     * half-filled record is possible at any time.
     */
    public void setThemeId(Integer themeId) {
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

    public Integer getLikedNum() {
        return likedNum;
    }

    public void setLikedNum(Integer likedNum) {
        this.likedNum = likedNum;
    }

    public Integer getShareNum() {
        return shareNum;
    }

    public void setShareNum(Integer shareNum) {
        this.shareNum = shareNum;
    }

    public Integer getViewNum() {
        return viewNum;
    }

    public void setViewNum(Integer viewNum) {
        this.viewNum = viewNum;
    }

    public Object getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(Object videoUrl) {
        this.videoUrl = videoUrl;
    }

    public Integer getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(Integer commentNum) {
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

    public String getIsMapView() {
        return isMapView;
    }

    public void setIsMapView(String isMapView) {
        this.isMapView = isMapView;
    }

    public Integer getSortValue() {
        return sortValue;
    }

    public void setSortValue(Integer sortValue) {
        this.sortValue = sortValue;
    }

    public Object getJumpCityId() {
        return jumpCityId;
    }

    public void setJumpCityId(Object jumpCityId) {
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

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public Object getAreaId() {
        return areaId;
    }

    public void setAreaId(Object areaId) {
        this.areaId = areaId;
    }

    public Object getAudioName() {
        return audioName;
    }

    public void setAudioName(Object audioName) {
        this.audioName = audioName;
    }

    public Object getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(Object audioUrl) {
        this.audioUrl = audioUrl;
    }

    public Object getTopic() {
        return topic;
    }

    public void setTopic(Object topic) {
        this.topic = topic;
    }

    public Object getSpotId() {
        return spotId;
    }

    public void setSpotId(Object spotId) {
        this.spotId = spotId;
    }
}
