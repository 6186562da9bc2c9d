/*
 * Editable profile: id, name, age and consult count are read-only, while the header image, video,
 * image string, phone, description and breif can each be replaced. city is read-only and carries
 * both an id and a name, whereas mainCityId is write-only through a setter, so the two are kept
 * apart and nothing here syncs one to the other. Unlike Daoyou this class is not Serializable, so
 * it cannot be passed where Serializable is required.
 */
package com.lanvetia.diyinhao.bean;

public class Daoyouinfo {
    private Integer tourId;
    private String fullname;
    private Integer age;
    private Integer consultTimes;
    private String headerUrl;
    private String videoUrl;
    private String imageUrl;
    private String phone;
    private String description;
    private String breif;
    private CityDTO city;
    private Integer mainCityId;

    public Integer getTourId() {
        return tourId;
    }

    public String getFullname() {
        return fullname;
    }

    public Integer getAge() {
        return age;
    }

    public Integer getConsultTimes() {
        return consultTimes;
    }

    public String getHeaderUrl() {
        return headerUrl;
    }

    public void setHeaderUrl(String headerUrl) {
        this.headerUrl = headerUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBreif() {
        return breif;
    }

    public void setBreif(String breif) {
        this.breif = breif;
    }

    public CityDTO getCity() {
        return city;
    }

    /**
     * Writes only mainCityId; getCity().getCityId() keeps whatever value it already had.
     */
    public void setMainCityId(Integer mainCityId) {
        this.mainCityId = mainCityId;
    }

    public static class CityDTO {
        private Integer cityId;
        private String cityName;

        public Integer getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }
    }
}
