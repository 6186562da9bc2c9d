// Stand-in for youth Banner 1.4 (com.youth.banner.loader.ImageLoader): the screen's way of
// making and filling each page's ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    //把path对应的图片显示到imageView
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    //每一页的ImageView
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
