/*
 * Holds one spot record as private fields with getter and setter pairs, plus a toString that
 * prints all thirteen fields in declaration order. The class does not implement Serializable, so
 * Java object serialization of an instance fails with NotSerializableException.
 */
package com.lanvetia.diyinhao.bean;

/**
 * 收藏地点语音
 */
public class ShouCangYuYin {

    private Integer spotId;
    private String spotName;
    /**
     * liked is an Integer and may be null, whereas viewNum and shareNum below are Object and can
     * hold a value of any type, which the reader must cast.
     */
    private Integer liked;
    /**
     * URL strings are stored as given; nothing here checks that they are well formed.
     */
    private String spotUrl;
    private Integer secenicAreaId;
    private String spotImage;
    /**
     * Status values are strings, so tests on them need equals.
     */
    private String viewStatus;
    private String deleteStatus;
    private Integer sortValue;
    private Object viewNum;
    private Object shareNum;
    /**
     * Times stay as strings, with no parsing or format check.
     */
    private String createTime;
    private String updateTime;

    /**
     * Builds the text by concatenation. String fields are quoted, so a null spotName prints as
     * spotName='null', while Integer and Object fields print bare, so a null viewNum prints as
     * viewNum=null.
     */
    @Override
    public String toString() {
        return "ShouCangYuYin{" +
                "spotId=" + spotId +
                ", spotName='" + spotName + '\'' +
                ", liked=" + liked +
                ", spotUrl='" + spotUrl + '\'' +
                ", secenicAreaId=" + secenicAreaId +
                ", spotImage='" + spotImage + '\'' +
                ", viewStatus='" + viewStatus + '\'' +
                ", deleteStatus='" + deleteStatus + '\'' +
                ", sortValue=" + sortValue +
                ", viewNum=" + viewNum +
                ", shareNum=" + shareNum +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }

    public Integer getSpotId() {
        return spotId;
    }

    public void setSpotId(Integer spotId) {
        this.spotId = spotId;
    }

    public String getSpotName() {
        return spotName;
    }

    public void setSpotName(String spotName) {
        this.spotName = spotName;
    }

    public Integer getLiked() {
        return liked;
    }

    public void setLiked(Integer liked) {
        this.liked = liked;
    }

    public String getSpotUrl() {
        return spotUrl;
    }

    public void setSpotUrl(String spotUrl) {
        this.spotUrl = spotUrl;
    }

    public Integer getSecenicAreaId() {
        return secenicAreaId;
    }

    public void setSecenicAreaId(Integer secenicAreaId) {
        this.secenicAreaId = secenicAreaId;
    }

    public String getSpotImage() {
        return spotImage;
    }

    public void setSpotImage(String spotImage) {
        this.spotImage = spotImage;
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

    public Object getViewNum() {
        return viewNum;
    }

    public void setViewNum(Object viewNum) {
        this.viewNum = viewNum;
    }

    public Object getShareNum() {
        return shareNum;
    }

    public void setShareNum(Object shareNum) {
        this.shareNum = shareNum;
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
