/*
 * Video player view that takes all its behaviour from JzvdStd, adding only the constructors used
 * from code and from XML inflation.
 */
package com.lanvetia.diyinhao.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

//直播间视频
public class KingVideo extends JzvdStd {

    public KingVideo(Context context) {
        super(context);
    }

    public KingVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
