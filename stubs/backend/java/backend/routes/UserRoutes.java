// Part of the stand-in for the app's backend: user profiles, follows and the "mine" screens.
package backend.routes;

import backend.Response;
import backend.Router;
import backend.Store;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.routes.GuideRoutes.done;
import static backend.routes.GuideRoutes.login;

/**
 * Part of the stand-in for the app's backend.
 *
 * UserApi's profiles and follows, GuanZhuAndFenSiApi, FaBuLiuYanApi (my posts on the message
 * wall, table messageBoard with messageId and userId), YiJianFanKui (table feedback), Setting
 * (table cooperation), the gold-seed page (table kingDetail) and AppApi.calUser, which deletes
 * the account. Follows are rows of follow (id, userId follows concerUserId).
 */
public class UserRoutes {

    //他人主页展示的字段
    private static final String[] INFO = {"userId", "nickname", "avatar", "gender", "age", "personalWords", "cityName",
            "hometown", "occupation", "constellation", "birthday", "hobby", "audioUrl"};
    //资料修改不能改的字段
    private static final String[] FIXED = {"userId", "phone", "identiId", "isSeed", "createTime"};

    public static void register(Router r, Store s) {
        profiles(r, s);
        follows(r, s);
        mine(r, s);
    }

    //用户资料
    private static void profiles(Router r, Store s) {
        r.get("/commUser/user/getUserInfo/{id}", req -> {
            JsonObject user = s.find("user", "userId", req.varInt("id"));
            if (user == null) {
                return Response.fail(400, "用户不存在");
            }
            JsonObject info = pick(user, INFO);
            info.addProperty("fansCount", s.where("follow", "concerUserId", user.get("userId")).size());
            return Response.ok(info);
        });
        r.get("/commUser/user/getSelfInfo", login(s, (req, me) -> Response.ok(me)));
        r.put("/commUser/user/updateCommUser", login(s, (req, me) -> {
            JsonObject body = req.json();
            for (String key : FIXED) {
                body.remove(key);
            }
            for (String key : body.keySet()) {
                me.add(key, body.get(key));
            }
            return done("修改成功");
        }));

        //注销账号：删除用户和他的关注关系
        r.get("/logoff/commuserLogoff", login(s, (req, me) -> {
            for (JsonObject f : s.filter("follow", row -> Store.same(row.get("userId"), me.get("userId").getAsInt())
                    || Store.same(row.get("concerUserId"), me.get("userId").getAsInt()))) {
                s.delete("follow", "id", f.get("id"));
            }
            s.delete("user", "userId", me.get("userId"));
            return done("账号已注销");
        }));
    }

    //关注
    private static void follows(Router r, Store s) {
        r.get("/social/socialUser/isConcerUser/{id}", login(s, (req, me) -> Response.flag(follow(s, me, req.varInt("id")) != null, null)));
        r.post("/social/socialUser/addConcerUser/{id}", login(s, (req, me) -> {
            if (s.find("user", "userId", req.varInt("id")) == null) {
                return Response.fail(400, "用户不存在");
            }
            if (follow(s, me, req.varInt("id")) == null) {
                JsonObject row = new JsonObject();
                row.add("userId", me.get("userId"));
                row.addProperty("concerUserId", req.varInt("id"));
                s.insert("follow", "id", row);
            }
            return done("关注成功");
        }));
        r.delete("/social/socialUser/cancelConcerUser/{id}", login(s, (req, me) -> {
            JsonObject row = follow(s, me, req.varInt("id"));
            if (row == null) {
                return Response.fail(400, "未关注该用户");
            }
            s.delete("follow", "id", row.get("id"));
            return done("已取消关注");
        }));
        //我关注的人、我的粉丝
        r.get("/social/socialUser/getConcerUser", login(s, (req, me) -> Response.ok(users(s, "userId", "concerUserId", me))));
        r.get("/social/socialUser/getFansUser", login(s, (req, me) -> Response.ok(users(s, "concerUserId", "userId", me))));
    }

    //我的
    private static void mine(Router r, Store s) {
        //我发布的留言，新的在前
        r.get("/messageBoard/messageBoard/getMessageBoardByLoginUser", login(s, (req, me) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject row : s.where("messageBoard", "userId", me.get("userId"))) {
                JsonObject item = pick(row, "messageId", "text", "imageUrl", "videoUrl");
                for (String key : new String[]{"imageUrl", "videoUrl"}) {
                    if ("".equals(Store.str(item, key))) {
                        item.remove(key);
                    }
                }
                item.add("commUser", pick(me, "avatar", "nickname", "gender"));
                list.add(0, item);
            }
            return Response.ok(list);
        }));
        r.delete("/messageBoard/messageBoard/getMessageBoardByLoginUser/{id}", login(s, (req, me) -> {
            JsonObject row = s.find("messageBoard", "messageId", req.varInt("id"));
            if (row == null || !Store.same(row.get("userId"), me.get("userId").getAsInt())) {
                return Response.fail(400, "留言不存在");
            }
            s.delete("messageBoard", "messageId", req.varInt("id"));
            return done("删除成功");
        }));

        r.post("/feedback/feedback/insertFeedback", login(s, (req, me) -> {
            JsonObject row = req.json();
            row.add("userId", me.get("userId"));
            row.addProperty("createTime", Store.now());
            s.insert("feedback", "feedbackId", row);
            return done("提交成功");
        }));
        r.get("/cooperation/cooperation/getCooperation", req -> Response.ok(s.rows("cooperation")));
        r.get("/kingDetail/kingDetail/getKingDetail", req -> Response.ok(s.rows("kingDetail").get(0)));
    }

    private static JsonObject follow(Store s, JsonObject me, int userId) {
        List<JsonObject> rows = s.filter("follow", row -> Store.same(row.get("userId"), me.get("userId").getAsInt())
                && Store.same(row.get("concerUserId"), userId));
        return rows.isEmpty() ? null : rows.get(0);
    }

    //关注关系另一端的用户
    private static List<JsonObject> users(Store s, String mineField, String otherField, JsonObject me) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject f : s.where("follow", mineField, me.get("userId"))) {
            JsonObject user = s.find("user", "userId", f.get(otherField));
            if (user != null) {
                list.add(pick(user, "userId", "nickname", "avatar"));
            }
        }
        return list;
    }

    //取一行的部分字段
    private static JsonObject pick(JsonObject row, String... keys) {
        JsonObject o = new JsonObject();
        for (String key : keys) {
            if (row.has(key)) {
                o.add(key, row.get(key));
            }
        }
        return o;
    }
}
