/*
 * Read-only comment: content text plus a nested author with avatar and nickname, separate from the
 * similar nested types in IndexComment and FaBuLiuYan.
 */
package com.lanvetia.diyinhao.bean;

public class MessageComment {

    private String content;
    private CommUserDTO commUser;

    public String getContent() {
        return content;
    }

    public CommUserDTO getCommUser() {
        return commUser;
    }

    public static class CommUserDTO {

        private String avatar;
        private String nickname;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
