/*
 * Mutable form filled through setters with a type code, a business license string, a front ID card
 * string and a mobile number.
 */
package com.lanvetia.diyinhao.bean;

//直播认证提交
public class LiveSubAuth {
    private int type;
    private String businessLicense;
    private String frontIdCard;
    private String mobile;

    /**
     * type is primitive, so it reads 0 until set, and it has no getter, so among this class's
     * accessors it can only be written.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getFrontIdCard() {
        return frontIdCard;
    }

    public void setFrontIdCard(String frontIdCard) {
        this.frontIdCard = frontIdCard;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
