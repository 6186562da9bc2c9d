/*
 * Holds one article record as a flat set of private fields with getter and setter pairs, plus a
 * nested JumpCityDTO that carries a linked city record. Both classes implement Serializable, so an
 * article, including its nested city, can be written with Java object serialization. The
 * Object-typed fields serialize only if the values put in them are serializable too. Setters store
 * what they receive without checks, and there is no toString override, so printing an instance
 * shows only the class name and hash code.
 */
package com.lanvetia.diyinhao.bean;

import java.io.Serializable;

/**
 * 收藏的文章bean
 */
public class ShouCangIndexArticle implements Serializable {

    /**
     * No serialVersionUID is declared, so Java derives one from the class layout. Adding, removing
     * or retyping any field here changes it, and bytes written before such a change then fail to
     * deserialize with InvalidClassException.
     */
    private Integer artcleId;
    private String artcleTitle;
    private String artcleContent;
    /**
     * The counters are Integer wrappers, so a missing value stays null; unboxing one into an int,
     * as in int n = getViewCount(), throws NullPointerException when it is null.
     */
    private Integer viewCount;
    private Integer liked;
    private Integer commentCount;
    /**
     * Typed Object, as are several fields below, so any value fits and the getter returns it
     * uncast. For serialization the stored value must itself implement Serializable, or writing
     * the article throws NotSerializableException.
     */
    private Object provinceId;
    /**
     * adId and homeAd are separate fields with no code linking them, so setting one leaves the
     * other unchanged; topicId and topic behave the same way.
     */
    private Integer adId;
    private Integer topicId;
    private Integer jumpCityVoiceId;
    private Integer titleId;
    private String slide;
    /**
     * Status and flag values such as viewStatus, deleteStatus, isMapView, isStar and isComment are
     * held as strings, not booleans, so tests on them must be string comparisons, for example with
     * equals rather than ==.
     */
    private String viewStatus;
    private String deleteStatus;
    /**
     * Coordinates are kept as text here and never parsed; JumpCityDTO keeps its own coordinates as
     * Object, so the two cannot be swapped without conversion.
     */
    private String positionLon;
    private String positionLat;
    private String isMapView;
    private Integer sortValue;
    private Object commentId;
    private Object titleName;
    /**
     * jumpCityId, jumpCityText and jumpCity are independent: setJumpCity does not update
     * jumpCityId, so code that needs them to agree must set both.
     */
    private Integer jumpCityId;
    private String jumpCityText;
    private String videoUrl;
    private String imageUrl;
    private String articleType;
    private Integer shareNum;
    private String isStar;
    private String isComment;
    /**
     * Times are stored as strings exactly as given; no parsing, time zone handling or format check
     * happens in this class.
     */
    private String createTime;
    private String updateTime;
    private JumpCityDTO jumpCity;
    private Object homeAd;
    private Object areaId;
    private Object audioString;
    private Object audioUrl;
    private Object topic;
    private Object audioId;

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

    public Object getCommentId() {
        return commentId;
    }

    public void setCommentId(Object commentId) {
        this.commentId = commentId;
    }

    public Object getTitleName() {
        return titleName;
    }

    public void setTitleName(Object titleName) {
        this.titleName = titleName;
    }

    public Integer getJumpCityId() {
        return jumpCityId;
    }

    public void setJumpCityId(Integer jumpCityId) {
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

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getArticleType() {
        return articleType;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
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

    /**
     * Returns the stored JumpCityDTO itself rather than a copy, so calling its setters changes the
     * city held by this article. It is null until setJumpCity is called.
     */
    public JumpCityDTO getJumpCity() {
        return jumpCity;
    }

    public void setJumpCity(JumpCityDTO jumpCity) {
        this.jumpCity = jumpCity;
    }

    public Object getHomeAd() {
        return homeAd;
    }

    public void setHomeAd(Object homeAd) {
        this.homeAd = homeAd;
    }

    public Object getAreaId() {
        return areaId;
    }

    public void setAreaId(Object areaId) {
        this.areaId = areaId;
    }

    public Object getAudioString() {
        return audioString;
    }

    public void setAudioString(Object audioString) {
        this.audioString = audioString;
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

    public Object getAudioId() {
        return audioId;
    }

    public void setAudioId(Object audioId) {
        this.audioId = audioId;
    }

    /**
     * A static nested class, so it is created as new ShouCangIndexArticle.JumpCityDTO() with no
     * enclosing article and holds no hidden reference to one. It implements Serializable itself
     * because the outer class serializes it through the jumpCity field.
     */
    public static class JumpCityDTO implements Serializable {

        /**
         * No code here links cityId to the enclosing article's jumpCityId; keeping them equal is
         * left to whoever fills both.
         */
        private Integer cityId;
        /**
         * provinceName is an Object while provinceId is an Integer, so a name may arrive as any
         * type and must be cast by the reader.
         */
        private Object provinceName;
        private String cityName;
        private Integer provinceId;
        private String imageUrl;
        private Integer hotCount;
        private String introduce;
        /**
         * The count fields are Integer wrappers and may be null; treat a null as absent rather
         * than zero before doing arithmetic.
         */
        private Integer youwanCount;
        private Integer recommendCount;
        /**
         * viewStatus, isHot and isListhot are strings, so callers compare them with equals.
         */
        private String viewStatus;
        private String isHot;
        /**
         * Declared Object, unlike the String coordinates of the outer class. A value stored here
         * must be Serializable for the article to serialize.
         */
        private Object positionLon;
        private Object positionLat;
        private Integer sortValue;
        private String isListhot;
        /**
         * The time fields are strings copied in unchanged, as in the outer class.
         */
        private String createTime;
        private String updateTime;

        public Integer getCityId() {
            return cityId;
        }

        public void setCityId(Integer cityId) {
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
}
