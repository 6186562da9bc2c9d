/*
 * Read-only state and text; state is an Integer, so null-check it before unboxing.
 */
package com.lanvetia.diyinhao.bean;

//导游/旅行社认证状态
public class DaoYouAuthInfo {
    //0 未认证 1 认证中 2 已通过 3 未通过
    private Integer state;
    //未通过原因
    private String content;

    public Integer getState() {
        return state;
    }

    public String getContent() {
        return content;
    }
}
