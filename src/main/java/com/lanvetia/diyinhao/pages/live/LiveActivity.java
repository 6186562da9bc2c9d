/*
 * Shows live streams as full-screen fragments in a vertically swiped pager. onCreate reads a
 * serialized list item and a start index ("posi") from the intent, then initView requests the
 * whole live list asynchronously and builds one LiveFragment per entry id. The entry at "posi" is
 * moved to the front so the pager opens on it. The adapter exists only after that response
 * arrives, so addfragment must not run before then; it requests one random live and then only
 * makes the adapter redraw.
 */
package com.lanvetia.diyinhao.pages.live;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import cn.jzvd.JzvdStd;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.live.LiveApi;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.live.LiveListData;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class LiveActivity extends AppCompatActivity {
    ViewPager2 viewPager;
    ArrayList<Fragment> fragments;
    JzvdStd jzvdStd;
    LiveListData listData;
    /**
     * Each instance of this screen builds its own Retrofit client with a Gson converter; every
     * request in this class goes through it.
     */
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.10:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    /**
     * Index into the fetched list of the stream to show first; it defaults to 0 when the intent
     * lacks "posi".
     */
    int posi=0;
    LivePagerAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        listData = (LiveListData) getIntent().getSerializableExtra("data");
        posi=getIntent().getIntExtra("posi",0);
        System.out.println(listData);
        initView();
    }

    private void initView() {
        viewPager = findViewById(R.id.live_viewpager);
        viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        fragments = new ArrayList<>();
        // Page 1 with a page size of 99999 asks for effectively the whole list in one call. The
        // callback runs later on the main thread, so the pager stays empty until it returns.
        retrofit.create(LiveApi.class).getLivelist(1, 99999).enqueue(new Callback<Res<List<LiveListData>>>() {
            @Override
            public void onResponse(Call<Res<List<LiveListData>>> call, Response<Res<List<LiveListData>>> response) {
                // With no body, no fragments are built and no adapter is set, so the pager shows
                // nothing.
                if (response.body() == null) {
                    return;
                }
                // Example with 4 entries and posi=2: a=0 and a=1 append to give [0,1], a=2 is
                // inserted at the front to give [2,0,1], and a=3 appends to give [2,0,1,3]. If
                // posi is not below the size, the server order is kept.
                for (int a = 0; a < response.body().getData().size(); a++) {
                    if(a==posi){
                        fragments.add(0,LiveFragment.newInstance(response.body().getData().get(a).getId()));
                    }else{
                        fragments.add(LiveFragment.newInstance(response.body().getData().get(a).getId()));
                    }
                }
                // The adapter is created only here, after the list is filled, because getItemCount
                // reads the shared fragments list.
                adapter = new LivePagerAdapter(getSupportFragmentManager(), getLifecycle());
                viewPager.setAdapter(adapter);
            }

            @Override
            public void onFailure(Call<Res<List<LiveListData>>> call, Throwable t) {

            }
        });

    }


    private class LivePagerAdapter extends FragmentStateAdapter {


        public LivePagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Hands back the instance already stored in fragments rather than building a new one
            // for each position.
            return fragments.get(position);
        }

        private void addFragment() {
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // Guards against the list not yet existing; once it does, the count is its current
            // size.
            return fragments == null ? 0 : fragments.size();
        }
    }

    public void addfragment() {
        retrofit.create(LiveApi.class).getLiveRandomOne().enqueue(new Callback<Res<LiveListData>>() {
            @Override
            public void onResponse(Call<Res<LiveListData>> call, Response<Res<LiveListData>> response) {
                // Runs on any response, whatever its body, and only asks the pager to rebind
                // against the current fragments list.
                adapter.addFragment();

            }

            @Override
            public void onFailure(Call<Res<LiveListData>> call, Throwable t) {

            }
        });
    }
}
