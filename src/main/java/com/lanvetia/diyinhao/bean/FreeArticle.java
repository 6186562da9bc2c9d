/*
 * Holds one record of twenty-five private fields, each reachable only through its own get/set
 * pair, with no other logic, validation or derived values. Setters store the argument as given, so
 * null, empty or out-of-range values are kept unchanged. Each getter and setter touches only its
 * own field and shares no other state, so they may be called in any order.
 */
package com.lanvetia.diyinhao.bean;

/**
 * No toString, equals or hashCode is overridden, so printing an instance shows only the class name
 * and an identity hash, and two instances holding equal fields compare unequal.
 */
public class FreeArticle {

    /**
     * Numeric fields are Integer rather than int, so an unset count reads as null, not 0. Unboxing
     * one into an int, for example viewCount + 1, throws NullPointerException until a setter has
     * stored a value.
     */
    private Integer artcleId;
    private String artcleTitle;
    private String artcleContent;
    private Integer viewCount;
    private Integer liked;
    private Integer commentCount;
    /**
     * Declared as Object, so the setter accepts any value and the getter returns it untyped, and
     * callers must check and cast what they read. The same holds for jumpCityVoiceId, commentId
     * and jumpCityId.
     */
    private Object provinceId;
    private Integer topicId;
    private Object jumpCityVoiceId;
    private String slide;
    private String viewStatus;
    private String deleteStatus;
    /**
     * Coordinates are kept as text, and nothing here parses or range-checks them. A caller needing
     * arithmetic must convert them: Double.parseDouble("120.5") gives 120.5, and non-numeric text
     * throws NumberFormatException.
     */
    private String positionLon;
    private String positionLat;
    /**
     * Unlike viewStatus, deleteStatus, isStar and isComment, which are String, this field is an
     * Integer. Compare it numerically, and compare the String fields with equals rather than ==.
     */
    private Integer isMapView;
    private Object commentId;
    private Object jumpCityId;
    private String jumpCityText;
    private String videoUrl;
    private String imageUrl;
    private Integer shareNum;
    private String isStar;
    private String isComment;
    /**
     * Times are plain strings and are never parsed, so their format is whatever the setter was
     * given.
     */
    private String createTime;
    private String updateTime;

    public Integer getArtcleId() {
        return artcleId;
    }

    public void setArtcleId(Integer artcleId) {
        this.artcleId = artcleId;
    }

    public String getArtcleTitle() {
        return artcleTitle;
    }

    public void setArtcleTitle(String artcleTitle) {
        this.artcleTitle = artcleTitle;
    }

    public String getArtcleContent() {
        return artcleContent;
    }

    public void setArtcleContent(String artcleContent) {
        this.artcleContent = artcleContent;
    }

    public Integer getViewCount() {
        return viewCount;
    }

    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }

    public Integer getLiked() {
        return liked;
    }

    public void setLiked(Integer liked) {
        this.liked = liked;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public Object getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(Object provinceId) {
        this.provinceId = provinceId;
    }

    public Integer getTopicId() {
        return topicId;
    }

    public void setTopicId(Integer topicId) {
        this.topicId = topicId;
    }

    public Object getJumpCityVoiceId() {
        return jumpCityVoiceId;
    }

    public void setJumpCityVoiceId(Object jumpCityVoiceId) {
        this.jumpCityVoiceId = jumpCityVoiceId;
    }

    public String getSlide() {
        return slide;
    }

    public void setSlide(String slide) {
        this.slide = slide;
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

    public String getPositionLon() {
        return positionLon;
    }

    public void setPositionLon(String positionLon) {
        this.positionLon = positionLon;
    }

    public String getPositionLat() {
        return positionLat;
    }

    public void setPositionLat(String positionLat) {
        this.positionLat = positionLat;
    }

    public Integer getIsMapView() {
        return isMapView;
    }

    public void setIsMapView(Integer isMapView) {
        this.isMapView = isMapView;
    }

    public Object getCommentId() {
        return commentId;
    }

    public void setCommentId(Object commentId) {
        this.commentId = commentId;
    }

    public Object getJumpCityId() {
        return jumpCityId;
    }

    public void setJumpCityId(Object jumpCityId) {
        this.jumpCityId = jumpCityId;
    }

    public String getJumpCityText() {
        return jumpCityText;
    }

    public void setJumpCityText(String jumpCityText) {
        this.jumpCityText = jumpCityText;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public Integer getShareNum() {
        return shareNum;
    }

    public void setShareNum(Integer shareNum) {
        this.shareNum = shareNum;
    }

    public String getIsStar() {
        return isStar;
    }

    public void setIsStar(String isStar) {
        this.isStar = isStar;
    }

    public String getIsComment() {
        return isComment;
    }

    public void setIsComment(String isComment) {
        this.isComment = isComment;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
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
