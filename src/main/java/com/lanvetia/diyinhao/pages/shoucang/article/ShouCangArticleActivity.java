/*
 * Shows the saved-articles screen as four tabs over a ViewPager2. Each page is a
 * ShouCangArticleFragment created with its tab title as its argument, and a TabLayoutMediator
 * keeps the tab strip and the pager in step. The back image simply finishes the activity.
 */
package com.lanvetia.diyinhao.pages.shoucang.article;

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
import com.lanvetia.diyinhao.pages.index.ViewPageAdpader;
import com.lanvetia.diyinhao.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class ShouCangArticleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shou_cang_article);
        //沉浸式
        initStatus();
        //数据
        initlist();
        //点击事件
        initClick();
    }
    private void initStatus()
    {
        new StatusBarUtils().statusBarLightMode(this);
    }
    private void initClick()
    {
        ImageView imageView = findViewById(R.id.shoucangarticle_back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    private void initlist()
    {
        TabLayout tabLayout = findViewById(R.id.shoucang_article_tablayout);
        ViewPager2 viewPager2 = findViewById(R.id.shoucang_article_viewpager);
        // tablist and list_fragment must keep the same order and length. Pager position n shows
        // the fragment built from the nth title, and the mediator labels tab n with tablist's nth
        // entry.
        List<String> tablist = new ArrayList<>();
        ArrayList<Fragment> list_fragment = new ArrayList<>();
        tablist.add("首页");
        tablist.add("城市");
        tablist.add("主题");
        tablist.add("其他");
        list_fragment.add(ShouCangArticleFragment.newInstance("首页"));
        list_fragment.add(ShouCangArticleFragment.newInstance("城市"));
        list_fragment.add(ShouCangArticleFragment.newInstance("主题"));
        list_fragment.add(ShouCangArticleFragment.newInstance("其他"));
        for (int x = 0; x < tablist.size(); x++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setTag(x);
            tab.setText(tablist.get(x));
            tabLayout.addTab(tab);
        }
        // The adapter takes the activity's fragment manager and lifecycle, so the pages live as
        // long as this activity.
        ViewPageAdpader viewPageAdpader = new ViewPageAdpader(getSupportFragmentManager(), getLifecycle(), list_fragment);
        viewPager2.setAdapter(viewPageAdpader);
        // The true argument turns on auto-refresh, so the mediator rebuilds the tabs whenever the
        // pager adapter reports changed data. onConfigureTab then re-applies titles by position.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager2, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(tablist.get(position));
            }
        });
        // attach must run after setAdapter, because TabLayoutMediator throws if the ViewPager2 has
        // no adapter yet. Attaching repopulates the tab strip from the pager adapter and labels
        // each tab through onConfigureTab.
        tabLayoutMediator.attach();
    }
}
