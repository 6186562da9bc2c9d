/*
 * Read-only user row of id, nickname and avatar; userId is an Integer and may be null.
 */
package com.lanvetia.diyinhao.bean;

//关注/粉丝
public class GuanZhuAndFenSi {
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
