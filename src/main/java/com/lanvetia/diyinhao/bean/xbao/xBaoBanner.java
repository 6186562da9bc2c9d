/*
 * Read-only holder of a single image string, null until populated.
 */
package com.lanvetia.diyinhao.bean.xbao;

public class xBaoBanner {
    private String image;

    public String getImage() {
        return image;
    }
}
