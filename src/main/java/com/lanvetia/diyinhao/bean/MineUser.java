/*
 * Fully mutable profile in which every field, birthday included, is a String with a getter and a
 * setter, so it can be loaded, edited field by field and reused. Nothing here validates values: a
 * malformed birthday or an empty nickname is stored unchanged, and unset fields read null.
 */
package com.lanvetia.diyinhao.bean;

public class MineUser {
    private String avatar;
    private String nickname;
    private String gender;
    private String birthday;
    private String cityName;
    private String hometown;
    private String occupation;
    private String hobby;
    private String personalWords;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    /**
     * Any text is accepted; no date format is parsed or enforced.
     */
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCityName() {
        return cityName;
    }

    /**
     * cityName and hometown are independent strings; setting one leaves the other unchanged.
     */
    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getHometown() {
        return hometown;
    }

    public void setHometown(String hometown) {
        this.hometown = hometown;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public String getPersonalWords() {
        return personalWords;
    }

    public void setPersonalWords(String personalWords) {
        this.personalWords = personalWords;
    }
}
