/*
 * Read-only holder of an image, a title, a link and an article id; nothing in the class assigns
 * them, so an unfilled getter returns null.
 */
package com.lanvetia.diyinhao.bean;

//文章详情页广告
public class Ad {
    private String imageUrl;
    private String adTitle;
    private String linkUrl;
    private Integer articleId;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public Integer getArticleId() {
        return articleId;
    }
}
