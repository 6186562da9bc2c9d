/*
 * Runs a public chat room screen: onCreate sets up the status bar, the input box with its two
 * picker grids, the message list, a mute check, a tappable animation and a polling loop, in that
 * order. History loads only after the user-info call returns code 200 and stores the user's id in
 * mapstorge; the adapter built from that history is what the poller and the focus listener append
 * to or scroll, so they return early while it is null. A typed message is first checked on one
 * server (retrofit) and, if not flagged, posted to the other (retrofit2). The poller fetches one
 * newest message every 2 seconds and appends it only when its chat id differs from the last one
 * shown. initSocket is a separate setup path that sends text over a WebSocket instead.
 */
package com.lanvetia.diyinhao.pages.chart;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.AppApi;
import com.lanvetia.diyinhao.api.UserApi;
import com.lanvetia.diyinhao.api.pmessage.PMessageApi;
import com.lanvetia.diyinhao.bean.ChatMSGPc;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.User;
import com.lanvetia.diyinhao.bean.chat.EmojiBao;
import com.lanvetia.diyinhao.bean.chat.pMessge;
import com.lanvetia.diyinhao.pages.yuewan.YueWanActivity;
import com.lanvetia.diyinhao.utils.StatusBarUtils;
import com.lanvetia.diyinhao.utils.ToastUtils;
import com.lanvetia.diyinhao.utils.TokenUtilss;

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

public class PublicChartActivity extends AppCompatActivity {
    /**
     * Client for the user-info, mute and sensitive-word calls; it is built as a field initializer,
     * so it exists before onCreate runs.
     */
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.10:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    /**
     * Second client, used for the message history, the single-message poll, sending, and the
     * server-side picker list.
     */
    Retrofit retrofit2 = new Retrofit.Builder()
            .baseUrl("https://203.0.113.20:9099")
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    /**
     * Created in onCreate from the application context; every request below passes its token as
     * the first argument.
     */
    TokenUtilss tokenUtilss;
    /**
     * Assigned only in initSocket, together with url; the polling path in initRefush never touches
     * it.
     */
    MyWebSocketClient socketClient;
    URI url;

    /**
     * Stays null until the history request succeeds; the poller, the focus listener and the
     * keyboard listener all read it.
     */
    ChatRoomMessageAdapter chatRoomMessageAdapter;

    /**
     * Newest message on screen, compared by chat id: set from the tail of the history (null for an
     * empty list) and from each poll result that gets appended.
     */
    pMessge lastMessage;

    RecyclerView messagelist;

    /**
     * Holds the key "userId" once user info arrives; the same map instance is passed to the
     * message adapter, and the poller compares each result's user id against it.
     */
    Map<String,Integer> mapstorge;

    /**
     * Whether the picker box is open; toggled by the picker icon and reset to false whenever the
     * input gains focus.
     */
    boolean biaoqing_status = false;

    /**
     * Mirror of the input box, kept current by the TextWatcher; both send handlers and the grid
     * click read this field, not the EditText.
     */
    String input_text = "";

    LinearLayout sendButton;

    EditText editText;

    /**
     * Copied from the mute endpoint's flag; while true, both send handlers show a toast and
     * return. It starts false, so sending is allowed until that response arrives.
     */
    boolean cansend = false;
    /**
     * Assigned at the end of onCreate and used only by the focus listener's delayed scroll;
     * initRefush and initSocket declare local Handlers of the same name that shadow it.
     */
    Handler handler;

    /**
     * Read only once, when initBiaoQing chooses which of the two grids starts visible.
     */
    boolean biaoqingbao = false;

    /**
     * Chat id of the last poll result that was appended; starts at 0, and the own-message branch
     * of the poller checks it before adding.
     */
    Integer lastId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_chart);
        tokenUtilss = new TokenUtilss(getApplicationContext());
        mapstorge = new HashMap<>();
        initStatus();
        // initBiaoQing assigns editText, which the send callbacks set up later in initRefush clear
        // on success, so it must run before any send can complete.
        initBiaoQing();

        initMessage();
        initJinyan();
        initGif();

        initRefush();

         handler = new Handler();
    }

    /**
     * Loads the drawable through Glide, so an animated resource plays in the ImageView; tapping it
     * opens YueWanActivity.
     */
    private void initGif (){
        ImageView imageView = (ImageView) findViewById(R.id.chart_gif);
        Glide.with(this).load(R.drawable.chart_gif).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PublicChartActivity.this, YueWanActivity.class));
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        System.out.println("mmmmmmmmmmmmmm");
    }

    /**
     * Asks the user endpoint for the mute flag and stores it in cansend; an empty body or a
     * failure leaves cansend unchanged.
     */
    private void initJinyan(){
        retrofit.create(UserApi.class).getUserjinyan(tokenUtilss.getToken()).enqueue(new Callback<Res>() {
            @Override
            public void onResponse(Call<Res> call, Response<Res> response) {
                if (response.body() == null) return;
                cansend = response.body().isFlag();
            }

            @Override
            public void onFailure(Call<Res> call, Throwable t) {

            }
        });
    }


    /**
     * Puts the status bar into light mode for this activity through StatusBarUtils.
     */
    private void initStatus(){
        StatusBarUtils statusBarUtils = new StatusBarUtils();
        statusBarUtils.statusBarLightMode(this);
    }

    /**
     * Starts the 2-second poll for new messages and installs the send-button handler for typed
     * text.
     */
    private void initRefush(){
        sendButton = findViewById(R.id.chatroom_send);

        Gson gson = new Gson();


        // The no-argument Handler binds to the looper of the thread calling onCreate, the main
        // thread, so the polling runnable and its view updates run there; the override only
        // delegates.
        Handler handler = new Handler(){
            @Override
            public boolean sendMessageAtTime(Message msg, long uptimeMillis) {

                return super.sendMessageAtTime(msg, uptimeMillis);

            }
        };


        // The first tick fires 2000 ms after setup, giving the history request time to build the
        // adapter first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // poll the newest message every 2 seconds, while the screen lives
                if (isDestroyed()) return;
                // The request is asynchronous, so the reschedule at the end of run does not wait
                // for it; a slow reply can arrive after the next tick has already fired.
                retrofit2.create(PMessageApi.class).getMsgOne(tokenUtilss.getToken()).enqueue(new Callback<Res<pMessge>>() {
                    @Override
                    public void onResponse(Call<Res<pMessge>> call, Response<Res<pMessge>> response) {
                        // Results that arrive before the history adapter exists are dropped;
                        // lastMessage is then taken from the history tail instead.
                        if (response.body() == null || response.body().getData() == null || chatRoomMessageAdapter == null) return;
                        Res<pMessge> res = response.body();
                        pMessge pm = res.getData();
                        // Append rule: the chat id must differ from lastMessage's (or there is no
                        // lastMessage yet) and status must be nonzero. Example: lastMessage has
                        // chat id 41; a poll returning 41 is ignored, while 42 with status 1 goes
                        // on to the user check. A result with status 0 is never shown.
                        if((lastMessage == null || !pm.getChatId().equals(lastMessage.getChatId())) && pm.getStatus() != 0  ){
                            // Splits on whether the poll result was written by the stored user id;
                            // before user info arrives, mapstorge.get returns null, so every
                            // result takes the other branch.
                            if(pm.getUserId().equals(mapstorge.get("userId"))){
                                // Own messages get an extra check against lastId, which both
                                // branches update together with lastMessage.
                                if(!lastId.equals(pm.getChatId())){
                                    lastId = pm.getChatId();
                                    lastMessage = pm;
                                    chatRoomMessageAdapter.addMessage(pm);
                                    // The new message is the last row, index getItemCount() - 1;
                                    // with 10 rows this scrolls to index 9.
                                    messagelist.scrollToPosition(chatRoomMessageAdapter.getItemCount() - 1);
                                }
                            }
                            else{
                                System.out.println("ggg");
                                // Messages from other users are appended once they pass the
                                // chat-id and status test, without the lastId check.
                                lastId = pm.getChatId();
                                lastMessage = pm;
                                chatRoomMessageAdapter.addMessage(pm);
                                messagelist.scrollToPosition(chatRoomMessageAdapter.getItemCount() - 1);


                            }




                        }
                    }

                    @Override
                    public void onFailure(Call<Res<pMessge>> call, Throwable t) {

                    }
                });

                // Reschedules from inside run whatever the network result, so the loop keeps going
                // every 2000 ms until isDestroyed stops it.
                handler.postDelayed(this, 2000);
            }
        }, 2000);

        // Text send path: empty check, mute check, sensitive-word check on retrofit, then the post
        // to retrofit2.
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the exact empty string is refused; a message of spaces passes this check.
                if(input_text.equals("")){
                    new ToastUtils(PublicChartActivity.this,"发送的消息不能为空");
                    return;
                }
                else{
                    // A true cansend from the mute endpoint blocks sending with a toast.
                    if(cansend == true ){
                        new ToastUtils(PublicChartActivity.this,"您的账号涉嫌违规,已被禁言");
                        return;
                    }
                    else{
                        // Typed text is sent as type 0; picker items from the server grid use type
                        // 1.
                        pMessge msgPc =new pMessge();
                        msgPc.setChatMessage(input_text);
                        msgPc.setType(0);
                        retrofit.create((AppApi.class)).mingan(tokenUtilss.getToken(),msgPc.getChatMessage()).enqueue(new Callback<Res>() {
                            @Override
                            public void onResponse(Call<Res> call, Response<Res> response) {
                                if (response.body() == null) return;
                                // Any code other than 200 shows a login toast and nothing is sent.
                                if(response.body().getCode() == 200){


                                    Boolean data= response.body().isFlag();
                                    // A true flag means the text was rejected; a toast is shown
                                    // and the input keeps its text so the user can edit it.
                                    if(data){
                                        new ToastUtils(getApplicationContext(),"包含敏感词汇,请检查");
                                    }else{
                                        // The post response only clears the input; the message
                                        // itself appears on screen when the poller fetches it. If
                                        // the post fails, the input keeps its text.
                                        retrofit2.create(PMessageApi.class).addMsg(tokenUtilss.getToken(),msgPc).enqueue(new Callback<Res>() {
                                            @Override
                                            public void onResponse(Call<Res> call, Response<Res> response) {
                                                editText.setText("");

                                            }

                                            @Override
                                            public void onFailure(Call<Res> call, Throwable t) {

                                            }
                                        });

                                    }

                                }else{
                                    new ToastUtils(getApplicationContext(),"请登录");
                                }
                            }

                            @Override
                            public void onFailure(Call<Res> call, Throwable t) {

                            }
                        });

                    }

                }

            }
        });
    }
    /**
     * Alternate setup: polls every 3000 ms starting after 10 ms and appends each result without
     * comparing ids, then opens a WebSocket with the token as the Authorization header and sends
     * typed text as JSON over it.
     */
    private void initSocket(){
        sendButton = findViewById(R.id.chatroom_send);

        Gson gson = new Gson();


        Handler handler = new Handler(){
            @Override
            public boolean sendMessageAtTime(Message msg, long uptimeMillis) {

                return super.sendMessageAtTime(msg, uptimeMillis);

            }
        };


        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                retrofit2.create(PMessageApi.class).getMsgOne(tokenUtilss.getToken()).enqueue(new Callback<Res<pMessge>>() {
                    @Override
                    public void onResponse(Call<Res<pMessge>> call, Response<Res<pMessge>> response) {
                        // Unlike initRefush, there is no check on the data or the adapter here,
                        // and no duplicate check, so the same newest message is appended on every
                        // tick.
                        if (response.body() == null) return;
                        Res<pMessge> res = response.body();
                        pMessge pm = res.getData();
                        chatRoomMessageAdapter.addMessage(pm);
                        messagelist.scrollToPosition(chatRoomMessageAdapter.getItemCount() - 1);
                    }

                    @Override
                    public void onFailure(Call<Res<pMessge>> call, Throwable t) {

                    }
                });

                // Reschedules every 3000 ms with no stop condition inside run.
                handler.postDelayed(this, 3000);
            }
        }, 10);


        try {
            Map<String,String> uriHeader = new HashMap<String,String>();
            uriHeader.put("Authorization",tokenUtilss.getToken());
            uriHeader.put("content-type","application/json");
            // The WebSocket endpoint shares its host and port with the first Retrofit client.
            url = new URI("wss://203.0.113.10:9000/publicChat/websocket");

            // The anonymous subclass keeps the base onMessage logging, then posts an empty
            // runnable through the local handler after 10 ms.
            socketClient =  new MyWebSocketClient(url,uriHeader){
                @Override
                public void onMessage(String message) {
                    super.onMessage(message);

                    Runnable scrollRunnable1 = new Runnable() {
                        public void run() {
                        }
                    };
                    handler.postDelayed(scrollRunnable1, 10);
                }

            };
            // connectBlocking waits on the calling thread until the handshake finishes or fails;
            // any exception inside the try skips the listener below and is only printed.
            socketClient.connectBlocking();

            sendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(input_text.equals("")){
                        new ToastUtils(PublicChartActivity.this,"发送的消息不能为空");
                        return;
                    }
                    else{
                        if(cansend == true ){

                            new ToastUtils(PublicChartActivity.this,"您的账号涉嫌违规,已被禁言");
                            return;
                        }
                        else{
                            // The click does nothing unless the socket exists and is open.
                            if(socketClient != null ){

                                if(socketClient.isOpen()){
                                    ChatMSGPc msgPc =new ChatMSGPc(input_text);
                                    retrofit.create((AppApi.class)).mingan(tokenUtilss.getToken(),msgPc.getContent()).enqueue(new Callback<Res>() {
                                        @Override
                                        public void onResponse(Call<Res> call, Response<Res> response) {
                                            if (response.body() == null) return;
                                            if(response.body().getCode() == 200){


                                                Boolean data= response.body().isFlag();
                                                if(data){
                                                    new ToastUtils(getApplicationContext(),"包含敏感词汇,请检查");
                                                }else{
                                                    // Gson serializes the ChatMSGPc to JSON, and that
                                                    // string is what the socket sends; the input is
                                                    // cleared right after send is called.
                                                    String msg = gson.toJson(msgPc);
                                                    socketClient.send(msg);
                                                    editText.setText("");

                                                }

                                            }else{
                                                new ToastUtils(getApplicationContext(),"请登录");
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<Res> call, Throwable t) {

                                        }
                                    });

                                }
                            }
                        }

                    }

                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }



    }
    /**
     * Watches global layout on the decor view to pad the content view by the keyboard height.
     */
    private void initKeyboardListener(){

        final View decor = this.getWindow().getDecorView();
        final View view = this.findViewById(android.R.id.content);


        ViewTreeObserver.OnGlobalLayoutListener listener = getGlobalLayoutListener(decor, view);
        decor.getViewTreeObserver().addOnGlobalLayoutListener(listener);

    }

    /**
     * Computes the keyboard height as screen height minus the visible window frame. Example:
     * screen 2340 px and visible frame 1500 px give 840, so the content view gets 840 px of bottom
     * padding and the list scrolls to its last row.
     */
    private ViewTreeObserver.OnGlobalLayoutListener getGlobalLayoutListener(final View decor, final View view) {
        return new ViewTreeObserver.OnGlobalLayoutListener() {

            public void onGlobalLayout() {
                android.graphics.Rect r = new android.graphics.Rect();
                // 获取当前界面可视部分
                decor.getWindowVisibleDisplayFrame(r);
                // 获取屏幕的高度
                int screenHeight = decor.getContext().getResources().getDisplayMetrics().heightPixels;
                // 此处就是用来获取键盘的高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
                int heightDifference = screenHeight - r.height();

                if (heightDifference > 0) {
                    // setPadding triggers another layout pass, which calls this listener again;
                    // comparing with the current padding first stops the listener from re-applying
                    // the same value on every pass.
                    if(view.getPaddingBottom() != heightDifference){
                        // 在键盘被弹出的时候更改底部距离， 一般为键盘的高度
                        messagelist.scrollToPosition(chatRoomMessageAdapter.getItemCount() - 1);
                        view.setPadding(0, 0, 0, heightDifference);

                    }
                } else {

                    // Resets only when padding is still set, for the same layout-loop reason as
                    // above.
                    if(view.getPaddingBottom() != 0){
                        // 在键盘消失的时候恢复底部的距离
                        view.setPadding(0, 0, 0, 0);
                    }

                }
            }
        };
    }

    /**
     * Sets up the message list and loads history in two chained steps: user info first, then the
     * message list, so mapstorge holds "userId" before the adapter receives it.
     */
    private void initMessage(){

        messagelist = findViewById(R.id.chatroom_message_list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        messagelist.setLayoutManager(layoutManager);
        UserApi userApi = retrofit.create(UserApi.class);

        userApi.getUserInfo(tokenUtilss.getToken()).enqueue(new Callback<Res<User>>() {
            @Override
            public void onResponse(Call<Res<User>> call, Response<Res<User>> response) {
                if (response.body() == null) return;
                Res<User> res = response.body();

                System.out.println(res);

                // On code 200 the data is read without a null check; any other code shows the
                // server's message as a toast.
                if(response.body().getCode() == 200){
                    mapstorge.put("userId",res.getData().getUserId());
                    System.out.println(mapstorge.get("userId") + "0000");
                    // The history call starts only after the user id is stored, so the adapter can
                    // compare message owners from its first bind.
                    retrofit2.create(PMessageApi.class).getMessageList150(tokenUtilss.getToken()).enqueue(new Callback<Res<List<pMessge>>>() {
                        @Override
                        public void onResponse(Call<Res<List<pMessge>>> call, Response<Res<List<pMessge>>> response) {
                            if (response.body() == null) return;
                            Res<List<pMessge>> res = response.body();
                            // The last element becomes lastMessage; for a list of 3 that is index
                            // 2. An empty list gives null, so the first poll result passes the
                            // chat-id test.
                            lastMessage = res.getData().isEmpty() ? null : res.getData().get(res.getData().size() - 1);
                            System.out.println("123" + lastMessage);
                            // The adapter keeps the fetched list and the shared mapstorge; later
                            // poll results are added through addMessage.
                            chatRoomMessageAdapter = new ChatRoomMessageAdapter(PublicChartActivity.this,res.getData(),mapstorge);
                            messagelist.setAdapter(chatRoomMessageAdapter);
                            messagelist.scrollToPosition(chatRoomMessageAdapter.getItemCount() - 1);

                        }

                        @Override
                        public void onFailure(Call<Res<List<pMessge>>> call, Throwable t) {

                        }
                    });

                }else{
                    new ToastUtils(getApplicationContext(),response.body().getMessage());
                }

            }

            @Override
            public void onFailure(Call<Res<User>> call, Throwable t) {

            }
        });
    }

    /**
     * Wires the back and report controls, the two picker grids and their tabs, the picker toggle,
     * and the input box's text and focus listeners.
     */
    private void initBiaoQing(){
        ImageView imageView = findViewById(R.id.chatroom_back);
        TextView textview = findViewById(R.id.chart_jubao);

        textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens TouSuActivity on top of the chat.
                startActivity(new Intent(PublicChartActivity.this, TouSuActivity.class));

            }
        });


        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen; the poller then stops at its next tick through the
                // isDestroyed check.
                finish();
            }
        });
        RecyclerView biaoqing_recycleview = findViewById(R.id.chatroom_biaoqing1);
        RecyclerView biaoqing2_recycle = findViewById(R.id.chatroom_biaoqing2);
        RelativeLayout biaoqing_btn = findViewById(R.id.biaoqing_btn);
        RelativeLayout biaoqing_bao_btn = findViewById(R.id.biaoqingbao_btn);
        // Each tab shows one grid and hides the other, so at most one grid is visible inside the
        // box.
        biaoqing_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                biaoqing_recycleview.setVisibility(View.VISIBLE);
                biaoqing2_recycle.setVisibility(View.GONE);
            }
        });

        biaoqing_bao_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                biaoqing2_recycle.setVisibility(View.VISIBLE);
                biaoqing_recycleview.setVisibility(View.GONE);
            }
        });


        // Chooses the grid that starts visible from biaoqingbao.
        if(biaoqingbao){
            biaoqing2_recycle.setVisibility(View.VISIBLE);
            biaoqing_recycleview.setVisibility(View.GONE);
        }
        else{
            biaoqing_recycleview.setVisibility(View.VISIBLE);
            biaoqing2_recycle.setVisibility(View.GONE);
        }
        ImageView biaoqingIcon = findViewById(R.id.chatroom_biaoqing_icon);
        RelativeLayout biaoqingbox = findViewById(R.id.chatroom_biaoqing_box);
        editText = findViewById(R.id.chatroom_input);
        // The local grid uses 8 columns; the server grid below uses 5.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 8);
        biaoqing_recycleview.setLayoutManager(gridLayoutManager);
        biaoqing2_recycle.setLayoutManager(new GridLayoutManager(this,5));

        // Loads the server-side picker items; the grid stays without an adapter if this call fails
        // or returns no body.
        retrofit2.create(PMessageApi.class).getEmoji(tokenUtilss.getToken()).enqueue(new Callback<Res<List<EmojiBao>>>() {
            @Override
            public void onResponse(Call<Res<List<EmojiBao>>> call, Response<Res<List<EmojiBao>>> response) {
                if (response.body() == null) return;
                // The fetched list is captured so a click can read the item at the clicked
                // position.
                List<EmojiBao> data = response.body().getData();
                ChatRoomBaoAdapter chatRoomAdapter = new ChatRoomBaoAdapter(PublicChartActivity.this,response.body().getData());
                biaoqing2_recycle.setAdapter(chatRoomAdapter);
                chatRoomAdapter.setOnClickRecyclerItemListener(new ChatRoomBaoAdapter.onClickRecyclerItemListener() {
                    @Override
                    public void onRecyclerItemClick(int position, ChatRoomBaoAdapter.ChatAdapterHolder holder) {

                        // A server grid item is sent directly as a type 1 message holding its
                        // emojiSrc, with no sensitive-word check and no mute check.
                        pMessge msg = new pMessge();
                        msg.setChatMessage(data.get(position).getEmojiSrc());
                        msg.setType(1);
                        retrofit2.create(PMessageApi.class).addMsg(tokenUtilss.getToken(),msg).enqueue(new Callback<Res>() {
                            @Override
                            public void onResponse(Call<Res> call, Response<Res> response) {
                                // Clears the input box on response even though the sent item did
                                // not come from it, so any typed text is lost.
                                editText.setText("");

                            }

                            @Override
                            public void onFailure(Call<Res> call, Throwable t) {

                            }
                        });

                    }
                });
            }

            @Override
            public void onFailure(Call<Res<List<EmojiBao>>> call, Throwable t) {

            }
        });

        // getEmojiList builds a fresh list on each call; since every call adds the same items in
        // the same order, the adapter's positions match the list built again in the click handler.
        ChatRoomBiaoQingAdapter chatRoomBiaoQingAdapter = new ChatRoomBiaoQingAdapter(this,getEmojiList());
        biaoqing_recycleview.setAdapter(chatRoomBiaoQingAdapter);
        chatRoomBiaoQingAdapter.setOnClickRecyclerItemListener(new ChatRoomBiaoQingAdapter.onClickRecyclerItemListener() {
            @Override
            public void onRecyclerItemClick(int position, ChatRoomBiaoQingAdapter.ChatAdapterHolder holder) {
                // Appends the picked item to the current text. Example: input "hi" plus item 0
                // becomes "hi" followed by that item; setText then fires the TextWatcher, which
                // writes the new text back into input_text.
                String input = input_text == null ? "" : input_text;
                input += getEmojiList().get(position);
                editText.setText(input);
            }
        });
        // Toggles the picker box; opening it clears focus from the input, which runs the focus
        // listener's lost-focus branch and hides the keyboard.
        biaoqingIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("ggg" + biaoqing_status);
                if(biaoqing_status){
                    biaoqingbox.setVisibility(View.GONE);
                    biaoqing_status = false;
                }else{
                    biaoqingbox.setVisibility(View.VISIBLE);
                    editText.clearFocus();
                    biaoqing_status = true;

                }
            }
        });



        // Only onTextChanged does work; it keeps input_text equal to the whole current text.
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s holds the complete new contents, not just the changed part, so this assignment
                // replaces the field each time.
                input_text = s.toString();
                System.out.println(input_text);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });

        // Gaining focus closes the picker box and scrolls to the end; losing focus hides the
        // keyboard and scrolls to the end.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    biaoqingbox.setVisibility(View.GONE);
                    biaoqing_status = false;
                    // The history may not have loaded yet; with no adapter there is nothing to
                    // scroll.
                    if (chatRoomMessageAdapter == null) return;
                    messagelist.scrollToPosition(chatRoomMessageAdapter.getItemCount() - 1);
                    // A second scroll 10 ms later runs after the layout has changed, so the last
                    // row is still in view once the keyboard has resized the screen.
                    Runnable scrollRunnable = new Runnable() {
                        public void run() {
                            messagelist.scrollToPosition(chatRoomMessageAdapter.getItemCount() - 1);
                        }
                    };
                    handler.postDelayed(scrollRunnable, 10);
                }else{
                    System.out.println("失去焦点");
                    // HIDE_NOT_ALWAYS hides the keyboard unless it was opened explicitly by the
                    // user.
                    InputMethodManager inputManager = (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
                    if (inputManager != null) {
                        inputManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    if (chatRoomMessageAdapter != null) messagelist.scrollToPosition(chatRoomMessageAdapter.getItemCount() - 1);

                }
            }
        });




    }

    /**
     * Returns a new raw List of 125 strings, most written as UTF-16 surrogate pairs, which feeds
     * the 8-column grid and its click handler.
     */
    private List getEmojiList(){
        List result = new ArrayList();
        result.add("\uD83D\uDE00");result.add("\uD83D\uDE01");result.add("\uD83D\uDE02");result.add("\uD83D\uDE03");result.add("\uD83D\uDE04");result.add("\uD83E\uDD23");
        result.add("\uD83D\uDE05");result.add("\uD83D\uDE06");result.add("\uD83D\uDE07");result.add("\uD83D\uDE09");result.add("\uD83D\uDE0A");result.add("\uD83D\uDE42");
        result.add("\uD83D\uDE43");result.add("\uD83D\uDE0B");result.add("\uD83D\uDE0C");result.add("\uD83D\uDE0D");result.add("\uD83D\uDE18");result.add("\uD83D\uDE17");
        result.add("\uD83D\uDE19");result.add("\uD83D\uDE1C");result.add("\uD83D\uDE1D");result.add("\uD83E\uDD20");result.add("\uD83E\uDD17");result.add("\uD83E\uDD21");
        result.add("\uD83D\uDE0F");result.add("\uD83D\uDE36");result.add("\uD83D\uDE10");result.add("\uD83D\uDE11");result.add("\uD83D\uDE12");result.add("\uD83D\uDE44");
        result.add("\uD83E\uDD14");result.add("\uD83E\uDD25");result.add("\uD83D\uDE33");result.add("\uD83D\uDE1E");result.add("\uD83D\uDE1F");result.add("\uD83D\uDE20");
        result.add("\uD83D\uDE21");result.add("\uD83D\uDE14");result.add("\uD83D\uDE15");result.add("\uD83D\uDE41");result.add("\uD83D\uDE2C");result.add("\uD83D\uDE23");
        result.add("\uD83D\uDE16");result.add("\uD83D\uDE2B");result.add("\uD83D\uDE29");result.add("\uD83D\uDE24");result.add("\uD83D\uDE2E");result.add("\uD83D\uDE31");
        result.add("\uD83D\uDE28");result.add("\uD83D\uDE30");result.add("\uD83D\uDE2F");result.add("\uD83D\uDE26");result.add("\uD83D\uDE27");result.add("\uD83D\uDE22");
        result.add("\uD83D\uDE25");result.add("\uD83D\uDE2A");result.add("\uD83E\uDD24");result.add("\uD83D\uDE13");result.add("\uD83D\uDE35");result.add("\uD83D\uDE32");
        result.add("\uD83E\uDD10");result.add("\uD83D\uDE37");result.add("\uD83E\uDD15");result.add("\uD83E\uDD12");result.add("\uD83E\uDD22");result.add("\uD83E\uDD27");
        result.add("\uD83D\uDE34");result.add("\uD83D\uDCA4");result.add("\uD83D\uDE08");result.add("\uD83D\uDC7F");result.add("\uD83D\uDC79");result.add("\uD83D\uDC7A");
        result.add("\uD83D\uDCA9");result.add("\uD83D\uDC7B");result.add("\uD83D\uDC80");result.add("\u2620");result.add("\uD83D\uDC7D");result.add("\uD83E\uDD16");
        result.add("\uD83C\uDF83");result.add("\uD83D\uDE3A");result.add("\uD83D\uDE38");result.add("\uD83D\uDE39");result.add("\uD83D\uDE3B");result.add("\uD83D\uDE3C");
        result.add("\uD83D\uDE3D");result.add("\uD83D\uDE40");result.add("\uD83D\uDE3F");result.add("\uD83D\uDE3E");result.add("\uD83D\uDC50");result.add("\uD83D\uDE4C");
        result.add("\uD83D\uDC4F");result.add("\uD83D\uDE4F");result.add("\uD83E\uDD1D");result.add("\uD83D\uDC4D");result.add("\uD83D\uDC4E");result.add("\uD83D\uDC4A");
        result.add("\u270A");result.add("\uD83E\uDD1B");result.add("\uD83E\uDD1C");result.add("\uD83E\uDD1E");result.add("\u270C");result.add("\uD83E\uDD18");
        result.add("\uD83D\uDC4C");result.add("\uD83D\uDC48");result.add("\uD83D\uDC49");result.add("\uD83D\uDC46");result.add("\uD83D\uDC47");result.add("\u261D");
        result.add("\u270B");result.add("\uD83E\uDD1A");result.add("\uD83D\uDD90");result.add("\uD83D\uDD96");result.add("\uD83D\uDC4B");result.add("\uD83E\uDD19");
        result.add("\uD83D\uDCAA");result.add("\uD83D\uDD95");result.add("\u270D");result.add("\uD83E\uDD33");result.add("\uD83D\uDC85");result.add("\uD83D\uDC44");
        result.add("\uD83D\uDC45");result.add("\uD83D\uDC42");result.add("\uD83D\uDC43");result.add("\uD83D\uDC41");result.add("\uD83D\uDC40");
        return result;
    }

    /**
     * WebSocket client whose callbacks only log; the Java-WebSocket library calls them on its own
     * thread, not on the main thread.
     */
    class MyWebSocketClient extends WebSocketClient{
        /**
         * Passes the URI and the headers sent during the handshake straight to WebSocketClient.
         */
        public MyWebSocketClient(URI serverUri,  Map<String, String> httpHeaders) {
            super(serverUri, httpHeaders);

        }

        @Override
        public void onOpen(ServerHandshake handshakedata) {
            System.out.println("socket  ok+++++++++++++++++++++++++++");

        }

        /**
         * Base handler only logs; initSocket's subclass calls it before doing its own work.
         */
        @Override
        public void onMessage(String message) {
            System.out.println("socket message ++++++++++++++++++++++++++++++++++++++++++++++");
        }

        /**
         * Logs the close code and reason; nothing reconnects the client.
         */
        @Override
        public void onClose(int code, String reason, boolean remote) {

            System.out.println(code +"," + reason +"socket close ++++++++++++++++++++++++++++++++++++++++++++++++++");
        }

        @Override
        public void onError(Exception ex) {
            System.out.println(ex+",socket error ++++++++++++++++++++++++++++++++++++++++++++++++++++++");
        }
    }
}
