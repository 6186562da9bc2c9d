package com.lanvetia.diyinhao.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

//直播间飘心
public class RedHeartLayout2 extends RelativeLayout {

    public RedHeartLayout2(Context context) {
        super(context);
    }

    public RedHeartLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
