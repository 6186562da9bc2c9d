/*
 * Read-only wrapper of one image URL, stored under imgUrl.
 */
package com.lanvetia.diyinhao.bean;

public class MapBanner {

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
