/*
 * Read-only shape of a chat history between two users: one avatar per side and a list of messages,
 * each carrying the id of the user who wrote it.
 */
package com.lanvetia.diyinhao.bean;

import java.util.List;

//私聊记录
public class ChatMSGPr {
    private FromUserDTO fromUser;
    private ToUserDTO toUser;
    private List<MessageListDTO> messageList;

    public FromUserDTO getFromUser() {
        return fromUser;
    }

    public ToUserDTO getToUser() {
        return toUser;
    }

    /**
     * Returns the stored list itself, not a copy, so it may be null when unfilled.
     */
    public List<MessageListDTO> getMessageList() {
        return messageList;
    }

    public static class MessageListDTO {
        private Integer fromUserId;
        private String content;

        public Integer getFromUserId() {
            return fromUserId;
        }

        public String getContent() {
            return content;
        }
    }

    public static class FromUserDTO {
        private String avatar;

        public String getAvatar() {
            return avatar;
        }
    }

    public static class ToUserDTO {
        private String avatar;

        public String getAvatar() {
            return avatar;
        }
    }
}
