/*
 * Supplies a ViewPager2 with a fixed, caller-built list of scenery fragments, handing back the
 * fragment at each position and reporting zero pages for a null list.
 */
package com.lanvetia.diyinhao.pages.city;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class FengqingViewPagerAdapter extends FragmentStateAdapter {
    List<Fragment>data;

    public FengqingViewPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<Fragment> data) {
        super(fragmentManager, lifecycle);
        this.data = data;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the existing instance; the list must hold one fragment per page.
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data==null?0:data.size();
    }
}
