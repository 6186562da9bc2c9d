/*
 * Read-only record of an image url, a link url and an optional boxed articleId, which may be null.
 */
package com.lanvetia.diyinhao.bean;

//启动页广告
public class StartPage {

    private String url;
    private String linkUrl;
    private Integer articleId;

    public String getUrl() {
        return url;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public Integer getArticleId() {
        return articleId;
    }
}
