/*
 * Holds one XBao record as a mutable bean with a getter and setter per field. toString lists all
 * fields in declaration order.
 */
package com.lanvetia.diyinhao.bean.xbao;

public class XBao {

    private int xbaoId;
    private int cityId;
    private String xbaoName;
    /**
     * An int with no bound, so setCanyuNum stores any value, negative values included, and nothing
     * here increments it.
     */
    private int canyuNum;
    private String xbaoDesc;
    private String createTime;
    private String updateTime;
    /**
     * Kept as an int rather than a boolean, so any integer is accepted. This class fixes no
     * meaning for it beyond the default of 0.
     */
    private int isOpen;

    @Override
    public String toString() {
        // The String fields are quoted and print as 'null' when unset, while int fields show 0.
        // For example, a new XBao gives "XBao{xbaoId=0, cityId=0, xbaoName='null', ...,
        // isOpen=0}".
        return "XBao{" +
                "xbaoId=" + xbaoId +
                ", cityId=" + cityId +
                ", xbaoName='" + xbaoName + '\'' +
                ", canyuNum=" + canyuNum +
                ", xbaoDesc='" + xbaoDesc + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", isOpen=" + isOpen +
                '}';
    }

    public int getXbaoId() {
        return xbaoId;
    }

    public void setXbaoId(int xbaoId) {
        this.xbaoId = xbaoId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getXbaoName() {
        return xbaoName;
    }

    public void setXbaoName(String xbaoName) {
        this.xbaoName = xbaoName;
    }

    public int getCanyuNum() {
        return canyuNum;
    }

    public void setCanyuNum(int canyuNum) {
        this.canyuNum = canyuNum;
    }

    public String getXbaoDesc() {
        return xbaoDesc;
    }

    public void setXbaoDesc(String xbaoDesc) {
        this.xbaoDesc = xbaoDesc;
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

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }
}
