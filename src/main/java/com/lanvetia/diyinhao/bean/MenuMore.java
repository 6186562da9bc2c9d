/*
 * Read-only menu entry of a text label, an image URL and a link URL.
 */
package com.lanvetia.diyinhao.bean;

public class MenuMore {

    private String menuText;
    private String imageUrl;
    private String linkUrl;

    public String getMenuText() {
        return menuText;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
