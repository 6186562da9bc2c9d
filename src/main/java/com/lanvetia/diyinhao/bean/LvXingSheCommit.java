/*
 * Holds seven String values, six of them described by the field comments. They are filled either
 * through the seven-argument constructor or by the no-argument constructor followed by setters. No
 * value is checked or derived here, and toString prints all seven.
 */
package com.lanvetia.diyinhao.bean;

public class LvXingSheCommit {

    /**
     * 营业执照图片地址
     */
    private String businessLicense;
    /**
     * 资质证书图片地址
     */
    private String businessCertificate;
    /**
     * 公司名称
     */
    private String enterpriseNickname;
    /**
     * 社会信用代码
     */
    private String socialUniformCode;
    /**
     * 申请人名称
     */
    private String linkman;
    /**
     * 联系方式
     */
    private String mobile;

    /**
     * Stored as given, with no length or format check, and printed by toString along with the
     * other fields.
     */
    private String smsCode;

    /**
     * Seven String parameters in a row, so swapped arguments still compile. Keep the order
     * businessLicense, businessCertificate, enterpriseNickname, socialUniformCode, linkman,
     * mobile, smsCode.
     */
    public LvXingSheCommit(String businessLicense, String businessCertificate, String enterpriseNickname, String socialUniformCode, String linkman, String mobile, String smsCode) {
        this.businessLicense = businessLicense;
        this.businessCertificate = businessCertificate;
        this.enterpriseNickname = enterpriseNickname;
        this.socialUniformCode = socialUniformCode;
        this.linkman = linkman;
        this.mobile = mobile;
        this.smsCode = smsCode;
    }

    /**
     * Leaves all seven fields null; any field not set afterwards stays null, and toString shows it
     * as 'null' in quotes.
     */
    public LvXingSheCommit() {
    }

    /**
     * Every field is a String and is printed inside single quotes, in declaration order, including
     * mobile and smsCode.
     */
    @Override
    public String toString() {
        return "LvXingSheCommit{" +
                "businessLicense='" + businessLicense + '\'' +
                ", businessCertificate='" + businessCertificate + '\'' +
                ", enterpriseNickname='" + enterpriseNickname + '\'' +
                ", socialUniformCode='" + socialUniformCode + '\'' +
                ", linkman='" + linkman + '\'' +
                ", mobile='" + mobile + '\'' +
                ", smsCode='" + smsCode + '\'' +
                '}';
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getBusinessCertificate() {
        return businessCertificate;
    }

    public void setBusinessCertificate(String businessCertificate) {
        this.businessCertificate = businessCertificate;
    }

    public String getEnterpriseNickname() {
        return enterpriseNickname;
    }

    public void setEnterpriseNickname(String enterpriseNickname) {
        this.enterpriseNickname = enterpriseNickname;
    }

    public String getSocialUniformCode() {
        return socialUniformCode;
    }

    public void setSocialUniformCode(String socialUniformCode) {
        this.socialUniformCode = socialUniformCode;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
