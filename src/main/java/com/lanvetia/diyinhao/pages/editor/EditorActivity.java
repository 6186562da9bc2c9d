/*
 * Takes the string in the launching intent's "text" extra and renders it as rich text into the
 * editor TextView with the RichText library, and closes the screen when the back image is tapped.
 */
package com.lanvetia.diyinhao.pages.editor;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvetia.diyinhao.R;
import com.zzhoujay.richtext.RichText;

public class EditorActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);
        // getStringExtra returns null when the intent carries no "text" extra, and that null is
        // then handed to RichText.from.
        String text = getIntent().getStringExtra("text");
        TextView editor = (TextView) this.findViewById(R.id.editor);
        System.out.println("ppp"+text);
        // The RichText cache directory is set up before any text is rendered into the view.
        RichText.initCacheDir(this);
        RichText.from(text).into(editor);

        ImageView back = (ImageView) this.findViewById(R.id.editor_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditorActivity.this.finish();
            }
        });

    }
}
