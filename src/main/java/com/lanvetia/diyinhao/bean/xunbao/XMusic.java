/*
 * Read-only holder of one music string, null until populated.
 */
package com.lanvetia.diyinhao.bean.xunbao;

//背景音乐
public class XMusic {

    private String music;

    public String getMusic() {
        return music;
    }
}
