/*
 * Carries twelve values as private fields behind getters and setters, with no checks. There is no
 * constructor beyond the implicit no-argument one, so every field starts null until it is set, and
 * the class is not Serializable.
 */
package com.lanvetia.diyinhao.bean;

/**
 * Without its own toString, printing a Notice shows only the class name and identity hash, not its
 * fields.
 */
public class Notice {

    /**
     * Boxed Integers returned as Integers, so null is possible, and callers that unbox them must
     * check first.
     */
    private Integer noticeId;
    private String noticeTitle;
    private String videoUrl;
    private String noticeContent;
    private Integer cityId;
    private Integer commUserId;
    /**
     * Raw String flag, neither parsed nor checked here.
     */
    private String isVierw;
    private String createTime;
    private String updateTime;
    private String noticeType;
    /**
     * Typed Object, so any value is stored as given. Unlike cityId, city carries no numeric type,
     * and nothing keeps city consistent with cityId.
     */
    private Object consultUser;
    private Object city;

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
