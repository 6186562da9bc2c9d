/*
 * Read-only entry of a heading, a phone number kept as text, and an image URL.
 */
package com.lanvetia.diyinhao.bean;

//紧急电话
public class JinJiPhone {
    private String heading;
    private String phone;
    private String imageUrl;

    public String getHeading() {
        return heading;
    }

    public String getPhone() {
        return phone;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
