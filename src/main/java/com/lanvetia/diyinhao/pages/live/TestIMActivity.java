/*
 * A test screen for the instant-messaging SDK. onCreate adds a connection listener and starts the
 * SDK with the app ID from Constant. It then asks the backend for a signature using the stored
 * token and logs into the SDK with the number and signature that come back. Three buttons create
 * an AVChatRoom group, join a group and send text to a group. All three share one TesIm holder:
 * the create callback fills in its group ID, and each keystroke updates its text. Join and send
 * only have a group ID after a create succeeds on this screen. onDestroy removes the two listeners
 * that onCreate added.
 */
package com.lanvetia.diyinhao.pages.live;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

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
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.live.LiveApi;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.live.TesIm;
import com.lanvetia.diyinhao.utils.Constant;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class TestIMActivity extends AppCompatActivity {
    TokenUtilss tokenUtilss;
    /**
     * The listeners are kept in fields so that onDestroy can remove the same instances that
     * onCreate added.
     */
    V2TIMSDKListener imSdkListener;
    V2TIMSimpleMsgListener simpleMsgListener;
    /**
     * Each activity instance builds its own Retrofit, and the Gson converter turns response bodies
     * into Res.
     */
    Retrofit retrofit=new Retrofit.Builder().baseUrl("https://203.0.113.10:9000/").addConverterFactory(GsonConverterFactory.create()).build();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_imactivity);
        tokenUtilss=new TokenUtilss(this.getApplicationContext());
        // Views are wired before the SDK starts; the click handlers only reach the SDK when they
        // are pressed.
        initview();
        V2TIMSDKConfig config = new V2TIMSDKConfig();
        config.setLogLevel(4);
        // The listener is added before initSDK so that it is already in place when the SDK begins
        // connecting. Only a successful connection prints a message; the other callbacks just call
        // super.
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
            public void onUserStatusChanged(List<V2TIMUserStatus> userStatusList) {
                super.onUserStatusChanged(userStatusList);
            }
        });
        V2TIMManager.getInstance().initSDK(this,Constant.SDK_APPID,config);
        System.out.println("版本号"+V2TIMManager.getInstance().getVersion());
        // The request is queued after initSDK. Login is attempted only inside this callback, and
        // only when the HTTP response is successful and has a body.
        retrofit.create(LiveApi.class).getsig(tokenUtilss.getToken()).enqueue(new Callback<Res>() {
            @Override
            public void onResponse(Call<Res> call, Response<Res> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }
                // The response's data field is the user signature and must be a String for this
                // cast. The response number, turned into a string, is the login user ID.
                String string= (String) response.body().getData();
                System.out.println("0000000000000000000000000000"+response.body().getData());
                V2TIMManager.getInstance().login(String.valueOf(response.body().getNumber()), string, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        System.out.println("登录成功");


                    }

                    // A login error is not handled, and neither is a network failure in onFailure
                    // below.
                    @Override
                    public void onError(int code, String desc) {

                    }

                });

            }

            @Override
            public void onFailure(Call<Res> call, Throwable t) {

            }
        });
        // Group text messages are only printed. Text and custom one-to-one messages, and custom
        // group messages, just call super.
        V2TIMManager.getInstance().addSimpleMsgListener(simpleMsgListener = new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
                super.onRecvC2CTextMessage(msgID, sender, text);
            }

            @Override
            public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
                super.onRecvC2CCustomMessage(msgID, sender, customData);
            }

            @Override
            public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
                super.onRecvGroupTextMessage(msgID, groupID, sender, text);
                System.out.println("群聊消息:"+text);
            }

            @Override
            public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
                super.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
            }
        });
    }

    private void initview() {
        // A single holder per screen. The create and text-watcher callbacks write to it, and the
        // join and send buttons read it when they are clicked.
        TesIm tesIm=new TesIm();
        Button button= (Button) findViewById(R.id.tes_open);
        Button addgroup= (Button) findViewById(R.id.tes_addgroup);
        Button sendText= (Button) findViewById(R.id.tes_send_text);
        EditText editText= (EditText) findViewById(R.id.tes_text);
        RecyclerView recyclerView= (RecyclerView) findViewById(R.id.tes_list);

        sendText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends whatever text and group ID the holder has at the moment of the click.
                // Success and error results are ignored.
                V2TIMManager.getInstance().sendGroupTextMessage(tesIm.getText(), tesIm.getGroupid(), V2TIMMessage.V2TIM_PRIORITY_NORMAL, new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
            }
        });
        addgroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the group ID in the holder, passing a fixed join message.
                V2TIMManager.getInstance().joinGroup(tesIm.getGroupid(), "进入群的message", new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        System.out.println("进群成功");
                    }

                    @Override
                    public void onError(int code, String desc) {

                    }
                });
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The group ID argument is null. The ID handed back in onSuccess is stored in the
                // holder, and that is the value join and send use afterwards.
                V2TIMManager.getInstance().createGroup("AVChatRoom", null, "小明的直播间", new V2TIMValueCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        System.out.println("群组创建成功,群id为:"+s);
                        tesIm.setGroupid(s);
                    }

                    @Override
                    public void onError(int code, String desc) {

                    }
                });

            }
        });
        //监听键盘输入
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Copies the whole field content on every change. For example, typing "hi" stores
                // "h" and then "hi", so send always has the latest text.
                tesIm.setText(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Removes both listeners before super.onDestroy so the SDK no longer calls back into this
        // finished activity.
        V2TIMManager.getInstance().removeIMSDKListener(imSdkListener);
        V2TIMManager.getInstance().removeSimpleMsgListener(simpleMsgListener);
        super.onDestroy();
    }
}
