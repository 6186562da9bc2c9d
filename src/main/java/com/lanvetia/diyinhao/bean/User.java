/*
 * Read-only profile: id, nickname, avatar, gender, an isSeed flag held as a String and an identiId
 * role code. Compare isSeed as text, since it is not a boolean.
 */
package com.lanvetia.diyinhao.bean;

//当前登录用户
public class User {

    private Integer userId;
    private String nickname;
    private String avatar;
    //0不是金种子
    private String isSeed;
    //4导游 5旅行社
    private Integer identiId;
    private String gender;

    public Integer getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getIsSeed() {
        return isSeed;
    }

    public Integer getIdentiId() {
        return identiId;
    }

    public String getGender() {
        return gender;
    }
}
