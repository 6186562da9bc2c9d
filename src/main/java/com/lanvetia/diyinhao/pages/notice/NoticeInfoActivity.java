/*
 * Shows the content of one notice, taken from the "content" extra and rendered as rich text into a
 * single TextView; the back icon finishes the activity.
 */
package com.lanvetia.diyinhao.pages.notice;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvetia.diyinhao.R;
import com.zzhoujay.richtext.RichText;

public class NoticeInfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_info);
//        初始化返回
        initback();
//        初始化数据
        initdata();
    }

    private void initdata() {
        TextView textView = findViewById(R.id.noticeinfo_text);
        // RichText's cache directory is set before from(...).into(...) renders the content.
        RichText.initCacheDir(this);
        String content = getIntent().getStringExtra("content");
        // Plain text is shown first, and RichText then replaces it with the parsed, formatted
        // version.
        textView.setText(content);
        RichText.from(content).into(textView);
    }

//    初始化返回
    private void initback() {
        ImageView imageView = findViewById(R.id.noticeinfo_back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
