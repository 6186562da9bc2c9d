/*
 * Immutable: the constructor fixes the content text, which has no setter.
 */
package com.lanvetia.diyinhao.bean;

//公共聊天发送的消息
public class ChatMSGPc {
    private String content;

    public ChatMSGPc(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
