/*
 * Read-only wrapper of one URL, null until filled from outside.
 */
package com.lanvetia.diyinhao.bean;

public class IndexBanner {
    private String url;

    public String getUrl() {
        return url;
    }
}
