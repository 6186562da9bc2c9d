/*
 * Read-only wrapper around one Integer, number; nothing here assigns it, so it stays null until
 * populated from outside.
 */
package com.lanvetia.diyinhao.bean;

//关注数和粉丝数返回
public class ResNum {

    private Integer number;

    public Integer getNumber() {
        return number;
    }
}
