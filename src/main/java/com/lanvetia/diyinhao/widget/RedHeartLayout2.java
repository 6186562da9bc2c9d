/*
 * Layout that animates one floating heart per addHeart call. Each call adds a new image view at
 * the bottom centre, moves it up by the layout's height while fading it out over two seconds, and
 * removes it when the animation ends.
 */
package com.lanvetia.diyinhao.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanvetia.diyinhao.R;

//直播间飘心
public class RedHeartLayout2 extends RelativeLayout {

    public RedHeartLayout2(Context context) {
        super(context);
    }

    public RedHeartLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //从底部飘起一颗心,飘到顶部后移除
    public void addHeart() {
        final ImageView heart = new ImageView(getContext());
        heart.setImageResource(R.drawable.zanse);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        addView(heart, params);
        // The distance is the height at call time, so in a layout not yet measured (height 0) the
        // heart only fades in place. Each call makes its own view, so several hearts can float at
        // once.
        heart.animate().translationY(-getHeight()).alpha(0f).setDuration(2000)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        removeView(heart);
                    }
                });
    }
}
