/*
 * Read-only entry: an image URL stored under imgUrl rather than imageUrl, an article id and a
 * title.
 */
package com.lanvetia.diyinhao.bean;

//城市风情
public class FengQing {
    private String imgUrl;
    private Integer articleId;
    private String flavorTitle;

    public String getImgUrl() {
        return imgUrl;
    }

    public Integer getArticleId() {
        return articleId;
    }

    public String getFlavorTitle() {
        return flavorTitle;
    }
}
