/*
 * Keeps three Strings, fangxiang, touxiang and text, which its only constructor sets together and
 * setters can change later.
 */
package com.lanvetia.diyinhao.bean;

public class tempchart {
    private String fangxiang; //左or右
    private String touxiang; //头像
    private String text; //text

    /**
     * A caller must supply all three values at once, and none of them is checked for null or for
     * allowed values.
     */
    public tempchart(String fangxiang, String touxiang, String text) {
        this.fangxiang = fangxiang;
        this.touxiang = touxiang;
        this.text = text;
    }

    public String getFangxiang() {
        return fangxiang;
    }

    public void setFangxiang(String fangxiang) {
        this.fangxiang = fangxiang;
    }

    public String getTouxiang() {
        return touxiang;
    }

    public void setTouxiang(String touxiang) {
        this.touxiang = touxiang;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
