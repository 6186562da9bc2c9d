/*
 * Serializable profile of one person: id, name, gender, age, header image, an image string, video,
 * description, breif, phone, consult count, one city and a list of more cities. Only imageUrl has
 * a setter, so the image string can be replaced in place while everything else stays as loaded.
 */
package com.lanvetia.diyinhao.bean;

import java.io.Serializable;
import java.util.List;

//导游
public class Daoyou implements Serializable {
    private Integer tourId;
    private String fullname;
    private String gender;
    private Integer age;
    private String headerUrl;
    //多张图片用逗号分隔
    private String imageUrl;
    private String videoUrl;
    private String description;
    private String breif;
    private String phone;
    private Integer consultTimes;
    //服务地点
    private CityDTO city;
    //其他服务城市
    private List<CitiesDTO> cities;

    public Integer getTourId() {
        return tourId;
    }

    public String getFullname() {
        return fullname;
    }

    public String getGender() {
        return gender;
    }

    public Integer getAge() {
        return age;
    }

    public String getHeaderUrl() {
        return headerUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getBreif() {
        return breif;
    }

    public String getPhone() {
        return phone;
    }

    public Integer getConsultTimes() {
        return consultTimes;
    }

    public CityDTO getCity() {
        return city;
    }

    /**
     * Returns the stored list, not a copy; it may be null or empty, so check both before
     * iterating.
     */
    public List<CitiesDTO> getCities() {
        return cities;
    }

    /**
     * Must stay Serializable: serializing a Daoyou walks into city and cities, and a
     * non-serializable element type would throw NotSerializableException.
     */
    public static class CityDTO implements Serializable {
        private String cityName;

        public String getCityName() {
            return cityName;
        }
    }

    public static class CitiesDTO implements Serializable {
        private String cityName;

        public String getCityName() {
            return cityName;
        }
    }
}
