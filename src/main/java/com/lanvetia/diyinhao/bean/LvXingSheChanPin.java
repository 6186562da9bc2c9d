/*
 * Read-only card of title, image URL, linkedUrl and article; unlike LvChanPin it has no id, times
 * or setters.
 */
package com.lanvetia.diyinhao.bean;

//旅行社/导游产品
public class LvXingSheChanPin {
    private String title;
    private String imageUrl;
    private String linkedUrl;
    //没有链接时显示的富文本
    private String article;

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLinkedUrl() {
        return linkedUrl;
    }

    public String getArticle() {
        return article;
    }
}
