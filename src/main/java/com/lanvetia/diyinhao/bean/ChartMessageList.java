/*
 * Read-only row holding a user id, avatar, nickname, last message text and a count; nothing here
 * assigns them.
 */
package com.lanvetia.diyinhao.bean;

//私聊会话列表
public class ChartMessageList {
    private Integer userId;
    private String avatar;
    private String nickname;
    private String lastMessage;
    //未读数
    private int unReadCount;

    public Integer getUserId() {
        return userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    /**
     * Primitive int, so an unfilled count reads 0 rather than null, while the Integer userId reads
     * null.
     */
    public int getUnReadCount() {
        return unReadCount;
    }
}
