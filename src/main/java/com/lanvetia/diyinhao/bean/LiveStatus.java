/*
 * Read-only pair where status is a String and is_open an Integer, so each needs its own kind of
 * comparison.
 */
package com.lanvetia.diyinhao.bean;

//直播认证状态
public class LiveStatus {
    //"0" 认证中 "2" 已认证
    private String status;
    //-1 未认证 1 已禁播
    private Integer is_open;

    public String getStatus() {
        return status;
    }

    public Integer getIs_open() {
        return is_open;
    }
}
