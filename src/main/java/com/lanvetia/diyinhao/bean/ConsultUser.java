/*
 * Read-only user id, avatar and nickname, reached from Consult through getConsultUser.
 */
package com.lanvetia.diyinhao.bean;

public class ConsultUser {
    private Integer userId;
    private String userAvatar;
    private String authNickName;

    public Integer getUserId() {
        return userId;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getAuthNickName() {
        return authNickName;
    }
}
