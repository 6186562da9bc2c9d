/*
 * Read-only point with a name, boxed Double coordinates and an audio URL; unbox the coordinates
 * only after null checks.
 */
package com.lanvetia.diyinhao.bean;

//地图语音景点
public class MapJingDian {

    private String name;
    private Double longitude;
    private Double latitude;
    private String audioUrl;

    public String getName() {
        return name;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public String getAudioUrl() {
        return audioUrl;
    }
}
