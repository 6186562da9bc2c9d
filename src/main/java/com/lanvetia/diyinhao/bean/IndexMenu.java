/*
 * Read-only wrapper of one link URL, null until filled.
 */
package com.lanvetia.diyinhao.bean;

public class IndexMenu {
    private String linkUrl;

    public String getLinkUrl() {
        return linkUrl;
    }
}
