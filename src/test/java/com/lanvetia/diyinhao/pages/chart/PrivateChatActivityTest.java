/*
 * Tests the one-to-one chat screen between user ids 1 and 3: the history it loads, marking the
 * other side's messages read, sending over the activity's websocket with an emoji from the picker,
 * a message from the other side's own websocket, and sending after the screen is stopped and
 * restarted. Messages are rows of the backend's chat table; helpers read list rows through
 * laid-out view holders and wait for the list to reach a given size. The first test puts back, in
 * a finally block, the rows it added and the read flags it set, so a failed assertion still leaves
 * the table as found.
 */
package com.lanvetia.diyinhao.pages.chart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URI;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import backend.Auth;
import backend.ChatServer;
import backend.Store;

/** Private chat over the websocket, emoji there. */
public class PrivateChatActivityTest extends AppTestBase {

    private static RecyclerView messages(PrivateChatActivity a) {
        return a.findViewById(R.id.chatroomp_message_list);
    }

    //消息经socket到达后页面延时10毫秒再加进列表
    private static void arrives(PrivateChatActivity a, int count) {
        // Idle alone runs only the tasks already due on the paused main looper clock, so each
        // check moves that clock 20 ms ahead to let the delayed add run; it fails after
        // waitUntil's ten seconds.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return messages(a).getAdapter().getItemCount() == count;
        });
    }

    private static String text(PrivateChatActivity a, int position, int id) {
        return ((TextView) holder(messages(a), position).itemView.findViewById(id)).getText().toString();
    }

    //小明(1)和旅行者(3)之间的消息
    private static List<JsonObject> between() {
        // Matches rows in either direction between the two users, so sent and received messages
        // both count.
        return backend.store().filter(ChatServer.TABLE, m -> Store.same(m.get("fromUserId"), 1) && Store.same(m.get("toUserId"), 3)
                || Store.same(m.get("fromUserId"), 3) && Store.same(m.get("toUserId"), 1));
    }

    @Test
    public void historySendingAndTheOtherSidesMessage() throws Exception {
        // The rows present at the start, kept so the finally block deletes only messages this test
        // added.
        List<JsonObject> before = between();
        WebSocketClient traveller = null;
        try {
            loginAs("13800000001");
            // as the message centre's row opens it
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivateChatActivity.class)
                    .putExtra("userid", "3").putExtra("username", "旅行者");
            PrivateChatActivity a = Robolectric.buildActivity(PrivateChatActivity.class, intent).setup().get();
            assertEquals("旅行者", ((TextView) a.findViewById(R.id.siliao_username)).getText().toString());
            waitUntil(() -> messages(a).getAdapter() != null);
            // The history holds two messages before anything is sent, the first from the other
            // side and so shown as a left bubble.
            assertEquals(2, messages(a).getAdapter().getItemCount());
            assertEquals("请问故宫要提前预约吗？", text(a, 0, R.id.message_left_text));
            // opening the chat marks 旅行者's messages read
            waitUntil(() -> Store.num(backend.store().find(ChatServer.TABLE, "id", 5), "isRead") == 1);
            // Sending needs the activity's socket to be open, so the test waits for it before
            // pressing send.
            waitUntil(() -> a.socketClient.isOpen());

            a.findViewById(R.id.chatroomp_send).performClick();
            // An empty input is refused with a toast before anything is sent.
            assertEquals("发送的消息不能为空", ShadowToast.getTextOfLatestToast());
            EditText input = a.findViewById(R.id.chatroomp_input);
            input.setText("要提前一天");
            a.findViewById(R.id.chatroomp_biaoqing_icon).performClick();
            assertEquals(View.VISIBLE, a.findViewById(R.id.chatroomp_biaoqing_box).getVisibility());
            // The first emoji of the picker is appended after the text already typed, and the box
            // stays open.
            holder(a.findViewById(R.id.chatroomp_biaoqing), 0).itemView.performClick();
            assertEquals("要提前一天\uD83D\uDE00", input.getText().toString());
            a.findViewById(R.id.chatroomp_send).performClick();
            assertEquals("", input.getText().toString());
            // The sent message comes back through the socket as the third row, on the right side.
            arrives(a, 3);
            assertEquals("要提前一天\uD83D\uDE00", text(a, 2, R.id.message_right_text));
            assertEquals(View.VISIBLE, holder(messages(a), 2).itemView.findViewById(R.id.message_right).getVisibility());

            // 旅行者 answers from his own connection
            traveller = new WebSocketClient(new URI("wss://203.0.113.1:9000/privateChat/websocket"),
                    Collections.singletonMap("Authorization", Auth.login(backend.store(), "13800000003"))) {
                public void onOpen(ServerHandshake handshake) {
                }

                public void onMessage(String message) {
                }

                public void onClose(int code, String reason, boolean remote) {
                }

                public void onError(Exception e) {
                }
            };
            // The other side's client reaches the backend through its port as an HTTP proxy, as
            // the app's requests do through the JVM proxy settings; connectBlocking waits for the
            // handshake before sending.
            traveller.setProxy(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", backend.port())));
            traveller.connectBlocking();
            // Addressed by toUserId to user 1, the message reaches the open screen as a fourth,
            // left-side row.
            traveller.send("{\"content\":\"好的谢谢\",\"toUserId\":1}");
            arrives(a, 4);
            assertEquals("好的谢谢", text(a, 3, R.id.message_left_text));
            assertEquals(View.VISIBLE, holder(messages(a), 3).itemView.findViewById(R.id.message_left).getVisibility());
        } finally {
            if (traveller != null) {
                traveller.closeBlocking();
            }
            for (JsonObject m : between()) {
                if (!before.contains(m)) {
                    backend.store().delete(ChatServer.TABLE, "id", m.get("id"));
                }
            }
            // The read flags of ids 4 and 5 go back to 0 so the read check holds again in a later
            // run.
            backend.store().find(ChatServer.TABLE, "id", 4).addProperty("isRead", 0);
            backend.store().find(ChatServer.TABLE, "id", 5).addProperty("isRead", 0);
        }
    }

    @Test
    public void sendingWorksAgainAfterComingBackToTheChat() {
        loginAs("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivateChatActivity.class)
                .putExtra("userid", "3").putExtra("username", "旅行者");
        ActivityController<PrivateChatActivity> controller = Robolectric.buildActivity(PrivateChatActivity.class, intent).setup();
        PrivateChatActivity a = controller.get();
        waitUntil(() -> messages(a).getAdapter() != null);
        // away to the report screen and back
        a.findViewById(R.id.pchart_jubao).performClick();
        // The report click leaves the screen, the controller walks it through stop and restart,
        // and the socket must be open again before the send is tried.
        controller.pause().stop().restart().start().resume();
        waitUntil(() -> a.socketClient.isOpen());
        ((EditText) a.findViewById(R.id.chatroomp_input)).setText("我回来了");
        a.findViewById(R.id.chatroomp_send).performClick();
        arrives(a, 3);
        assertEquals("我回来了", text(a, 2, R.id.message_right_text));
    }
}
