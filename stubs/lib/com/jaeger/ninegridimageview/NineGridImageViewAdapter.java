// Stand-in for NineGridImageView (com.jaeger.ninegridimageview.NineGridImageViewAdapter): the
// screen's hooks for making, filling and tapping the grid's ImageViews.
package com.jaeger.ninegridimageview;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

public abstract class NineGridImageViewAdapter<T> {

    //把item显示到imageView
    protected abstract void onDisplayImage(Context context, ImageView imageView, T t);

    //每一格的ImageView
    protected ImageView generateImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    //点击第index张图
    protected void onItemImageClick(Context context, int index, List<T> list) {
    }
}
