/*
 * Hosts FragmentMessage in a container below a back button that closes the screen.
 */
package com.lanvetia.diyinhao.pages.message;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.pages.tabbar.FragmentMessage;

public class MessageActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        findViewById(R.id.message_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    MessageActivity.this.finish();
            }
        });
        // After recreation the fragment manager restores the fragment it already holds. Adding it
        // only on a fresh start keeps a second copy from stacking on top.
        if (savedInstanceState == null) {
            FragmentMessage fragmentMessage = new FragmentMessage();
            getSupportFragmentManager().beginTransaction().add(R.id.message_con,fragmentMessage).show(fragmentMessage).commit();
        }
    }
}
