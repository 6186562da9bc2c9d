/*
 * Read-only record of a city id, a title, a video URL and an image URL; nothing in the class
 * assigns them, so unfilled ones read null.
 */
package com.lanvetia.diyinhao.bean;

public class CityVideo {
    private Integer cityId;
    private String title;
    private String videoUrl;
    private String imageUrl;

    public Integer getCityId() {
        return cityId;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
