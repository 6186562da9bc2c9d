/*
 * Read-only profile detail: identity, boxed age and fan count, free-text fields such as personal
 * words, home town, occupation, constellation and hobby, a birthday kept as a String and an audio
 * URL. The boxed Integers stay null when absent, so unboxing age or fansCount needs a check.
 */
package com.lanvetia.diyinhao.bean;

public class UserInfo {

    private Integer userId;
    private String nickname;
    private String avatar;
    //0女
    private String gender;
    private Integer age;
    private Integer fansCount;
    private String personalWords;
    private String cityName;
    private String hometown;
    private String occupation;
    private String constellation;
    /**
     * Plain text; nothing here parses or checks its format.
     */
    private String birthday;
    private String hobby;
    private String audioUrl;

    public Integer getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGender() {
        return gender;
    }

    public Integer getAge() {
        return age;
    }

    public Integer getFansCount() {
        return fansCount;
    }

    public String getPersonalWords() {
        return personalWords;
    }

    public String getCityName() {
        return cityName;
    }

    public String getHometown() {
        return hometown;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getHobby() {
        return hobby;
    }

    public String getAudioUrl() {
        return audioUrl;
    }
}
