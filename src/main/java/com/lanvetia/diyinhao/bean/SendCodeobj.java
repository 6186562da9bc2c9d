/*
 * Serializable mutable holder of a phone number, a long time and a sign string; time reads 0 if
 * never set, and sign has a setter but no getter, so only serialization reads it.
 */
package com.lanvetia.diyinhao.bean;

import java.io.Serializable;

//发送验证码
public class SendCodeobj implements Serializable {

    private String phone;
    private long time;
    private String sign;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
