/*
 * Pairs a String type with two content objects. Each content object is a nested subclass of
 * another bean type and adds no members of its own. Nothing here ties the value of type to which
 * content field is filled.
 */
package com.lanvetia.diyinhao.bean;

import java.io.Serializable;

public class TuiJian implements Serializable {

    private String type;
    private HomeArtcleContentDTO homeArtcleContent;
    private CityArtcleContent cityArtcleContent;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public HomeArtcleContentDTO getHomeArtcleContent() {
        return homeArtcleContent;
    }

    public void setHomeArtcleContent(HomeArtcleContentDTO homeArtcleContent) {
        this.homeArtcleContent = homeArtcleContent;
    }

    public CityArtcleContent getCityArtcleContent() {
        return cityArtcleContent;
    }

    public void setCityArtcleContent(CityArtcleContent cityArtcleContent) {
        this.cityArtcleContent = cityArtcleContent;
    }

    /**
     * This is a non-static inner class, created only through an enclosing TuiJian, as in
     * tuiJian.new CityArtcleContent(). It holds a reference to that outer object, so serializing
     * it writes the outer object too.
     */
    public class CityArtcleContent extends CityArticle.CityArtcleContentDTO implements Serializable {



    }
    public class HomeArtcleContentDTO extends IndexArticle implements Serializable {

    }

}
