/*
 * Read-only, Serializable author profile with an avatar, a nick name and a gender kept as a
 * String.
 */
package com.lanvetia.diyinhao.bean;

import java.io.Serializable;

//留言的发布用户
public class CommUser implements Serializable {
    private String avatar;
    private String nickName;
    //0 女
    private String gender;

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getGender() {
        return gender;
    }
}
