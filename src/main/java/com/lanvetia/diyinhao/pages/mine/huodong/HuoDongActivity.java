/*
 * Shows a static page whose only behavior is closing itself when its back arrow is tapped.
 */
package com.lanvetia.diyinhao.pages.mine.huodong;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvetia.diyinhao.R;

public class HuoDongActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huo_dong);

        // This must run after setContentView, or findViewById returns null.
        initback();
    }

    /**
     * The click just finishes the activity, which goes back to the previous screen.
     */
    private void initback() {
        ImageView huodong_back = findViewById(R.id.huodong_back);
        huodong_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
