/*
 * Serializable live listing: id, cover URL, video URL, liveType, an isOpen flag, owner userId and
 * title. Title, cover and video URL can be set, so an entry can be edited locally; liveType and
 * isOpen are ints, so absent values read as 0.
 */
package com.lanvetia.diyinhao.bean.live;

import java.io.Serializable;

public class LiveListData implements Serializable {

    private Integer id;
    private String liveCoverUrl;
    private String videoUrl;
    //1官方直播
    private int liveType;
    private int isOpen;
    private Integer userId;
    private String liveTitle;

    public Integer getId() {
        return id;
    }

    public String getLiveCoverUrl() {
        return liveCoverUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getLiveType() {
        return liveType;
    }

    /**
     * An int flag, not a boolean; compare it against numeric codes.
     */
    public int getIsOpen() {
        return isOpen;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public void setLiveCoverUrl(String liveCoverUrl) {
        this.liveCoverUrl = liveCoverUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
