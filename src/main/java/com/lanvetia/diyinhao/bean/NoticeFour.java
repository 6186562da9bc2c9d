/*
 * Holds one record as a mutable value object: twelve private fields, each exposed through a getter
 * and setter pair, plus a toString that prints all of them in declaration order. No setter checks
 * or converts its argument, so null or any other value is stored as given, and the matching getter
 * returns that same reference. Two fields are typed Object and accept a value of any type, which
 * callers must cast after reading.
 */
package com.lanvetia.diyinhao.bean;

/**
 * 通知
 */
public class NoticeFour {

    /**
     * Integer rather than int, so a fresh object reports null here until setNoticeId is called;
     * cityId and commUserId behave the same way.
     */
    private Integer noticeId;
    private String noticeTitle;
    private String videoUrl;
    private String noticeContent;
    private String isVierw;
    /**
     * Both time fields are plain strings, and nothing here parses or checks their format, so
     * ordering or comparing them is left to the caller.
     */
    private String createTime;
    private String updateTime;
    private String noticeType;
    private Integer cityId;
    private Integer commUserId;
    private Object consultUser;
    private Object city;
    /**
     * Joins every field by string concatenation. String fields are wrapped in single quotes and
     * the rest are not, so a null title prints as noticeTitle='null' while a null cityId prints as
     * cityId=null; the Object fields print through their own toString.
     */
    @Override
    public String toString() {
        return "NoticeFour{" +
                "noticeId=" + noticeId +
                ", noticeTitle='" + noticeTitle + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", noticeContent='" + noticeContent + '\'' +
                ", isVierw='" + isVierw + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", noticeType='" + noticeType + '\'' +
                ", cityId=" + cityId +
                ", commUserId=" + commUserId +
                ", consultUser=" + consultUser +
                ", city=" + city +
                '}';
    }

    public Integer getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(Integer noticeId) {
        this.noticeId = noticeId;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public String getIsVierw() {
        return isVierw;
    }

    public void setIsVierw(String isVierw) {
        this.isVierw = isVierw;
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

    public String getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public Integer getCommUserId() {
        return commUserId;
    }

    public void setCommUserId(Integer commUserId) {
        this.commUserId = commUserId;
    }

    public Object getConsultUser() {
        return consultUser;
    }

    public void setConsultUser(Object consultUser) {
        this.consultUser = consultUser;
    }

    public Object getCity() {
        return city;
    }

    public void setCity(Object city) {
        this.city = city;
    }
}
