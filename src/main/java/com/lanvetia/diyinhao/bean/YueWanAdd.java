/*
 * Holds title, departure, destination, applicant, travel, remark and image fields plus a list of
 * plan items. Each plan item is a nested PlanListDTO carrying text and a sort value. Callers fill
 * the object through setters. toString prints every field, including each plan item through
 * PlanListDTO's own toString.
 */
package com.lanvetia.diyinhao.bean;

import java.util.List;

public class YueWanAdd {

    private String title;
    private String departure;
    /**
     * This toString sits above the declarations of most of the fields it prints, which Java allows
     * because fields are class members, not locals. Integer fields such as appliGender and days
     * print unquoted and Strings print quoted. planList prints as a bracketed list of PlanListDTO
     * strings, or as null when unset.
     */
    @Override
    public String toString() {
        return "YueWanAdd{" +
                "title='" + title + '\'' +
                ", departure='" + departure + '\'' +
                ", destination='" + destination + '\'' +
                ", appliGender=" + appliGender +
                ", appliAge='" + appliAge + '\'' +
                ", travelCostId='" + travelCostId + '\'' +
                ", days=" + days +
                ", travelDate='" + travelDate + '\'' +
                ", travelWayId='" + travelWayId + '\'' +
                ", travelCount=" + travelCount +
                ", remark='" + remark + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", planList=" + planList +
                '}';
    }

    private String destination;
    /**
     * appliGender and days are Integer while appliAge is a String. Age is therefore never checked
     * as a number, and gender or days can be null.
     */
    private Integer appliGender;
    private String appliAge;
    /**
     * travelCostId and travelWayId are kept as Strings and are not parsed or validated here.
     */
    private String travelCostId;
    private Integer days;
    private String travelDate;
    private String travelWayId;
    private Integer travelCount;
    private String remark;
    private String imageUrl;
    /**
     * Holds the plan items. Nothing here sorts them by sortValue or keeps sortValue unique, so
     * their order is whatever order the list was built in.
     */
    private List<PlanListDTO> planList;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDeparture() {
        return departure;
    }

    public void setDeparture(String departure) {
        this.departure = departure;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public Integer getAppliGender() {
        return appliGender;
    }

    public void setAppliGender(Integer appliGender) {
        this.appliGender = appliGender;
    }

    public String getAppliAge() {
        return appliAge;
    }

    public void setAppliAge(String appliAge) {
        this.appliAge = appliAge;
    }

    public String getTravelCostId() {
        return travelCostId;
    }

    public void setTravelCostId(String travelCostId) {
        this.travelCostId = travelCostId;
    }

    public Integer getDays() {
        return days;
    }

    public void setDays(Integer days) {
        this.days = days;
    }

    public String getTravelDate() {
        return travelDate;
    }

    public void setTravelDate(String travelDate) {
        this.travelDate = travelDate;
    }

    public String getTravelWayId() {
        return travelWayId;
    }

    public void setTravelWayId(String travelWayId) {
        this.travelWayId = travelWayId;
    }

    public Integer getTravelCount() {
        return travelCount;
    }

    public void setTravelCount(Integer travelCount) {
        this.travelCount = travelCount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<PlanListDTO> getPlanList() {
        return planList;
    }

    /**
     * Keeps the given list itself. Items added to or removed from it afterwards appear in
     * getPlanList and toString.
     */
    public void setPlanList(List<PlanListDTO> planList) {
        this.planList = planList;
    }

    /**
     * This is a static nested class, so it needs no YueWanAdd instance, as in new
     * YueWanAdd.PlanListDTO("walk", 1).
     */
    public static class PlanListDTO {
        @Override
        public String toString() {
            // Example: content walk with sortValue 2 prints as PlanListDTO{content='walk',
            // sortValue=2}, and with no sortValue set it prints sortValue=null.
            return "PlanListDTO{" +
                    "content='" + content + '\'' +
                    ", sortValue=" + sortValue +
                    '}';
        }

        /**
         * This constructor leaves sortValue null, so any ordering by sortValue must handle that
         * item.
         */
        public PlanListDTO(String content) {
            this.content = content;
        }

        public PlanListDTO(String content, Integer sortValue) {
            this.content = content;
            this.sortValue = sortValue;
        }

        public PlanListDTO() {
        }

        private String content;
        private Integer sortValue;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public Integer getSortValue() {
            return sortValue;
        }

        public void setSortValue(Integer sortValue) {
            this.sortValue = sortValue;
        }
    }
}
