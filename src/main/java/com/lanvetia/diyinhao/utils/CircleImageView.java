/*
 * Shows its picture as a circle: it centre-crops the drawable and clips the view to the largest
 * circle centred in its bounds, using an outline rather than custom drawing.
 */
package com.lanvetia.diyinhao.utils;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

//圆形图片,用于头像
public class CircleImageView extends ImageView {

    public CircleImageView(Context context) {
        super(context);
        init();
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setScaleType(ScaleType.CENTER_CROP);
        //按宽高中较小的一边裁成圆
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // For a 200x120 view, size is 120, left is 40 and top is 0, so the oval is the
                // circle from (40,0) to (160,120).
                int size = Math.min(view.getWidth(), view.getHeight());
                int left = (view.getWidth() - size) / 2;
                int top = (view.getHeight() - size) / 2;
                outline.setOval(left, top, left + size, top + size);
            }
        });
        // Without this the outline would only shape shadows; clipping to it is what makes the
        // image round.
        setClipToOutline(true);
    }
}
