/*
 * Shows a full-screen preview of the image whose address arrives in the url extra, loaded with
 * Glide. Tapping the surrounding container closes it.
 */
package com.lanvetia.diyinhao.pages.checkimage;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.lanvetia.diyinhao.R;

//查看大图 url
public class PreImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_image);
        LinearLayout imagepre = findViewById(R.id.preview_image_pre);
        ImageView imagesrc = findViewById(R.id.preview_image_src);
        // Glide ties the request to this activity's lifecycle, so nothing has to be released when
        // it finishes.
        Glide.with(this).load(getIntent().getStringExtra("url")).into(imagesrc);
        //点击关闭
        imagepre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
