/*
 * Mutable form object filled field by field through setters: a mobile number with an sms code,
 * personal details, and URL strings for several images. Every field, age included, is a String, so
 * nothing here parses or range-checks the values, and empty or null input is stored unchanged.
 * smscode has a setter but no getter, so among this class's accessors it can only be written.
 */
package com.lanvetia.diyinhao.bean;

//导游认证提交
public class DaoYouCommit {
    private String smscode;
    private String mobile;
    private String realName;
    private String gender;
    private String age;
    /**
     * idNumber is free text; no length or checksum check happens here.
     */
    private String idNumber;
    private String idcardFrontUrl;
    private String idcardContraryUrl;
    private String holdIdcard2;
    private String tourUrl;

    public void setSmscode(String smscode) {
        this.smscode = smscode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAge() {
        return age;
    }

    /**
     * Accepts any text, so a non-numeric or negative age is stored as given.
     */
    public void setAge(String age) {
        this.age = age;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getIdcardFrontUrl() {
        return idcardFrontUrl;
    }

    public void setIdcardFrontUrl(String idcardFrontUrl) {
        this.idcardFrontUrl = idcardFrontUrl;
    }

    public String getIdcardContraryUrl() {
        return idcardContraryUrl;
    }

    public void setIdcardContraryUrl(String idcardContraryUrl) {
        this.idcardContraryUrl = idcardContraryUrl;
    }

    public String getHoldIdcard2() {
        return holdIdcard2;
    }

    public void setHoldIdcard2(String holdIdcard2) {
        this.holdIdcard2 = holdIdcard2;
    }

    public String getTourUrl() {
        return tourUrl;
    }

    public void setTourUrl(String tourUrl) {
        this.tourUrl = tourUrl;
    }
}
