/*
 * Describes one Jiang entry as a mutable bean with a getter and setter per field and no logic of
 * its own.
 */
package com.lanvetia.diyinhao.bean.xbao;

public class Jiang {

    /**
     * Primitive int fields default to 0 and cannot be null, so an unset id and an id of 0 look the
     * same to callers.
     */
    private int userId;
    private int isZhi;
    private int jiangId;
    /**
     * cityId alone is Object, unlike the int xbaoId beside it, so it may hold null or any type and
     * needs a cast before use.
     */
    private Object cityId;
    private int xbaoId;
    private String jiangName;
    private String jiangImage;
    /**
     * Stored as a plain int with no range check, and nothing here relates it to the values in
     * other Jiang objects.
     */
    private int jiangGailv;
    private int type;
    private String createTime;
    private String updateTime;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Named getIsZhi because the field is an int, not a boolean, so JavaBean naming sees a
     * property called isZhi.
     */
    public int getIsZhi() {
        return isZhi;
    }

    public void setIsZhi(int isZhi) {
        this.isZhi = isZhi;
    }

    public int getJiangId() {
        return jiangId;
    }

    public void setJiangId(int jiangId) {
        this.jiangId = jiangId;
    }

    public Object getCityId() {
        return cityId;
    }

    public void setCityId(Object cityId) {
        this.cityId = cityId;
    }

    public int getXbaoId() {
        return xbaoId;
    }

    public void setXbaoId(int xbaoId) {
        this.xbaoId = xbaoId;
    }

    public String getJiangName() {
        return jiangName;
    }

    public void setJiangName(String jiangName) {
        this.jiangName = jiangName;
    }

    public String getJiangImage() {
        return jiangImage;
    }

    public void setJiangImage(String jiangImage) {
        this.jiangImage = jiangImage;
    }

    public int getJiangGailv() {
        return jiangGailv;
    }

    public void setJiangGailv(int jiangGailv) {
        this.jiangGailv = jiangGailv;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
