/*
 * Read-only holder of one content string, null until populated.
 */
package com.lanvetia.diyinhao.bean;

public class ZhiNan {

    private String content;

    public String getContent() {
        return content;
    }
}
