/*
 * Mutable holder pairing a messageId with comment content; messageId has only a setter, so only
 * serialization of the object ever reads it.
 */
package com.lanvetia.diyinhao.bean;

public class SengMessagePinglun {

    private Integer messageId;
    private String content;

    public void setMessageId(Integer messageId) {
        this.messageId = messageId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
