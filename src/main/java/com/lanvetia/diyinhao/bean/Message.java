/*
 * Holds text, image and video values, a CommUser, a nested comment object and three boolean flags
 * as fields behind getters and setters. The only constructor takes the text, so every other field
 * starts at null or false and must be filled through setters. The CommUser and the comment are
 * kept by reference and printed through their own toString.
 */
package com.lanvetia.diyinhao.bean;

import java.io.Serializable;

/**
 * Java serialization of a Message succeeds only if the runtime values in commUser, localAddress
 * and videoUrl are serializable too, because they are written along with it.
 */
public class Message implements Serializable {

    private Integer messageId;
    private Integer userId;
    private String text;
    private String imageUrl;
    private CommUser commUser;
    private MessageBoardCommentDTO messageBoardComment;
    /**
     * Primitive booleans, so they read false until set, and a missing value cannot be told apart
     * from an explicit false.
     */
    private boolean currentUserCollect;
    private boolean currentUserLike;
    /**
     * Typed Object, so any value is accepted; toString prints it unquoted, and a null shows as
     * bare null.
     */
    private Object localAddress;

    /** 视频播放地址 */
    private Object videoUrl;

    private String videoCoverUrl;
    private String mood;

    /**
     * Read through the is-prefixed getter isYueWan, like the other booleans; it defaults to false.
     */
    private boolean yueWan;

    /**
     * Boxed, so it stays null until setPlayId is called; getPlayId returns the Integer without
     * unboxing it.
     */
    private Integer playId;

    /**
     * There is no no-argument constructor, so code building a Message must supply the text, which
     * is stored as given, null included.
     */
    public Message(String text) {
        this.text = text;
    }

    public Object getLocalAddress() {
        return localAddress;
    }

    public void setLocalAddress(Object localAddress) {
        this.localAddress = localAddress;
    }

    /**
     * Prints twelve of the fourteen fields; yueWan and playId do not appear. commUser and
     * messageBoardComment print through their own toString, and MessageBoardCommentDTO in turn
     * prints its commUser.
     */
    @Override
    public String toString() {
        return "Message{" +
                "messageId=" + messageId +
                ", userId=" + userId +
                ", text='" + text + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", currentUserCollect=" + currentUserCollect +
                ", currentUserLike=" + currentUserLike +
                ", localAddress=" + localAddress +
                ", videoUrl=" + videoUrl +
                ", commUser=" + commUser +
                ", videoCoverUrl='" + videoCoverUrl + '\'' +
                ", mood='" + mood + '\'' +
                ", messageBoardComment=" + messageBoardComment +
                '}';
    }

    public boolean isYueWan() {
        return yueWan;
    }

    public void setYueWan(boolean yueWan) {
        this.yueWan = yueWan;
    }

    public Integer getPlayId() {
        return playId;
    }

    public void setPlayId(Integer playId) {
        this.playId = playId;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public void setVideoCoverUrl(String videoCoverUrl) {
        this.videoCoverUrl = videoCoverUrl;
    }

    public String getMood() {
        return mood;
    }

    public void setMood(String mood) {
        this.mood = mood;
    }

    public boolean isCurrentUserCollect() {
        return currentUserCollect;
    }

    public void setCurrentUserCollect(boolean currentUserCollect) {
        this.currentUserCollect = currentUserCollect;
    }

    public boolean isCurrentUserLike() {
        return currentUserLike;
    }

    public void setCurrentUserLike(boolean currentUserLike) {
        this.currentUserLike = currentUserLike;
    }

    public Integer getMessageId() {
        return messageId;
    }

    public void setMessageId(Integer messageId) {
        this.messageId = messageId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Object getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(Object videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Returns the stored reference, not a copy, so edits through it change this Message.
     */
    public CommUser getCommUser() {
        return commUser;
    }

    public void setCommUser(CommUser commUser) {
        this.commUser = commUser;
    }

    public MessageBoardCommentDTO getMessageBoardComment() {
        return messageBoardComment;
    }

    public void setMessageBoardComment(MessageBoardCommentDTO messageBoardComment) {
        this.messageBoardComment = messageBoardComment;
    }

    /**
     * Static nested class that is Serializable in its own right. It holds a content String and a
     * CommUser reference, and has only the implicit no-argument constructor.
     */
    public static class MessageBoardCommentDTO implements Serializable {

        private String content;
        private CommUser commUser;

        @Override
        public String toString() {
            return "MessageBoardCommentDTO{" +
                    "content='" + content + '\'' +
                    ", commUser=" + commUser +
                    '}';
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public CommUser getCommUser() {
            return commUser;
        }

        public void setCommUser(CommUser commUser) {
            this.commUser = commUser;
        }
    }
}
