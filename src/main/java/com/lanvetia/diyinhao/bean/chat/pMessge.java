/*
 * Only chatMessage and type are settable, so an outgoing message is built from those two, while
 * chatId, userId, avatar and status are only read back. Check type before interpreting
 * chatMessage, and treat status as boxed: a null status is not the same as 0.
 */
package com.lanvetia.diyinhao.bean.chat;

//公共聊天消息
public class pMessge {
    private Integer chatId;
    private Integer userId;
    private String avatar;
    //文字或表情图片地址
    private String chatMessage;
    //0 文字 1 表情
    private Integer type;
    //0 已撤回
    private Integer status;

    public Integer getChatId() {
        return chatId;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getChatMessage() {
        return chatMessage;
    }

    public void setChatMessage(String chatMessage) {
        this.chatMessage = chatMessage;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getStatus() {
        return status;
    }
}
