/*
 * Carries a single text, content, which nothing here assigns; getContent only returns it.
 */
package com.lanvetia.diyinhao.bean;

//认证协议
public class DaoYouXieYi {
    private String content;

    public String getContent() {
        return content;
    }
}
