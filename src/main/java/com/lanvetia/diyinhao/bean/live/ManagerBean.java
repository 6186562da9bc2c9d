/*
 * Carries one user's profile as a flat, mutable bean, where each field has a plain getter and
 * setter with no checks. toString joins every field in declaration order. Only the identifier,
 * three text fields and the authorities list have concrete types. Every other field is declared
 * Object, so it takes any value, and callers have to test or cast what they read back. No member
 * computes anything or shares state with another, so calls may come in any order.
 */
package com.lanvetia.diyinhao.bean.live;

import java.util.List;

public class ManagerBean {

    /**
     * Boxed, so a missing id stays null; code that unboxes it to int must check for null first.
     */
    private Integer userId;
    private String nickname;
    /**
     * Declared Object, like most fields below, so the type promises nothing about whether the
     * value is a number, text or null. Reading it needs an instanceof test or a cast, and a wrong
     * cast fails with ClassCastException in the reader, not here.
     */
    private Object age;
    private Object address;
    private String gender;
    private Object mobile;
    private Object loginCount;
    private String avatar;
    private Object realName;
    private Object liveAuthStatus;
    private Object liveAuthType;
    private Object blackList;
    private Object identiType;
    private Object identiId;
    private Object createTime;
    private Object updateTime;
    private Object city;
    private Object isFirstLogin;
    private Object isSeed;
    private Object wxOpenId;
    private Object qqOpenId;
    private Object isCityManager;
    private Object bindVoiceCityId;
    private Object consultStatus;
    private Object consultName;
    private Object consultCityId;
    private Object consultCity;
    private Object isRenew;
    private Object personalWords;
    private Object cityName;
    private Object hometown;
    private Object hobby;
    private Object occupation;
    private Object constellation;
    private Object birthday;
    private Object audioUrl;
    /**
     * Unbounded wildcard, so elements can be read only as Object, and nothing except null can be
     * added through this reference.
     */
    private List<?> authorities;

    @Override
    public String toString() {
        // Only nickname, gender and avatar are wrapped in single quotes, because they are the
        // String fields. Object fields print through their own toString, and null prints as null.
        // For example, userId 7 with nothing else set gives "ManagerBean{userId=7,
        // nickname='null', age=null, ...".
        return "ManagerBean{" +
                "userId=" + userId +
                ", nickname='" + nickname + '\'' +
                ", age=" + age +
                ", address=" + address +
                ", gender='" + gender + '\'' +
                ", mobile=" + mobile +
                ", loginCount=" + loginCount +
                ", avatar='" + avatar + '\'' +
                ", realName=" + realName +
                ", liveAuthStatus=" + liveAuthStatus +
                ", liveAuthType=" + liveAuthType +
                ", blackList=" + blackList +
                ", identiType=" + identiType +
                ", identiId=" + identiId +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                ", city=" + city +
                ", isFirstLogin=" + isFirstLogin +
                ", isSeed=" + isSeed +
                ", wxOpenId=" + wxOpenId +
                ", qqOpenId=" + qqOpenId +
                ", isCityManager=" + isCityManager +
                ", bindVoiceCityId=" + bindVoiceCityId +
                ", consultStatus=" + consultStatus +
                ", consultName=" + consultName +
                ", consultCityId=" + consultCityId +
                ", consultCity=" + consultCity +
                ", isRenew=" + isRenew +
                ", personalWords=" + personalWords +
                ", cityName=" + cityName +
                ", hometown=" + hometown +
                ", hobby=" + hobby +
                ", occupation=" + occupation +
                ", constellation=" + constellation +
                ", birthday=" + birthday +
                ", audioUrl=" + audioUrl +
                ", authorities=" + authorities +
                '}';
    }

    /**
     * Returns the boxed value as stored, possibly null.
     */
    public Integer getUserId() {
        return userId;
    }

    /**
     * No null check, so passing null clears the id.
     */
    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Returns whatever was set, with no conversion, so a caller expecting a number must check the
     * runtime type first.
     */
    public Object getAge() {
        return age;
    }

    /**
     * Accepts any object, including null, and stores it without conversion or validation.
     */
    public void setAge(Object age) {
        this.age = age;
    }

    public Object getAddress() {
        return address;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Object getMobile() {
        return mobile;
    }

    public void setMobile(Object mobile) {
        this.mobile = mobile;
    }

    public Object getLoginCount() {
        return loginCount;
    }

    public void setLoginCount(Object loginCount) {
        this.loginCount = loginCount;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Object getRealName() {
        return realName;
    }

    public void setRealName(Object realName) {
        this.realName = realName;
    }

    /**
     * liveAuthStatus and liveAuthType are Object like the rest, so their encoding is not fixed
     * here. Compare them with equals on the stored value, because == on boxed values tests
     * identity.
     */
    public Object getLiveAuthStatus() {
        return liveAuthStatus;
    }

    public void setLiveAuthStatus(Object liveAuthStatus) {
        this.liveAuthStatus = liveAuthStatus;
    }

    public Object getLiveAuthType() {
        return liveAuthType;
    }

    public void setLiveAuthType(Object liveAuthType) {
        this.liveAuthType = liveAuthType;
    }

    public Object getBlackList() {
        return blackList;
    }

    public void setBlackList(Object blackList) {
        this.blackList = blackList;
    }

    public Object getIdentiType() {
        return identiType;
    }

    public void setIdentiType(Object identiType) {
        this.identiType = identiType;
    }

    public Object getIdentiId() {
        return identiId;
    }

    public void setIdentiId(Object identiId) {
        this.identiId = identiId;
    }

    /**
     * Times are held as Object, not a date type, so this class does no parsing or time zone
     * handling.
     */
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

    public Object getCity() {
        return city;
    }

    public void setCity(Object city) {
        this.city = city;
    }

    /**
     * isFirstLogin, isSeed, isCityManager and isRenew are Object, not boolean. A truth test needs
     * a cast to the type the stored value really has, and null must be handled separately.
     */
    public Object getIsFirstLogin() {
        return isFirstLogin;
    }

    public void setIsFirstLogin(Object isFirstLogin) {
        this.isFirstLogin = isFirstLogin;
    }

    public Object getIsSeed() {
        return isSeed;
    }

    public void setIsSeed(Object isSeed) {
        this.isSeed = isSeed;
    }

    public Object getWxOpenId() {
        return wxOpenId;
    }

    public void setWxOpenId(Object wxOpenId) {
        this.wxOpenId = wxOpenId;
    }

    public Object getQqOpenId() {
        return qqOpenId;
    }

    public void setQqOpenId(Object qqOpenId) {
        this.qqOpenId = qqOpenId;
    }

    public Object getIsCityManager() {
        return isCityManager;
    }

    public void setIsCityManager(Object isCityManager) {
        this.isCityManager = isCityManager;
    }

    public Object getBindVoiceCityId() {
        return bindVoiceCityId;
    }

    public void setBindVoiceCityId(Object bindVoiceCityId) {
        this.bindVoiceCityId = bindVoiceCityId;
    }

    /**
     * The four consult fields are independent, so setting one leaves the others, city and cityName
     * untouched.
     */
    public Object getConsultStatus() {
        return consultStatus;
    }

    public void setConsultStatus(Object consultStatus) {
        this.consultStatus = consultStatus;
    }

    public Object getConsultName() {
        return consultName;
    }

    public void setConsultName(Object consultName) {
        this.consultName = consultName;
    }

    public Object getConsultCityId() {
        return consultCityId;
    }

    public void setConsultCityId(Object consultCityId) {
        this.consultCityId = consultCityId;
    }

    public Object getConsultCity() {
        return consultCity;
    }

    public void setConsultCity(Object consultCity) {
        this.consultCity = consultCity;
    }

    public Object getIsRenew() {
        return isRenew;
    }

    public void setIsRenew(Object isRenew) {
        this.isRenew = isRenew;
    }

    public Object getPersonalWords() {
        return personalWords;
    }

    public void setPersonalWords(Object personalWords) {
        this.personalWords = personalWords;
    }

    /**
     * cityName is separate from city and consultCity, and nothing here keeps them in step.
     */
    public Object getCityName() {
        return cityName;
    }

    public void setCityName(Object cityName) {
        this.cityName = cityName;
    }

    public Object getHometown() {
        return hometown;
    }

    public void setHometown(Object hometown) {
        this.hometown = hometown;
    }

    public Object getHobby() {
        return hobby;
    }

    public void setHobby(Object hobby) {
        this.hobby = hobby;
    }

    public Object getOccupation() {
        return occupation;
    }

    public void setOccupation(Object occupation) {
        this.occupation = occupation;
    }

    public Object getConstellation() {
        return constellation;
    }

    public void setConstellation(Object constellation) {
        this.constellation = constellation;
    }

    public Object getBirthday() {
        return birthday;
    }

    public void setBirthday(Object birthday) {
        this.birthday = birthday;
    }

    public Object getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(Object audioUrl) {
        this.audioUrl = audioUrl;
    }

    /**
     * Returns the stored list reference itself, so changes made through it are seen by this bean
     * and by anyone else holding it.
     */
    public List<?> getAuthorities() {
        return authorities;
    }

    /**
     * Stores the given reference without copying. Null is accepted, and toString then prints
     * authorities=null.
     */
    public void setAuthorities(List<?> authorities) {
        this.authorities = authorities;
    }
}
