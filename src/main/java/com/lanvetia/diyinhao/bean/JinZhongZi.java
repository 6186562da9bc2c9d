/*
 * Read-only pair of a video string and content text.
 */
package com.lanvetia.diyinhao.bean;

public class JinZhongZi {
    private String video;
    private String content;

    public String getVideo() {
        return video;
    }

    public String getContent() {
        return content;
    }
}
