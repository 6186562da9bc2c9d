/*
 * Read-only user summary of a boxed userId, nickname and avatar; userId may be null.
 */
package com.lanvetia.diyinhao.bean.live;

public class Manager {
    private Integer userId;
    private String nickname;
    private String avatar;

    public Integer getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
