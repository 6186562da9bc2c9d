/*
 * Mutable pair of a group id string and a text payload, both readable and writable and null until
 * set.
 */
package com.lanvetia.diyinhao.bean.live;

public class TesIm {

    private String groupid;
    private String text;

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
