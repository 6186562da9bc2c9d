/*
 * Read-only holder of a single imageUrl string, null until populated.
 */
package com.lanvetia.diyinhao.bean;

public class authBanner {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
