/*
 * Carries eleven values as private fields, each read and written only through its own getter and
 * setter, with no validation or derived state, and toString lists all eleven. Two numeric fields
 * are boxed Integers exposed through primitive int accessors. Two others are typed Object, so they
 * accept whatever value a caller or deserializer supplies.
 */
package com.lanvetia.diyinhao.bean;

public class JingQuBanner {

    /**
     * Boxed, so a new instance holds null here rather than 0; see getBannerId for what that means
     * on read.
     */
    private Integer bannerId;
    private String imageUrl;
    /**
     * Declared as Object, so any type is accepted. toString prints it unquoted through its own
     * toString, and null prints as the bare word null.
     */
    private Object linkUrl;
    private Object articleId;
    /**
     * The three flags are kept as raw Strings; nothing in this class parses or checks their
     * values.
     */
    private String isShow;
    private String isDelete;
    private String isAll;
    private String bannerTitle;
    private Integer sortValue;
    private String createTime;
    private String updateTime;

    @Override
    public String toString() {
        // Text fields appear inside single quotes while the Integer and Object fields do not, so a
        // null String shows as 'null' and a null Object as plain null.
        return "JingQuBanner{" +
                "bannerId=" + bannerId +
                ", imageUrl='" + imageUrl + '\'' +
                ", linkUrl=" + linkUrl +
                ", articleId=" + articleId +
                ", isShow='" + isShow + '\'' +
                ", isDelete='" + isDelete + '\'' +
                ", isAll='" + isAll + '\'' +
                ", bannerTitle='" + bannerTitle + '\'' +
                ", sortValue=" + sortValue +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }

    /**
     * Unboxes the Integer field, so calling this before setBannerId, or after a deserializer left
     * the field null, throws NullPointerException instead of returning 0.
     */
    public int getBannerId() {
        return bannerId;
    }

    /**
     * Takes a primitive and autoboxes it, so once this is called the field can no longer be null.
     */
    public void setBannerId(int bannerId) {
        this.bannerId = bannerId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Object getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(Object linkUrl) {
        this.linkUrl = linkUrl;
    }

    public Object getArticleId() {
        return articleId;
    }

    public void setArticleId(Object articleId) {
        this.articleId = articleId;
    }

    public String getIsShow() {
        return isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public String getIsAll() {
        return isAll;
    }

    public void setIsAll(String isAll) {
        this.isAll = isAll;
    }

    public String getBannerTitle() {
        return bannerTitle;
    }

    public void setBannerTitle(String bannerTitle) {
        this.bannerTitle = bannerTitle;
    }

    /**
     * Same unboxing as getBannerId: a null sortValue throws NullPointerException here.
     */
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
}
