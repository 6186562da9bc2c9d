/*
 * Runs one live room's chat screen. The first onCreateView builds the layout, wires its buttons
 * and calls initIm, which registers IM listeners, starts the SDK and then chains network calls:
 * fetch a signature, log into IM, load the live info, and join the group whose id is userId.
 * Incoming group text is parsed as IMMessage JSON: type 1 control messages with ctype 3 (kick) or
 * 4 (mute) act only when aimed at this user's uid, and every other type is appended to the chat
 * list. Outgoing chat and manager commands are built in the shared draft sendim, which the text
 * watcher, the send button, the adapter's nickname click and the manager buttons all read or
 * replace. Both IM listeners are kept in fields so onDestroy can remove them.
 */
package com.lanvetia.diyinhao.pages.live;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMUserStatus;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.base.ContextUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.UserApi;
import com.lanvetia.diyinhao.api.live.LiveApi;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.UserInfo;
import com.lanvetia.diyinhao.bean.live.IMMessage;
import com.lanvetia.diyinhao.bean.live.LiveListData;
import com.lanvetia.diyinhao.pages.chart.TouSuActivity;
import com.lanvetia.diyinhao.pages.user.UserInfoActivity;
import com.lanvetia.diyinhao.utils.Constant;
import com.lanvetia.diyinhao.utils.ToastUtils;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link LiveDataFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class LiveDataFragment extends Fragment {
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    /**
     * Bundle keys for the three factory arguments: param1 becomes id, param2 becomes userId and
     * param3 becomes is_v in onCreate.
     */
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    /**
     * Live room id, passed to getLive and joinLiveRoom and appended to the shared web page
     * address.
     */
    private String id;
    /**
     * Also used as the IM group id for joining and sending, and parsed with Integer.valueOf for
     * getUserById, so that path needs a numeric string.
     */
    private String userId;
    ImageView share,jubao;
    LinearLayout liaobox;
    ImageView u_logo;

    TextView u_name;
    TextView u_hot;
    View view;
    RecyclerView livechatlist;
    LiveChartAdapter adapter;
    RecyclerView recyclerView;
    TextView count;
    EditText editText;
    Button sendbtn;
    IMMessage sendim;
    IMMessage imMessage;
    ImageView cha;
    RelativeLayout man_box;
    TextView m_username,m_t,m_j;
    TokenUtilss tokenUtilss;
    /**
     * Every backend call in this fragment is built from this one Retrofit instance, whose Gson
     * converter turns response bodies into Res objects.
     */
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.10:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    String sendtext = "";
    /**
     * IM login id, taken from the number in the signature response; it stays null until that
     * response arrives, which is why the send button returns early while it is null.
     */
    String uid;
    /**
     * Set from the checkManager response; the adapter reads it to decide whether tapping a
     * nickname opens the manager panel.
     */
    boolean is_man = false;
    String logourl = "";
    String is_v;
    /**
     * Set to 1 for an open official live and 0 otherwise in the getLive response handler.
     */
    int livetype = 0;
    /**
     * Display name from the url field of the signature response, copied into the nickname of
     * outgoing chat messages.
     */
    String name = "";
    /**
     * Becomes true when a mute message names this user; nothing in this class sets it back to
     * false, so sending stays blocked until the fragment is recreated.
     */
    boolean jinyan = false;
    /**
     * Stored when registered in initIm so onDestroy can remove exactly this instance from the SDK.
     */
    V2TIMSimpleMsgListener simpleMsgListener;
    V2TIMSDKListener imSdkListener;



    public LiveDataFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment LiveDataFragment.
     */
    public static LiveDataFragment newInstance(String param1, String param2, String param3) {
        // Arguments go into a Bundle rather than fields so the framework can restore them if it
        // recreates the fragment.
        LiveDataFragment fragment = new LiveDataFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, id, userId and is_v stay null.
        if (getArguments() != null) {
            id = getArguments().getString(ARG_PARAM1);
            userId = getArguments().getString(ARG_PARAM2);
            is_v = getArguments().getString(ARG_PARAM3);
        }
        // Supplies the token sent with getsig, checkManager and joinLiveRoom.
        tokenUtilss = new TokenUtilss(getActivity().getApplicationContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks cover a fragment destroyed before onCreateView ran initIm, when neither
        // listener was ever registered.
        if (simpleMsgListener != null) {
            V2TIMManager.getInstance().removeSimpleMsgListener(simpleMsgListener);
        }
        if (imSdkListener != null) {
            V2TIMManager.getInstance().removeIMSDKListener(imSdkListener);
        }
        System.out.println("销毁000--000");
    }
    @Override
    public void onPause() {
        super.onPause();
        System.out.println("暂停000--000");
    }

    @Override
    public void onStop() {
        super.onStop();
        System.out.println("stopaa");
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Registers the SDK listener, initialises the SDK, starts the getsig-to-login chain and,
     * without waiting for that chain, registers the group message listener.
     */
    private void initIm() {
        V2TIMSDKConfig config = new V2TIMSDKConfig();
        config.setLogLevel(4);
        // The assignment inside the call keeps the listener for removal in onDestroy; every
        // callback only forwards to super, and onConnectSuccess also logs.
        V2TIMManager.getInstance().addIMSDKListener(imSdkListener = new V2TIMSDKListener() {
            @Override
            public void onConnecting() {
                super.onConnecting();
            }

            @Override
            public void onConnectSuccess() {
                super.onConnectSuccess();
                System.out.println("连接成功");
            }

            @Override
            public void onConnectFailed(int code, String error) {
                super.onConnectFailed(code, error);
            }

            @Override
            public void onKickedOffline() {
                super.onKickedOffline();
            }

            @Override
            public void onUserSigExpired() {
                super.onUserSigExpired();
            }

            @Override
            public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
                super.onSelfInfoUpdated(info);
            }

            @Override
            public void onUserStatusChanged(List<V2TIMUserStatus> statusList) {
                super.onUserStatusChanged(statusList);
            }

        });

        // Runs after the listener is added so connection events raised during initialisation reach
        // it.
        V2TIMManager.getInstance().initSDK(getActivity(), Constant.SDK_APPID, config);
        System.out.println("版本号" + V2TIMManager.getInstance().getVersion());

        // Start of the chain: getsig, then login, then getLive and joinGroup side by side; a step
        // that fails stops every later one.
        retrofit.create(LiveApi.class).getsig(tokenUtilss.getToken()).enqueue(new Callback<Res>() {
            @Override
            public void onResponse(Call<Res> call, Response<Res> response) {
                // A missing body ends the chain here, so the user is never logged in and uid stays
                // null.
                if (response.body() == null) {
                    return;
                }
                 // The signature arrives in data and is cast to String, number is the user id, and
                 // url carries the display name.
                 String s = (String) response.body().getData();
                Integer number = response.body().getNumber();
                uid = String.valueOf(number);
                name = response.body().getUrl();


                System.out.println("0000000000000000000000000000");
                // After login succeeds, getLive and joinGroup are both started in the same
                // callback, so neither waits for the other.
                V2TIMManager.getInstance().login(uid, s, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        System.out.println("登录成功"+userId);


                       retrofit.create(LiveApi.class).getLive(id).enqueue(new Callback<Res<LiveListData>>() {
                           @Override
                           public void onResponse(Call<Res<LiveListData>> call, Response<Res<LiveListData>> response) {
                               if (response.body() == null) return;
                               LiveListData iMessage = response.body().getData();
                               System.out.println("mmmmmmm"+iMessage);

                                // Only liveType 1 is handled: isOpen 1 shows the official header,
                                // isOpen 0 loads the host's profile, and any other combination,
                                // such as liveType 2, leaves the header unchanged.
                                if (iMessage.getLiveType()==1&&iMessage.getIsOpen()==1){
                                    livetype = 1;
                                    u_hot.setVisibility(View.GONE);
                                    u_logo.setImageResource(R.drawable.logoc);
                                    u_name.setText("低音号官方");
                                }else if(iMessage.getLiveType()==1&&iMessage.getIsOpen()==0){
                                    livetype = 0;
                                    // Loads the host profile by userId; Integer.valueOf throws
                                    // NumberFormatException when userId is not numeric.
                                    retrofit.create(UserApi.class).getUserById(Integer.valueOf(userId)).enqueue(new Callback<Res<UserInfo>>() {
                                        @Override
                                        public void onResponse(Call<Res<UserInfo>> call, Response<Res<UserInfo>> response) {
                                            if (response.body() == null) return;
                                            UserInfo userInfo = response.body().getData();
                                            System.out.println("nnnnnnnnnnnn"+userInfo);
                                            u_name.setText(userInfo.getNickname());
                                            // The avatar address is only stored in logourl; this
                                            // method does not load it into u_logo.
                                            logourl = userInfo.getAvatar();
                                            // Tapping the avatar opens the profile screen with the
                                            // host's user id passed as a string extra named
                                            // userinfo.
                                            u_logo.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Intent intent = new Intent(getActivity(), UserInfoActivity.class);
                                                    intent.putExtra("userinfo", String.valueOf(userInfo.getUserId()));
                                                    startActivity(intent);
                                                }
                                            });
                                            // Asks the backend whether the current token's user
                                            // manages this host; the answer sets is_man.
                                            retrofit.create(LiveApi.class).checkManager(userInfo.getUserId(), tokenUtilss.getToken()).enqueue(new Callback<Res>() {
                                                @Override
                                                public void onResponse(Call<Res> call, Response<Res> response) {
                                                    // The catch also covers a body whose data is null,
                                                    // in which case is_man keeps its previous value.
                                                    try {
                                                        if (response.body() == null) return;
                                                        System.out.println("是不是管理员"+response.body().getData());
                                                        // Untyped numbers in JSON are read by Gson as
                                                        // Double, so an integer 1 from the server arrives as
                                                        // 1.0 and is compared that way.
                                                        if (response.body().getData().equals(1.0)){
                                                            is_man = true;
                                                        }else {
                                                            is_man = false;
                                                        }
                                                    }catch (Exception e){

                                                    }

                                                }

                                                @Override
                                                public void onFailure(Call<Res> call, Throwable t) {

                                                }
                                            });
                                        }

                                        @Override
                                        public void onFailure(Call<Res<UserInfo>> call, Throwable t) {

                                        }
                                    });
                                }


                           }

                           @Override
                           public void onFailure(Call<Res<LiveListData>> call, Throwable t) {

                           }
                       });

                        // Joins the IM group named by userId; on success a local notice is shown
                        // and the backend is told about the entry.
                        V2TIMManager.getInstance().joinGroup(userId, "jjjjjjjjjjjjjjjjjjj", new V2TIMCallback() {
                            @Override
                            public void onSuccess() {
                                System.out.println("---------------加群成功");
                                // Type 0 is drawn by the adapter as a single line of plain text,
                                // so this notice has no nickname.
                                IMMessage inim = new IMMessage();
                                inim.setType(0);
                                inim.setText("您已经入直播间,请勿在直播间发布不良言论,切勿发布不良的政治言论以及违反法律的言论,维护网络环境,人人有责");
                                adapter.addMessage(inim);


                                // The response is only logged; neither success nor failure changes
                                // what the screen shows.
                                retrofit.create(LiveApi.class).joinLiveRoom(tokenUtilss.getToken(),id).enqueue(new Callback<Res>() {
                                    @Override
                                    public void onResponse(Call<Res> call, Response<Res> response) {
                                        System.out.println("qqqqqqqqqqqqq" + String.valueOf(response.body()));
                                    }

                                    @Override
                                    public void onFailure(Call<Res> call, Throwable t) {

                                    }
                                });


                            }

                            @Override
                            public void onError(int code, String desc) {
                                // A failed join is only logged, with no retry, so the user sees no
                                // messages from this room.
                                System.out.println("---------"+desc);
                            }
                        });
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

        //添加消息监听器
        V2TIMManager.getInstance().addSimpleMsgListener(simpleMsgListener = new V2TIMSimpleMsgListener() {
            //群消息
            @Override
            public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
                // Handles group text from any group, since groupID is not checked; the same
                // IMMessage JSON format carries chat, control and entry messages.
                super.onRecvGroupTextMessage(msgID, groupID, sender, text);
                System.out.println("1群聊消息:" + text);

                // A new Gson is built for each message, and IMMessage.parse returning null makes
                // the message be ignored.
                Gson gson = new Gson();
                imMessage = IMMessage.parse(gson, text);
                if (imMessage == null) {
                    return;
                }


                // Type 1 is a control message and is never added to the chat list.
                if (imMessage.getType() == 1) {

                    System.out.println(uid);
                    System.out.println(
                            Integer.valueOf(uid).equals(imMessage.getId()));

                    // Kick: when the target id equals this user's uid, for example uid "42" and id
                    // 42, Integer.valueOf("42").equals(42) is true, so a toast shows and the
                    // hosting activity closes.
                    if (imMessage.getCtype() == 3) {
                        if (Integer.valueOf(uid).equals(imMessage.getId())) {
                            new ToastUtils(ContextUtils.getApplicationContext(), "你已被踢出");
                            getActivity().finish();
                        }

                    }else if(imMessage.getCtype() == 4) {
                        // Mute: sets jinyan, so the send button's first check refuses from then
                        // on.
                        if (Integer.valueOf(uid).equals(imMessage.getId())) {
                            jinyan = true;
                            System.out.println("执行禁言");
                            new ToastUtils(ContextUtils.getApplicationContext(), "你在该直播间被禁言");
                        }

                    }

                } else {
                    // Every type except 1 is appended and the list scrolled to the newest row;
                    // recyclerView and livechatlist point to the same view.
                    adapter.addMessage(imMessage);

                    recyclerView.scrollToPosition(adapter.getItemCount() - 1);

                    // A type 3 message carries the viewer count, so the count label and the heat
                    // label are both updated from it, heat being the count divided by ten.
                    if (imMessage.getType() == 3) {
                        count.setText(imMessage.getCount() + "人次观看");
                        u_hot.setText("热度:"+imMessage.getCount()/10);

                    }
                }
            }

            // The remaining callbacks only forward to super, so direct messages and custom group
            // data change nothing here.
            @Override
            public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
                super.onRecvC2CTextMessage(msgID, sender, text);
            }

            @Override
            public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
                super.onRecvC2CCustomMessage(msgID, sender, customData);
            }

            @Override
            public void onRecvGroupCustomMessage(String msgID, String groupID,
                                                 V2TIMGroupMemberInfo sender, byte[] customData) {
                super.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
            }


        });

    }

    /**
     * 微信分享
     */
    private void shareWeChat(String title,String id) throws Exception {

        // The WeChat API object is created and registered again on every tap of the share button.
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");

        // The icon download is network I/O, which Android rejects on the main thread, so the whole
        // message is built and sent on a new thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // 初始化一个WXWebpageObject对象，填写url
                    WXWebpageObject webpage = new WXWebpageObject();
                    // The shared page address ends with the live id, so the link opens this room.
                    webpage.webpageUrl = "http://share.live.example?id="+id;

                    // 用WXWebpageObject对象初始化一个WXMediaMessage对象
                    WXMediaMessage msg = new WXMediaMessage(webpage);
                    msg.title = title;
                    msg.description = "啊哈直播陪你一起啊哈起来!";

                    // 下载图标并生成缩略图
                    URL url = new URL("https://assets.example/icon/icon11.png");
                    // Any failure, such as a download error or a bitmap that cannot be decoded,
                    // falls into the empty catch, so nothing is sent and the user is not told.
                    Bitmap bmp = BitmapFactory.decodeStream(url.openStream());
                    // The 150 by 150 copy becomes the thumbnail, and the full-size bitmap is
                    // recycled at once because only the copy is used from here on.
                    Bitmap thumBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
                    bmp.recycle();

                    // Passing true lets bmpToByteArray recycle the thumbnail once its JPEG bytes
                    // are taken.
                    msg.thumbData = bmpToByteArray(thumBmp, true);

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The current time in milliseconds gives each request its own transaction
                    // string.
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = msg;
                    // WXSceneSession sends the page to a WeChat chat rather than to the moments
                    // feed.
                    req.scene = SendMessageToWX.Req.WXSceneSession;

                    // 调用api接口，发送数据到微信
                    api.sendReq(req);
                } catch (Exception e) {

                }
            }
        }).start();
    }


        /**
         * bitmap转化为byte[]
         * @param image
         * @param needRecycle
         * @return
         */
        public static byte[] bmpToByteArray(Bitmap image, boolean needRecycle) {
            // Compresses to JPEG at quality 100 into memory; the bitmap can be recycled after
            // compress because the bytes already sit in the stream.
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            image.compress(Bitmap.CompressFormat.JPEG, 100, output);
            // 回收Bitmap
            if (needRecycle) {
                image.recycle();
            }

            byte[] result = output.toByteArray();
            try {
                // Closing a ByteArrayOutputStream has no effect, so the catch here does not run in
                // practice.
                output.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;
        }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is kept in a field, so the layout, listeners and initIm run only on the first
        // call; later calls return the same view and add no second set of IM listeners.
        if (view == null) {
            // 加载XML布局并绑定控件
            view = inflater.inflate(R.layout.fragment_live_data, container, false);
            share = view.findViewById(R.id.livedata_share);
            liaobox = view.findViewById(R.id.live_data_liaobox);
            jubao = view.findViewById(R.id.live_jubao);
            u_name = view.findViewById(R.id.live_u_name);
            u_logo = view.findViewById(R.id.live_u_logo);
            u_hot = view.findViewById(R.id.live_u_hot);
            livechatlist = view.findViewById(R.id.live_data_chatlist);
            livechatlist.setLayoutManager(new LinearLayoutManager(getActivity()));
            count = view.findViewById(R.id.livedata_count);
            // The adapter starts empty and only grows through addMessage.
            adapter = new LiveChartAdapter(getActivity(), new ArrayList<>());
            livechatlist.setAdapter(adapter);
            editText = view.findViewById(R.id.live_data_edittext);
            sendbtn = view.findViewById(R.id.live_data_send);
            // sendim is the shared draft: the text watcher writes into it, the send button sends
            // it, and the nickname click and manager buttons replace or change it.
            sendim = new IMMessage();
            sendim.setText("");

            // Shares the fixed room title together with the live id.
            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        shareWeChat("低音号啊哈直播间",id);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            jubao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), TouSuActivity.class));
                }
            });
            sendbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The checks run in order: a muted user is refused first, then an empty draft,
                    // then a user who has not logged in yet.
                    if (jinyan == true){
                        new ToastUtils(ContextUtils.getApplicationContext(), "你在该直播间被禁言");
                        return;
                    }

                    // Only an exact empty string is refused, so text of spaces alone is still
                    // sent.
                    if (sendim.getText().equals("")){
                        new ToastUtils(ContextUtils.getApplicationContext(), "消息不能为空");
                        return;
                    }

                    if (uid == null) {
                        return;
                    }
                    // Type 2 marks a user chat message, which the adapter draws as nickname plus
                    // text.
                    sendim.setType(2);
                    sendim.setManager(0);
                    sendim.setNickname(name);
                    sendim.setId(Integer.valueOf(uid));
                    Gson gson = new Gson();
                    String s = gson.toJson(sendim);
                    // The draft is shown locally at once, before the SDK reports any result.
                    adapter.addMessage(sendim);
                    recyclerView.scrollToPosition(adapter.getItemCount() - 1);

                    V2TIMManager.getInstance().sendGroupTextMessage(s, userId, 2, new V2TIMValueCallback<V2TIMMessage>() {
                        @Override
                        public void onSuccess(V2TIMMessage v2TIMMessage) {

                            System.out.println("bbbb成功");
                            // A new draft object is created after a successful send because the
                            // list still holds the sent one, and further typing must not change
                            // it.
                            sendim = new IMMessage();
                            sendim.setText("");
                            sendim.setType(2);
                            sendim.setNickname(name);
                            sendim.setId(Integer.valueOf(uid));
                            // Clearing the field calls onTextChanged, which sets the new draft's
                            // text to an empty string again.
                            editText.setText("");
                        }

                        @Override
                        public void onError(int i, String s) {

                        }
                    });

                }
            });

            // Only onTextChanged acts: it copies the field's full text into whichever object
            // sendim points to at that moment.
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    sendim.setText(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // Looks up the same chat list view as livechatlist; the receive handler and send
            // button scroll through this field.
            recyclerView = view.findViewById(R.id.live_data_chatlist);
            // Called after the adapter and list fields are set, since the IM callbacks use both.
            initIm();
            cha = view.findViewById(R.id.live_data_cha);
            cha.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
            // The manager panel stays hidden until a manager taps a nickname in the chat list.
            man_box = view.findViewById(R.id.livel_manager);
            m_username = view.findViewById(R.id.livel_manager_usernmae);
            m_t = view.findViewById(R.id.livel_manager_t);
            m_j = view.findViewById(R.id.livel_manager_j);
            // Kick: the draft was prepared by the adapter's nickname click as type 1 with the
            // target's id, so adding ctype 3 makes receivers whose uid matches leave the room.
            m_t.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendim.setCtype(3);

                    Gson gson = new Gson();
                    String s = gson.toJson(sendim);

                    V2TIMManager.getInstance().sendGroupTextMessage(s, userId, 1, new V2TIMValueCallback<V2TIMMessage>() {
                        @Override
                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                            System.out.println("发送成功"+s);
                            man_box.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(int i, String s) {

                        }
                    });

                }
            });

            // The chat input is hidden only when is_v is exactly "0"; null or any other value
            // shows it.
            if ("0".equals(is_v)){
                liaobox.setVisibility(View.GONE);
                sendbtn.setVisibility(View.GONE);
                editText.setVisibility(View.GONE);
            }else {
                liaobox.setVisibility(View.VISIBLE);
            }
            m_j.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Mute: the same prepared type 1 draft with ctype 4, which sets jinyan on the
                    // target's device.
                    sendim.setCtype(4);

                    Gson gson = new Gson();
                    String s = gson.toJson(sendim);

                    V2TIMManager.getInstance().sendGroupTextMessage(s, userId, 1, new V2TIMValueCallback<V2TIMMessage>() {
                        @Override
                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                            System.out.println("发送成功"+s);
                            editText.setText("");
                            man_box.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(int i, String s) {

                        }
                    });

                }
            });
        }
        return view;
    }


    /**
     * Holds the chat rows in memory, in arrival order, and draws them with the live_message
     * layout.
     */
    private class LiveChartAdapter extends RecyclerView.Adapter<LiveChartAdapter.Holder> {
        Context context;
        List<IMMessage> data;

        public LiveChartAdapter(Context context, List<IMMessage> data) {
            this.context = context;
            this.data = data;
        }


        /**
         * notifyDataSetChanged rebinds every row, not just the new last row, on each append.
         */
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
            // Types are compared with equals on the boxed value; types 0, 2 and 3 each fill the
            // row differently, and any other type sets no text.
            if (data.get(position).getType().equals(0)) {
                holder.text1.setText(data.get(position).getText());

            } else if (data.get(position).getType().equals(2)) {
                holder.text1.setText(data.get(position).getNickname());
                holder.text2.setText(data.get(position).getText());
                holder.text2.setText(data.get(position).getText());

                // For chat rows, a manager tapping the nickname opens the panel and replaces
                // sendim with a type 1 draft aimed at that row's user, carrying the current input
                // text.
                holder.text1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (is_man) {
                            man_box.setVisibility(View.VISIBLE);
                            m_username.setText(data.get(position).getNickname());
                            sendim = new IMMessage();
                            sendim.setType(1);
                            sendim.setId(data.get(position).getId());
                            sendim.setText(editText.getText().toString());
                        }
                    }
                });


            } else if (data.get(position).getType().equals(3)) {

                // Type 3 is a room entry: the nickname plus a fixed line saying the user entered
                // the live room.
                holder.text1.setText(data.get(position).getNickname());
                holder.text2.setText("进入了直播间");
            }


        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return data == null ? 0 : data.size();
        }

        /**
         * Holds the row's two text views so binding does not look them up each time.
         */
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
