/*
 * Mutable holder of one content string, readable and writable.
 */
package com.lanvetia.diyinhao.bean;

public class YiJianCommit {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
