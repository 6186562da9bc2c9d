/*
 * Settable URL wrapper that is Serializable, so it can cross boundaries that require serialized
 * objects.
 */
package com.lanvetia.diyinhao.bean;

import java.io.Serializable;

//背景音乐, 传给播放服务
public class BgMusicData implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
