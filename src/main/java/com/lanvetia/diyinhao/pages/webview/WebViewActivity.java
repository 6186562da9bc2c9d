/*
 * Shows the page whose address arrives in the "url" intent extra, with JavaScript on and tapped
 * links kept inside the WebView. The back key steps through the page history first and closes the
 * screen only when there is nothing left to go back to.
 */
package com.lanvetia.diyinhao.pages.webview;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.utils.StatusBarUtils;

//网页 url
public class WebViewActivity extends AppCompatActivity {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        initStatus();
        initBack();
        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        //链接在本页面内打开
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    private void initBack() {
        ImageView back = findViewById(R.id.webview_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initStatus() {
        StatusBarUtils statusBarUtils = new StatusBarUtils();
        statusBarUtils.statusBarLightMode(this);
    }

    //返回键先回退网页
    @Override
    public void onBackPressed() {
        // canGoBack() is false on the first loaded page, which is the only case where the activity
        // is allowed to close.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
