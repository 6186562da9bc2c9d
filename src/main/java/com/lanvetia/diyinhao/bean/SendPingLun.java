/*
 * Bundles an id, a text and a count, set either one by one after the no-argument constructor or
 * together through the three-argument one; no argument is checked.
 */
package com.lanvetia.diyinhao.bean;

/**
 * 文章评论
 */
public class SendPingLun {

    private Integer atrcleId;
    private String conmentText;
    /**
     * A primitive int, unlike the Integer id: it starts at 0 and can never be null, so an unset
     * count reads as 0.
     */
    private int starCount;

    public SendPingLun() {
    }

    public SendPingLun(Integer atrcleId, String conmentText, int starCount) {
        this.atrcleId = atrcleId;
        this.conmentText = conmentText;
        this.starCount = starCount;
    }

    public Integer getAtrcleId() {
        return atrcleId;
    }

    public void setAtrcleId(Integer atrcleId) {
        this.atrcleId = atrcleId;
    }

    public String getConmentText() {
        return conmentText;
    }

    public void setConmentText(String conmentText) {
        this.conmentText = conmentText;
    }

    public int getStarCount() {
        return starCount;
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
    }
}
