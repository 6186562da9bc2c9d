// Stand-in for youth Banner 1.4 (com.youth.banner.Banner): a FrameLayout holding one ImageView
// per image (made and filled by the screen's ImageLoader), showing one page at a time and
// moving to the next every delayTime ms while it is attached.
package com.youth.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private int delayTime = 2000;
    private ImageLoader imageLoader;
    private List<Object> imageUrls = new ArrayList<>();
    private List<ImageView> imageViews = new ArrayList<>();
    private int currentItem;
    private final Handler handler = new Handler(Looper.getMainLooper());

    //自动轮播到下一页
    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            showPage((currentItem + 1) % imageViews.size());
            handler.postDelayed(task, delayTime);
        }
    };

    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //这里不画指示器，调用方都用 NOT_INDICATOR
    public Banner setBannerStyle(int bannerStyle) {
        // bannerStyle is ignored and no indicator is drawn in this stub, unlike youth Banner,
        // which draws the circle or number indicator that the style selects.
        return this;
    }

    //没有指示器，位置不用
    public Banner setIndicatorGravity(int type) {
        return this;
    }

    //只有 Transformer.Default：直接切换
    public Banner setBannerAnimation(int transformer) {
        // The argument is ignored and pages switch at once by visibility, whereas youth Banner
        // pages through a ViewPager and applies the chosen page transformer to each swipe.
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        this.imageUrls = new ArrayList<Object>(imageUrls);
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    //生成每一页并开始轮播
    public Banner start() {
        handler.removeCallbacks(task);
        removeAllViews();
        imageViews.clear();
        for (Object url : imageUrls) {
            ImageView imageView = imageLoader.createImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            imageLoader.displayImage(getContext(), url, imageView);
            imageViews.add(imageView);
        }
        showPage(0);
        startAutoPlay();
        return this;
    }

    private void startAutoPlay() {
        handler.removeCallbacks(task);
        if (imageViews.size() > 1) {
            handler.postDelayed(task, delayTime);
        }
    }

    //只显示第position页
    private void showPage(int position) {
        currentItem = position;
        for (int i = 0; i < imageViews.size(); i++) {
            imageViews.get(i).setVisibility(i == position ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(task);
        super.onDetachedFromWindow();
    }
}
