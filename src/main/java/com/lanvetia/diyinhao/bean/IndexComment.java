/*
 * Read-only entry of a nested author with avatar and nickname, text stored under conmentText, and
 * an Integer starCount.
 */
package com.lanvetia.diyinhao.bean;

//文章评论
public class IndexComment {
    private CommUserDTO commUser;
    private String conmentText;
    private Integer starCount;

    public CommUserDTO getCommUser() {
        return commUser;
    }

    public String getConmentText() {
        return conmentText;
    }

    /**
     * Integer, so a missing count is null rather than 0; unbox only after a null check.
     */
    public Integer getStarCount() {
        return starCount;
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
