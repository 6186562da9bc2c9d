/*
 * Mutable record tying xbaoId and xrenwuId to images and to a position given as posiLng and
 * posiLat strings. Only images can be read back; the ids and position have setters only, so only
 * serialization reads them.
 */
package com.lanvetia.diyinhao.bean.xbao;

public class XbaoJilu {
    private Integer xbaoId;
    private Integer xrenwuId;
    private String images;
    private String posiLng;
    private String posiLat;

    public void setXbaoId(Integer xbaoId) {
        this.xbaoId = xbaoId;
    }

    public void setXrenwuId(Integer xrenwuId) {
        this.xrenwuId = xrenwuId;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setPosiLng(String posiLng) {
        this.posiLng = posiLng;
    }

    public void setPosiLat(String posiLat) {
        this.posiLat = posiLat;
    }
}
