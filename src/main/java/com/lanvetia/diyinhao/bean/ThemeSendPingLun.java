/*
 * Carries a feelId, a commentText and a starRank in a mutable holder that checks none of them.
 */
package com.lanvetia.diyinhao.bean;

public class ThemeSendPingLun {

    private Integer feelId;
    private String commentText;
    private Integer starRank;

    /**
     * Leaves all three fields null, so they must be filled through the setters before use.
     */
    public ThemeSendPingLun() {
    }

    public Integer getFeelId() {
        return feelId;
    }

    public void setFeelId(Integer feelId) {
        this.feelId = feelId;
    }

    public String getCommentText() {
        return commentText;
    }

    public void setCommentText(String commentText) {
        this.commentText = commentText;
    }

    public Integer getStarRank() {
        return starRank;
    }

    public void setStarRank(Integer starRank) {
        this.starRank = starRank;
    }

    /**
     * Sets every field at once. Nothing bounds starRank, so any Integer, including null, is
     * stored.
     */
    public ThemeSendPingLun(Integer feelId, String commentText, Integer starRank) {
        this.feelId = feelId;
        this.commentText = commentText;
        this.starRank = starRank;
    }
}
