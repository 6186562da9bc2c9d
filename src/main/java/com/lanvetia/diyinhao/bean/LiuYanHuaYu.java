/*
 * Read-only title and content pair, the same shape as HeZuo.
 */
package com.lanvetia.diyinhao.bean;

//留言墙一句话
public class LiuYanHuaYu {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
