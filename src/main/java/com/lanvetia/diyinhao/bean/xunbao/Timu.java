/*
 * Read-only question with a title, an optional image and video, four option texts d1 to d4, and
 * d_ok. Compare a chosen option number with d_ok using equals or after a null check, since it is
 * boxed.
 */
package com.lanvetia.diyinhao.bean.xunbao;

//题目
public class Timu {

    private String title;
    private String image;
    private String video;
    private String d1;
    private String d2;
    private String d3;
    private String d4;
    //正确选项 1-4
    private Integer d_ok;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getVideo() {
        return video;
    }

    public String getD1() {
        return d1;
    }

    public String getD2() {
        return d2;
    }

    public String getD3() {
        return d3;
    }

    public String getD4() {
        return d4;
    }

    public Integer getD_ok() {
        return d_ok;
    }
}
