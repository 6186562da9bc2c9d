/*
 * Searches users by the keyword in the launching intent's "text" extra and lists them so the host
 * can make one a live-room manager. onCreate builds the token helper and the list, then initData
 * sends the search with the stored token. The data list in the reply becomes the adapter's backing
 * list. Each row's button sends its own add-manager request for that row's user id and toasts the
 * server's message. Both requests are queued asynchronously, so the list stays empty until the
 * search reply arrives.
 */
package com.lanvetia.diyinhao.pages.live;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.live.LiveApi;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.live.Manager;
import com.lanvetia.diyinhao.utils.ToastUtils;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

//按名称搜索用户,设为直播管理员
public class ManagerResultActivity extends AppCompatActivity {
    /**
     * One Retrofit instance with a Gson converter, shared by the search request and every row's
     * add-manager request.
     */
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.10:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    TokenUtilss tokenUtilss;
    RecyclerView recyclerView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_result);
        // Must be created before initData runs, because the search request reads the token from
        // it.
        tokenUtilss = new TokenUtilss(getApplicationContext());
        findViewById(R.id.m_result_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerView = findViewById(R.id.m_result_recyc);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The keyword comes only from the intent extra; if the extra is absent, a null keyword is
        // passed straight to searchManager.
        initData(getIntent().getStringExtra("text"));
    }

    private void initData(String text) {
        // The keyword is passed first and the token second; addManager below takes the token
        // first.
        retrofit.create(LiveApi.class).searchManager(text, tokenUtilss.getToken()).enqueue(new Callback<Res<List<Manager>>>() {
            @Override
            public void onResponse(Call<Res<List<Manager>>> call, Response<Res<List<Manager>>> response) {
                // A reply with no parsed body, such as an error status, leaves the list without an
                // adapter.
                if (response.body() == null) return;
                // The server's list is handed over as is; a null data list still works because
                // getItemCount reports 0 for it.
                recyclerView.setAdapter(new ManagerAdapter(ManagerResultActivity.this, response.body().getData()));
            }

            @Override
            public void onFailure(Call<Res<List<Manager>>> call, Throwable t) {

            }
        });
    }

    /**
     * Read-only adapter over the search results: one row per user, showing avatar, nickname and an
     * add-manager button.
     */
    private class ManagerAdapter extends RecyclerView.Adapter<ManagerAdapter.Holder> {
        Context context;
        List<Manager> data;

        public ManagerAdapter(Context context, List<Manager> data) {
            this.context = context;
            this.data = data;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(context).inflate(R.layout.item_manager, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // The avatar is center-cropped, then given a 500-pixel corner radius.
            Glide.with(context).load(data.get(position).getAvatar()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(500))).into(holder.imageView);
            holder.username.setText(data.get(position).getNickname());
            holder.btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures the position it was bound with and looks up that
                    // user's id when clicked.
                    retrofit.create(LiveApi.class).addManager(tokenUtilss.getToken(), data.get(position).getUserId()).enqueue(new Callback<Res>() {
                        @Override
                        public void onResponse(Call<Res> call, Response<Res> response) {
                            // The toast shows the server's own message, so success and refusal
                            // both reach the user with the server's wording.
                            if (response.body() == null) return;
                            new ToastUtils(getApplicationContext(), response.body().getMessage());
                        }

                        @Override
                        public void onFailure(Call<Res> call, Throwable t) {

                        }
                    });
                }
            });
        }

        @Override
        public int getItemCount() {
            // Guards against a search reply whose data list is null.
            return data == null ? 0 : data.size();
        }

        public class Holder extends RecyclerView.ViewHolder {
            ImageView imageView;
            TextView username;
            LinearLayout btn;

            public Holder(View view) {
                super(view);
                imageView = view.findViewById(R.id.item_image);
                username = view.findViewById(R.id.item_username);
                btn = view.findViewById(R.id.item_addmanager);
            }
        }
    }
}
