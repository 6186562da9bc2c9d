/*
 * Read-only title and content pair; both read null until filled.
 */
package com.lanvetia.diyinhao.bean;

//合作
public class HeZuo {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
