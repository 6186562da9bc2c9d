/*
 * Models one city article entry as an outer holder with a content object, an ad value and a type
 * string, plus a nested static content class with about forty fields. Data flows in through
 * setters and out through getters, with no logic between them, so each value read back is the same
 * reference that was last stored. Both classes implement Serializable, so an instance can be
 * written with Java serialization only if every Object-typed field holds a serializable value at
 * that moment. The two toString methods build readable dumps by plain string concatenation, and
 * the outer one calls the inner one for its content.
 */
package com.lanvetia.diyinhao.bean;

import java.io.Serializable;

/**
 * Wraps a single content object together with an ad value and a type label; none of the three is
 * required, so each may be null.
 */
public class CityArticle implements Serializable {

    /**
     * Declared with the nested content class, which is itself Serializable, so this field does not
     * block Java serialization of the holder.
     */
    private CityArtcleContentDTO cityArtcleContent;
    /**
     * Typed as Object, so it accepts anything; during Java serialization a value here that does
     * not implement Serializable makes writeObject throw NotSerializableException.
     */
    private Object cityAd;
    private String type;

    /**
     * Concatenates the three fields, delegating to the content object's own toString; a null
     * content prints as the word null, and a null type prints as type='null', which looks the same
     * as a type holding the text null.
     */
    @Override
    public String toString() {
        return "CityArticle{" +
                "cityArtcleContent=" + cityArtcleContent +
                ", cityAd=" + cityAd +
                ", type='" + type + '\'' +
                '}';
    }

    public CityArtcleContentDTO getCityArtcleContent() {
        return cityArtcleContent;
    }

    /**
     * Stores the given reference, not a copy, so later changes to that content object show up
     * through getCityArtcleContent as well.
     */
    public void setCityArtcleContent(CityArtcleContentDTO cityArtcleContent) {
        this.cityArtcleContent = cityArtcleContent;
    }

    public Object getCityAd() {
        return cityAd;
    }

    public void setCityAd(Object cityAd) {
        this.cityAd = cityAd;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Static, so it can be created and filled without any CityArticle instance, and Serializable
     * on its own so it can also be written by itself.
     */
    public static class CityArtcleContentDTO implements Serializable{

        private Integer artcleId;
        private String artcleTitle;
        private String artcleContent;
        private Integer viewCount;
        private Integer liked;
        private Integer commentCount;
        private Integer provinceId;
        private Integer adId;
        private Integer topicId;
        private Integer jumpCityVoiceId;
        private Integer titleId;
        /**
         * Coordinates here are strings, unlike the Object-typed coordinates in City and
         * ArticleCity, so any numeric use must parse them and handle a parse failure.
         */
        private String positionLon;
        /**
         * Kept as Object, so its value comes back uncast and may be of any type.
         */
        private Object isMapView;
        private String positionLat;
        private String isnear;
        private String slide;
        /**
         * The view and delete statuses are Object-typed here, while CityArticleFujin types them as
         * String, so values moved between the two classes need a cast or conversion.
         */
        private Object viewStatus;
        private Object deleteStatus;
        private Integer sortValue;
        private Object commentId;
        private Integer jumpCityId;
        private Object jumpCityText;
        private Object videoUrl;
        private Object titleName;
        private Integer shareNum;
        private String isStar;
        private String imageUrl;

        /**
         * Declared after the other fields and paired with its accessors right below it; toString
         * does not include this field, so it never appears in the dump.
         */
        private String videoCoverUrl;

        public String getVideoCoverUrl() {
            return videoCoverUrl;
        }

        public void setVideoCoverUrl(String videoCoverUrl) {
            this.videoCoverUrl = videoCoverUrl;
        }

        /**
         * Java fields may be declared after methods, so these declarations behave exactly like the
         * ones above the video cover accessors.
         */
        private String isComment;
        private String type;
        private String articleType;
        private String createTime;
        private String updateTime;
        /**
         * Separate from the outer class's cityAd field; setting one leaves the other unchanged.
         */
        private Object cityAd;
        private Object areaId;
        private Object audioName;
        private Object audioUrl;
        private Object topic;
        private Object spotId;

        /**
         * Lists every field except artcleContent and videoCoverUrl, so a long content body never
         * floods the output; String fields are wrapped in single quotes, so a title of Beijing
         * prints as artcleTitle='Beijing', while boxed numbers print bare, for example
         * viewCount=12 or viewCount=null.
         */
        @Override
        public String toString() {
            return "CityArtcleContentDTO{" +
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
                    ", isMapView=" + isMapView +
                    ", positionLat='" + positionLat + '\'' +
                    ", isnear='" + isnear + '\'' +
                    ", slide='" + slide + '\'' +
                    ", viewStatus=" + viewStatus +
                    ", deleteStatus=" + deleteStatus +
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
                    ", type='" + type + '\'' +
                    ", articleType='" + articleType + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    ", cityAd=" + cityAd +
                    ", areaId=" + areaId +
                    ", audioName=" + audioName +
                    ", audioUrl=" + audioUrl +
                    ", topic=" + topic +
                    ", spotId=" + spotId +
                    '}';
        }

        /**
         * Returns the boxed id as stored, so a caller that unboxes it must handle null.
         */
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

        /**
         * The full content body is only reachable through this getter, since toString leaves it
         * out.
         */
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

        public Integer getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(Integer provinceId) {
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

        public Object getIsMapView() {
            return isMapView;
        }

        public void setIsMapView(Object isMapView) {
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

        /**
         * Returns Object, so callers must check its runtime type before comparing it with a string
         * or a number.
         */
        public Object getViewStatus() {
            return viewStatus;
        }

        public void setViewStatus(Object viewStatus) {
            this.viewStatus = viewStatus;
        }

        public Object getDeleteStatus() {
            return deleteStatus;
        }

        public void setDeleteStatus(Object deleteStatus) {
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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getArticleType() {
            return articleType;
        }

        public void setArticleType(String articleType) {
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

        /**
         * Holds whatever reference was passed, with no check that it forms a usable address.
         */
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
         * Last accessor of the nested class; like the others it assigns the reference directly and
         * accepts null.
         */
        public void setSpotId(Object spotId) {
            this.spotId = spotId;
        }
    }
}
