/*
 * Serializable, fully read-only profile of an agency: id, name, header image, an image string,
 * video, description, brief, contact number, consult count, one city and a list of more cities.
 * Its layout mirrors Daoyou with agency names, but it has no setters, so every value stays as
 * loaded.
 */
package com.lanvetia.diyinhao.bean;

import java.io.Serializable;
import java.util.List;

//旅行社
public class LvXingShe implements Serializable {
    private Integer agencyId;
    private String agencyName;
    private String headerUrl;
    //多张图片用逗号分隔
    private String imageUrl;
    private String videoUrl;
    private String description;
    private String agencyBrief;
    private String contactNumber;
    private Integer consultTimes;
    private CityDTO city;
    private List<CitiesDTO> cities;

    public Integer getAgencyId() {
        return agencyId;
    }

    public String getAgencyName() {
        return agencyName;
    }

    public String getHeaderUrl() {
        return headerUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getAgencyBrief() {
        return agencyBrief;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public Integer getConsultTimes() {
        return consultTimes;
    }

    public CityDTO getCity() {
        return city;
    }

    public List<CitiesDTO> getCities() {
        return cities;
    }

    /**
     * Nested city types must stay Serializable because serializing the outer object also writes
     * city and cities.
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
