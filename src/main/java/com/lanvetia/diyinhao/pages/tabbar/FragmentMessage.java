/*
 * Shows the message tab. When a token is stored, it fetches the chat message list with that token
 * and fills the RecyclerView, switching between the list and a "no messages" text. Without a
 * token, no request is sent and both views keep their layout state. A separate row opens
 * YueWanMessageActivity.
 */
package com.lanvetia.diyinhao.pages.tabbar;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.setting.message.Message;
import com.lanvetia.diyinhao.bean.ChartMessageList;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.pages.message.MessageListAdapter;
import com.lanvetia.diyinhao.pages.message.YueWanMessageActivity;
import com.lanvetia.diyinhao.utils.ToastUtils;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FragmentMessage extends Fragment {
    /**
     * Uses a Gson converter and is only used for the message list request.
     */
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.10:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    TokenUtilss tokenUtilss;
    LinearLayout tempbox;
    Handler handler;
    Runnable runable;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_tabbar_message, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must be assigned before initListView, which reads the token.
        tokenUtilss = new TokenUtilss(getActivity().getApplicationContext());
        initTempbox();
        initListView();
        LinearLayout message_lvxingshenqing = (LinearLayout) getActivity().findViewById(R.id.message_lvxingshenqing);
        message_lvxingshenqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), YueWanMessageActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initTempbox() {
    }


    private void initListView(){
        RecyclerView recyclerView = (RecyclerView) getActivity().findViewById(R.id.message_recyc);
        TextView noMessagetext = getActivity().findViewById(R.id.message_text_no);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // An empty token means logged out, and no request is sent.
        if (!tokenUtilss.getToken().equals("")){
            retrofit.create(Message.class).getMessageList(tokenUtilss.getToken()).enqueue(new Callback<Res<List<ChartMessageList>>>() {
                @Override
                public void onResponse(Call<Res<List<ChartMessageList>>> call, Response<Res<List<ChartMessageList>>> response) {
                    // The response can arrive after the fragment has left its activity, and the
                    // later code needs the activity for toasts and the adapter.
                    if (getActivity() == null) return;
                    Res<List<ChartMessageList>> res = response.body();
                    // Retrofit gives a null body for non-2xx responses, and then nothing changes
                    // on screen.
                    if (res == null) return;
                    List<ChartMessageList> data = res.getData();
                    // Success is decided by the code inside the body, not by the HTTP status.
                    if (response.body().getCode()==200){
                        // An empty list hides the RecyclerView and shows the no-messages text, and
                        // any other size does the opposite.
                        if (data.size()==0){
                            recyclerView.setVisibility(View.GONE);
                            noMessagetext.setVisibility(View.VISIBLE);
                        }else {
                            recyclerView.setVisibility(View.VISIBLE);
                            noMessagetext.setVisibility(View.GONE);
                        }
                        System.out.println(res);
                        // An adapter is set even for an empty list, so an older list is replaced.
                        recyclerView.setAdapter(new MessageListAdapter(getActivity(),res.getData()));
                    }else {
                        // Any body code other than 200 shows the server's message as a toast.
                        new ToastUtils(getActivity().getApplicationContext(),response.body().getMessage());
                    }
                }

                // Network failures are ignored, so the views keep their current state.
                @Override
                public void onFailure(Call<Res<List<ChartMessageList>>> call, Throwable t) {

                }
            });
        }

    }

    public int getStatusBarHeight() {
        // 读取系统资源中的状态栏高度
        int result = 0;
        // Looks up the platform's "status_bar_height" dimension by name, and returns 0 when the
        // resource is absent.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
