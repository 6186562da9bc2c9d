/*
 * Read-only wrapper of one image URL, null until filled.
 */
package com.lanvetia.diyinhao.bean;

public class MapAd {

    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
