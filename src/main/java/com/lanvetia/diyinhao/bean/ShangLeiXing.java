/*
 * Read-only pair of an icon URL and a display name.
 */
package com.lanvetia.diyinhao.bean;

//商家类型
public class ShangLeiXing {

    private String iconUrl;
    private String name;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getName() {
        return name;
    }
}
