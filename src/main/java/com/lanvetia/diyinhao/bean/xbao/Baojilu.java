/*
 * Read-only record of a named item together with a user's nickname and avatar, images as one
 * String and createTime as text. Neither images nor createTime is parsed here.
 */
package com.lanvetia.diyinhao.bean.xbao;

//寻宝记录
public class Baojilu {

    private String xbaoName;
    private String nickname;
    private String avatar;
    private String images;
    private String createTime;

    public String getXbaoName() {
        return xbaoName;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getImages() {
        return images;
    }

    public String getCreateTime() {
        return createTime;
    }
}
