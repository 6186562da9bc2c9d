/*
 * Read-only message item: an id, a nested author with avatar, nickname and gender, text, an image
 * string and a video URL.
 */
package com.lanvetia.diyinhao.bean;

//我发布的留言
public class FaBuLiuYan {
    private Integer messageId;
    private CommUserDTO commUser;
    private String text;
    private String imageUrl;
    private String videoUrl;

    public Integer getMessageId() {
        return messageId;
    }

    public CommUserDTO getCommUser() {
        return commUser;
    }

    public String getText() {
        return text;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * A nested type separate from CommUser and the other CommUserDTO classes; its field is
     * nickname where CommUser uses nickName, so they are not interchangeable.
     */
    public static class CommUserDTO {
        private String avatar;
        private String nickname;
        private String gender;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getGender() {
            return gender;
        }
    }
}
