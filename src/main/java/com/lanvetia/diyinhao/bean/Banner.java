/*
 * Read-only wrapper of one image URL, null until filled from outside.
 */
package com.lanvetia.diyinhao.bean;

public class Banner {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
