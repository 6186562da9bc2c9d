/*
 * Shows the user's meetups in two swipeable pages under a tab bar: the ones they posted and the
 * ones they joined. onCreate inflates the layout, then initTab builds two YueFragment pages and
 * hands them to a ViewPager2Adpater. It then links the tab bar to the pager with
 * TabLayoutMediator. initback makes the back icon finish the activity. Both init methods look up
 * views, so they must run after setContentView.
 */
package com.lanvetia.diyinhao.pages.mine.yuewan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.pages.cityconsult.ViewPager2Adpater;
import com.lanvetia.diyinhao.pages.yuewan.YueFragment;

import java.util.ArrayList;

/**
 * 我的约玩页面
 * @see : 用来展示我发布的约玩和我参与的约玩
 */
public class MineYueWanActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_yue_wan);
        initTab();
        initback();
    }

    private void initback() {
        ImageView imageView = findViewById(R.id.myue_back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
//    初始化tab
    private void initTab() {
        TabLayout tabLayout = findViewById(R.id.myue_tablayout);
        tabLayout.addTab(tabLayout.newTab().setText("我发布的"));
        tabLayout.addTab(tabLayout.newTab().setText("我参与的"));
        ViewPager2 viewPager2 = findViewById(R.id.myue_viewpager);
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The string given to newInstance chooses which list a page shows. The list order fixes
        // the page index, so "fabu" is page 0 and "canyu" is page 1, matching the titles set in
        // onConfigureTab.
        fragments.add(YueFragment.newInstance("fabu"));
        fragments.add(YueFragment.newInstance("canyu"));
        viewPager2.setAdapter(new ViewPager2Adpater(getSupportFragmentManager(),getLifecycle(),fragments));
        // The false argument turns off the mediator's auto-refresh, so tabs are built once on
        // attach and are not rebuilt if the adapter's data set changes later.
        new TabLayoutMediator(tabLayout, viewPager2, false, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
//                同步两者的fragment信息
                switch (position){
                    case 0:
                        tab.setText("我发布的");
                        break;
                    case 1:
                        tab.setText("我参与的");
                        break;
                }
            }
        }).attach();
    }


}
