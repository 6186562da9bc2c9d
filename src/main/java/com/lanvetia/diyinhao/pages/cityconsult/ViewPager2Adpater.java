package com.lanvetia.diyinhao.pages.cityconsult;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Serves a fixed list of fragments that are already built to a ViewPager2, returning the fragment
 * stored at each position and reporting zero pages when the list is null.
 */
public class ViewPager2Adpater extends FragmentStateAdapter {
     List<Fragment> data;
    public ViewPager2Adpater(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<Fragment> data) {
        super(fragmentManager, lifecycle);
        this.data=data;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data==null?0:data.size();
    }
}
