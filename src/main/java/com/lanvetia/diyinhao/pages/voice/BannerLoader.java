/*
 * Adapts the banner library's image-loading hook to Glide: each banner page is a plain ImageView,
 * and Glide loads into it whatever path object the banner supplies for that page.
 */
package com.lanvetia.diyinhao.pages.voice;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

//Glide加载
public class BannerLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView=new ImageView(context);
        return imageView;
    }
}
