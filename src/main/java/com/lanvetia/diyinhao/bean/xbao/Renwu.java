/*
 * Holds one Renwu record as a mutable bean that pairs ids and a name with two position strings and
 * a boolean flag.
 */
package com.lanvetia.diyinhao.bean.xbao;

public class Renwu {

    /**
     * Primitive boolean, so it starts false, and a new Renwu reads as not ok until setOk(true) is
     * called.
     */
    private boolean ok;
    private int xrenwuId;
    private int xbaoId;
    private String xrenwuName;
    /**
     * posiLat and posiLng are strings, so any arithmetic on them needs a parse first. A
     * non-numeric value is not rejected here.
     */
    private String posiLat;
    private String posiLng;
    private String createTime;
    private String updateTime;

    /**
     * The boolean getter uses the is prefix, so JavaBean naming sees the property as ok.
     */
    public boolean isOk() {
        return ok;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }

    public int getXrenwuId() {
        return xrenwuId;
    }

    public void setXrenwuId(int xrenwuId) {
        this.xrenwuId = xrenwuId;
    }

    public int getXbaoId() {
        return xbaoId;
    }

    public void setXbaoId(int xbaoId) {
        this.xbaoId = xbaoId;
    }

    public String getXrenwuName() {
        return xrenwuName;
    }

    public void setXrenwuName(String xrenwuName) {
        this.xrenwuName = xrenwuName;
    }

    public String getPosiLat() {
        return posiLat;
    }

    public void setPosiLat(String posiLat) {
        this.posiLat = posiLat;
    }

    public String getPosiLng() {
        return posiLng;
    }

    public void setPosiLng(String posiLng) {
        this.posiLng = posiLng;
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
