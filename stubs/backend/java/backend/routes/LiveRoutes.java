// Part of the stand-in for the app's backend: live rooms, streamer certification and room admins.
package backend.routes;

import backend.Response;
import backend.Router;
import backend.Store;

import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import static backend.routes.GuideRoutes.done;
import static backend.routes.GuideRoutes.login;
import static backend.routes.MeetRoutes.brief;

/**
 * Part of the stand-in for the app's backend.
 *
 * LiveApi (getLiveShow and getLivelist are area 1's): the rooms are area 1's table live(id, userId,
 * liveTitle, liveCoverUrl, videoUrl, liveType, isOpen 1 官方直播间); a user's own room is created by the
 * first save. Certification in liveAuth(id, userId, businessLicense, frontIdCard, mobile, status
 * "0" 认证中 / "2" 已认证, is_open 1 禁播); room admins in liveAdmin(id, userId = streamer,
 * adminUserId). The IM itself is Tencent's: the stand-in hands out the user's id and name with a
 * placeholder signature, keeps each seeded room's group (id = the streamer's userId) and posts the
 * entry message to the room's group through the IM stand-in.
 */
public class LiveRoutes {

    public static void register(Router r, Store s) {
        auth(r, s);
        admins(r, s);
        rooms(r, s);
        //每个直播间主播的IM群一直都在
        for (JsonObject room : s.rows("live")) {
            V2TIMManager.createGroupFromServer(Store.str(room, "userId"));
        }
    }

    //主播认证
    private static void auth(Router r, Store s) {
        //没有申请时is_open为-1
        r.get("/live/open/status", login(s, (req, me) -> {
            JsonObject row = s.find("liveAuth", "userId", me.get("userId"));
            JsonObject status = new JsonObject();
            status.add("status", row == null ? null : row.get("status"));
            status.addProperty("is_open", row == null ? -1 : (int) Store.num(row, "is_open"));
            return Response.ok(status);
        }));

        r.post("/live/submitAuthentication", login(s, (req, me) -> {
            JsonObject row = s.find("liveAuth", "userId", me.get("userId"));
            if (row != null && "2".equals(Store.str(row, "status"))) {
                return Response.fail(400, "您已通过认证");
            }
            if (row != null && "0".equals(Store.str(row, "status"))) {
                return Response.fail(400, "认证审核中,请耐心等待");
            }
            JsonObject in = req.json();
            if (row == null) {
                row = new JsonObject();
                row.add("userId", me.get("userId"));
                row.addProperty("is_open", 0);
                s.insert("liveAuth", "id", row);
            }
            for (String key : new String[]{"type", "businessLicense", "frontIdCard", "mobile"}) {
                row.add(key, in.get(key));
            }
            row.addProperty("status", "0");
            row.addProperty("createTime", Store.now());
            return done("提交成功,请等待审核");
        }));
    }

    //直播间管理员
    private static void admins(Router r, Store s) {
        r.get("/live/admin/list", login(s, (req, me) -> {
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject a : s.where("liveAdmin", "userId", me.get("userId"))) {
                users.add(s.find("user", "userId", a.get("adminUserId")));
            }
            return Response.ok(users);
        }));

        //按昵称搜用户
        r.get("/commUser/user/getUserListByName/{text}", login(s, (req, me) -> {
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject u : s.filter("user", u -> Store.str(u, "nickname") != null && Store.str(u, "nickname").contains(req.var("text")))) {
                users.add(brief(u));
            }
            return Response.ok(users);
        }));

        r.post("/live/setLiveAdmin/{id}", login(s, (req, me) -> {
            if (s.find("user", "userId", req.varInt("id")) == null) {
                return Response.fail(404, "用户不存在");
            }
            if (Store.same(me.get("userId"), req.varInt("id"))) {
                return Response.fail(400, "不能设置自己为管理员");
            }
            if (admin(s, me.get("userId").getAsInt(), req.varInt("id")) != null) {
                return Response.fail(400, "该用户已是管理员");
            }
            JsonObject row = new JsonObject();
            row.add("userId", me.get("userId"));
            row.addProperty("adminUserId", req.varInt("id"));
            s.insert("liveAdmin", "id", row);
            return done("设置成功");
        }));

        r.post("/live/cancelLiveAdmin/{id}", login(s, (req, me) -> {
            JsonObject row = admin(s, me.get("userId").getAsInt(), req.varInt("id"));
            if (row == null) {
                return Response.fail(400, "该用户不是管理员");
            }
            s.delete("liveAdmin", "id", row.get("id"));
            return done("已取消管理员");
        }));

        //我是否是该主播的管理员：1是 0否
        r.get("/live/admin", login(s, (req, me) ->
                Response.ok(admin(s, req.queryInt("userId", 0), me.get("userId").getAsInt()) != null ? 1 : 0)));
    }

    //直播间
    private static void rooms(Router r, Store s) {
        r.get("/live/one/info", req -> {
            JsonObject room = s.find("live", "id", req.query("liveId"));
            return room == null ? Response.fail(404, "直播间不存在") : Response.ok(room);
        });

        //进入直播间，观看人次加一，并经IM在直播间群里发进场消息{type:3, nickname, count}
        r.get("/live/enterLive/{liveid}", login(s, (req, me) -> {
            JsonObject room = s.find("live", "id", req.var("liveid"));
            if (room == null) {
                return Response.fail(404, "直播间不存在");
            }
            int count = s.add(room, "watchCount", 1);
            JsonObject enter = new JsonObject();
            enter.addProperty("type", 3);
            enter.add("nickname", me.get("nickname"));
            enter.addProperty("count", count);
            V2TIMManager.sendGroupTextMessageFromServer(enter.toString(), Store.str(room, "userId"));
            return Response.number(count);
        }));

        //IM登录信息：data签名 number用户id url昵称
        r.get("/live/user/sig", login(s, (req, me) -> {
            // Tencent IM expects a UserSig that is an HMAC-SHA256 signature over the user id and
            // expiry, made with the app's secret key; this stub only Base64-encodes "usersig:",
            // the user id and the current time in milliseconds.
            String sig = Base64.getEncoder().encodeToString(("usersig:" + me.get("userId") + ":" + System.currentTimeMillis()).getBytes(StandardCharsets.UTF_8));
            return Response.ok(sig).and("number", me.get("userId")).and("url", me.get("nickname"));
        }));

        //我的直播间
        r.get("/live/info", login(s, (req, me) -> Response.ok(s.where("live", "userId", me.get("userId")))));
        r.get("/live/info2", login(s, (req, me) -> Response.ok(s.where("live", "userId", me.get("userId")))));

        r.put("/live/info", login(s, (req, me) -> {
            JsonObject in = req.json();
            JsonObject room = myRoom(s, me);
            room.add("liveTitle", in.get("liveTitle"));
            room.add("liveCoverUrl", in.get("liveCoverUrl"));
            return done("保存成功");
        }));

        r.post("/live/video/url", login(s, (req, me) -> {
            JsonObject room = myRoom(s, me);
            room.addProperty("videoUrl", req.query("videoUrl"));
            room.addProperty("liveCoverUrl", req.query("coverUrl"));
            room.addProperty("liveTitle", req.query("liveTitle"));
            return done("视频已提交");
        }));

        //开播须已认证且未被禁播
        r.post("/live/openLive", login(s, (req, me) -> {
            JsonObject auth = s.find("liveAuth", "userId", me.get("userId"));
            if (auth == null || !"2".equals(Store.str(auth, "status"))) {
                return Response.fail(400, "请先完成主播认证");
            }
            if (Store.num(auth, "is_open") == 1) {
                return Response.fail(400, "您已被禁播");
            }
            JsonObject in = req.json();
            JsonObject room = myRoom(s, me);
            for (String key : new String[]{"liveTitle", "liveSubtitle", "liveCoverUrl"}) {
                room.add(key, in.get(key));
            }
            room.addProperty("watchCount", 0);
            return Response.ok(room);
        }));

        r.post("/live/closeLive/{id}", login(s, (req, me) -> {
            JsonObject room = s.find("live", "id", req.var("id"));
            if (room == null || !Store.same(room.get("userId"), me.get("userId").getAsInt())) {
                return Response.fail(400, "直播间不存在");
            }
            return done("直播已结束");
        }));
    }

    private static JsonObject admin(Store s, int userId, int adminUserId) {
        List<JsonObject> list = s.filter("liveAdmin", a -> Store.same(a.get("userId"), userId) && Store.same(a.get("adminUserId"), adminUserId));
        return list.isEmpty() ? null : list.get(0);
    }

    //我的直播间，没有就建一个
    private static JsonObject myRoom(Store s, JsonObject me) {
        JsonObject room = s.find("live", "userId", me.get("userId"));
        if (room == null) {
            room = new JsonObject();
            room.add("userId", me.get("userId"));
            room.addProperty("liveTitle", "");
            room.addProperty("liveCoverUrl", "");
            room.addProperty("videoUrl", "");
            room.addProperty("liveType", 1);
            room.addProperty("isOpen", 0);
            s.insert("live", "id", room);
        }
        return room;
    }
}
