/*
 * Immutable id and text pair; its constructor is the only way to set them.
 */
package com.lanvetia.diyinhao.bean;

//城市文章分类标题
public class CityTabTitle {
    private Integer titleId;
    private String titleText;

    /**
     * The int parameter is boxed into the Integer field, so getTitleId never returns null.
     */
    public CityTabTitle(int titleId, String titleText) {
        this.titleId = titleId;
        this.titleText = titleText;
    }

    public Integer getTitleId() {
        return titleId;
    }

    public String getTitleText() {
        return titleText;
    }
}
