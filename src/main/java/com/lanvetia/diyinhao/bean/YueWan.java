/*
 * Read-only listing item: owner userId, image, title, destination, a travelWayId code kept as a
 * String, a day count, a travel date as text, travelCount and currentCount, and a state code.
 * Compare state and travelWayId as strings; the counts are boxed and may be null.
 */
package com.lanvetia.diyinhao.bean;

public class YueWan {

    private Integer id;
    private Integer userId;
    private String imageUrl;
    private String title;
    private String destination;
    private String travelWayId;
    private Integer days;
    private String travelDate;
    private Integer travelCount;
    private Integer currentCount;
    //1未开始
    private String state;

    public Integer getId() {
        return id;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDestination() {
        return destination;
    }

    public String getTravelWayId() {
        return travelWayId;
    }

    public Integer getDays() {
        return days;
    }

    public String getTravelDate() {
        return travelDate;
    }

    public Integer getTravelCount() {
        return travelCount;
    }

    public Integer getCurrentCount() {
        return currentCount;
    }

    public String getState() {
        return state;
    }
}
