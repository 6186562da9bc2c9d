/*
 * Read-only video detail; compared with CityVideo it adds a description and is keyed by videoId
 * instead of cityId.
 */
package com.lanvetia.diyinhao.bean;

public class CityVideoInfo {
    private Integer videoId;
    private String title;
    private String description;
    private String videoUrl;
    private String imageUrl;

    public Integer getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
