/*
 * Product record whose productId is read-only while title, image, article, link and start and end
 * times all have setters, so an item can be edited after loading but never re-keyed. Its fields
 * match LvChanPin one for one, yet the two types are unrelated and neither converts to the other.
 */
package com.lanvetia.diyinhao.bean;

public class DaoouChanpin {
    private Integer productId;
    private String title;
    private String imageUrl;
    private String article;
    private String linkedUrl;
    private String startTime;
    private String endTime;

    public Integer getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getArticle() {
        return article;
    }

    public void setArticle(String article) {
        this.article = article;
    }

    public String getLinkedUrl() {
        return linkedUrl;
    }

    public void setLinkedUrl(String linkedUrl) {
        this.linkedUrl = linkedUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * Times are plain Strings; no format or start-before-end order is checked.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
