/*
 * Application subclass that holds one JingQuList in memory for every caller of the Application
 * instance; the list is null until set and is not persisted.
 */
package com.lanvetia.diyinhao.utils.globaldata;

import android.app.Application;

import com.lanvetia.diyinhao.bean.JingQuList;

//全局数据,保存正在播放的景区
public class Bgdata extends Application {
    private JingQuList jingQuList;

    public JingQuList getJingQuList() {
        return jingQuList;
    }

    public void setJingQuList(JingQuList jingQuList) {
        this.jingQuList = jingQuList;
    }
}
