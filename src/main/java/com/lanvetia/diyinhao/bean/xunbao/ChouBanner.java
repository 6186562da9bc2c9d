/*
 * Read-only holder of a single image string, null until populated.
 */
package com.lanvetia.diyinhao.bean.xunbao;

public class ChouBanner {

    private String image;

    public String getImage() {
        return image;
    }
}
