/*
 * Shows the management menu for a certified travel agency, where each entry opens another screen
 * (profile editing, product list, certification guide) and the back icon closes this one. Nothing
 * is stored here, and every handler either starts its target activity or finishes.
 */
package com.lanvetia.diyinhao.pages.authed.lvxingshe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.pages.authcenter.ZhiNanActivity;
import com.lanvetia.diyinhao.utils.StatusBarUtils;

//已认证旅行社的管理菜单
public class LvSelectActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lv_select);
        new StatusBarUtils().statusBarLightMode(this);
        initView();
    }

    /**
     * Binds every click handler once at creation. The entries launch screens without finishing, so
     * going back from any of them lands on this menu unchanged.
     */
    private void initView() {
        ImageView back = findViewById(R.id.lvxignsheed_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() removes the menu from the back stack and returns to whatever screen
                // opened it.
                finish();
            }
        });
        //编辑资料
        LinearLayout editinfo = findViewById(R.id.lvxingsheed_edit_info);
        editinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started without extras. The editor loads its own data from the server.
                startActivity(new Intent(LvSelectActivity.this, LvXingSheZiLiaoActivity.class));
            }
        });
        //我的产品
        LinearLayout editservice = findViewById(R.id.lvxingsheed_edit_service);
        editservice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LvSelectActivity.this, LvChanpinActivity.class));
            }
        });
        //认证指南
        TextView zhinan = findViewById(R.id.lse_zhinan);
        zhinan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guide activity belongs to the auth-center package and is launched the same
                // way, with no extras.
                startActivity(new Intent(LvSelectActivity.this, ZhiNanActivity.class));
            }
        });
    }
}
