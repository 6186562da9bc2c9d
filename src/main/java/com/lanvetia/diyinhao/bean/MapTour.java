/*
 * Mutable id and coordinate triple; unlike the other map records it has setters, so a position can
 * be built or moved in code.
 */
package com.lanvetia.diyinhao.bean;

//地图导游位置
public class MapTour {

    private Integer tourId;
    private Double longitude;
    private Double latitude;

    public Integer getTourId() {
        return tourId;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setTourId(Integer tourId) {
        this.tourId = tourId;
    }

    /**
     * No range check: any Double, including null or values outside ±180 and ±90, is stored.
     */
    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }
}
