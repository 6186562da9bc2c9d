/*
 * Single-line text view that scrolls its text as a marquee with no end, and reports itself as
 * always focused so the scrolling runs without real focus.
 */
package com.lanvetia.diyinhao.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

//跑马灯文字
public class MyTextView extends TextView {

    public MyTextView(Context context) {
        super(context);
        init();
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee forever.
        setMarqueeRepeatLimit(-1);
    }

    //一直当作有焦点,跑马灯才会滚动
    @Override
    public boolean isFocused() {
        return true;
    }
}
