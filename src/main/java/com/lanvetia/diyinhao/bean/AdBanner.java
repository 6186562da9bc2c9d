/*
 * Read-only image, link and article id, like Ad without the title; nothing here assigns them, so
 * an unfilled getter returns null.
 */
package com.lanvetia.diyinhao.bean;

//首页/城市广告轮播
public class AdBanner {
    private String imageUrl;
    private String linkUrl;
    private Integer articleId;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public Integer getArticleId() {
        return articleId;
    }
}
