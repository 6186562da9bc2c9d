/*
 * Holds one record of thirteen fields, each with a get/set pair, and a toString that lists all of
 * them; there is no other logic.
 */
package com.lanvetia.diyinhao.bean;

/**
 * Each instance holds a single record, not a collection.
 */
public class JingDianList {

    /**
     * Ids and counts are primitive int, so a new instance reads 0 for each, and the setters accept
     * negative values. The String fields start as null.
     */
    private int spotId;
    private String spotName;
    private int liked;
    private String spotUrl;
    /**
     * secenicAreaId is spelled the same way in its getter and setter, getSecenicAreaId and
     * setSecenicAreaId. The bean property name comes from those methods, so renaming the field
     * alone would not change it, but renaming the methods would.
     */
    private int secenicAreaId;
    private String spotImage;
    private String viewStatus;
    private String deleteStatus;
    private int sortValue;
    private int viewNum;
    private int shareNum;
    private String createTime;
    private String updateTime;

    /**
     * Concatenates every field in declaration order, single-quoting the strings. With spotId 5,
     * spotName "S" and everything else unset, it prints JingDianList{spotId=5, spotName='S',
     * liked=0, spotUrl='null', ...}.
     */
    @Override
    public String toString() {
        return "JingDianList{" +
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

    public int getSpotId() {
        return spotId;
    }

    public void setSpotId(int spotId) {
        this.spotId = spotId;
    }

    public String getSpotName() {
        return spotName;
    }

    public void setSpotName(String spotName) {
        this.spotName = spotName;
    }

    public int getLiked() {
        return liked;
    }

    public void setLiked(int liked) {
        this.liked = liked;
    }

    public String getSpotUrl() {
        return spotUrl;
    }

    public void setSpotUrl(String spotUrl) {
        this.spotUrl = spotUrl;
    }

    public int getSecenicAreaId() {
        return secenicAreaId;
    }

    public void setSecenicAreaId(int secenicAreaId) {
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

    public int getSortValue() {
        return sortValue;
    }

    public void setSortValue(int sortValue) {
        this.sortValue = sortValue;
    }

    public int getViewNum() {
        return viewNum;
    }

    public void setViewNum(int viewNum) {
        this.viewNum = viewNum;
    }

    public int getShareNum() {
        return shareNum;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Time strings are stored without parsing, so any format, or null, is kept and printed as
     * given.
     */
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
