/*
 * Shows a screen from the activity_tab_city layout and switches the status bar to light mode
 * through StatusBarUtils once the content is set; there is no other state or logic.
 */
package com.lanvetia.diyinhao.pages.tabcity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.utils.StatusBarUtils;

public class TabCityActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_city);
        initStatus();

    }

    private void initStatus(){
        StatusBarUtils statusBarUtils = new StatusBarUtils();
        statusBarUtils.statusBarLightMode(this);
    }


}
