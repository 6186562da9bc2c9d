/*
 * Feeds a ViewPager2 from a caller-supplied list of ready-made Fragments, where page i is the i-th
 * list entry; a null list gives zero pages.
 */
package com.lanvetia.diyinhao.pages.index;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class ViewPageAdpader extends FragmentStateAdapter {

    List<Fragment> data;

    public ViewPageAdpader(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<Fragment> data) {
        super(fragmentManager, lifecycle);
        this.data = data;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the existing instance rather than a new one, so the list must hold one Fragment
        // for each page index below getItemCount.
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
}
