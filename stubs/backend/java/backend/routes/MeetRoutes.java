// Part of the stand-in for the app's backend: meet-ups, the message centre, chat and reports.
package backend.routes;

import backend.Auth;
import backend.ChatServer;
import backend.Request;
import backend.Response;
import backend.Router;
import backend.Store;

import static backend.routes.GuideRoutes.done;
import static backend.routes.GuideRoutes.login;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's backend.
 *
 * Meet-ups (YueWanApi): table aboutToPlay(id, userId, state "1" 未开始 / "2" 进行中, planList...),
 * its members in playUser(id, playId, userId, status 1 申请中 / 2 已同意 / 3 已拒绝) and the covers in
 * playBackImage. currentCount counts the organizer plus the agreed members.
 * Private chat (Message, ChatApi): the websocket's table ChatServer.TABLE (fromUserId, toUserId,
 * content, isRead). Public chat (PMessageApi, polled): publicMessage(chatId, userId, chatMessage,
 * type 0 文字 / 1 表情, status 0 已撤回 / 1 正常), stickers in emoji, muted users in postBan(userId).
 * Reports (ChatApi.addtousu) go to report.
 */
public class MeetRoutes {

    public static void register(Router r, Store s) {
        plays(r, s);
        members(r, s);
        privateChat(r, s);
        publicChat(r, s);

        //投诉
        r.post("/report/report/addReport", login(s, (req, me) -> {
            JsonObject row = req.json();
            row.add("userId", me.get("userId"));
            row.addProperty("createTime", Store.now());
            s.insert("report", "id", row);
            return done("投诉已提交");
        }));
    }

    //约玩
    private static void plays(Router r, Store s) {
        r.get("/playBackImage/playBackImage/getPlayBackImage", req -> Response.ok(s.rows("playBackImage")));

        //全部 / 按状态，分页放在data
        r.get("/aboutToPlay/aboutToPlay/getAboutToPlay/{pageNum}/{pageSize}", req ->
                Response.ok(playPage(s, s.rows("aboutToPlay"), req.varInt("pageNum"), req.varInt("pageSize"))));
        r.get("/aboutToPlay/aboutToPlay/getAboutToPlay/{status}/{pageNum}/{pageSize}", req ->
                Response.ok(playPage(s, s.where("aboutToPlay", "state", req.var("status")), req.varInt("pageNum"), req.varInt("pageSize"))));

        //我发布的 / 我参与的，分页放在page
        r.get("/aboutToPlay/aboutToPlay/getLoginUserAboutToPlay", login(s, (req, me) ->
                Response.page(playPage(s, s.where("aboutToPlay", "userId", me.get("userId")), req.queryInt("pageNum", 1), req.queryInt("pageSize", 20)))));
        r.get("/aboutToPlay/aboutToPlay/getMyApplyAboutToPlay", login(s, (req, me) ->
                Response.page(playPage(s, s.filter("aboutToPlay", row -> joined(s, Store.num(row, "id"), me) != null),
                        req.queryInt("pageNum", 1), req.queryInt("pageSize", 20)))));

        //详情，登录时带上是否已申请
        r.get("/aboutToPlay/aboutToPlay/getAboutToPlayById/{id}", req -> {
            JsonObject row = s.find("aboutToPlay", "id", req.varInt("id"));
            if (row == null) {
                return Response.fail(404, "约玩不存在");
            }
            JsonObject info = play(s, row);
            JsonObject me = Auth.user(s, req);
            info.addProperty("apply", me != null && joined(s, req.varInt("id"), me) != null);
            info.add("socialUser", brief(s.find("user", "userId", row.get("userId"))));
            return Response.ok(info);
        });

        r.post("/aboutToPlay/aboutToPlay/insertAboutToPlay", login(s, (req, me) -> {
            JsonObject row = req.json();
            row.add("userId", me.get("userId"));
            row.addProperty("state", "1");
            row.addProperty("createTime", Store.now());
            s.insert("aboutToPlay", "id", row);
            return done("创建成功");
        }));

        r.delete("/aboutToPlay/aboutToPlay/deleteAboutToPlayById/{id}", owner(s, (req, me, play) -> {
            for (JsonObject m : s.where("playUser", "playId", req.varInt("id"))) {
                s.delete("playUser", "id", m.get("id"));
            }
            s.delete("aboutToPlay", "id", req.varInt("id"));
            return done("删除成功");
        }));

        r.put("/aboutToPlay/aboutToPlay/startAboutToPlay/{id}", owner(s, (req, me, play) -> {
            play.addProperty("state", "2");
            return done("约玩已开始");
        }));

        //退出我参与的约玩
        r.post("/aboutToPlay/aboutToPlay/exitAboutToPlay/{id}", login(s, (req, me) -> {
            JsonObject m = joined(s, req.varInt("id"), me);
            if (m == null) {
                return Response.fail(400, "您没有参与该约玩");
            }
            s.delete("playUser", "id", m.get("id"));
            return done("已退出该约玩");
        }));
    }

    //约玩成员：申请、审批、移出
    private static void members(Router r, Store s) {
        r.post("/playUser/playUser/appliAboutPlay/{id}", login(s, (req, me) -> {
            JsonObject play = s.find("aboutToPlay", "id", req.varInt("id"));
            if (play == null) {
                return Response.fail(404, "约玩不存在");
            }
            if (Store.same(play.get("userId"), me.get("userId").getAsInt())) {
                return Response.fail(400, "不能申请自己发起的约玩");
            }
            if (joined(s, req.varInt("id"), me) != null) {
                return Response.fail(400, "已申请加入,请勿重复申请");
            }
            JsonObject m = new JsonObject();
            m.addProperty("playId", req.varInt("id"));
            m.add("userId", me.get("userId"));
            m.addProperty("status", 1);
            m.addProperty("createTime", Store.now());
            s.insert("playUser", "id", m);
            return done("已申请,等待发起者审批");
        }));

        //某约玩某状态的成员
        r.get("/playUser/playUser/getAppliedUser/{id}/{status}", login(s, (req, me) -> {
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject m : s.filter("playUser", m -> Store.same(m.get("playId"), req.varInt("id"))
                    && Store.same(m.get("status"), req.varInt("status")))) {
                users.add(brief(s.find("user", "userId", m.get("userId"))));
            }
            return Response.ok(users);
        }));

        //别人对我发起的约玩的申请
        r.get("/playUser/playUser/getMyApplyUser", login(s, (req, me) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject play : s.where("aboutToPlay", "userId", me.get("userId"))) {
                for (JsonObject m : s.filter("playUser", m -> Store.same(m.get("playId"), Store.num(play, "id"))
                        && Store.same(m.get("status"), 1))) {
                    JsonObject item = new JsonObject();
                    item.add("userId", m.get("userId"));
                    item.add("socialUser", brief(s.find("user", "userId", m.get("userId"))));
                    JsonObject about = new JsonObject();
                    about.add("id", play.get("id"));
                    about.add("title", play.get("title"));
                    item.add("aboutToPlay", about);
                    list.add(item);
                }
            }
            return Response.ok(list);
        }));

        r.put("/playUser/playUser/agreePlayUser/{id}/{uid}", owner(s, (req, me, play) -> {
            JsonObject m = member(s, req.varInt("id"), req.varInt("uid"), 1);
            if (m == null) {
                return Response.fail(400, "申请不存在");
            }
            if (Store.num(play, "travelCount") > 0 && count(s, play) >= Store.num(play, "travelCount")) {
                return Response.fail(400, "人数已满");
            }
            m.addProperty("status", 2);
            return done("已同意");
        }));
        r.put("/playUser/playUser/refusePlayUser/{id}/{uid}", owner(s, (req, me, play) -> {
            JsonObject m = member(s, req.varInt("id"), req.varInt("uid"), 1);
            if (m == null) {
                return Response.fail(400, "申请不存在");
            }
            m.addProperty("status", 3);
            return done("已拒绝");
        }));
        r.put("/playUser/playUser/kickOutPlayUser/{id}/{uid}", owner(s, (req, me, play) -> {
            JsonObject m = member(s, req.varInt("id"), req.varInt("uid"), 2);
            if (m == null) {
                return Response.fail(400, "该用户不是成员");
            }
            s.delete("playUser", "id", m.get("id"));
            return done("已移出");
        }));
    }

    //私聊：会话列表、未读、历史，读聊天服务的表
    private static void privateChat(Router r, Store s) {
        r.get("/chatnew/privatechat/getChatList", login(s, (req, me) -> {
            int my = me.get("userId").getAsInt();
            //对方id -> 会话，按最后一条消息从新到旧
            Map<Integer, JsonObject> chats = new LinkedHashMap<>();
            List<JsonObject> rows = desc(s.filter(ChatServer.TABLE, m -> Store.same(m.get("fromUserId"), my) || Store.same(m.get("toUserId"), my)), "id");
            for (JsonObject m : rows) {
                int other = Store.same(m.get("fromUserId"), my) ? m.get("toUserId").getAsInt() : m.get("fromUserId").getAsInt();
                JsonObject chat = chats.get(other);
                if (chat == null) {
                    chat = brief(s.find("user", "userId", other));
                    chat.addProperty("userId", other);
                    chat.add("lastMessage", m.get("content"));
                    chat.addProperty("unReadCount", 0);
                    chats.put(other, chat);
                }
                if (Store.same(m.get("toUserId"), my) && Store.num(m, "isRead") == 0) {
                    s.add(chat, "unReadCount", 1);
                }
            }
            return Response.ok(new ArrayList<>(chats.values()));
        }));

        r.post("/chatnew/privatechat/clearUnRead/{userid}", login(s, (req, me) -> {
            for (JsonObject m : s.filter(ChatServer.TABLE, m -> Store.same(m.get("fromUserId"), req.varInt("userid"))
                    && Store.same(m.get("toUserId"), me.get("userId").getAsInt()))) {
                m.addProperty("isRead", 1);
            }
            return Response.ok();
        }));

        //与某人的聊天记录，fromUser是我
        r.get("/chat/privateChat/listPage/{userid}", login(s, (req, me) -> {
            int my = me.get("userId").getAsInt();
            int other = req.varInt("userid");
            JsonObject data = new JsonObject();
            data.add("fromUser", brief(me));
            data.add("toUser", brief(s.find("user", "userId", other)));
            data.add("messageList", Store.array(s.filter(ChatServer.TABLE, m ->
                    Store.same(m.get("fromUserId"), my) && Store.same(m.get("toUserId"), other)
                            || Store.same(m.get("fromUserId"), other) && Store.same(m.get("toUserId"), my))));
            return Response.ok(data);
        }));
    }

    //公共聊天室，页面轮询最新一条
    private static void publicChat(Router r, Store s) {
        r.get("/emoji/getEmoji", req -> Response.ok(s.rows("emoji")));

        //最近150条未撤回的消息，从旧到新
        r.get("/pubmsg/getMsg", req -> {
            List<JsonObject> rows = s.filter("publicMessage", m -> Store.num(m, "status") != 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : rows.subList(Math.max(0, rows.size() - 150), rows.size())) {
                list.add(withAvatar(s, m));
            }
            return Response.ok(list);
        });

        r.get("/pubmsg/getMsgOne", req -> {
            List<JsonObject> rows = s.rows("publicMessage");
            return Response.ok(rows.isEmpty() ? null : withAvatar(s, rows.get(rows.size() - 1)));
        });

        r.post("/pubmsg/addMsg", login(s, (req, me) -> {
            if (banned(s, me)) {
                return Response.fail(400, "您的账号涉嫌违规,已被禁言");
            }
            JsonObject in = req.json();
            JsonObject m = new JsonObject();
            m.add("userId", me.get("userId"));
            m.add("chatMessage", in.get("chatMessage"));
            m.addProperty("type", Store.num(in, "type") == 0 ? 0 : 1);
            m.addProperty("status", 1);
            m.addProperty("createTime", Store.now());
            s.insert("publicMessage", "chatId", m);
            return Response.ok();
        }));

        //撤回自己的消息
        r.post("/pubmsg/backMsg", login(s, (req, me) -> {
            JsonObject m = s.find("publicMessage", "chatId", req.query("id"));
            if (m == null || !Store.same(m.get("userId"), me.get("userId").getAsInt())) {
                return Response.fail(400, "只能撤回自己的消息");
            }
            m.addProperty("status", 0);
            return done("已撤回");
        }));

        //当前用户是否被禁言
        r.get("/commUser/user/currentUserWetherBannerPost", login(s, (req, me) -> Response.flag(banned(s, me), null)));
    }

    //按字段从大到小
    static List<JsonObject> desc(List<JsonObject> rows, String field) {
        rows.sort(Comparator.comparingDouble((JsonObject row) -> Store.num(row, field)).reversed());
        return rows;
    }

    //用户的id、昵称、头像
    static JsonObject brief(JsonObject user) {
        JsonObject o = new JsonObject();
        if (user != null) {
            o.add("userId", user.get("userId"));
            o.add("nickname", user.get("nickname"));
            o.add("avatar", user.get("avatar"));
        }
        return o;
    }

    //发起人操作：约玩须是我的
    interface OwnerHandler {
        Response handle(Request req, JsonObject me, JsonObject play) throws Exception;
    }

    private static Router.Handler owner(Store s, OwnerHandler h) {
        return login(s, (req, me) -> {
            JsonObject play = s.find("aboutToPlay", "id", req.varInt("id"));
            if (play == null || !Store.same(play.get("userId"), me.get("userId").getAsInt())) {
                return Response.fail(400, "约玩不存在或您不是发起者");
            }
            return h.handle(req, me, play);
        });
    }

    //新的在前，带上现有人数
    private static JsonObject playPage(Store s, List<JsonObject> rows, int pageNum, int pageSize) {
        JsonObject page = Store.page(desc(rows, "id"), pageNum, pageSize);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : Store.slice(rows, pageNum, pageSize)) {
            list.add(play(s, row));
        }
        page.add("list", Store.array(list));
        return page;
    }

    private static JsonObject play(Store s, JsonObject row) {
        JsonObject o = row.deepCopy();
        o.addProperty("currentCount", count(s, row));
        return o;
    }

    //发起人加已同意的成员
    private static int count(Store s, JsonObject play) {
        return 1 + s.filter("playUser", m -> Store.same(m.get("playId"), Store.num(play, "id")) && Store.same(m.get("status"), 2)).size();
    }

    //我在该约玩里申请中或已同意的记录
    private static JsonObject joined(Store s, double playId, JsonObject me) {
        List<JsonObject> list = s.filter("playUser", m -> Store.same(m.get("playId"), playId)
                && Store.same(m.get("userId"), me.get("userId").getAsInt()) && Store.num(m, "status") != 3);
        return list.isEmpty() ? null : list.get(0);
    }

    private static JsonObject member(Store s, int playId, int userId, int status) {
        List<JsonObject> list = s.filter("playUser", m -> Store.same(m.get("playId"), playId)
                && Store.same(m.get("userId"), userId) && Store.same(m.get("status"), status));
        return list.isEmpty() ? null : list.get(0);
    }

    private static JsonObject withAvatar(Store s, JsonObject m) {
        JsonObject o = m.deepCopy();
        o.add("avatar", brief(s.find("user", "userId", m.get("userId"))).get("avatar"));
        return o;
    }

    private static boolean banned(Store s, JsonObject me) {
        return s.find("postBan", "userId", me.get("userId")) != null;
    }
}
