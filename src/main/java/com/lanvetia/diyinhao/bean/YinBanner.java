/*
 * Read-only holder of a single url string, null until populated.
 */
package com.lanvetia.diyinhao.bean;

public class YinBanner {

    private String url;

    public String getUrl() {
        return url;
    }
}
