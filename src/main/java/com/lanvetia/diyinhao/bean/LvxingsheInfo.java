/*
 * Holds twenty-two values, exposed only through getters and setters, with no checks, derived
 * values or shared state. Numeric fields are boxed Integers and are returned as Integers, so null
 * passes through unchanged rather than throwing. Many fields are typed Object, which accepts
 * whatever value a caller or deserializer supplies. Only city has a concrete nested type, CityDTO;
 * cities, cityIds and user are plain Object. toString prints every outer field but relies on
 * CityDTO's inherited toString for the city entry.
 */
package com.lanvetia.diyinhao.bean;

/**
 * Does not implement Serializable, unlike JingQuList and Message, so instances cannot be written
 * with Java object serialization.
 */
public class LvxingsheInfo {

    /**
     * Boxed, so a new instance holds null here; getAgencyId returns the Integer as is, and callers
     * that unbox it must check for null first.
     */
    private Integer agencyId;
    /**
     * Typed Object, so this class fixes no type for the value; code reading it must check the
     * runtime type before casting it to a String.
     */
    private Object imageUrl;
    private Integer userId;
    private String agencyName;
    /**
     * Also Object, along with videoUrl, headerUrl, contactNumber and description; none of them is
     * cast or converted anywhere in this class.
     */
    private Object agencyBrief;
    private Object videoUrl;
    private String createTime;
    private String updateTime;
    private Object headerUrl;
    private Object contactNumber;
    /**
     * Kept as a raw String; no allowed values are checked here.
     */
    private String editStatus;
    /**
     * Held as Object and never converted, so its shape is whatever was stored. Nothing links it to
     * cityIds, mainCityId or city, and setting one leaves the others unchanged.
     */
    private Object cities;
    private Object mainCityId;
    /**
     * The only field with a concrete nested type. It is independent of mainCityId and cityIds, so
     * keeping them consistent is up to the caller.
     */
    private CityDTO city;
    private Object cityIds;
    private Object user;
    /**
     * Counters are boxed Integers with no range check; a negative or null value is stored exactly
     * as given.
     */
    private Integer monthTimes;
    private Integer monthProductTimes;
    private Integer sortValue;
    /**
     * Raw String flag, stored and printed without interpretation.
     */
    private String isForbidden;
    private Object description;

    /**
     * 咨询量
     */
    private Integer consultTimes;

    @Override
    public String toString() {
        // Text fields are quoted, while Integer and Object fields print unquoted, so nulls show as
        // bare null. city prints through CityDTO, which does not override toString, so that entry
        // shows the class name and identity hash instead of the city's values.
        return "LvxingsheInfo{" +
                "agencyId=" + agencyId +
                ", imageUrl=" + imageUrl +
                ", userId=" + userId +
                ", agencyName='" + agencyName + '\'' +
                ", agencyBrief=" + agencyBrief +
                ", videoUrl=" + videoUrl +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", headerUrl=" + headerUrl +
                ", contactNumber=" + contactNumber +
                ", editStatus='" + editStatus + '\'' +
                ", cities=" + cities +
                ", mainCityId=" + mainCityId +
                ", city=" + city +
                ", cityIds=" + cityIds +
                ", user=" + user +
                ", monthTimes=" + monthTimes +
                ", monthProductTimes=" + monthProductTimes +
                ", sortValue=" + sortValue +
                ", isForbidden='" + isForbidden + '\'' +
                ", description=" + description +
                ", consultTimes=" + consultTimes +
                '}';
    }

    public Integer getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(Integer agencyId) {
        this.agencyId = agencyId;
    }

    public Object getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(Object imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getAgencyName() {
        return agencyName;
    }

    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    public Object getAgencyBrief() {
        return agencyBrief;
    }

    public void setAgencyBrief(Object agencyBrief) {
        this.agencyBrief = agencyBrief;
    }

    public Object getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(Object videoUrl) {
        this.videoUrl = videoUrl;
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

    public Object getHeaderUrl() {
        return headerUrl;
    }

    public void setHeaderUrl(Object headerUrl) {
        this.headerUrl = headerUrl;
    }

    public Object getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(Object contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getEditStatus() {
        return editStatus;
    }

    public void setEditStatus(String editStatus) {
        this.editStatus = editStatus;
    }

    public Object getCities() {
        return cities;
    }

    public void setCities(Object cities) {
        this.cities = cities;
    }

    public Object getMainCityId() {
        return mainCityId;
    }

    public void setMainCityId(Object mainCityId) {
        this.mainCityId = mainCityId;
    }

    /**
     * Returns the stored CityDTO reference itself, not a copy, so changes made through it show up
     * in this object.
     */
    public CityDTO getCity() {
        return city;
    }

    /**
     * Stores the reference as given; null is accepted and later prints as null in toString.
     */
    public void setCity(CityDTO city) {
        this.city = city;
    }

    public Object getCityIds() {
        return cityIds;
    }

    public void setCityIds(Object cityIds) {
        this.cityIds = cityIds;
    }

    public Object getUser() {
        return user;
    }

    public void setUser(Object user) {
        this.user = user;
    }

    public Integer getMonthTimes() {
        return monthTimes;
    }

    public void setMonthTimes(Integer monthTimes) {
        this.monthTimes = monthTimes;
    }

    public Integer getMonthProductTimes() {
        return monthProductTimes;
    }

    public void setMonthProductTimes(Integer monthProductTimes) {
        this.monthProductTimes = monthProductTimes;
    }

    public Integer getSortValue() {
        return sortValue;
    }

    public void setSortValue(Integer sortValue) {
        this.sortValue = sortValue;
    }

    public String getIsForbidden() {
        return isForbidden;
    }

    public void setIsForbidden(String isForbidden) {
        this.isForbidden = isForbidden;
    }

    public Object getDescription() {
        return description;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public Integer getConsultTimes() {
        return consultTimes;
    }

    public void setConsultTimes(Integer consultTimes) {
        this.consultTimes = consultTimes;
    }

    /**
     * Static nested class, so it can be created without an outer instance. It carries seventeen
     * values, of which only cityId and cityName have concrete types. It has getters and setters
     * but no toString, equals or hashCode of its own, so two instances with equal fields still
     * compare unequal.
     */
    public static class CityDTO {

        /**
         * Boxed Integer returned unchanged, so it reads null when never set.
         */
        private Integer cityId;
        /**
         * Every remaining field except cityName is typed Object, so any value can be stored and
         * nothing here converts or checks it.
         */
        private Object provinceName;
        private String cityName;
        private Object provinceId;
        private Object imageUrl;
        private Object hotCount;
        private Object introduce;
        private Object youwanCount;
        private Object recommendCount;
        private Object viewStatus;
        private Object isHot;
        /**
         * Coordinates are typed Object, so callers must check the runtime type before using them
         * as numbers.
         */
        private Object positionLon;
        private Object positionLat;
        private Object sortValue;
        private Object isListhot;
        private Object createTime;
        private Object updateTime;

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

        public Object getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(Object provinceId) {
            this.provinceId = provinceId;
        }

        public Object getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(Object imageUrl) {
            this.imageUrl = imageUrl;
        }

        public Object getHotCount() {
            return hotCount;
        }

        public void setHotCount(Object hotCount) {
            this.hotCount = hotCount;
        }

        public Object getIntroduce() {
            return introduce;
        }

        public void setIntroduce(Object introduce) {
            this.introduce = introduce;
        }

        public Object getYouwanCount() {
            return youwanCount;
        }

        public void setYouwanCount(Object youwanCount) {
            this.youwanCount = youwanCount;
        }

        public Object getRecommendCount() {
            return recommendCount;
        }

        public void setRecommendCount(Object recommendCount) {
            this.recommendCount = recommendCount;
        }

        public Object getViewStatus() {
            return viewStatus;
        }

        public void setViewStatus(Object viewStatus) {
            this.viewStatus = viewStatus;
        }

        public Object getIsHot() {
            return isHot;
        }

        public void setIsHot(Object isHot) {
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

        public Object getSortValue() {
            return sortValue;
        }

        public void setSortValue(Object sortValue) {
            this.sortValue = sortValue;
        }

        public Object getIsListhot() {
            return isListhot;
        }

        public void setIsListhot(Object isListhot) {
            this.isListhot = isListhot;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }
    }
}
