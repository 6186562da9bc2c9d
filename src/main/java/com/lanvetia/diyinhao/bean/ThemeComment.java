/*
 * Read-only comment with text, a boxed star rating and the commenting user's avatar and nickname.
 * starRank and commUser may be null, so check before unboxing or dereferencing.
 */
package com.lanvetia.diyinhao.bean;

public class ThemeComment {

    private String commentText;
    //星级 0-5
    private Integer starRank;
    private CommUserDTO commUser;

    public String getCommentText() {
        return commentText;
    }

    public Integer getStarRank() {
        return starRank;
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
