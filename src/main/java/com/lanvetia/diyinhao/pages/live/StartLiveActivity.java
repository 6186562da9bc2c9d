/*
 * Runs a host's live broadcast from setup to close. Before going live, the host picks a cover from
 * the camera or gallery; it is uploaded and its URL is stored in liveStart, then a title is
 * entered. Opening the live returns a room id, swaps the setup panel for the live panel and
 * creates or joins the IM chat group. Meanwhile the IM SDK logs in with a signature fetched from
 * the server. The host sends chat messages to the group, and a listener shows viewers' chat and
 * entry messages. Tapping a viewer's nickname opens a panel that sends a kick or mute command for
 * that viewer. uid, groupId and liveId start null and are set by separate async replies, so most
 * actions first check that the step they depend on has finished.
 */
package com.lanvetia.diyinhao.pages.live;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.live.LiveApi;
import com.lanvetia.diyinhao.api.upload.UploadFile;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.live.IMMessage;
import com.lanvetia.diyinhao.bean.live.LiveListData;
import com.lanvetia.diyinhao.bean.live.LiveStart;
import com.lanvetia.diyinhao.utils.Constant;
import com.lanvetia.diyinhao.utils.ToastUtils;
import com.lanvetia.diyinhao.utils.TokenUtilss;
import com.lanvetia.diyinhao.widget.RedHeartLayout2;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Okio;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

//主播开播:选封面、填标题、开播,直播中收发聊天,关播
public class StartLiveActivity extends AppCompatActivity {
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.10:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    TokenUtilss tokenUtilss;
    /**
     * Request body for opening the live; its cover URL and title start as empty strings so the
     * open checks can compare them with "".
     */
    LiveStart liveStart;
    //开播后的直播间id
    String liveId;
    //IM用户id,直播间的群id就是主播的用户id
    String uid;
    /**
     * Host's display name, filled from the signature reply and stamped on each outgoing chat
     * message.
     */
    String name = "";
    /**
     * Set only after the group is created or joined. Until then, incoming group messages are
     * dropped because no group id equals null.
     */
    String groupId;
    RelativeLayout kaibobox;
    RelativeLayout kaiboing;
    RelativeLayout selectbox;
    RelativeLayout manbox;
    ImageView logo;
    EditText titleedit;
    EditText edittext;
    TextView count;
    TextView m_username;
    RecyclerView chatlist;
    LiveChartAdapter adapter;
    RedHeartLayout2 redHeart;
    //管理操作的对象
    IMMessage sendim;
    /**
     * One Gson instance both serializes outgoing IMMessage objects to the JSON text sent as group
     * messages and parses incoming ones.
     */
    Gson gson = new Gson();
    /**
     * Kept in a field so onDestroy can unregister the same listener object that initIm registered.
     */
    V2TIMSimpleMsgListener msgListener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_live);
        tokenUtilss = new TokenUtilss(getApplicationContext());
        liveStart = new LiveStart();
        liveStart.setLiveTitle("");
        liveStart.setLiveCoverUrl("");
        // liveStart must exist before initClick's handlers read it, and initView must run first
        // because initClick and initIm use the views it finds.
        initView();
        initClick();
        initIm();
    }

    @Override
    protected void onDestroy() {
        if (msgListener != null) {
            // The listener is registered on the SDK singleton, so it must be removed here or it
            // keeps receiving messages after the screen is gone.
            V2TIMManager.getInstance().removeSimpleMsgListener(msgListener);
        }
        super.onDestroy();
    }

    private void initView() {
        kaibobox = findViewById(R.id.livestart_kaibobox);
        kaiboing = findViewById(R.id.livestart_kaibo_ing);
        selectbox = findViewById(R.id.livestart_select_box);
        manbox = findViewById(R.id.lives_manager);
        logo = findViewById(R.id.livestart_logo);
        titleedit = findViewById(R.id.livestart_title_edit);
        edittext = findViewById(R.id.livestart_edittext);
        count = findViewById(R.id.livestart_count);
        m_username = findViewById(R.id.lives_manager_usernmae);
        redHeart = findViewById(R.id.s_live_red2);
        chatlist = findViewById(R.id.livestart_chatlist);
        chatlist.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LiveChartAdapter(this, new ArrayList<>());
        chatlist.setAdapter(adapter);
    }

    private void initClick() {
        //关闭:直播中先关播
        findViewById(R.id.livestart_cha).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null liveId means the live was never opened, so there is nothing to close on
                // the server.
                if (liveId == null) {
                    finish();
                    return;
                }
                retrofit.create(LiveApi.class).closeLive(tokenUtilss.getToken(), liveId).enqueue(new Callback<Res>() {
                    @Override
                    public void onResponse(Call<Res> call, Response<Res> response) {
                        if (response.body() != null) {
                            new ToastUtils(getApplicationContext(), response.body().getMessage());
                        }
                        // The screen closes whenever a reply arrives, even one with no body; only
                        // a network failure leaves it open.
                        finish();
                    }

                    @Override
                    public void onFailure(Call<Res> call, Throwable t) {

                    }
                });
            }
        });
        //封面:拍照或相册
        findViewById(R.id.livestart_tablogo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectbox is a full-screen chooser overlay; tapping its background hides it
                // again.
                selectbox.setVisibility(View.VISIBLE);
            }
        });
        selectbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectbox.setVisibility(View.GONE);
            }
        });
        findViewById(R.id.livestart_select_pai).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectbox.setVisibility(View.GONE);
                selectImage(true);
            }
        });
        findViewById(R.id.livestart_select_xuan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectbox.setVisibility(View.GONE);
                selectImage(false);
            }
        });
        //开播
        findViewById(R.id.live_start_openlive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cover URL stays "" until an upload succeeds, so this blocks opening before a
                // cover is stored.
                if (liveStart.getLiveCoverUrl().equals("")) {
                    new ToastUtils(getApplicationContext(), "请先上传封面");
                    return;
                }
                if (titleedit.getText().toString().equals("")) {
                    new ToastUtils(getApplicationContext(), "直播标题不能为空");
                    return;
                }
                // The title is copied in only after both checks pass. createGroup later uses it as
                // the group name.
                liveStart.setLiveTitle(titleedit.getText().toString());
                retrofit.create(LiveApi.class).openLive(liveStart, tokenUtilss.getToken()).enqueue(new Callback<Res<LiveListData>>() {
                    @Override
                    public void onResponse(Call<Res<LiveListData>> call, Response<Res<LiveListData>> response) {
                        if (response.body() == null) {
                            return;
                        }
                        // liveId is set only on code 200; any other code leaves the setup panel
                        // showing and toasts the server's reason.
                        if (response.body().getCode() == 200) {
                            liveId = String.valueOf(response.body().getData().getId());
                            kaibobox.setVisibility(View.GONE);
                            kaiboing.setVisibility(View.VISIBLE);
                            // The group is created only after the server confirms the live, so no
                            // chat group exists for a live that failed to open.
                            createGroup();
                        } else {
                            new ToastUtils(getApplicationContext(), response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<Res<LiveListData>> call, Throwable t) {

                    }
                });
            }
        });
        //发送聊天
        Button send = findViewById(R.id.livestart_send);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edittext.getText().toString().equals("")) {
                    new ToastUtils(getApplicationContext(), "消息不能为空");
                    return;
                }
                // uid is null until the signature reply arrives, and Integer.valueOf below needs
                // it; sending is skipped silently until then.
                if (uid == null) {
                    return;
                }
                IMMessage im = new IMMessage();
                // Type 2 marks a chat message, which the receiving side and this adapter show as
                // nickname plus text.
                im.setType(2);
                im.setManager(1);
                im.setNickname(name);
                im.setId(Integer.valueOf(uid));
                im.setText(edittext.getText().toString());
                // The third argument is the message priority; chat goes out with 2, while
                // management commands in sendManage use 1.
                V2TIMManager.getInstance().sendGroupTextMessage(gson.toJson(im), groupId, 2, new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        // The host's own message is shown from this success callback; the receive
                        // listener is not used to add it.
                        adapter.addMessage(im);
                        // Scrolls to the last index, so after adding the first message, with a
                        // count of 1, it scrolls to position 0.
                        chatlist.scrollToPosition(adapter.getItemCount() - 1);
                        edittext.setText("");
                    }

                    @Override
                    public void onError(int i, String s) {

                    }
                });
            }
        });
        //管理:踢出3 禁言4
        findViewById(R.id.lives_manager_t).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendManage(3);
            }
        });
        findViewById(R.id.lives_manager_j).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendManage(4);
            }
        });
        findViewById(R.id.live_man_cha).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                manbox.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sends the prepared management message with ctype 3 to kick or 4 to mute. It is reachable
     * only from the manager panel, which a nickname tap opens after setting sendim, so sendim is
     * never null here.
     */
    private void sendManage(int ctype) {
        sendim.setCtype(ctype);
        V2TIMManager.getInstance().sendGroupTextMessage(gson.toJson(sendim), groupId, 1, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                // The panel closes only on success; if sending fails it stays open so the host can
                // retry.
                manbox.setVisibility(View.GONE);
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * Opens the Matisse picker for a single image, with the camera entry point shown only when
     * capture is true. Request code 100 must match the check in onActivityResult.
     */
    private void selectImage(boolean capture) {
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .maxSelectable(1)
                .capture(capture)
                .captureStrategy(new CaptureStrategy(true, "com.lanvetia.diyinhao", "test"))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed pick with request code 100 is handled; a cancelled picker returns
        // another result code and changes nothing.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // maxSelectable(1) means the first result is the only one.
            upFile(Matisse.obtainResult(data).get(0));
        }
    }

    //上传封面
    private void upFile(Uri uri) {
        try {
            InputStream inputStream = getContentResolver().openInputStream(uri);
            // The whole image is read into memory as a byte array before the request is built.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), Okio.buffer(Okio.source(inputStream)).readByteArray());
            inputStream.close();
            // The form field name "file" and the URI's last path segment are sent as the part's
            // name and filename.
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", uri.getLastPathSegment(), requestFile);
            retrofit.create(UploadFile.class).upFile("android", tokenUtilss.getToken(), body).enqueue(new Callback<Res>() {
                @Override
                public void onResponse(Call<Res> call, Response<Res> response) {
                    if (response.body() == null) return;
                    if (response.body().getCode() == 200) {
                        // The cover URL is stored only on code 200; this is what unblocks the
                        // open-live check.
                        liveStart.setLiveCoverUrl(response.body().getUrl());
                        Glide.with(StartLiveActivity.this).load(response.body().getUrl())
                                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10))).into(logo);
                    } else {
                        new ToastUtils(getApplicationContext(), response.body().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<Res> call, Throwable t) {
                    System.out.println(t);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //IM登录,收直播间消息
    private void initIm() {
        V2TIMSDKConfig config = new V2TIMSDKConfig();
        // Must run before login and before any group call.
        config.setLogLevel(4);
        V2TIMManager.getInstance().initSDK(this, Constant.SDK_APPID, config);
        retrofit.create(LiveApi.class).getsig(tokenUtilss.getToken()).enqueue(new Callback<Res>() {
            @Override
            public void onResponse(Call<Res> call, Response<Res> response) {
                if (response.body() == null) return;
                // The signature reply reuses general Res fields: data holds the IM signature,
                // number the user id and url the display name.
                String sig = (String) response.body().getData();
                uid = String.valueOf(response.body().getNumber());
                name = response.body().getUrl();
                // After this login, uid is also the group id that createGroup uses.
                V2TIMManager.getInstance().login(uid, sig, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        System.out.println("登录成功" + uid);
                    }

                    @Override
                    public void onError(int code, String desc) {

                    }
                });
            }

            @Override
            public void onFailure(Call<Res> call, Throwable t) {

            }
        });
        msgListener = new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
                super.onRecvGroupTextMessage(msgID, groupID, sender, text);
                // Drops messages from other groups, and all messages before groupId is set.
                if (!groupID.equals(groupId)) {
                    return;
                }
                // parse returns null for text it cannot read as an IMMessage, so foreign or
                // malformed messages are skipped.
                IMMessage imMessage = IMMessage.parse(gson, text);
                if (imMessage == null) {
                    return;
                }
                //聊天和进场的消息显示出来,并飘心
                if (imMessage.getType() == 2 || imMessage.getType() == 3) {
                    adapter.addMessage(imMessage);
                    chatlist.scrollToPosition(adapter.getItemCount() - 1);
                    redHeart.addHeart();
                }
                if (imMessage.getType() == 3) {
                    // Type 3 entry messages also carry the running viewer count, shown for example
                    // as "12人次观看".
                    count.setText(imMessage.getCount() + "人次观看");
                }
            }
        };
        V2TIMManager.getInstance().addSimpleMsgListener(msgListener);
    }

    //开播后建直播间的群,群已存在(再次开播)时直接进群
    private void createGroup() {
        // The group id requested is the host's uid, so each host always reuses the same group id.
        V2TIMManager.getInstance().createGroup("AVChatRoom", uid, liveStart.getLiveTitle(), new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String s) {
                groupId = s;
                welcome();
            }

            @Override
            public void onError(int code, String desc) {
                // Creation fails when that id already exists, for example on a second live by the
                // same host; the host then joins it, and groupId ends up as uid either way.
                V2TIMManager.getInstance().joinGroup(uid, "", new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        groupId = uid;
                        welcome();
                    }

                    @Override
                    public void onError(int code, String desc) {

                    }
                });
            }
        });
    }

    /**
     * Adds a local type 0 notice at the top of the chat. It is never sent to the group.
     */
    private void welcome() {
        IMMessage inim = new IMMessage();
        inim.setType(0);
        inim.setText("直播已开始,请勿在直播间发布不良言论,维护网络环境,人人有责");
        adapter.addMessage(inim);
    }

    /**
     * Chat list backed by a mutable list; addMessage appends and redraws everything.
     */
    private class LiveChartAdapter extends RecyclerView.Adapter<LiveChartAdapter.Holder> {
        Context context;
        List<IMMessage> data;

        public LiveChartAdapter(Context context, List<IMMessage> data) {
            this.context = context;
            this.data = data;
        }

        private void addMessage(IMMessage message) {
            data.add(message);
            notifyDataSetChanged();
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(context).inflate(R.layout.live_message, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            IMMessage message = data.get(position);
            // Rows are recycled, so the click listener is cleared first; otherwise an entry row
            // could keep the kick/mute action of an earlier chat row.
            holder.text1.setOnClickListener(null);
            if (message.getType().equals(0)) {
                holder.text1.setText(message.getText());
                holder.text2.setText("");
            } else if (message.getType().equals(2)) {
                holder.text1.setText(message.getNickname());
                holder.text2.setText(message.getText());
                //点别人的昵称可以踢出或禁言
                if (!String.valueOf(message.getId()).equals(uid)) {
                    holder.text1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            manbox.setVisibility(View.VISIBLE);
                            m_username.setText(message.getNickname());
                            // A fresh type 1 message holding only the target id; sendManage adds
                            // the ctype just before sending.
                            sendim = new IMMessage();
                            sendim.setType(1);
                            sendim.setId(message.getId());
                        }
                    });
                }
            } else if (message.getType().equals(3)) {
                holder.text1.setText(message.getNickname());
                holder.text2.setText("进入了直播间");
            }
        }

        @Override
        public int getItemCount() {
            return data == null ? 0 : data.size();
        }

        public class Holder extends RecyclerView.ViewHolder {
            TextView text1;
            TextView text2;

            public Holder(View itemView) {
                super(itemView);
                text1 = itemView.findViewById(R.id.liveme_text1);
                text2 = itemView.findViewById(R.id.liveme_text2);
            }
        }
    }
}
