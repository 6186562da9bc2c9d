/*
 * Hosts three swipeable tabs, each a YueWanFragment created with "all", "ready" or "running",
 * along with a back button and an add button. onCreate sets the layout and the token helper before
 * wiring the views, because the add button's click handler reads the token.
 */
package com.lanvetia.diyinhao.pages.yuewan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.pages.cityconsult.ViewPager2Adpater;
import com.lanvetia.diyinhao.pages.login.LoginActivity;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import java.util.ArrayList;

public class YueWanActivity extends AppCompatActivity {

    TokenUtilss tokenUtilss;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yue_wan);

        tokenUtilss=new TokenUtilss(getApplicationContext());

        initkongjian();
        inittab();
        initback();

    }

    private void initback() {
        ((ImageView)findViewById(R.id.yuewan_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YueWanActivity.this.finish();
            }
        });
    }

    /**
     * The list order fixes the page order: adapter positions 0 to 2 match the cases handled in
     * onConfigureTab.
     */
    private void inittab() {
        TabLayout tablayout=findViewById(R.id.yuewan_tablayout);
        ViewPager2 viewPage2=findViewById(R.id.yuewan_viewpage);
        ArrayList<Fragment> list=new ArrayList<>();

        list.add(YueWanFragment.newInstance("all"));
        list.add(YueWanFragment.newInstance("ready"));
        list.add(YueWanFragment.newInstance("running"));

        // TabLayoutMediator.attach() rebuilds the tabs from the adapter, so these three tabs are
        // replaced and the titles shown come from onConfigureTab.
        tablayout.addTab(tablayout.newTab().setText("全部约玩"));
        tablayout.addTab(tablayout.newTab().setText("未开始"));
        tablayout.addTab(tablayout.newTab().setText("进行中"));

        viewPage2.setAdapter(new ViewPager2Adpater(getSupportFragmentManager(),getLifecycle(),list));

        // With autoRefresh false, the tabs are not rebuilt when the adapter's data changes later;
        // any position past 2 would get no text.
        new TabLayoutMediator(tablayout, viewPage2, false, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {

                switch (position){
                    case 0:

                        tab.setText("全部约玩");
                        break;
                    case 1:
                        tab.setText("未开始");
                        break;
                    case 2:
                        tab.setText("进行中");
                        break;
                }

            }
        }).attach();
    }

    private void initkongjian() {
        ((LinearLayout)findViewById(R.id.yuewan_add)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty token opens LoginActivity; any other value opens AddYueWanActivity.
                if (tokenUtilss.getToken().equals("")){
                    Intent intent=new Intent(YueWanActivity.this, LoginActivity.class);
                    startActivity(intent);
                }else {
                    Intent intent=new Intent(YueWanActivity.this,AddYueWanActivity.class);
                    startActivity(intent);
                }

            }
        });
    }
}
