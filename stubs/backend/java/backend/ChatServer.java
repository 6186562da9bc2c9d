// Part of the stand-in for the app's backend: the private chat's websocket.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;

/**
 * Part of the stand-in for the app's backend.
 *
 * wss://.../privateChat/websocket (PrivateChatActivity), served on its own loopback port; the proxy
 * relays tunnels carrying a websocket upgrade here, after TLS. The handshake's Authorization header
 * names the user. A frame is bean PrMSG {content, toUserId}; it is stored in table "privateMessage"
 * as {id, fromUserId, toUserId, content, createTime, isRead:0} and that row is sent back to the
 * sender and to every open connection of the addressee (bean ChatMSGPr.MessageListDTO reads
 * fromUserId and content). The chat list, unread and history routes read the same table.
 */
public class ChatServer extends WebSocketServer {

    public static final String TABLE = "privateMessage";

    private final Store store;
    private final CountDownLatch started = new CountDownLatch(1);

    ChatServer(Store store) {
        super(new InetSocketAddress("127.0.0.1", 0));
        this.store = store;
        setReuseAddr(true);
    }

    //启动并等到端口可用
    void startAndWait() throws InterruptedException {
        start();
        started.await();
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        Integer userId = store.userIdOf(handshake.getFieldValue("Authorization"));
        if (!handshake.getResourceDescriptor().startsWith("/privateChat/websocket") || userId == null) {
            conn.close(CloseFrame.POLICY_VALIDATION, "请先登录");
            return;
        }
        conn.setAttachment(userId);
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        Integer from = conn.getAttachment();
        JsonObject in = new JsonParser().parse(text).getAsJsonObject();
        JsonObject row = new JsonObject();
        row.addProperty("fromUserId", from);
        row.add("toUserId", in.get("toUserId"));
        row.addProperty("content", Store.str(in, "content"));
        row.addProperty("createTime", Store.now());
        row.addProperty("isRead", 0);
        String json;
        synchronized (store) {
            store.insert(TABLE, "id", row);
            json = row.toString();
        }
        conn.send(json);
        for (WebSocket other : getConnections()) {
            if (other != conn && other.isOpen() && Store.same(in.get("toUserId"), other.<Integer>getAttachment())) {
                other.send(json);
            }
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception e) {
        System.out.println("[backend] chat error: " + e);
    }
}
