/*
 * Mutable record of a recipient name, phone and address, each with a getter and setter; the
 * underscore field name carries into the accessors as getUser_name and setUser_name.
 */
package com.lanvetia.diyinhao.bean.xunbao;

//收货地址
public class Address {

    private String user_name;
    private String phone;
    private String address;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
