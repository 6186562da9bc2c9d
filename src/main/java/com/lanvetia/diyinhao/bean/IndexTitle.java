/*
 * Holds one title record of eight fields, each with a get/set pair, and a toString; setters store
 * values unchecked.
 */
package com.lanvetia.diyinhao.bean;

public class IndexTitle {

    private Integer artcleId;
    private String titleText;
    private String viewStatus;
    private String deleteStatus;
    /**
     * sortValue is an int, so an unset value reads 0, while artcleId is an Integer and reads null
     * until set.
     */
    private int sortValue;
    private String createTime;
    private String updateTime;
    /**
     * children is an untyped Object, so readers must check its runtime type and cast it. toString
     * prints it with that object's own toString, so a List prints as [a, b].
     */
    private Object children;

    /**
     * Single-quotes the String fields and leaves artcleId, sortValue and children bare. A fresh
     * instance prints artcleId=null, titleText='null', sortValue=0.
     */
    @Override
    public String toString() {
        return "IndexTitle{" +
                "artcleId=" + artcleId +
                ", titleText='" + titleText + '\'' +
                ", viewStatus='" + viewStatus + '\'' +
                ", deleteStatus='" + deleteStatus + '\'' +
                ", sortValue=" + sortValue +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", children=" + children +
                '}';
    }

    public Integer getArtcleId() {
        return artcleId;
    }

    public void setArtcleId(Integer artcleId) {
        this.artcleId = artcleId;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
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

    public Object getChildren() {
        return children;
    }

    public void setChildren(Object children) {
        this.children = children;
    }
}
