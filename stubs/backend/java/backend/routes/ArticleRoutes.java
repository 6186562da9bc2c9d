// Part of the stand-in for the app's backend: articles, ads, comments, favourites, themes and the
// sensitive-word check.
package backend.routes;

import backend.Request;
import backend.Response;
import backend.Router;
import backend.Store;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

/**
 * Part of the stand-in for the app's backend.
 *
 * Area 2, articles (ArticleApi, the comment, favourite and province parts of IndexArticleApi and
 * CityApi, ThemeApi's child themes, banner, comments, views and favourites, AdApi, ShouCangApi,
 * AppApi.mingan). Tables: homeAd, cityAd(cityId), weightAd(isShow), homeArticleComment(atrcleId),
 * cityArticleComment(atrcleId), themeFeelingComment(feelId), homeArticleCollect(artcleId),
 * cityArticleCollect(artcleId), themeFeelingCollect(themeId), themeFeelBanner, filterWord(word);
 * it reads area 1's homeArticle, cityArticle, freeArticle, themeFeeling, city and user. Comment
 * and favourite rows carry the userId of the token's user. The helpers below are shared with
 * WallRoutes and ScenicRoutes.
 */
public class ArticleRoutes {

    static final Random RANDOM = new Random();

    public static void register(Router r, Store s) {
        articles(r, s);
        ads(r, s);
        comments(r, s);
        favourites(r, s);
        themes(r, s);

        //敏感词检查：flag为true表示含有敏感词
        r.put("/filterword/filterword/checkWord", req -> {
            if (me(s, req) == null) {
                return Response.needLogin();
            }
            String content = req.query("content");
            boolean found = content != null && !s.filter("filterWord", row -> content.contains(Store.str(row, "word"))).isEmpty();
            return Response.flag(found, null).and("message", found ? "包含敏感词汇" : "没有敏感词汇");
        });
    }

    //文章、浏览数
    private static void articles(Router r, Store s) {
        r.get("/article/freeArticleContent/getFreeArticleContentByArtcleId/{id}", req -> found(s.find("freeArticle", "artcleId", req.varInt("id"))));
        r.post("/view/freeArticleContent/addViewFreeArticleContet/{id}", req -> count(s, "freeArticle", "artcleId", "viewCount", req));
        r.post("/view/homeArticleView/addHomeArticleViewCount/{id}", req -> count(s, "homeArticle", "artcleId", "viewCount", req));
        r.post("/view/cityArticleView/addCityArticleView/{id}", req -> count(s, "cityArticle", "artcleId", "viewCount", req));
        r.post("/view/themefeeling/addViewThemeFeeling/{id}", req -> count(s, "themeFeeling", "themeId", "viewNum", req));
        r.get("/view/themefeeling/queryViewThemeFeeling/{id}", req -> {
            JsonObject theme = s.find("themeFeeling", "themeId", req.varInt("id"));
            return theme == null ? Response.fail(400, "主题不存在") : Response.number((int) Store.num(theme, "viewNum"));
        });

        //同省的城市，游玩人数多的在前
        r.get("/city/hotcity/getCityByProvinceId/{id}", req ->
                Response.ok(sortBy(s.where("city", "provinceId", req.varInt("id")), "youwanCount", true)));
    }

    //文章页广告：重磅广告，没有时用首页或城市的随机广告
    private static void ads(Router r, Store s) {
        r.get("/ad/weightAd/getWeightAd", req -> {
            List<JsonObject> shown = s.where("weightAd", "isShow", "1");
            return Response.ok(shown.isEmpty() ? null : shown.get(0));
        });
        r.get("/ad/homeAd/getRandomHomeAd", req -> Response.ok(random(s.rows("homeAd"))));
        r.get("/ad/cityAd/randomCityAdByCityName/{city}", req -> Response.ok(random(inCity(s, "cityAd", req.var("city")))));
    }

    //评论：首页和城市文章的放在data，主题的放在page
    private static void comments(Router r, Store s) {
        r.get("/queryComment/comment/pageList/{id}", req ->
                Response.ok(Store.page(comments(s, "homeArticleComment", "atrcleId", req), pageNum(req), pageSize(req))));
        r.get("/queryComment/cityArticleComment/pageList/{id}", req ->
                Response.ok(Store.page(comments(s, "cityArticleComment", "atrcleId", req), pageNum(req), pageSize(req))));
        r.get("/queryComment/themeFeeling/pageList/{id}", req ->
                Response.page(Store.page(comments(s, "themeFeelingComment", "feelId", req), pageNum(req), pageSize(req))));

        r.post("/homeArticleCommentNum/commentNum/addHomeArticleComment", req -> blank(req, "conmentText") ? Response.fail(400, "评论内容不能为空")
                : addComment(s, req, "homeArticleComment", "atrcleId", "homeArticle", "artcleId", "commentCount"));
        r.post("/comment/cityArticleComment/insertCityArticleComment", req -> blank(req, "conmentText") ? Response.fail(400, "评论内容不能为空")
                : addComment(s, req, "cityArticleComment", "atrcleId", "cityArticle", "artcleId", "commentCount"));
        r.post("/comment/feelComment/addFeelComment", req -> blank(req, "commentText") ? Response.fail(400, "评论内容不能为空")
                : addComment(s, req, "themeFeelingComment", "feelId", "themeFeeling", "themeId", "commentNum"));
    }

    //文章收藏
    private static void favourites(Router r, Store s) {
        //首页文章：收藏和取消是同一个接口，来回切换
        r.get("/homeArticleCollect/collect/isHomeArticleCollect/{id}", req -> isLinked(s, req, "homeArticleCollect", "artcleId"));
        r.post("/homeArticleCollect/collect/addHomeArticleCollection/{id}", req -> {
            Integer me = me(s, req);
            if (me == null) {
                return Response.needLogin();
            }
            boolean on = link(s, "homeArticleCollect", "artcleId", me, req.varInt("id")) == null;
            setLink(s, "homeArticleCollect", "collectId", "artcleId", me, req.varInt("id"), on);
            return done(on ? "收藏成功" : "已取消收藏");
        });
        r.get("/homeArticleCollect/collect/queryHomeArticleCollection", req -> linkedList(s, req, "homeArticleCollect", "artcleId", "homeArticle"));

        r.get("/collect/cityArticleCollect/isCollectCityArticle/{id}", req -> isLinked(s, req, "cityArticleCollect", "artcleId"));
        r.post("/collect/cityArticleCollect/addCollectCityArticle/{id}", req ->
                setLinked(s, req, "cityArticleCollect", "collectId", "artcleId", true, "收藏成功"));
        r.post("/collect/cityArticleCollect/cancelCollectCityArticle/{id}", req ->
                setLinked(s, req, "cityArticleCollect", "collectId", "artcleId", false, "已取消收藏"));
        r.get("/collect/cityArticleCollect/getCollectCityArticle", req -> linkedList(s, req, "cityArticleCollect", "artcleId", "cityArticle"));

        r.get("/collect/themefeeling/isThemeFeelingCollect/{id}", req -> isLinked(s, req, "themeFeelingCollect", "themeId"));
        r.post("/collect/themefeeling/addThemeFeelingCollect/{id}", req ->
                setLinked(s, req, "themeFeelingCollect", "collectId", "themeId", true, "收藏成功"));
        r.post("/collect/themefeeling/cancelThemeFeelingCollect/{id}", req ->
                setLinked(s, req, "themeFeelingCollect", "collectId", "themeId", false, "已取消收藏"));
        r.get("/collect/themefeeling/getThemeFeelingCollect", req -> linkedList(s, req, "themeFeelingCollect", "themeId", "themeFeeling"));
    }

    //主题：子主题和轮播图
    private static void themes(Router r, Store s) {
        r.get("/home/themeFeeling/getThemeFeelingByParentId/{id}", req ->
                Response.page(sortBy(s.where("themeFeeling", "parentId", req.varInt("id")), "sortValue", false)));
        r.get("/banner/themeFeelBanner/getThemeFeelBanner", req -> Response.ok(sortBy(s.rows("themeFeelBanner"), "sortValue", false)));
    }

    //某条的评论，新的在前，带评论人
    private static List<JsonObject> comments(Store s, String table, String key, Request req) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : sortBy(s.where(table, key, req.varInt("id")), "commentId", true)) {
            JsonObject item = row.deepCopy();
            item.add("commUser", commUser(s, row.get("userId"), "nickname"));
            list.add(item);
        }
        return list;
    }

    //发表评论：请求体原样存下，加上评论人和时间，目标的评论数加一（counter为null时不计数）
    static Response addComment(Store s, Request req, String table, String key, String target, String targetId, String counter) {
        Integer me = me(s, req);
        if (me == null) {
            return Response.needLogin();
        }
        JsonObject row = req.json();
        JsonObject article = s.find(target, targetId, row.get(key).getAsInt());
        if (article == null) {
            return Response.fail(400, "评论的内容不存在");
        }
        row.addProperty("userId", me);
        row.addProperty("createTime", Store.now());
        s.insert(table, "commentId", row);
        if (counter != null) {
            s.add(article, counter, 1);
        }
        return done("评论成功");
    }

    //请求体里的文字为空
    private static boolean blank(Request req, String field) {
        String text = Store.str(req.json(), field);
        return text == null || text.trim().isEmpty();
    }

    //计数加一，返回新值
    private static Response count(Store s, String table, String idField, String field, Request req) {
        JsonObject row = s.find(table, idField, req.varInt("id"));
        return row == null ? Response.fail(400, "内容不存在") : Response.number(s.add(row, field, 1));
    }

    private static Response found(JsonObject row) {
        return row == null ? Response.fail(400, "内容不存在") : Response.ok(row);
    }

    //当前用户id，未登录返回null
    static Integer me(Store s, Request req) {
        return s.userIdOf(req.token());
    }

    //成功，带提示语
    static Response done(String message) {
        return Response.ok().and("message", message);
    }

    //用户与目标的关系行（收藏、点赞、屏蔽、关注），没有返回null
    static JsonObject link(Store s, String table, String field, int userId, int target) {
        List<JsonObject> rows = s.filter(table, row -> Store.same(row.get("userId"), userId) && Store.same(row.get(field), target));
        return rows.isEmpty() ? null : rows.get(0);
    }

    //建立或解除关系
    static void setLink(Store s, String table, String idField, String field, int userId, int target, boolean on) {
        JsonObject row = link(s, table, field, userId, target);
        if (on && row == null) {
            row = new JsonObject();
            row.addProperty("userId", userId);
            row.addProperty(field, target);
            row.addProperty("createTime", Store.now());
            s.insert(table, idField, row);
        } else if (!on && row != null) {
            s.table(table).remove(row);
        }
    }

    //当前用户与路径里的id有没有关系，放在flag
    static Response isLinked(Store s, Request req, String table, String field) {
        Integer me = me(s, req);
        if (me == null) {
            return Response.needLogin();
        }
        return Response.flag(link(s, table, field, me, req.varInt("id")) != null, null);
    }

    static Response setLinked(Store s, Request req, String table, String idField, String field, boolean on, String message) {
        Integer me = me(s, req);
        if (me == null) {
            return Response.needLogin();
        }
        setLink(s, table, idField, field, me, req.varInt("id"), on);
        return done(message);
    }

    //当前用户关系表里的目标行，新的在前；没有时data为null
    static Response linkedList(Store s, Request req, String table, String field, String target) {
        Integer me = me(s, req);
        if (me == null) {
            return Response.needLogin();
        }
        List<JsonObject> list = linked(s, me, table, field, target, field);
        return Response.ok(list.isEmpty() ? null : list);
    }

    //关系表里field指向目标表targetId为该值的行
    static List<JsonObject> linked(Store s, int userId, String table, String field, String target, String targetId) {
        List<JsonObject> list = new ArrayList<>();
        List<JsonObject> links = s.where(table, "userId", userId);
        Collections.reverse(links);
        for (JsonObject link : links) {
            JsonObject row = s.find(target, targetId, link.get(field).getAsInt());
            if (row != null) {
                list.add(row);
            }
        }
        return list;
    }

    //用户的头像、昵称、性别；nameKey是bean里昵称的字段名
    static JsonObject commUser(Store s, JsonElement userId, String nameKey) {
        JsonObject user = s.find("user", "userId", userId.getAsInt());
        JsonObject out = new JsonObject();
        if (user != null) {
            out.add("avatar", user.get("avatar"));
            out.add(nameKey, user.get("nickname"));
            out.add("gender", user.get("gender"));
        }
        return out;
    }

    //某城市（按名字）的行，“全国”为全部
    static List<JsonObject> inCity(Store s, String table, String cityName) {
        if ("全国".equals(cityName)) {
            return s.rows(table);
        }
        JsonObject city = s.find("city", "cityName", cityName);
        return city == null ? new ArrayList<>() : s.where(table, "cityId", city.get("cityId").getAsInt());
    }

    //分页：{list, totalCount}
    static JsonObject page2(List<JsonObject> rows, Request req) {
        JsonObject page = Store.page(rows, pageNum(req), pageSize(req));
        page.add("totalCount", page.remove("total"));
        return page;
    }

    static int pageNum(Request req) {
        return req.queryInt("pageNum", 1);
    }

    static int pageSize(Request req) {
        return req.queryInt("pageSize", 10);
    }

    static List<JsonObject> sortBy(List<JsonObject> rows, String field, boolean desc) {
        List<JsonObject> list = new ArrayList<>(rows);
        Comparator<JsonObject> c = Comparator.comparingDouble(row -> Store.num(row, field));
        list.sort(desc ? c.reversed() : c);
        return list;
    }

    static JsonObject random(List<JsonObject> rows) {
        return rows.isEmpty() ? null : rows.get(RANDOM.nextInt(rows.size()));
    }
}
