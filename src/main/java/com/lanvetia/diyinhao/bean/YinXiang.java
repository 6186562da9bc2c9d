/*
 * Read-only item with a title, an image URL and a boxed cityId, which may be null.
 */
package com.lanvetia.diyinhao.bean;

public class YinXiang {

    private String title;
    private String imageUrl;
    private Integer cityId;

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Integer getCityId() {
        return cityId;
    }
}
