/*
 * Serializable message item: ids of the message and its author, a nested author profile, text,
 * image and video strings, plus two per-viewer booleans. The ids and content are read-only; only
 * currentUserLike and currentUserCollect have setters, so those two flags can be flipped on an
 * existing item without rebuilding it.
 */
package com.lanvetia.diyinhao.bean;

import java.io.Serializable;

//收藏的留言
public class LiuYanShouCang implements Serializable {
    private Integer messageId;
    private Integer userId;
    private CommUserDTO commUser;
    private String text;
    private String imageUrl;
    private String videoUrl;
    /**
     * Primitive booleans, so an unfilled flag reads false rather than null.
     */
    private boolean currentUserLike;
    private boolean currentUserCollect;

    public Integer getMessageId() {
        return messageId;
    }

    public Integer getUserId() {
        return userId;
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

    public boolean getCurrentUserLike() {
        return currentUserLike;
    }

    public void setCurrentUserLike(boolean currentUserLike) {
        this.currentUserLike = currentUserLike;
    }

    public boolean getCurrentUserCollect() {
        return currentUserCollect;
    }

    public void setCurrentUserCollect(boolean currentUserCollect) {
        this.currentUserCollect = currentUserCollect;
    }

    /**
     * Serializable as well, since serializing the outer item also writes commUser.
     */
    public static class CommUserDTO implements Serializable {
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
