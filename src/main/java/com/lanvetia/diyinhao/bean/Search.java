/*
 * Bundles five lists of flat records (theme feeling articles, cities, scenic areas, city articles
 * and home articles) into one object that Java serialization can write and read as a unit. Search
 * holds each list only by reference: its getters hand back the stored list and its setters replace
 * it, with no copying, filtering or null checks. So whoever fills or reads a Search shares those
 * lists with it. Each nested static class is a record of private fields with one plain getter and
 * setter per field, and no accessor validates or converts a value.
 */
package com.lanvetia.diyinhao.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable only marks the class. Writing a Search with ObjectOutputStream also
 * walks each list and each element, so the list implementation and every element type stored here
 * must be serializable too, or the write fails with NotSerializableException. No serialVersionUID
 * is declared, so the runtime derives one from the class shape. Adding, removing or retyping a
 * field therefore makes bytes written before the change unreadable, failing with
 * InvalidClassException.
 */
public class Search implements Serializable {
    /**
     * Starts out null, not empty, so a reader must check for null before iterating unless it knows
     * setThemeFeelingArticle was called. The same holds for the other four lists.
     */
    private List<ThemeFeelingArticleDTO> themeFeelingArticle;

    /**
     * Elements are CityDTO records. HomeArticleDTO.JumpCityDTO declares the same fields, but it is
     * a different class, so one cannot be assigned to the other without copying field by field.
     */
    private List<CityDTO> city;
    private List<ScenicAreaDTO> scenicArea;
    /**
     * Unlike the other four lists, this one's element type is declared outside Search, in
     * CityArticle, rather than being one of the nested classes below. Serializing a Search that
     * holds elements here therefore also depends on that type being serializable.
     */
    private List<CityArticle.CityArtcleContentDTO> cityArticle;
    /**
     * Holds HomeArticleDTO records, the only element type here that declares a field of another
     * nested record type, JumpCityDTO. A serialized Search carries that nested object inside each
     * element as well.
     */
    private List<HomeArticleDTO> homeArticle;

    /**
     * Returns the stored reference itself, so adding to or clearing the returned list changes this
     * Search. It returns null until a list has been set.
     */
    public List<ThemeFeelingArticleDTO> getThemeFeelingArticle() {
        return themeFeelingArticle;
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes the caller makes to that list
     * show up here. Passing null is accepted and simply clears the field.
     */
    public void setThemeFeelingArticle(List<ThemeFeelingArticleDTO> themeFeelingArticle) {
        this.themeFeelingArticle = themeFeelingArticle;
    }

    public List<CityDTO> getCity() {
        return city;
    }

    public void setCity(List<CityDTO> city) {
        this.city = city;
    }

    public List<ScenicAreaDTO> getScenicArea() {
        return scenicArea;
    }

    /**
     * Replaces the whole scenic-area list in one assignment. There is no method to add a single
     * ScenicAreaDTO, so appending means either mutating the list returned by the getter, if that
     * list is mutable, or setting a new one.
     */
    public void setScenicArea(List<ScenicAreaDTO> scenicArea) {
        this.scenicArea = scenicArea;
    }

    public List<CityArticle.CityArtcleContentDTO> getCityArticle() {
        return cityArticle;
    }

    /**
     * The argument must be a List of CityArticle.CityArtcleContentDTO exactly. A List of the
     * nested CityArticleDTO does not compile here, because Java generic types are invariant.
     */
    public void setCityArticle(List<CityArticle.CityArtcleContentDTO> cityArticle) {
        this.cityArticle = cityArticle;
    }

    public List<HomeArticleDTO> getHomeArticle() {
        return homeArticle;
    }

    /**
     * None of the five setters reads or touches the other lists, so they can be called in any
     * order and any subset may stay null.
     */
    public void setHomeArticle(List<HomeArticleDTO> homeArticle) {
        this.homeArticle = homeArticle;
    }

    /**
     * One record of the home article list. Its viewCount, liked and commentCount are int, but
     * CityArticleDTO types the same-named fields as Object. Code handling both record kinds
     * therefore has to convert before treating them alike.
     */
    public static class HomeArticleDTO implements Serializable {
        /**
         * Primitive int, so an article whose id was never set reads as 0, and that cannot be told
         * apart from a real id of 0.
         */
        private int artcleId;
        private String artcleTitle;
        private String artcleContent;
        private int viewCount;
        private int liked;
        private int commentCount;
        /**
         * Typed Object, so it holds whatever runtime type was stored, or null. Callers should
         * check with instanceof before casting, or a mismatched value throws ClassCastException.
         */
        private Object provinceId;
        private int adId;
        private int topicId;
        private int jumpCityVoiceId;
        private int titleId;
        private String slide;
        /**
         * viewStatus and deleteStatus are Strings rather than booleans or enums, so any check on
         * them is a string comparison done by the caller. Use equals, not ==, because two equal
         * strings need not be the same object.
         */
        private String viewStatus;
        private String deleteStatus;
        /**
         * Longitude and latitude are held as text. Numeric use needs a parse such as
         * Double.parseDouble, which throws NumberFormatException on non-numeric text and
         * NullPointerException on null.
         */
        private String positionLon;
        private String positionLat;
        private String isMapView;
        /**
         * The value is only stored. Nothing in Search orders any list by it, so a list keeps the
         * order it was built in unless a caller sorts it, for example with
         * Comparator.comparingInt(HomeArticleDTO::getSortValue).
         */
        private int sortValue;
        private Object commentId;
        private Object titleName;
        /**
         * jumpCityId, jumpCityText and the jumpCity object are three independent fields, and
         * setting one does not update the others. For instance, jumpCityId can be 5 while jumpCity
         * holds a record whose cityId is 7.
         */
        private int jumpCityId;
        private String jumpCityText;
        private Object videoUrl;
        private String imageUrl;
        private String articleType;
        private int shareNum;
        private String isStar;
        private String isComment;
        /**
         * Timestamps are plain Strings. Comparing two with compareTo orders them character by
         * character, which matches time order only when both use the same fixed-width layout.
         */
        private String createTime;
        private String updateTime;
        /**
         * Reference to a nested record that may be null. Chaining getJumpCity().getCityName()
         * without a null check throws NullPointerException when it was never set.
         */
        private JumpCityDTO jumpCity;
        /**
         * The Object fields from homeAd through audioId carry no declared type. Whatever is stored
         * in them must itself be serializable for the enclosing Search to serialize.
         */
        private Object homeAd;
        private Object areaId;
        private Object audioString;
        private Object audioUrl;
        private Object topic;
        private Object audioId;

        public int getArtcleId() {
            return artcleId;
        }

        public void setArtcleId(int artcleId) {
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

        public int getViewCount() {
            return viewCount;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        public int getLiked() {
            return liked;
        }

        public void setLiked(int liked) {
            this.liked = liked;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public Object getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(Object provinceId) {
            this.provinceId = provinceId;
        }

        public int getAdId() {
            return adId;
        }

        public void setAdId(int adId) {
            this.adId = adId;
        }

        public int getTopicId() {
            return topicId;
        }

        public void setTopicId(int topicId) {
            this.topicId = topicId;
        }

        public int getJumpCityVoiceId() {
            return jumpCityVoiceId;
        }

        public void setJumpCityVoiceId(int jumpCityVoiceId) {
            this.jumpCityVoiceId = jumpCityVoiceId;
        }

        public int getTitleId() {
            return titleId;
        }

        public void setTitleId(int titleId) {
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

        public int getSortValue() {
            return sortValue;
        }

        public void setSortValue(int sortValue) {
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
         * Returns the primitive, so 0 comes back when no id was set. Check getJumpCity()
         * separately to learn whether a JumpCityDTO object is present.
         */
        public int getJumpCityId() {
            return jumpCityId;
        }

        public void setJumpCityId(int jumpCityId) {
            this.jumpCityId = jumpCityId;
        }

        public String getJumpCityText() {
            return jumpCityText;
        }

        public void setJumpCityText(String jumpCityText) {
            this.jumpCityText = jumpCityText;
        }

        public Object getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(Object videoUrl) {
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

        public int getShareNum() {
            return shareNum;
        }

        public void setShareNum(int shareNum) {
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

        public JumpCityDTO getJumpCity() {
            return jumpCity;
        }

        /**
         * Stores the given JumpCityDTO by reference, so edits made through that object afterwards
         * are visible through this article.
         */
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
         * City record nested inside HomeArticleDTO. Because the class is static, an instance holds
         * no hidden reference to an enclosing HomeArticleDTO, so serializing it does not drag the
         * outer object along. Its fields match CityDTO one for one, but it is a separate class
         * with its own serialization identity.
         */
        public static class JumpCityDTO implements Serializable {
            private int cityId;
            /**
             * provinceName is Object while provinceId is int, so when neither was set the id reads
             * 0 but the name reads null.
             */
            private Object provinceName;
            private String cityName;
            private int provinceId;
            private String imageUrl;
            private int hotCount;
            private Object introduce;
            private int youwanCount;
            private int recommendCount;
            private String viewStatus;
            private String isHot;
            /**
             * Coordinates are Object here but String in HomeArticleDTO, so a home article and its
             * nested city cannot be read with one typed call. Check the runtime type before
             * converting.
             */
            private Object positionLon;
            private Object positionLat;
            private int sortValue;
            /**
             * isListhot and isHot are separate String flags, and setting one leaves the other
             * unchanged.
             */
            private String isListhot;
            private String createTime;
            private String updateTime;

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

            public Object getIntroduce() {
                return introduce;
            }

            public void setIntroduce(Object introduce) {
                this.introduce = introduce;
            }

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

            public int getSortValue() {
                return sortValue;
            }

            public void setSortValue(int sortValue) {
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

    /**
     * Record shape for a city article. viewCount, liked and commentCount are Object here, so an
     * absent value reads as null rather than 0, unlike the int counters in HomeArticleDTO. Callers
     * summing them must handle null and non-Number values.
     */
    public static class CityArticleDTO implements Serializable {
        private int artcleId;
        private String artcleTitle;
        private String artcleContent;
        private Object viewCount;
        private Object liked;
        private Object commentCount;
        /**
         * provinceId is int here but Object in HomeArticleDTO and ThemeFeelingArticleDTO. Code
         * reading province ids across these record types has to handle both shapes.
         */
        private int provinceId;
        private int adId;
        private int topicId;
        private int jumpCityVoiceId;
        private int titleId;
        /**
         * The coordinate strings sit on either side of isMapView. Declaration order does not
         * affect the accessors, and Java serialization matches fields by name, not by position.
         */
        private String positionLon;
        private String isMapView;
        private String positionLat;
        /**
         * isnear is a free-form String. No value it holds is checked or restricted by this class.
         */
        private String isnear;
        private String slide;
        private String viewStatus;
        private String deleteStatus;
        private int sortValue;
        private Object commentId;
        private int jumpCityId;
        private Object jumpCityText;
        private Object videoUrl;
        private Object titleName;
        private int shareNum;
        private String isStar;
        private String imageUrl;
        private String isComment;
        /**
         * type and articleType are two separate String fields. Each setter writes only its own
         * field, so neither is ever derived from the other.
         */
        private String type;
        private String articleType;
        private String createTime;
        private String updateTime;
        /**
         * cityAd, areaId, audioName, audioUrl, topic and spotId are Object-typed. A stored value
         * that is not serializable makes the enclosing Search fail to serialize.
         */
        private Object cityAd;
        private Object areaId;
        private Object audioName;
        private Object audioUrl;
        private Object topic;
        private Object spotId;

        public int getArtcleId() {
            return artcleId;
        }

        public void setArtcleId(int artcleId) {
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

        /**
         * Returns the raw Object. To get a count, test instanceof Number and call intValue().
         * Unboxing a null throws NullPointerException, and casting a String to Integer throws
         * ClassCastException.
         */
        public Object getViewCount() {
            return viewCount;
        }

        public void setViewCount(Object viewCount) {
            this.viewCount = viewCount;
        }

        public Object getLiked() {
            return liked;
        }

        public void setLiked(Object liked) {
            this.liked = liked;
        }

        public Object getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(Object commentCount) {
            this.commentCount = commentCount;
        }

        public int getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(int provinceId) {
            this.provinceId = provinceId;
        }

        public int getAdId() {
            return adId;
        }

        public void setAdId(int adId) {
            this.adId = adId;
        }

        public int getTopicId() {
            return topicId;
        }

        public void setTopicId(int topicId) {
            this.topicId = topicId;
        }

        public int getJumpCityVoiceId() {
            return jumpCityVoiceId;
        }

        public void setJumpCityVoiceId(int jumpCityVoiceId) {
            this.jumpCityVoiceId = jumpCityVoiceId;
        }

        public int getTitleId() {
            return titleId;
        }

        public void setTitleId(int titleId) {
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

        public int getSortValue() {
            return sortValue;
        }

        public void setSortValue(int sortValue) {
            this.sortValue = sortValue;
        }

        public Object getCommentId() {
            return commentId;
        }

        public void setCommentId(Object commentId) {
            this.commentId = commentId;
        }

        /**
         * jumpCityId is int (0 when unset) but jumpCityText is Object (null when unset), so the
         * two signal absence differently.
         */
        public int getJumpCityId() {
            return jumpCityId;
        }

        public void setJumpCityId(int jumpCityId) {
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

        public int getShareNum() {
            return shareNum;
        }

        public void setShareNum(int shareNum) {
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
         * Passes the value through unchanged, like every other accessor in this record. Any
         * conversion of spotId belongs to the caller.
         */
        public void setSpotId(Object spotId) {
            this.spotId = spotId;
        }
    }

    /**
     * Scenic area record. Ids and counts are primitive ints, while names, coordinates and URLs are
     * Strings. So each reference field may be null and each int defaults to 0.
     */
    public static class ScenicAreaDTO implements Serializable {
        private int secenicId;
        /**
         * cityId is just a number, and nothing here looks up or holds the matching CityDTO.
         * Joining a scenic area to its city means searching the city list for an entry with the
         * same cityId.
         */
        private int cityId;
        private String secenicName;
        private int secenicCount;
        /**
         * secenicPinyin is stored as given. No code here computes it from secenicName, so the two
         * can hold unrelated text.
         */
        private String secenicPinyin;
        private String positionLat;
        private String positionLon;
        private String viewStatus;
        private String deleteStatus;
        private String imageUrl;
        private int sortValue;
        private int jumpCityId;
        /**
         * backgroundUrl and imageUrl are independent image fields, and setting one does not fill
         * the other.
         */
        private String backgroundUrl;
        private String jumpCityText;
        private String createTime;
        private String updateTime;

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

    /**
     * Top-level city record for the city list. It has the same fields as
     * HomeArticleDTO.JumpCityDTO, but adding or retyping a field in one class does not change the
     * other.
     */
    public static class CityDTO implements Serializable {
        private int cityId;
        private Object provinceName;
        private String cityName;
        private int provinceId;
        private String imageUrl;
        /**
         * hotCount, youwanCount and recommendCount are int, so each reads 0 until set.
         * Incrementing one past Integer.MAX_VALUE (2147483647) wraps it to a negative number.
         */
        private int hotCount;
        private Object introduce;
        private int youwanCount;
        private int recommendCount;
        private String viewStatus;
        private String isHot;
        /**
         * Coordinates are Object in city records but String in scenic areas and home articles.
         * Check for null and for the runtime type before parsing.
         */
        private Object positionLon;
        private Object positionLat;
        private int sortValue;
        /**
         * isListhot and isHot are two separate String flags, and neither setter touches the other.
         */
        private String isListhot;
        private String createTime;
        private String updateTime;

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

        public Object getIntroduce() {
            return introduce;
        }

        public void setIntroduce(Object introduce) {
            this.introduce = introduce;
        }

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

        public int getSortValue() {
            return sortValue;
        }

        public void setSortValue(int sortValue) {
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

    /**
     * Theme feeling record. provinceId, topicId, jumpCityVoiceId and jumpCityId are all Object
     * here, whereas HomeArticleDTO keeps topicId, jumpCityVoiceId and jumpCityId as int. An unset
     * id therefore reads null here but 0 there.
     */
    public static class ThemeFeelingArticleDTO implements Serializable {
        private int themeId;
        private String themeTitle;
        private Object themeSubtitle;
        private String content;
        private String viewStatus;
        private String deleteStatus;
        private Object commentId;
        /**
         * likedNum, shareNum and commentNum are int counters, but viewNum is Object. A missing
         * view count reads null while the other counters read 0.
         */
        private int likedNum;
        private int shareNum;
        private Object viewNum;
        private Object videoUrl;
        private int commentNum;
        private Object provinceId;
        private Object topicId;
        private Object jumpCityVoiceId;
        private String slide;
        private Object positionLon;
        private Object positionLat;
        private Object isMapView;
        private int sortValue;
        private Object jumpCityId;
        private Object jumpCityText;
        /**
         * feelType is Object, so this class enforces no fixed set of values for it. Callers decide
         * what to accept.
         */
        private Object feelType;
        private String isStar;
        /**
         * Callers reach this field through getIsComnment and setIsComnment. HomeArticleDTO and
         * CityArticleDTO declare a field named isComment instead, so no single accessor name works
         * across all three record types.
         */
        private String isComnment;
        private String createTime;
        private String updateTime;
        private String imageUrl;
        private String type;
        /**
         * parentId is an int, so a record with no parent set reads 0. Nothing here resolves it to
         * another ThemeFeelingArticleDTO.
         */
        private int parentId;
        private Object areaId;
        private Object audioName;
        private Object audioUrl;
        private Object topic;
        private Object spotId;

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

        public Object getViewNum() {
            return viewNum;
        }

        public void setViewNum(Object viewNum) {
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

        public String getSlide() {
            return slide;
        }

        public void setSlide(String slide) {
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

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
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

        /**
         * Closes the record. Like the other Object setters it stores any value, including null,
         * with no conversion.
         */
        public void setSpotId(Object spotId) {
            this.spotId = spotId;
        }
    }

}
