/*
 * Feeds a ViewPager2 from a caller-supplied list of fragment instances: position n returns the
 * n-th element, and a null list gives zero pages. The list is held by reference, so its current
 * size decides the page count.
 */
package com.lanvetia.diyinhao.pages.city;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class MenuAdpater extends FragmentStateAdapter {
    List<Fragment> data;
    public MenuAdpater(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle,List<Fragment> data) {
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
        return data == null ? 0 : data.size();
    }
}
