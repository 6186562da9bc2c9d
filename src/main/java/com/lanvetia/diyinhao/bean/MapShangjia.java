/*
 * Read-only located record: an Integer id, a name, longitude and latitude as boxed Doubles, an
 * icon string, video, an image string, an introduction and a mobile number kept as text.
 */
package com.lanvetia.diyinhao.bean;

//地图商家
public class MapShangjia {

    private Integer id;
    private String name;
    private Double longitude;
    private Double latitude;
    private String iconPoint;
    private String videoUrl;
    //多张图片逗号分隔
    private String imageUrl;
    private String introduction;
    private String mobile;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Boxed Doubles: a missing coordinate is null, and unboxing it throws NullPointerException.
     */
    public Double getLongitude() {
        return longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public String getIconPoint() {
        return iconPoint;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getMobile() {
        return mobile;
    }
}
