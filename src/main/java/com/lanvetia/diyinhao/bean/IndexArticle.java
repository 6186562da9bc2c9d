/*
 * Holds one record of many fields plus a nested JumpCity record; every field has a get/set pair,
 * and both types are serializable through java.io. A JumpCity object is stored in the jumpCity
 * field and appears when the outer toString runs. JumpCity is a non-static inner class, so each
 * JumpCity belongs to an enclosing IndexArticle and is created from one, as article.new
 * JumpCity(). Setters store values without checks. jumpCityId and the cityId inside jumpCity are
 * set separately, and nothing here keeps them equal.
 */
package com.lanvetia.diyinhao.bean;

import java.io.Serializable;

/**
 * Writing an instance with ObjectOutputStream also writes every field it reaches. That includes
 * jumpCity and whatever objects sit in commentId, titleName and homeAd, and each of those must
 * itself be Serializable or writeObject throws NotSerializableException.
 */
public class IndexArticle implements Serializable {

        /**
         * Fields use wrapper types, so each starts as null. Unboxing an unset count such as
         * viewCount into an int throws NullPointerException.
         */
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
        private String slide;
        private String viewStatus;
        private String deleteStatus;
        private String positionLon;
        private String positionLat;
        /**
         * isMapView is a String here, while the field of the same name in FreeArticle is an
         * Integer, so values copied between the two need conversion. Compare it with equals rather
         * than ==.
         */
        private String isMapView;
        /**
         * sortValue is only stored, and nothing in this class orders instances by it. Any sorting
         * is done by callers comparing getSortValue(), which may return null.
         */
        private Integer sortValue;
        /**
         * commentId, titleName and, further down, homeAd are Object, so readers must check and
         * cast them. toString prints each through that object's own toString.
         */
        private Object commentId;
        private Object titleName;
        private Integer jumpCityId;
        private String jumpCityText;
        private String videoUrl;
        private String imageUrl;
        private String audioUrl;
        private String audioName;
        private String articleType;
        private Integer shareNum;
        private String isStar;
        private String isComment;
        private String createTime;
        private String updateTime;
        /**
         * Holds a nested JumpCity object that is independent of jumpCityId and jumpCityText, since
         * separate setters change each of them.
         */
        private JumpCity jumpCity;

        /**
         * These accessors come before the homeAd and videoCoverUrl declarations they use. Java
         * lets a method refer to a field declared later in the class, so their position has no
         * effect.
         */
        public String getVideoCoverUrl() {
            return videoCoverUrl;
        }

        public void setVideoCoverUrl(String videoCoverUrl) {
            this.videoCoverUrl = videoCoverUrl;
        }

        private Object homeAd;
        private String videoCoverUrl;

        public String getAudioUrl() {
            return audioUrl;
        }

        public void setAudioUrl(String audioUrl) {
            this.audioUrl = audioUrl;
        }

        public String getAudioName() {
            return audioName;
        }

        public void setAudioName(String audioName) {
            this.audioName = audioName;
        }

        /**
         * Concatenates the fields into one line, single-quoting String fields and leaving numbers
         * and Object fields bare, so a null String shows as 'null' and a null Integer as null.
         * artcleContent is left out of the output. jumpCity is printed with the toString JumpCity
         * inherits from Object, giving com.lanvetia.diyinhao.bean.IndexArticle$JumpCity@ followed
         * by a hex hash rather than its fields.
         */
        @Override
        public String toString() {
            return "IndexArticle{" +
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
                    ", slide='" + slide + '\'' +
                    ", viewStatus='" + viewStatus + '\'' +
                    ", deleteStatus='" + deleteStatus + '\'' +
                    ", positionLon='" + positionLon + '\'' +
                    ", positionLat='" + positionLat + '\'' +
                    ", isMapView='" + isMapView + '\'' +
                    ", sortValue=" + sortValue +
                    ", commentId=" + commentId +
                    ", titleName=" + titleName +
                    ", jumpCityId=" + jumpCityId +
                    ", jumpCityText='" + jumpCityText + '\'' +
                    ", videoUrl='" + videoUrl + '\'' +
                    ", imageUrl='" + imageUrl + '\'' +
                    ", audioUrl='" + audioUrl + '\'' +
                    ", audioName='" + audioName + '\'' +
                    ", articleType='" + articleType + '\'' +
                    ", shareNum=" + shareNum +
                    ", isStar='" + isStar + '\'' +
                    ", isComment='" + isComment + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    ", jumpCity=" + jumpCity +
                    ", homeAd=" + homeAd +
                    ", videoCoverUrl='" + videoCoverUrl + '\'' +
                    '}';
        }

        /**
         * Getters return the stored reference directly and setters keep the one they are given,
         * with no copying or checks. Each pair touches only its own field.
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

        /**
         * Coordinates are strings with no parsing or range check. A caller needing numbers must
         * convert them, for example with Double.parseDouble, which throws NumberFormatException on
         * non-numeric text.
         */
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

        /**
         * jumpCityId is an Integer here but an Object in FreeArticle. Its setter does not update
         * the cityId inside jumpCity to match.
         */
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

        /**
         * articleType is free text, and nothing here limits it to a fixed set of values.
         */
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
         * Returns the same JumpCity reference that was set, so changes made through it are visible
         * from this article.
         */
        public JumpCity getJumpCity() {
            return jumpCity;
        }

        public void setJumpCity(JumpCity jumpCity) {
            this.jumpCity = jumpCity;
        }

        public Object getHomeAd() {
            return homeAd;
        }

        /**
         * Accepts any object, including null, and replaces the previous value without a check.
         */
        public void setHomeAd(Object homeAd) {
            this.homeAd = homeAd;
        }

        /**
         * Each instance of this non-static inner class keeps a hidden reference to the
         * IndexArticle that created it. It can only be constructed as outer.new JumpCity(), and
         * serializing it also serializes that enclosing IndexArticle. It does not override
         * toString, equals or hashCode, so two JumpCity objects with the same fields are unequal
         * and print as class name plus hash.
         */
        public class JumpCity implements Serializable{

            /**
             * These fields have the same names as HotCity's but use Integer instead of int, so
             * unset ids and counts read as null rather than 0.
             */
            private Integer cityId;
            private Object provinceName;
            private String cityName;
            private Integer provinceId;
            private String imageUrl;
            private Integer hotCount;
            private String introduce;
            private Integer youwanCount;
            private Integer recommendCount;
            private String viewStatus;
            private String isHot;
            /**
             * positionLon and positionLat are Object here, while the outer article keeps its
             * coordinates as String, so a value copied between them may need conversion.
             */
            private Object positionLon;
            private Object positionLat;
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

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            /**
             * Like the other setters in JumpCity, it stores the string as given, with no format
             * check on the time text.
             */
            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
