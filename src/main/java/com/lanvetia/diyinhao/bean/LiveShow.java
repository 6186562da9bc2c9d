/*
 * Read-only Integer flag; null-check it before comparing with 0.
 */
package com.lanvetia.diyinhao.bean;

public class LiveShow {
    //0 不显示直播
    private Integer liveShow;

    public Integer getLiveShow() {
        return liveShow;
    }
}
