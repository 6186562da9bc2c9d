/*
 * Read-only detail of one listing: descriptive fields, boxed counts and days, travelWayId and
 * travelCostId codes as Strings, age and gender requirements, a state code, whether the current
 * user has applied, a plan list and the summary of the user who created it. Primitive fields read
 * 0 or false when absent, while boxed fields and lists stay null.
 */
package com.lanvetia.diyinhao.bean;

import java.util.List;

public class YueWanInfo {

    private String imageUrl;
    private String title;
    private String destination;
    private String departure;
    private Integer currentCount;
    private Integer travelCount;
    private Integer days;
    private String travelWayId;
    private String travelDate;
    private String travelCostId;
    private String remark;
    /**
     * Age requirement as free text; nothing here parses it into numbers.
     */
    private String appliAge;
    //0女 1男 其他不限
    private int appliGender;
    //1未开始
    private String state;
    //当前用户是否已申请
    private boolean apply;
    /**
     * Each entry holds one content line; the list may be null, so check before iterating.
     */
    private List<PlanListDTO> planList;
    //发起人
    private SocialUserDTO socialUser;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDestination() {
        return destination;
    }

    public String getDeparture() {
        return departure;
    }

    public Integer getCurrentCount() {
        return currentCount;
    }

    public Integer getTravelCount() {
        return travelCount;
    }

    public Integer getDays() {
        return days;
    }

    public String getTravelWayId() {
        return travelWayId;
    }

    public String getTravelDate() {
        return travelDate;
    }

    public String getTravelCostId() {
        return travelCostId;
    }

    public String getRemark() {
        return remark;
    }

    public String getAppliAge() {
        return appliAge;
    }

    /**
     * Returns 0 both when the value was 0 and when it was never set, since an int cannot be null.
     */
    public int getAppliGender() {
        return appliGender;
    }

    public String getState() {
        return state;
    }

    public boolean isApply() {
        return apply;
    }

    public List<PlanListDTO> getPlanList() {
        return planList;
    }

    public SocialUserDTO getSocialUser() {
        return socialUser;
    }

    /**
     * One plan entry holding only a content string.
     */
    public static class PlanListDTO {

        private String content;

        public String getContent() {
            return content;
        }
    }

    /**
     * Same shape as ShenQingYueWan.SocialUserDTO but a separate type, so one cannot be passed
     * where the other is expected without copying.
     */
    public static class SocialUserDTO {

        private Integer userId;
        private String nickname;
        private String avatar;

        public Integer getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
