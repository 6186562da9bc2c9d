/*
 * A PagerAdapter whose pages are new ImageViews, each filled with a background color taken from an
 * Integer in its list. instantiateItem adds each view to the container and destroyItem removes it.
 * The view itself is the page key that isViewFromObject compares.
 */
package com.lanvetia.diyinhao.pages.voice;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class JingQuBannerAdapter extends PagerAdapter {
    private List data;
    private Context context;
    public JingQuBannerAdapter() {
    }

    @Override
    public int getCount() {
        if(data!=null){
            return data.size();
        }
        else {
            return 0;
        }
    }

    public JingQuBannerAdapter(List data, Context context) {
        this.data = data;
        this.context = context;
    }
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view==object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The modulo maps a position onto the list; for example, position 7 with 3 colors uses
        // index 1.
        int realPosition=position%data.size();

        ImageView imageView=new ImageView(container.getContext());
        // Each element must be an Integer color value; any other element type fails this cast.
        imageView.setBackgroundColor((Integer) data.get(realPosition));
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * Reports the same count as getCount: the list size, or 0 when no list was given.
     */
    public int getDataResultSizse(){
        if (data!=null)
        {
            return data.size();
        }else {
            return 0;
        }
    }
}
