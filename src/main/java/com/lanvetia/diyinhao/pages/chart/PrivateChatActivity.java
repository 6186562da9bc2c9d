/*
 * Runs a one-to-one chat screen with another user, whose id and name arrive as intent extras. Two
 * chained HTTP calls load the signed-in user's own id and then the conversation history, and the
 * history becomes the list adapter. A WebSocket carries live traffic: outgoing text is sent as
 * JSON, and incoming frames are appended to that same adapter on the main thread. The socket is
 * closed in onStop and rebuilt in onRestart. An emoji panel and the text field share the input
 * area; a focus listener and a toggle decide which of the panel and the keyboard is shown.
 */
package com.lanvetia.diyinhao.pages.chart;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.UserApi;
import com.lanvetia.diyinhao.api.chat.ChatApi;
import com.lanvetia.diyinhao.bean.ChatMSGPr;
import com.lanvetia.diyinhao.bean.PrMSG;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.User;
import com.lanvetia.diyinhao.utils.StatusBarUtils;
import com.lanvetia.diyinhao.utils.ToastUtils;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import java.net.ProxySelector;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class PrivateChatActivity extends AppCompatActivity {

    /**
     * Assigned in initSocket, so every reconnect looks it up again and replaces its click
     * listener.
     */
    LinearLayout sendButton;
    EditText editText;
    /**
     * Assigned in initMessage. The send listener and the socket message task both scroll it, so
     * initMessage has to run before any of those callbacks fire.
     */
    RecyclerView messagelist;

    URI url;

    /**
     * Replaced by a new instance on each initSocket call; onStop closes whichever instance is
     * current.
     */
    PrivateWebSocketClient socketClient;

    /**
     * The other party's id, parsed from the "userid" extra. It is sent inside every outgoing PrMSG
     * and used for the history and unread calls.
     */
    Integer userid;

    /**
     * Stays null until the history request succeeds. Until then, the socket task drops incoming
     * messages instead of queuing them.
     */
    ChatMessagePrivateAdapter chatRoomMessageAdapter;

    TextView username;

    /**
     * Shared by all HTTP calls in this screen. The Gson converter turns response bodies into Res
     * wrappers.
     */
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.1:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    /**
     * True while the emoji panel is visible; the emoji icon listener reads it to decide whether to
     * show or hide the panel.
     */
    boolean biaoqing_status = false;
    /**
     * Mirrors the EditText content through the TextWatcher. The send button checks this string,
     * not the view, to decide whether the message is empty.
     */
    String input_text = "";


    /**
     * Created with no looper argument in onCreate, so it is bound to the main thread's looper.
     * Socket callbacks post UI work through it.
     */
    Handler handler;

    TokenUtilss tokenUtilss;
    /**
     * Holds the signed-in user's own id under "userId" once the user-info call succeeds; it is
     * passed to the adapter.
     */
    Map<String,Integer> mapstorge;

    /**
     * Holds the "fromuser" and "touser" objects from the history response; it is passed to the
     * adapter along with mapstorge.
     */
    Map<String,Object> imgmap;

    /**
     * Order matters here: initBiaoQing sets editText, and initMessage sets userid and messagelist
     * before initSocket wires listeners that use all three. username is looked up first because
     * initMessage writes the peer's name into it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private_chat);

        username = findViewById(R.id.siliao_username);
        initBiaoQing();
        initMessage();
        initSocket();


        initStatus();
        handler = new Handler();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onStop里关了socket，回到页面时重新连上
        initSocket();
    }

    /**
     * Closing on every stop means no messages are received while the screen is hidden. Whatever
     * arrived meanwhile is not fetched again on return, because onRestart only reconnects.
     */
    @Override
    protected void onStop() {
        super.onStop();
        socketClient.close();
    }

    private void initStatus() {
        StatusBarUtils statusBarUtils = new StatusBarUtils();
        statusBarUtils.statusBarLightMode(this);
        TextView textView = findViewById(R.id.pchart_jubao);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PrivateChatActivity.this,TouSuActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Builds a fresh client each time, with the stored token in the Authorization header of the
     * handshake. Incoming frames are parsed as ChatMSGPr.MessageListDTO. The send button is
     * rebound here so it always targets the newest client. Any exception during setup, such as a
     * bad URI, is only printed, which leaves the screen without a live connection.
     */
    private void initSocket() {
        TokenUtilss utilss = new TokenUtilss(getApplicationContext());
        sendButton = findViewById(R.id.chatroomp_send);
        Gson gson = new Gson();
        System.out.println("111111111111111111111");
        try {
            System.out.println("2222222222222222222222");
            Map<String, String> map = new HashMap<>();
            map.put("Authorization", utilss.getToken());
            map.put("content-type", "application/json");
            url = new URI("wss://203.0.113.1:9000/privateChat/websocket");
            socketClient = new PrivateWebSocketClient(url, map) {
                @Override
                public void onMessage(String message) {
                    // The base class version only logs; the real handling is the task below.
                    super.onMessage(message);
                    Runnable task = new Runnable() {
                        @Override
                        public void run() {
                            if (chatRoomMessageAdapter == null) {
                                return;
                            }
                            // Each frame is expected to be one message object in the same shape as
                            // the history entries, so it can go straight into the same adapter.
                            ChatMSGPr.MessageListDTO messageListDTO = gson.fromJson(message, ChatMSGPr.MessageListDTO.class);
                            chatRoomMessageAdapter.addMessage(messageListDTO);
                            // 跳转到底部
                            messagelist.scrollToPosition(chatRoomMessageAdapter.getItemCount() - 1);
                        }
                    };
                    handler.postDelayed(task, 10);
                }
            };
            // 与http请求走同一个代理设置
            socketClient.setProxy(ProxySelector.getDefault().select(URI.create("https://" + url.getAuthority())).get(0));
            socketClient.connect();

            sendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty input_text only produces a ToastUtils with a warning text. When the
                    // socket is not open, nothing happens and the text stays in the field.
                    if (input_text.equals("")) {
                        ToastUtils toastUtils = new ToastUtils(PrivateChatActivity.this,"发送的消息不能为空");
                    } else if (socketClient != null && socketClient.isOpen()) {
                        // The message is not added to the local list here. The list only grows
                        // when a frame comes back through onMessage, so scrolling at this point
                        // uses the count before the send.
                        PrMSG chatMSG = new PrMSG(input_text, userid);
                        String jsonMSG = gson.toJson(chatMSG);
                        socketClient.send(jsonMSG);
                        // 跳转到底部
                        messagelist.scrollToPosition(chatRoomMessageAdapter.getItemCount() - 1);
                        // Clearing the field fires onTextChanged, which resets input_text to an
                        // empty string, so a second tap without new input counts as empty.
                        editText.setText("");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the header map into the handshake. Its four callbacks only log, and the anonymous
     * subclass in initSocket adds the real message handling.
     */
    class PrivateWebSocketClient extends WebSocketClient {

        public PrivateWebSocketClient(URI serverUri, Map<String, String> httpHeaders) {
            super(serverUri, httpHeaders);
        }

        @Override
        public void onOpen(ServerHandshake serverHandshake) {
            System.out.println("socket  ok+++++++++++++++++++++++++++");
        }

        @Override
        public void onMessage(String s) {
            System.out.println("socket message ++++++++++++++++++++++++++++++++++++++++++++++");
        }

        @Override
        public void onClose(int i, String s, boolean b) {
            System.out.println(i + "," + s + "socket close ++++++++++++++++++++++++++++++++++++++++++++++++++");
        }

        @Override
        public void onError(Exception e) {
            System.out.println(e + ",socket error ++++++++++++++++++++++++++++++++++++++++++++++++++++++");
        }
    }

    /**
     * Reads the peer's id and name from the intent. Integer.valueOf throws NumberFormatException
     * if the "userid" extra is missing or not a number, which stops onCreate. Only after the
     * user-info call succeeds does the history call start, because the adapter needs the own id in
     * mapstorge. Retrofit delivers these callbacks on the main thread, so the views can be touched
     * directly.
     */
    private void initMessage() {
        String id = getIntent().getStringExtra("userid"); // 对方的id
        String user = getIntent().getStringExtra("username"); // 对方的username
        username.setText(user);
        userid = Integer.valueOf(id);

        // 清除消息未读的状态
        initWeidu();


        mapstorge = new HashMap<>();
        imgmap = new HashMap<>();

        messagelist = findViewById(R.id.chatroomp_message_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PrivateChatActivity.this);
        messagelist.setLayoutManager(linearLayoutManager);

        tokenUtilss = new TokenUtilss(getApplicationContext());
        UserApi userApi = retrofit.create(UserApi.class);
        Call<Res<User>> call = userApi.getUserInfo(tokenUtilss.getToken());
        call.enqueue(new Callback<Res<User>>() {
            @Override
            public void onResponse(Call<Res<User>> call, Response<Res<User>> response) {
                Res<User> res = response.body();
                // A null body, as with an HTTP error status, ends the chain silently: no adapter
                // is created, so live messages keep being dropped.
                if (res == null) {
                    return;
                }
                // Any application code other than 200 leads to a ToastUtils built with the
                // server's message, and the history is never requested.
                if (response.body().getCode() != 200) {
                    ToastUtils toastUtils = new ToastUtils(getApplicationContext(), res.getMessage());
                } else {
                    mapstorge.put("userId",res.getData().getUserId());
                    ChatApi getfriendcount = retrofit.create(ChatApi.class);
                    Call<Res<ChatMSGPr>> call1 = getfriendcount.getMessageSiLiao(tokenUtilss.getToken(), userid);
                    call1.enqueue(new Callback<Res<ChatMSGPr>>() {
                        @Override
                        public void onResponse(Call<Res<ChatMSGPr>> call, Response<Res<ChatMSGPr>> response) {
                            Res<ChatMSGPr> res = response.body();
                            // Same handling as the outer call: a null body or a code other than
                            // 200 leaves the adapter null.
                            if (res == null) {
                                return;
                            }
                            if (response.body().getCode() != 200) {
                                ToastUtils toastUtils = new ToastUtils(getApplicationContext(), res.getMessage());
                            } else {

                                imgmap.put("fromuser",res.getData().getFromUser());
                                imgmap.put("touser",res.getData().getToUser());

                                chatRoomMessageAdapter = new ChatMessagePrivateAdapter(PrivateChatActivity.this,res.getData().getMessageList(),mapstorge,imgmap);
                                messagelist.setAdapter(chatRoomMessageAdapter);
                                // 跳转到底部
                                messagelist.scrollToPosition(chatRoomMessageAdapter.getItemCount() - 1);
                            }
                        }

                        @Override
                        public void onFailure(Call<Res<ChatMSGPr>> call, Throwable t) {
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<Res<User>> call, Throwable t) {

            }
        });
    }

    /**
     * Runs before the history is loaded and uses the userid that initMessage has just parsed. The
     * response is only logged, so the screen does not depend on whether it succeeded.
     */
    private void initWeidu() {
        System.out.println("nnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnn");
        tokenUtilss = new TokenUtilss(getApplicationContext());
        ChatApi chatApi = retrofit.create(ChatApi.class);
        Call<Res> call = chatApi.calWeidu(tokenUtilss.getToken(),userid);
        call.enqueue(new Callback<Res>() {
            @Override
            public void onResponse(Call<Res> call, Response<Res> response) {
                System.out.println("fffffffffff"+String.valueOf(response.body()));
            }

            @Override
            public void onFailure(Call<Res> call, Throwable t) {
                System.out.println(t);
            }
        });
    }

    /**
     * Despite its name, this method also wires the back arrow and the text field. It must run
     * before initSocket, because the send listener reads editText.
     */
    private void initBiaoQing() {
        ImageView back = findViewById(R.id.chatroompr_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        RecyclerView biaoqing = findViewById(R.id.chatroomp_biaoqing);
        ImageView biaoqing_icon = findViewById(R.id.chatroomp_biaoqing_icon);
        LinearLayout biaoqingbox = findViewById(R.id.chatroomp_biaoqing_box);

        editText = findViewById(R.id.chatroomp_input);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                input_text = charSequence.toString();
                System.out.println(input_text);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Gaining focus hides the emoji panel so it does not sit under the keyboard.
                // Losing focus hides the keyboard for the window of the view that lost focus.
                if (b) {
                    biaoqingbox.setVisibility(view.GONE);
                    biaoqing_status = false;
                } else {
                    System.out.println("失去焦点");
                    InputMethodManager inputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        });

        biaoqing_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (biaoqing_status) {
                    // 关闭
                    biaoqingbox.setVisibility(view.GONE);
                    biaoqing_status = false;
                } else {
                    // 显示
                    biaoqingbox.setVisibility(View.VISIBLE);
                    // 清除焦点解决调出窗口首先获取焦点的问题
                    editText.clearFocus();
                    biaoqing_status = true;
                }
            }
        });

        ChatRoomBiaoQingAdapter chatRoomBiaoQingAdapter = new ChatRoomBiaoQingAdapter(this, getEmojiList());
        biaoqing.setAdapter(chatRoomBiaoQingAdapter);
        // Eight columns; the 125 entries from getEmojiList fill 15 full rows plus a sixteenth row
        // of 5.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 8);
        biaoqing.setLayoutManager(gridLayoutManager);
        chatRoomBiaoQingAdapter.setOnClickRecyclerItemListener(new ChatRoomBiaoQingAdapter.onClickRecyclerItemListener() {
            @Override
            public void onRecyclerItemClick(int position, ChatRoomBiaoQingAdapter.ChatAdapterHolder holder) {
                // Rebuilds the list on each click and picks the entry by adapter position. This
                // works because getEmojiList always returns the same entries in the same order as
                // the list passed to the adapter. The result replaces the whole field text.
                editText.setText((input_text == null ? "" : input_text) + getEmojiList().get(position));
            }
        });
    }

    /**
     * Returns a new raw ArrayList on every call, holding 125 strings. Each is a single character
     * written as a Unicode escape, either a surrogate pair or one BMP code unit. Index positions
     * must stay aligned with the grid, so adding or reordering entries changes what each cell
     * inserts.
     */
    private List getEmojiList() {
        ArrayList emojiList = new ArrayList();

        emojiList.add("\uD83D\uDE00");
        emojiList.add("\uD83D\uDE01");
        emojiList.add("\uD83D\uDE02");
        emojiList.add("\uD83D\uDE03");
        emojiList.add("\uD83D\uDE04");
        emojiList.add("\uD83E\uDD23");
        emojiList.add("\uD83D\uDE05");
        emojiList.add("\uD83D\uDE06");
        emojiList.add("\uD83D\uDE07");
        emojiList.add("\uD83D\uDE09");
        emojiList.add("\uD83D\uDE0A");
        emojiList.add("\uD83D\uDE42");
        emojiList.add("\uD83D\uDE43");
        emojiList.add("\uD83D\uDE0B");
        emojiList.add("\uD83D\uDE0C");
        emojiList.add("\uD83D\uDE0D");
        emojiList.add("\uD83D\uDE18");
        emojiList.add("\uD83D\uDE17");
        emojiList.add("\uD83D\uDE19");
        emojiList.add("\uD83D\uDE1C");
        emojiList.add("\uD83D\uDE1D");
        emojiList.add("\uD83E\uDD20");
        emojiList.add("\uD83E\uDD17");
        emojiList.add("\uD83E\uDD21");
        emojiList.add("\uD83D\uDE0F");
        emojiList.add("\uD83D\uDE36");
        emojiList.add("\uD83D\uDE10");
        emojiList.add("\uD83D\uDE11");
        emojiList.add("\uD83D\uDE12");
        emojiList.add("\uD83D\uDE44");
        emojiList.add("\uD83E\uDD14");
        emojiList.add("\uD83E\uDD25");
        emojiList.add("\uD83D\uDE33");
        emojiList.add("\uD83D\uDE1E");
        emojiList.add("\uD83D\uDE1F");
        emojiList.add("\uD83D\uDE20");
        emojiList.add("\uD83D\uDE21");
        emojiList.add("\uD83D\uDE14");
        emojiList.add("\uD83D\uDE15");
        emojiList.add("\uD83D\uDE41");
        emojiList.add("\uD83D\uDE2C");
        emojiList.add("\uD83D\uDE23");
        emojiList.add("\uD83D\uDE16");
        emojiList.add("\uD83D\uDE2B");
        emojiList.add("\uD83D\uDE29");
        emojiList.add("\uD83D\uDE24");
        emojiList.add("\uD83D\uDE2E");
        emojiList.add("\uD83D\uDE31");
        emojiList.add("\uD83D\uDE28");
        emojiList.add("\uD83D\uDE30");
        emojiList.add("\uD83D\uDE2F");
        emojiList.add("\uD83D\uDE26");
        emojiList.add("\uD83D\uDE27");
        emojiList.add("\uD83D\uDE22");
        emojiList.add("\uD83D\uDE25");
        emojiList.add("\uD83D\uDE2A");
        emojiList.add("\uD83E\uDD24");
        emojiList.add("\uD83D\uDE13");
        emojiList.add("\uD83D\uDE35");
        emojiList.add("\uD83D\uDE32");
        emojiList.add("\uD83E\uDD10");
        emojiList.add("\uD83D\uDE37");
        emojiList.add("\uD83E\uDD15");
        emojiList.add("\uD83E\uDD12");
        emojiList.add("\uD83E\uDD22");
        emojiList.add("\uD83E\uDD27");
        emojiList.add("\uD83D\uDE34");
        emojiList.add("\uD83D\uDCA4");
        emojiList.add("\uD83D\uDE08");
        emojiList.add("\uD83D\uDC7F");
        emojiList.add("\uD83D\uDC79");
        emojiList.add("\uD83D\uDC7A");
        emojiList.add("\uD83D\uDCA9");
        emojiList.add("\uD83D\uDC7B");
        emojiList.add("\uD83D\uDC80");
        emojiList.add("\u2620");
        emojiList.add("\uD83D\uDC7D");
        emojiList.add("\uD83E\uDD16");
        emojiList.add("\uD83C\uDF83");
        emojiList.add("\uD83D\uDE3A");
        emojiList.add("\uD83D\uDE38");
        emojiList.add("\uD83D\uDE39");
        emojiList.add("\uD83D\uDE3B");
        emojiList.add("\uD83D\uDE3C");
        emojiList.add("\uD83D\uDE3D");
        emojiList.add("\uD83D\uDE40");
        emojiList.add("\uD83D\uDE3F");
        emojiList.add("\uD83D\uDE3E");
        emojiList.add("\uD83D\uDC50");
        emojiList.add("\uD83D\uDE4C");
        emojiList.add("\uD83D\uDC4F");
        emojiList.add("\uD83D\uDE4F");
        emojiList.add("\uD83E\uDD1D");
        emojiList.add("\uD83D\uDC4D");
        emojiList.add("\uD83D\uDC4E");
        emojiList.add("\uD83D\uDC4A");
        emojiList.add("\u270A");
        emojiList.add("\uD83E\uDD1B");
        emojiList.add("\uD83E\uDD1C");
        emojiList.add("\uD83E\uDD1E");
        emojiList.add("\u270C");
        emojiList.add("\uD83E\uDD18");
        emojiList.add("\uD83D\uDC4C");
        emojiList.add("\uD83D\uDC48");
        emojiList.add("\uD83D\uDC49");
        emojiList.add("\uD83D\uDC46");
        emojiList.add("\uD83D\uDC47");
        emojiList.add("\u261D");
        emojiList.add("\u270B");
        emojiList.add("\uD83E\uDD1A");
        emojiList.add("\uD83D\uDD90");
        emojiList.add("\uD83D\uDD96");
        emojiList.add("\uD83D\uDC4B");
        emojiList.add("\uD83E\uDD19");
        emojiList.add("\uD83D\uDCAA");
        emojiList.add("\uD83D\uDD95");
        emojiList.add("\u270D");
        emojiList.add("\uD83E\uDD33");
        emojiList.add("\uD83D\uDC85");
        emojiList.add("\uD83D\uDC44");
        emojiList.add("\uD83D\uDC45");
        emojiList.add("\uD83D\uDC42");
        emojiList.add("\uD83D\uDC43");
        emojiList.add("\uD83D\uDC41");
        emojiList.add("\uD83D\uDC40");

        // The list is not cached. Callers get a separate copy each time, and changes to one copy
        // never reach the adapter.
        return emojiList;
    }

}
