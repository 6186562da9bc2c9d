/*
 * Read-only result of an int code, a message and a token; an unfilled code reads 0 and an unfilled
 * token null.
 */
package com.lanvetia.diyinhao.bean;

//登录返回
public class Login {
    private int code;
    private String message;
    private String token;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getToken() {
        return token;
    }
}
