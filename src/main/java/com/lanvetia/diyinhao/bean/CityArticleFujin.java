/*
 * Holds one nearby article as a flat record of thirty-nine private fields, each exposed through a
 * plain getter and setter pair that neither validates nor transforms its value. Its fields largely
 * match the nested content class of CityArticle, but several have different types, it adds a
 * Double distance, and it has no video cover field. Values go in through setters and come back out
 * as the same references, with no order of calls required. Because it implements Serializable,
 * every Object-typed field must hold a serializable value, or null, when an instance is written
 * with Java serialization.
 */
package com.lanvetia.diyinhao.bean;

import java.io.Serializable;

/**
 * Flat rather than nested, so one instance holds everything directly, with no wrapper object to
 * unpack first.
 */
public class CityArticleFujin implements  Serializable {

    private Integer artcleId;
    private String artcleTitle;
    private String artcleContent;
    private Integer viewCount;
    private Integer liked;
    private Integer commentCount;
    /**
     * Object-typed here while CityArticle's content class uses Integer, so copying between them
     * needs a cast that fails with ClassCastException if the stored value is not an Integer.
     */
    private Object provinceId;
    private Integer adId;
    private Integer topicId;
    private Integer jumpCityVoiceId;
    private Integer titleId;
    private String positionLon;
    /**
     * String-typed in this class while the nested CityArticle content class uses Object for the
     * same name, so a direct assignment in either direction needs a cast or conversion.
     */
    private String isMapView;
    private String positionLat;
    private String isnear;
    private String slide;
    private String viewStatus;
    private String deleteStatus;
    private Integer sortValue;
    /**
     * Object-typed, so any value, or null, passes through unchanged.
     */
    private Object commentId;
    private Integer jumpCityId;
    private Object jumpCityText;
    private Object videoUrl;
    private Object titleName;
    private Integer shareNum;
    private String isStar;
    private String imageUrl;
    private String isComment;
    /**
     * Both type fields are Object here but String in CityArticle's content class, so code that
     * compares them as strings must cast or convert them first.
     */
    private Object type;
    private Object articleType;
    private String createTime;
    private String updateTime;
    private Object cityAd;
    /**
     * Present only in this class; as a boxed Double it stays null until set, so an unset distance
     * can be told apart from a distance of zero.
     */
    private Double currentDistance;
    private Object areaId;
    private Object audioName;
    private Object audioUrl;
    private Object topic;
    private Object spotId;

    /**
     * Builds the dump by concatenation and omits artcleContent, while including currentDistance; a
     * distance of 1.5 prints as currentDistance=1.5 and an unset one as currentDistance=null.
     */
    @Override
    public String toString() {
        return "CityArticleFujin{" +
                "artcleId=" + artcleId +
                ", artcleTitle='" + artcleTitle + '\'' +
                ", viewCount=" + viewCount +
                ", liked=" + liked +
                ", commentCount=" + commentCount +
                ", provinceId=" + provinceId +
                ", adId=" + adId +
                ", topicId=" + topicId +
                ", jumpCityVoiceId=" + jumpCityVoiceId +
                ", titleId=" + titleId +
                ", positionLon='" + positionLon + '\'' +
                ", isMapView='" + isMapView + '\'' +
                ", positionLat='" + positionLat + '\'' +
                ", isnear='" + isnear + '\'' +
                ", slide='" + slide + '\'' +
                ", viewStatus='" + viewStatus + '\'' +
                ", deleteStatus='" + deleteStatus + '\'' +
                ", sortValue=" + sortValue +
                ", commentId=" + commentId +
                ", jumpCityId=" + jumpCityId +
                ", jumpCityText=" + jumpCityText +
                ", videoUrl=" + videoUrl +
                ", titleName=" + titleName +
                ", shareNum=" + shareNum +
                ", isStar='" + isStar + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", isComment='" + isComment + '\'' +
                ", type=" + type +
                ", articleType=" + articleType +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", cityAd=" + cityAd +
                ", currentDistance=" + currentDistance +
                ", areaId=" + areaId +
                ", audioName=" + audioName +
                ", audioUrl=" + audioUrl +
                ", topic=" + topic +
                ", spotId=" + spotId +
                '}';
    }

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

    public Integer getAdId() {
        return adId;
    }

    public void setAdId(Integer adId) {
        this.adId = adId;
    }

    public Integer getTopicId() {
        return topicId;
    }

    public void setTopicId(Integer topicId) {
        this.topicId = topicId;
    }

    public Integer getJumpCityVoiceId() {
        return jumpCityVoiceId;
    }

    public void setJumpCityVoiceId(Integer jumpCityVoiceId) {
        this.jumpCityVoiceId = jumpCityVoiceId;
    }

    public Integer getTitleId() {
        return titleId;
    }

    public void setTitleId(Integer titleId) {
        this.titleId = titleId;
    }

    public String getPositionLon() {
        return positionLon;
    }

    public void setPositionLon(String positionLon) {
        this.positionLon = positionLon;
    }

    public String getIsMapView() {
        return isMapView;
    }

    public void setIsMapView(String isMapView) {
        this.isMapView = isMapView;
    }

    public String getPositionLat() {
        return positionLat;
    }

    public void setPositionLat(String positionLat) {
        this.positionLat = positionLat;
    }

    public String getIsnear() {
        return isnear;
    }

    public void setIsnear(String isnear) {
        this.isnear = isnear;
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

    public Integer getSortValue() {
        return sortValue;
    }

    public void setSortValue(Integer sortValue) {
        this.sortValue = sortValue;
    }

    public Object getCommentId() {
        return commentId;
    }

    public void setCommentId(Object commentId) {
        this.commentId = commentId;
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

    public Object getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(Object videoUrl) {
        this.videoUrl = videoUrl;
    }

    public Object getTitleName() {
        return titleName;
    }

    public void setTitleName(Object titleName) {
        this.titleName = titleName;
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

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getIsComment() {
        return isComment;
    }

    public void setIsComment(String isComment) {
        this.isComment = isComment;
    }

    public Object getType() {
        return type;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public Object getArticleType() {
        return articleType;
    }

    public void setArticleType(Object articleType) {
        this.articleType = articleType;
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

    public Object getCityAd() {
        return cityAd;
    }

    public void setCityAd(Object cityAd) {
        this.cityAd = cityAd;
    }

    /**
     * Returns the boxed value, so assigning it to a primitive double throws NullPointerException
     * when the distance was never set.
     */
    public Double getCurrentDistance() {
        return currentDistance;
    }

    /**
     * Stores the reference as given; no range check, so negative values or NaN are kept just as
     * passed.
     */
    public void setCurrentDistance(Double currentDistance) {
        this.currentDistance = currentDistance;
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

    /**
     * Like every other setter here, it assigns directly and accepts null, leaving the previous
     * value with no trace.
     */
    public void setSpotId(Object spotId) {
        this.spotId = spotId;
    }
}
