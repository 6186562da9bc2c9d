/*
 * A mood label plus a local selection flag, se, which starts as false.
 */
package com.lanvetia.diyinhao.bean;

public class XinQing {

    private String mood;
    //是否选中,本地使用
    private boolean se;

    public String getMood() {
        return mood;
    }

    public boolean isSe() {
        return se;
    }

    public void setSe(boolean se) {
        this.se = se;
    }
}
