// Part of the stand-in for the app's backend: the server the app reaches through the JVM proxy.
package backend;

import backend.routes.Area1Routes;
import backend.routes.AuthRoutes;
import backend.routes.FileRoutes;

import javax.net.ssl.SSLSocket;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.SequenceInputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiConsumer;

/**
 * Part of the stand-in for the app's backend.
 *
 * A small HTTP/1.1 server on 127.0.0.1 that answers for every host the app calls. The app reaches
 * it through the JVM's standard proxy settings: http.proxyHost=127.0.0.1, http.proxyPort=port(),
 * and the same for https.proxyHost/https.proxyPort. Plain requests come in absolute form
 * ("GET http://203.0.113.10:9000/... HTTP/1.1"); HTTPS and websocket traffic comes as CONNECT
 * tunnels. A tunnel whose first byte is a TLS record (0x16) is decrypted with a certificate made at
 * start for the https hosts in the code (see Tls); a tunnel (decrypted or plain) whose first
 * request is a websocket upgrade is relayed byte for byte to the chat server (ChatServer); any
 * other tunnel serves HTTP inside. Requests that came without TLS, other than for /files/, are
 * kept for takePlainRequests().
 *
 * start() sets javax.net.ssl.trustStore, trustStorePassword and trustStoreType to a keystore that
 * trusts that certificate, so the in-process client accepts it: start the backend before the app
 * makes its first TLS call (the JDK keeps a default SSL context once one is made).
 *
 * Seed data: system property backend.seed, else stubs/backend/seed.json from the working
 * directory. Routes come from the classes listed in AREAS.
 */
public class Backend {

    //各区域的路由类：加一个区域就在这里加一行
    static final List<BiConsumer<Router, Store>> AREAS = Arrays.asList(
            AuthRoutes::register,
            FileRoutes::register,
            backend.routes.ArticleRoutes::register,
            backend.routes.WallRoutes::register,
            backend.routes.ScenicRoutes::register,
            backend.routes.GuideRoutes::register,
            backend.routes.CertRoutes::register,
            backend.routes.UserRoutes::register,
            backend.routes.MeetRoutes::register,
            backend.routes.LiveRoutes::register,
            backend.routes.TreasureRoutes::register,
            Area1Routes::register
    );

    private final Store store;
    private final Router router = new Router();
    private final ServerSocket server;
    private final ChatServer chat;
    private final Set<Socket> sockets = ConcurrentHashMap.newKeySet();
    //已读到请求头、还没写完回答的请求数
    private final AtomicInteger inFlight = new AtomicInteger();
    //不经TLS收到的请求（媒体文件除外）
    private final Set<String> plain = ConcurrentHashMap.newKeySet();

    private Backend(Store store, ServerSocket server, ChatServer chat) {
        this.store = store;
        this.server = server;
        this.chat = chat;
    }

    //启动，port为0时任选空闲端口；返回时已在监听
    public static Backend start(int port) throws Exception {
        Store store = Store.load(new File(System.getProperty("backend.seed", "stubs/backend/seed.json")));
        Tls.context();
        System.setProperty("javax.net.ssl.trustStore", Tls.trustStore().getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", Tls.PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        ChatServer chat = new ChatServer(store);
        chat.startAndWait();
        ServerSocket server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress("127.0.0.1", port));
        Backend backend = new Backend(store, server, chat);
        for (BiConsumer<Router, Store> area : AREAS) {
            area.accept(backend.router, store);
        }
        Thread accept = new Thread(backend::acceptLoop, "backend-accept");
        accept.setDaemon(true);
        accept.start();
        return backend;
    }

    public int port() {
        return server.getLocalPort();
    }

    public Store store() {
        return store;
    }

    //有请求正在处理
    public boolean busy() {
        return inFlight.get() > 0;
    }

    //取出并清空不经TLS收到的请求
    public Set<String> takePlainRequests() {
        Set<String> taken = new TreeSet<>(plain);
        plain.removeAll(taken);
        return taken;
    }

    public void stop() {
        close(server);
        for (Socket socket : sockets) {
            close(socket);
        }
        try {
            chat.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static void main(String[] args) throws Exception {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("[backend] listening on 127.0.0.1:" + backend.port() + ", CA certificate " + Tls.pem());
        Thread.currentThread().join();
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                sockets.add(socket);
                Thread t = new Thread(() -> connection(socket), "backend-connection");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                //服务已停止
            }
        }
    }

    private void connection(Socket socket) {
        try {
            serve(socket, socket.getInputStream(), socket.getOutputStream(), null, null);
        } catch (Exception e) {
            //连接断开
        } finally {
            close(socket);
            sockets.remove(socket);
        }
    }

    //在一个连接上逐个回答请求（keep-alive）
    private void serve(Socket socket, InputStream in, OutputStream out, String tunnelHost, Head head) throws Exception {
        if (head == null) {
            head = readHead(in);
        }
        while (head != null) {
            if ("CONNECT".equals(head.method)) {
                tunnel(socket, in, out, head.target);
                return;
            }
            boolean keepAlive = "HTTP/1.1".equals(head.version) && !"close".equalsIgnoreCase(head.headers.get("Connection"));
            inFlight.incrementAndGet();
            try {
                Request req = request(head, readBody(in, head), tunnelHost);
                if (!(socket instanceof SSLSocket) && !req.path().startsWith("/files/")) {
                    plain.add(req.host() + req.path());
                }
                Response res = dispatch(req);
                byte[] body = res.bytes();
                String status = "HTTP/1.1 " + res.status() + (res.status() == 200 ? " OK" : res.status() == 404 ? " Not Found" : " Error")
                        + "\r\nContent-Type: " + res.contentType()
                        + "\r\nContent-Length: " + body.length
                        + "\r\nConnection: " + (keepAlive ? "keep-alive" : "close") + "\r\n\r\n";
                out.write(status.getBytes(StandardCharsets.ISO_8859_1));
                out.write(body);
                out.flush();
            } finally {
                inFlight.decrementAndGet();
            }
            if (!keepAlive) {
                return;
            }
            head = readHead(in);
        }
    }

    private Response dispatch(Request req) {
        Response res;
        synchronized (store) {
            try {
                res = router.handle(req);
            } catch (Exception e) {
                e.printStackTrace();
                res = Response.error(e);
            }
            res.bytes();
        }
        System.out.println("[backend] " + req.method() + " " + req.host() + req.path() + " -> " + res.status());
        return res;
    }

    //绝对形式取URI里的主机，否则取Host头
    private static Request request(Head head, byte[] body, String tunnelHost) {
        String target = head.target;
        String host;
        if (target.startsWith("http://") || target.startsWith("https://")) {
            String rest = target.substring(target.indexOf("//") + 2);
            int slash = rest.indexOf('/');
            host = slash < 0 ? rest : rest.substring(0, slash);
            target = slash < 0 ? "/" : rest.substring(slash);
        } else {
            host = head.headers.containsKey("Host") ? head.headers.get("Host") : tunnelHost;
        }
        int q = target.indexOf('?');
        String path = q < 0 ? target : target.substring(0, q);
        String query = q < 0 ? null : target.substring(q + 1);
        return new Request(head.method, stripPort(host), path, query, head.headers, body);
    }

    //CONNECT隧道：TLS就解密，websocket就转给聊天服务，其余按HTTP处理
    private void tunnel(Socket socket, InputStream in, OutputStream out, String target) throws Exception {
        out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
        int first = in.read();
        if (first < 0) {
            return;
        }
        InputStream consumed = new ByteArrayInputStream(new byte[]{(byte) first});
        if (first == 0x16) {
            socket = Tls.context().getSocketFactory().createSocket(socket, consumed, true);
            in = socket.getInputStream();
            out = socket.getOutputStream();
        } else {
            in = new SequenceInputStream(consumed, in);
        }
        Head head = readHead(in);
        if (head != null && "websocket".equalsIgnoreCase(head.headers.get("Upgrade"))) {
            if (!(socket instanceof SSLSocket)) {
                plain.add(stripPort(target) + " " + head.target);
            }
            relay(socket, in, out, head.raw);
            return;
        }
        serve(socket, in, out, stripPort(target), head);
    }

    //把隧道原样接到聊天服务的端口
    private void relay(Socket socket, InputStream in, OutputStream out, byte[] head) throws IOException {
        try (Socket ws = new Socket("127.0.0.1", chat.getPort())) {
            OutputStream wsOut = ws.getOutputStream();
            wsOut.write(head);
            wsOut.flush();
            InputStream wsIn = ws.getInputStream();
            Thread back = new Thread(() -> {
                pump(wsIn, out);
                close(socket);
            }, "backend-relay");
            back.setDaemon(true);
            back.start();
            pump(in, wsOut);
        }
    }

    private static void pump(InputStream in, OutputStream out) {
        byte[] buf = new byte[8192];
        try {
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (IOException e) {
            //一端关闭
        }
    }

    private static class Head {
        String method;
        String target;
        String version;
        Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        byte[] raw;
    }

    //读到空行为止；连接在请求之间关闭时返回null
    private static Head readHead(InputStream in) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        int last4 = 0;
        while (last4 != 0x0d0a0d0a) {
            int c = in.read();
            if (c < 0) {
                if (raw.size() == 0) {
                    return null;
                }
                throw new EOFException();
            }
            raw.write(c);
            last4 = (last4 << 8) | c;
        }
        Head head = new Head();
        head.raw = raw.toByteArray();
        String[] lines = new String(head.raw, StandardCharsets.UTF_8).split("\r\n");
        String[] first = lines[0].split(" ");
        head.method = first[0];
        head.target = first[1];
        head.version = first.length > 2 ? first[2] : "HTTP/1.0";
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon > 0) {
                head.headers.put(lines[i].substring(0, colon).trim(), lines[i].substring(colon + 1).trim());
            }
        }
        return head;
    }

    //按Content-Length或chunked读请求体
    private static byte[] readBody(InputStream in, Head head) throws IOException {
        String te = head.headers.get("Transfer-Encoding");
        if (te != null && te.toLowerCase().contains("chunked")) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            while (true) {
                int size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16);
                if (size == 0) {
                    while (!readLine(in).isEmpty()) {
                        //跳过trailer
                    }
                    return body.toByteArray();
                }
                body.write(readFully(in, size));
                readLine(in);
            }
        }
        String length = head.headers.get("Content-Length");
        return readFully(in, length == null ? 0 : Integer.parseInt(length));
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        int c;
        while ((c = in.read()) != '\n') {
            if (c < 0) {
                throw new EOFException();
            }
            if (c != '\r') {
                sb.append((char) c);
            }
        }
        return sb.toString();
    }

    private static byte[] readFully(InputStream in, int n) throws IOException {
        byte[] buf = new byte[n];
        int off = 0;
        while (off < n) {
            int r = in.read(buf, off, n - off);
            if (r < 0) {
                throw new EOFException();
            }
            off += r;
        }
        return buf;
    }

    private static String stripPort(String host) {
        if (host == null) {
            return "";
        }
        int colon = host.lastIndexOf(':');
        return colon > 0 ? host.substring(0, colon) : host;
    }

    private static void close(java.io.Closeable c) {
        try {
            c.close();
        } catch (IOException e) {
            //忽略
        }
    }
}
