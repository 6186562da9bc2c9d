/*
 * Carries a single image address, imageUrl, never assigned here; getImageUrl only returns it.
 */
package com.lanvetia.diyinhao.bean;

public class YueWanBg {

    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
