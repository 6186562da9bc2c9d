/*
 * Read-only wrapper of one subtitle string, null until filled.
 */
package com.lanvetia.diyinhao.bean;

public class IndexYoulan {
    private String subtitle;

    public String getSubtitle() {
        return subtitle;
    }
}
