/*
 * Search entry screen: it focuses the query field and asks for the soft keyboard, then keeps the
 * field's latest text in a local map on every edit. Tapping the submit area starts
 * SearchResultActivity with that text under the "value" extra, and the back icon finishes the
 * activity.
 */
package com.lanvetia.diyinhao.pages.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.utils.StatusBarUtils;

import java.util.HashMap;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SearchActivity extends AppCompatActivity {

    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.10:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        initStatus();
        initSearch();
    }

    /**
     * Applies light status bar mode to this activity's window through StatusBarUtils.
     */
    private void initStatus() {
        StatusBarUtils statusBarUtils = new StatusBarUtils();
        statusBarUtils.statusBarLightMode(this);
    }

    private void initSearch() {
        EditText et = findViewById(R.id.search_text);
        ImageView imageView = findViewById(R.id.search_back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The field is made focusable and given focus before showSoftInput, because the input
        // method only opens for the view that holds focus.
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();

        InputMethodManager inputManager = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(et, 0);

        LinearLayout line = findViewById(R.id.search_sub_btn);

        // Holds a single "text" entry that is overwritten on each edit. It is shared by the text
        // watcher, which writes it, and the submit click listener, which reads it.
        HashMap<String, String> map = new HashMap<>();

        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // charSequence is the whole current field content, so the map always holds the
                // full query rather than just the edited slice.
                map.put("text", charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SearchActivity.this, SearchResultActivity.class);
                // If the user never typed, the "text" key is absent and the extra is null;
                // clearing the field stores an empty string instead.
                intent.putExtra("value", map.get("text"));
                startActivity(intent);
            }
        });

    }
}
