// Stand-in for the Tencent IM SDK's V2TIMManager: the IM cloud is replaced by one in-process state per JVM.
// Every call acts as the user last logged in, so a test can log in as another user to send as them.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class V2TIMManager {
    //错误码
    private static final int ERR_NOT_LOGGED_IN = 6014;
    private static final int ERR_GROUP_NOT_FOUND = 10010;
    private static final int ERR_NOT_GROUP_MEMBER = 10007;
    private static final int ERR_GROUP_ID_IN_USE = 10021;

    private static final V2TIMManager instance = new V2TIMManager();
    //连接监听
    private static final List<V2TIMSDKListener> sdkListeners = new ArrayList<>();
    //消息监听 -> 所属用户:加监听时归当前用户,上次登录之后加的监听归下一个登录的用户
    //(页面先加监听再异步登录,其间测试可能正以别的用户身份登录)
    private static final Map<V2TIMSimpleMsgListener, String> msgListeners = new LinkedHashMap<>();
    private static final List<V2TIMSimpleMsgListener> addedSinceLogin = new ArrayList<>();
    //群ID -> 群成员
    private static final Map<String, Set<String>> groups = new HashMap<>();
    //服务端建的群(主播的直播间群),重置后仍在
    private static final Set<String> serverGroups = new LinkedHashSet<>();
    //当前登录用户
    private static String currentUser;
    private static int groupSeq = 0;
    private static int msgSeq = 0;

    public static V2TIMManager getInstance() {
        return instance;
    }

    /**
     * A fixed string, where the SDK returns its own version.
     */
    public String getVersion() {
        return "local";
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.add(listener);
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    //初始化:向连接监听报告连接中、连接成功
    public void initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        for (V2TIMSDKListener listener : sdkListeners) {
            post(listener::onConnecting);
            post(listener::onConnectSuccess);
        }
    }

    /**
     * userSig is never checked, so any user ID logs in at once. The SDK verifies the signature and
     * can fail the login.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        currentUser = userID;
        for (V2TIMSimpleMsgListener listener : addedSinceLogin) {
            msgListeners.put(listener, userID);
        }
        addedSinceLogin.clear();
        post(callback::onSuccess);
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        msgListeners.put(listener, currentUser);
        addedSinceLogin.add(listener);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        msgListeners.remove(listener);
        addedSinceLogin.remove(listener);
    }

    //建群,groupID为空时生成一个;建群者入群
    public void createGroup(String groupType, String groupID, String groupName, V2TIMValueCallback<String> callback) {
        if (currentUser == null) {
            post(() -> callback.onError(ERR_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        if (groupID != null && groups.containsKey(groupID)) {
            post(() -> callback.onError(ERR_GROUP_ID_IN_USE, "group id already in use"));
            return;
        }
        String id = groupID != null ? groupID : "group" + (++groupSeq);
        Set<String> members = new LinkedHashSet<>();
        members.add(currentUser);
        groups.put(id, members);
        post(() -> callback.onSuccess(id));
    }

    /**
     * The message is ignored, and joining a group twice succeeds without change.
     */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (currentUser == null) {
            post(() -> callback.onError(ERR_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        Set<String> members = groups.get(groupID);
        if (members == null) {
            post(() -> callback.onError(ERR_GROUP_NOT_FOUND, "group not found"));
            return;
        }
        members.add(currentUser);
        post(callback::onSuccess);
    }

    //群文本消息:发给群里除自己外的每个成员的监听,再回调发送成功;本地不分优先级,按发送顺序送达
    public void sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        String sender = currentUser;
        if (sender == null) {
            post(() -> callback.onError(ERR_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        Set<String> members = groups.get(groupID);
        if (members == null) {
            post(() -> callback.onError(ERR_GROUP_NOT_FOUND, "group not found"));
            return;
        }
        if (!members.contains(sender)) {
            post(() -> callback.onError(ERR_NOT_GROUP_MEMBER, "not a group member"));
            return;
        }
        V2TIMMessage message = new V2TIMMessage(deliver(text, groupID, members, sender));
        post(() -> callback.onSuccess(message));
    }

    //服务端(REST接口)建群,群一直保留
    public static void createGroupFromServer(String groupID) {
        serverGroups.add(groupID);
        groups.putIfAbsent(groupID, new LinkedHashSet<>());
    }

    //服务端(REST接口)以管理员身份发群文本消息:群里每个成员的监听都收到
    public static void sendGroupTextMessageFromServer(String text, String groupID) {
        post(() -> {
            Set<String> members = groups.get(groupID);
            if (members != null) {
                deliver(text, groupID, members, "administrator");
            }
        });
    }

    //把群文本消息送到群里除发送者外每个成员的监听,返回消息ID
    private static String deliver(String text, String groupID, Set<String> members, String sender) {
        String msgID = String.valueOf(++msgSeq);
        V2TIMGroupMemberInfo senderInfo = new V2TIMGroupMemberInfo(sender);
        for (Map.Entry<V2TIMSimpleMsgListener, String> entry : msgListeners.entrySet()) {
            String owner = entry.getValue();
            if (owner != null && !owner.equals(sender) && members.contains(owner)) {
                V2TIMSimpleMsgListener listener = entry.getKey();
                post(() -> listener.onRecvGroupTextMessage(msgID, groupID, senderInfo, text));
            }
        }
        return msgID;
    }

    //清空云端状态:登录、监听和群都回到刚启动时,只剩服务端建的空群
    public static void reset() {
        sdkListeners.clear();
        msgListeners.clear();
        addedSinceLogin.clear();
        groups.clear();
        for (String id : serverGroups) {
            groups.put(id, new LinkedHashSet<>());
        }
        currentUser = null;
    }

    //回调都在主线程
    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
