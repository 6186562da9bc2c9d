/*
 * Read-only item pairing a user id and text with an image string and a ConsultUser profile; only
 * forcus is writable.
 */
package com.lanvetia.diyinhao.bean;

//城市咨询
public class Consult {
    private Integer userId;
    private String text;
    //多张图片用逗号分隔
    private String imageUrl;
    //是否已关注
    private boolean forcus;
    private ConsultUser consultUser;

    public Integer getUserId() {
        return userId;
    }

    public String getText() {
        return text;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean getForcus() {
        return forcus;
    }

    /**
     * Sole setter, so this flag can be updated on an existing item in place without rebuilding it.
     */
    public void setForcus(boolean forcus) {
        this.forcus = forcus;
    }

    public ConsultUser getConsultUser() {
        return consultUser;
    }
}
