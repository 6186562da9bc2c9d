/*
 * Shows one live room by fetching its data with the id from the fragment arguments, then loading
 * the video URL and cover into the KingVideo player and filling a two-page ViewPager. The request
 * starts in onCreateView, and its callback writes the shared fields liveData, kingVideo and
 * viewPager. Playback starts from the callback only if the fragment is already resumed; otherwise
 * onResume starts it once the player has a data source. onPause releases every Jzvd player, and
 * the room's user id and liveType are passed on to LiveDataFragment.
 */
package com.lanvetia.diyinhao.pages.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.live.LiveApi;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.live.LiveListData;
import com.lanvetia.diyinhao.widget.KingVideo;

import java.util.ArrayList;
import java.util.List;

import cn.jzvd.Jzvd;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

//一个直播间:底下是视频,上面盖着聊天层LiveDataFragment,左右滑可以清屏
public class LiveFragment extends Fragment {
    private static final String ARG_ID = "id";
    private String id;
    KingVideo kingVideo;
    ViewPager viewPager;
    LiveListData liveData;
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.10:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    public LiveFragment() {
    }

    /**
     * Stores the id as a string so it survives fragment re-creation; a null Integer becomes the
     * text "null" through String.valueOf(Object).
     */
    public static LiveFragment newInstance(Integer id) {
        LiveFragment fragment = new LiveFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ID, String.valueOf(id));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString(ARG_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live, container, false);
        kingVideo = view.findViewById(R.id.live2_video);
        viewPager = view.findViewById(R.id.live_clearviewpager);
        initData();
        return view;
    }

    private void initData() {
        // Runs from onCreateView, so the views are already bound when the callback arrives on the
        // main thread.
        retrofit.create(LiveApi.class).getLive(id).enqueue(new Callback<Res<LiveListData>>() {
            @Override
            public void onResponse(Call<Res<LiveListData>> call, Response<Res<LiveListData>> response) {
                // The response can arrive after the view is destroyed, and using kingVideo or
                // viewPager then would act on a detached layout, so the result is dropped.
                if (getView() == null) {
                    return;
                }
                // With no body the player never gets a source, so the jzDataSource check in
                // onResume keeps it from starting.
                if (response.body() == null) return;
                liveData = response.body().getData();
                kingVideo.setUp(liveData.getVideoUrl(), "");
                Glide.with(LiveFragment.this).load(liveData.getLiveCoverUrl()).into(kingVideo.posterImageView);
                // When the fragment is paused here, onResume starts playback later because the
                // source is now set.
                if (isResumed()) {
                    kingVideo.startVideo();
                }
                //第一页空白用来清屏,第二页是聊天层;直播间(liveType 1)才显示聊天
                List<Fragment> fragments = new ArrayList<>();
                fragments.add(new Fragment());
                fragments.add(LiveDataFragment.newInstance(id, String.valueOf(liveData.getUserId()), String.valueOf(liveData.getLiveType())));
                // The child fragment manager ties both pages to this fragment's lifecycle, and
                // this behavior resumes only the visible page.
                viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                    @NonNull
                    @Override
                    public Fragment getItem(int position) {
                        return fragments.get(position);
                    }

                    @Override
                    public int getCount() {
                        return fragments.size();
                    }
                });
                // Opens on the chat layer; swiping back to page 0 shows the video alone.
                viewPager.setCurrentItem(1);
            }

            // Failures are ignored, so the player stays empty and the pager gets no adapter.
            @Override
            public void onFailure(Call<Res<LiveListData>> call, Throwable t) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        //视频地址已设置好才播放
        if (kingVideo.jzDataSource != null) {
            kingVideo.startVideo();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases all Jzvd players, not only this one; onResume starts it again when the page
        // returns.
        Jzvd.releaseAllVideos();
    }
}
