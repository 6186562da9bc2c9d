// Part of the stand-in for the app's backend: the message wall and the city consult.
package backend.routes;

import backend.Request;
import backend.Response;
import backend.Router;
import backend.Store;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import static backend.routes.ArticleRoutes.addComment;
import static backend.routes.ArticleRoutes.commUser;
import static backend.routes.ArticleRoutes.done;
import static backend.routes.ArticleRoutes.inCity;
import static backend.routes.ArticleRoutes.link;
import static backend.routes.ArticleRoutes.linked;
import static backend.routes.ArticleRoutes.me;
import static backend.routes.ArticleRoutes.page2;
import static backend.routes.ArticleRoutes.pageNum;
import static backend.routes.ArticleRoutes.pageSize;
import static backend.routes.ArticleRoutes.setLink;
import static backend.routes.ArticleRoutes.setLinked;
import static backend.routes.ArticleRoutes.sortBy;

/**
 * Part of the stand-in for the app's backend.
 *
 * Area 2, the message wall (LiuYanMessage, SubMessage) and the city consult (ConsultApi).
 * Tables: messageBoard(messageId, userId), messageBoardComment(messageId), messageLike,
 * messageBoardCollect, messageShield(userId hides shieldUserId), messageReport(boardId),
 * boardStory, mood, cityConsult(consultId, userId, cityId); following a consult's author writes
 * area 1's follow table (userId follows concerUserId), which the wall's 关注 tab reads too.
 */
public class WallRoutes {

    //随机排序的种子，按token记，翻到第一页时换新
    private static final Map<String, Long> SEEDS = new HashMap<>();

    public static void register(Router r, Store s) {
        wall(r, s);
        consult(r, s);
    }

    //留言墙
    private static void wall(Router r, Store s) {
        r.get("/queryMessageBoard/messageBoard/pageList", req -> {
            Integer me = me(s, req);
            List<JsonObject> list = messages(s, me, row -> true);
            if ("true".equals(req.query("random"))) {
                String key = String.valueOf(req.token());
                if (pageNum(req) == 1 || !SEEDS.containsKey(key)) {
                    SEEDS.put(key, ArticleRoutes.RANDOM.nextLong());
                }
                Collections.shuffle(list, new Random(SEEDS.get(key)));
            }
            return Response.page(page2(list, req));
        });
        //关注的人的留言
        r.get("/queryMessageBoard/messageBoard/focusPageList", req -> {
            Integer me = me(s, req);
            if (me == null) {
                return Response.needLogin();
            }
            return Response.page(page2(messages(s, me, row -> link(s, "follow", "concerUserId", me, row.get("userId").getAsInt()) != null), req));
        });
        r.get("/boardStory/boardStory/getRandomBoardStory", req -> Response.ok(ArticleRoutes.random(s.rows("boardStory"))));
        r.get("/mood/getAllMood", req -> Response.ok(sortBy(s.rows("mood"), "moodId", false)));

        //发布留言
        r.post("/messageBoard/messageBoard/addMessageBoard", req -> {
            Integer me = me(s, req);
            if (me == null) {
                return Response.needLogin();
            }
            JsonObject body = req.json();
            JsonObject row = new JsonObject();
            row.addProperty("userId", me);
            for (String key : new String[]{"text", "imageUrl", "videoUrl", "videoCoverUrl", "mood", "localAddress"}) {
                //空串当作没有
                String value = Store.str(body, key);
                if (value != null && !value.isEmpty()) {
                    row.addProperty(key, value);
                }
            }
            row.addProperty("yueWan", false);
            row.addProperty("createTime", Store.now());
            s.insert("messageBoard", "messageId", row);
            return done("发布成功");
        });

        //评论
        r.get("/queryComment/messageBoardComment/pageList/{id}", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject row : sortBy(s.where("messageBoardComment", "messageId", req.varInt("id")), "commentId", true)) {
                JsonObject item = row.deepCopy();
                item.add("commUser", commUser(s, row.get("userId"), "nickname"));
                list.add(item);
            }
            return Response.ok(page2(list, req));
        });
        r.post("/comment/messageBoardComment/addMessageBoardComment", req ->
                addComment(s, req, "messageBoardComment", "messageId", "messageBoard", "messageId", null));

        //点赞、收藏、屏蔽、举报
        r.post("/liked/messageBoard/addLikedMessageBoard/{id}", req -> setLinked(s, req, "messageLike", "likeId", "messageId", true, "点赞成功"));
        r.post("/liked/messageBoard/cancelLikedMessageBoard/{id}", req -> setLinked(s, req, "messageLike", "likeId", "messageId", false, "已取消点赞"));
        r.post("/collect/messageBoard/addCollectMessageBoard/{id}", req ->
                setLinked(s, req, "messageBoardCollect", "collectId", "messageId", true, "收藏成功"));
        r.post("/collect/messageBoard/cancelCollectMessageBoard/{id}", req ->
                setLinked(s, req, "messageBoardCollect", "collectId", "messageId", false, "已取消收藏"));
        r.get("/collect/messageBoard/getCollectMessageBoard", req -> {
            Integer me = me(s, req);
            if (me == null) {
                return Response.needLogin();
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject row : linked(s, me, "messageBoardCollect", "messageId", "messageBoard", "messageId")) {
                list.add(message(s, row, me, "nickname"));
            }
            return Response.ok(list);
        });
        r.post("/messageBoard/messageBoard/addShiedFieldMessageBoard/{id}", req ->
                setLinked(s, req, "messageShield", "shieldId", "shieldUserId", true, "已屏蔽该用户"));
        r.post("/reportBoard/reportBoard/insertReportBoard", req -> {
            Integer me = me(s, req);
            if (me == null) {
                return Response.needLogin();
            }
            JsonObject row = req.json();
            row.addProperty("userId", me);
            row.addProperty("createTime", Store.now());
            s.insert("messageReport", "reportId", row);
            return done("举报成功，我们会尽快处理");
        });
    }

    //城市咨询
    private static void consult(Router r, Store s) {
        r.get("/queryCityConsult/cityConsult/getCityConsult", req -> consultPage(s, req, s.rows("cityConsult")));
        r.get("/queryCityConsult/cityConsult/getCityConsultByCityName/{cityname}", req ->
                consultPage(s, req, inCity(s, "cityConsult", req.var("cityname"))));
        //关注的人的提问
        r.get("/forcusCityConsult/cityConsult/getCityConsultForcus", req -> {
            Integer me = me(s, req);
            if (me == null) {
                return Response.needLogin();
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject row : sortBy(s.rows("cityConsult"), "consultId", true)) {
                if (link(s, "follow", "concerUserId", me, row.get("userId").getAsInt()) != null) {
                    list.add(consult(s, row, me));
                }
            }
            return Response.ok(list);
        });

        //关注、取关、关注的人
        r.post("/forcusCityConsult/cityConsult/addCityConsultForcus/{id}", req -> setLinked(s, req, "follow", "id", "concerUserId", true, "关注成功"));
        r.post("/forcusCityConsult/cityConsult/decreCityConsultForcus/{id}", req -> setLinked(s, req, "follow", "id", "concerUserId", false, "已取消关注"));
        r.get("/forcusCityConsult/cityConsult/getFocusCityConsultUser", req -> {
            Integer me = me(s, req);
            if (me == null) {
                return Response.needLogin();
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject user : linked(s, me, "follow", "concerUserId", "user", "userId")) {
                list.add(consultUser(user));
            }
            return Response.ok(list);
        });
    }

    //未被当前用户屏蔽的留言，新的在前
    private static List<JsonObject> messages(Store s, Integer me, Predicate<JsonObject> test) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : sortBy(s.rows("messageBoard"), "messageId", true)) {
            int userId = row.get("userId").getAsInt();
            if (test.test(row) && (me == null || link(s, "messageShield", "shieldUserId", me, userId) == null)) {
                list.add(message(s, row, me, "nickName"));
            }
        }
        return list;
    }

    //一条留言：作者、第一条评论、当前用户是否点赞收藏
    private static JsonObject message(Store s, JsonObject row, Integer me, String nameKey) {
        int id = row.get("messageId").getAsInt();
        JsonObject item = row.deepCopy();
        item.add("commUser", commUser(s, row.get("userId"), nameKey));
        List<JsonObject> comments = sortBy(s.where("messageBoardComment", "messageId", id), "commentId", false);
        if (!comments.isEmpty()) {
            JsonObject comment = new JsonObject();
            comment.add("content", comments.get(0).get("content"));
            comment.add("commUser", commUser(s, comments.get(0).get("userId"), "nickName"));
            item.add("messageBoardComment", comment);
        }
        item.addProperty("currentUserLike", me != null && link(s, "messageLike", "messageId", me, id) != null);
        item.addProperty("currentUserCollect", me != null && link(s, "messageBoardCollect", "messageId", me, id) != null);
        return item;
    }

    //咨询分页：{data, total}，新的在前
    private static Response consultPage(Store s, Request req, List<JsonObject> rows) {
        Integer me = me(s, req);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : Store.slice(sortBy(rows, "consultId", true), pageNum(req), pageSize(req))) {
            list.add(consult(s, row, me));
        }
        JsonObject page = new JsonObject();
        page.add("data", Store.array(list));
        page.addProperty("total", rows.size());
        return Response.ok(page);
    }

    private static JsonObject consult(Store s, JsonObject row, Integer me) {
        int userId = row.get("userId").getAsInt();
        JsonObject item = new JsonObject();
        item.addProperty("userId", userId);
        item.add("text", row.get("text"));
        item.add("imageUrl", row.get("imageUrl"));
        item.addProperty("forcus", me != null && link(s, "follow", "concerUserId", me, userId) != null);
        JsonObject user = s.find("user", "userId", userId);
        item.add("consultUser", user == null ? new JsonObject() : consultUser(user));
        return item;
    }

    private static JsonObject consultUser(JsonObject user) {
        JsonObject out = new JsonObject();
        out.add("userId", user.get("userId"));
        out.add("userAvatar", user.get("avatar"));
        out.add("authNickName", user.get("nickname"));
        return out;
    }
}
