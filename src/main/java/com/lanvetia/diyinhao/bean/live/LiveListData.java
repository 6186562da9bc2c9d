package com.lanvetia.diyinhao.bean.live;

import java.io.Serializable;

public class LiveListData implements Serializable {

    private Integer id;
    private String liveCoverUrl;
    private String videoUrl;
    //1官方直播
    private int liveType;
    private int isOpen;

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

    public int getIsOpen() {
        return isOpen;
    }
}
