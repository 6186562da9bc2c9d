// Part of the stand-in for the app's backend: tour guides and travel agencies.
package backend.routes;

import backend.Auth;
import backend.Request;
import backend.Response;
import backend.Router;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the app's backend.
 *
 * Guides (DaoYouapi, ShouCangDaoYouApi, SetDaoYou) and travel agencies (DaoYouapi, LvXingSheApi,
 * SCLvxingsheApi, SetLvxingshe): city banners, lists by main city, profiles, consult counters,
 * favourites, products, and the certified owner's own profile and products. Tables, with their id
 * fields: tour(tourId, userId; city {cityId, cityName} is the main city, cities the others),
 * travelAgency(agencyId, userId), tourProduct(productId, tourId), agencyProduct(productId,
 * agencyId), tourCollect and agencyCollect(collectId, userId and the id), tourCityBanner and
 * agencyCityBanner(bannerId, cityId), tourLocation(id, tourId) shared with the map. A profile
 * whose editStatus is "1" is in review and cannot be edited; edits take effect at once.
 */
public class GuideRoutes {

    //需要登录的处理：me为当前用户
    interface UserHandler {
        Response handle(Request req, JsonObject me) throws Exception;
    }

    public static void register(Router r, Store s) {
        guides(r, s);
        agencies(r, s);
        tourSelf(r, s);
        agencySelf(r, s);
    }

    //导游
    private static void guides(Router r, Store s) {
        r.get("/banner/banner/getTourBanner/{cityname}", req -> Response.ok(inCity(s, "tourCityBanner", req.var("cityname"))));
        r.get("/tournew/tour/getTourByMainCityName/{cityname}", req -> Response.page(Store.page(
                byMainCity(s, "tour", req.var("cityname")), req.queryInt("pageNum", 1), req.queryInt("pageSize", Integer.MAX_VALUE))));

        //按id查导游：data里再套一层，列表放在list
        r.get("/tournew/tour/info", req -> {
            JsonObject inner = new JsonObject();
            inner.addProperty("code", 200);
            inner.addProperty("message", "成功");
            inner.add("list", Store.array(s.where("tour", "tourId", req.query("tourId"))));
            return Response.ok(inner);
        });

        //对外展示的产品
        r.get("/queryTourProduct/queryTourProduct/getProductIsViewByTourId/{id}", req ->
                Response.ok(s.filter("tourProduct", row -> Store.same(row.get("tourId"), req.varInt("id"))
                        && !"0".equals(Store.str(row, "isView")))));
        r.put("/tournew/tour/addTourConsult/{id}", req -> consult(s, "tour", "tourId", req.varInt("id")));

        r.get("/tournew/tour/isTourHisCollect/{id}", login(s, (req, me) ->
                Response.flag(collected(s, "tourCollect", "tourId", me, req.varInt("id")) != null, null)));
        r.post("/tournew/tour/addTourCollect/{id}", login(s, (req, me) -> collect(s, "tourCollect", "tourId", me, req.varInt("id"))));
        r.post("/tournew/tour/delTourHisCollect/{id}", login(s, (req, me) -> uncollect(s, "tourCollect", "tourId", me, req.varInt("id"))));
        r.get("/tournew/tour/getTourHisCollect", login(s, (req, me) -> collection(s, "tourCollect", "tour", "tourId", me)));
    }

    //旅行社
    private static void agencies(Router r, Store s) {
        r.get("/banner/banner/getAgencyBanner/{cityname}", req -> Response.ok(inCity(s, "agencyCityBanner", req.var("cityname"))));
        r.get("/travelAgencyNew/travelAgency/getTravelAgencyByMainCityName/{cityname}", req -> Response.page(Store.page(
                byMainCity(s, "travelAgency", req.var("cityname")), req.queryInt("pageNum", 1), req.queryInt("pageSize", Integer.MAX_VALUE))));
        r.get("/queryTravelagencyProduct/travelagencyProduct/getTravelagencyHisProductByAgencyId/{id}", req ->
                Response.ok(s.where("agencyProduct", "agencyId", req.varInt("id"))));
        r.put("/travelAgencyNew/travelAgency/addTravelAgencyConsult/{id}", req -> consult(s, "travelAgency", "agencyId", req.varInt("id")));

        r.get("/travelAgencyNew/travelAgency/isTravelAgencyCollect/{id}", login(s, (req, me) ->
                Response.flag(collected(s, "agencyCollect", "agencyId", me, req.varInt("id")) != null, null)));
        r.post("/travelAgencyNew/travelAgency/addTravelAgencyCollect/{id}", login(s, (req, me) ->
                collect(s, "agencyCollect", "agencyId", me, req.varInt("id"))));
        r.post("/travelAgencyNew/travelAgency/dropTravelAgencyCollect/{id}", login(s, (req, me) ->
                uncollect(s, "agencyCollect", "agencyId", me, req.varInt("id"))));
        r.get("/travelAgencyNew/travelAgency/getTravelAgencyCollect", login(s, (req, me) ->
                collection(s, "agencyCollect", "travelAgency", "agencyId", me)));
    }

    //认证导游：自己的资料、位置和产品
    private static void tourSelf(Router r, Store s) {
        r.get("/tournew/tour/getLoginUserTourInfo", login(s, (req, me) -> own(s, "tour", me)));
        r.post("/tournew/tour/editTour", login(s, (req, me) -> edit(s, "tour", me, req.json())));
        r.get("/tournew/tour/getEditState", login(s, (req, me) -> editState(s, "tour", me)));

        //地图上的位置
        r.post("/tour/location/info", login(s, (req, me) -> {
            JsonObject body = req.json();
            JsonObject row = s.find("tourLocation", "tourId", body.get("tourId"));
            if (row == null) {
                s.insert("tourLocation", "id", body);
            } else {
                s.update("tourLocation", "tourId", body.get("tourId"), body);
            }
            return Response.ok();
        }));

        r.get("/tourProduct/tourProduct/getTourProductByTourId/{id}", login(s, (req, me) ->
                Response.ok(s.where("tourProduct", "tourId", req.varInt("id")))));
        r.delete("/tourProduct/tourProduct/delProductByProductId/{id}", login(s, (req, me) ->
                dropProduct(s, "tourProduct", "tour", "tourId", me, req.varInt("id"))));
        r.post("/tourProduct/tourProduct/confirmTourProduct", login(s, (req, me) ->
                saveProducts(s, "tourProduct", "tour", "tourId", me, req)));
    }

    //认证旅行社：自己的资料和产品
    private static void agencySelf(Router r, Store s) {
        r.get("/travelAgencyNew/travelAgency/getSelfTravelAgency", login(s, (req, me) -> own(s, "travelAgency", me)));
        r.put("/travelAgencyNew/travelAgency/updateTravelAgency", login(s, (req, me) -> edit(s, "travelAgency", me, req.json())));
        r.get("/travelAgencyNew/travelAgency/getEditState", login(s, (req, me) -> editState(s, "travelAgency", me)));

        r.get("/travelAgencyProduct/travelAgencyProduct/getTravelAgencyAgencyId/{id}", login(s, (req, me) ->
                Response.ok(s.where("agencyProduct", "agencyId", req.varInt("id")))));
        r.delete("/travelAgencyProduct/travelAgencyProduct/deleteTravelagencyProductByProductId/{id}", login(s, (req, me) ->
                dropProduct(s, "agencyProduct", "travelAgency", "agencyId", me, req.varInt("id"))));
        r.post("/travelAgencyProduct/travelAgencyProduct/confirmTravelAgencyProduct", login(s, (req, me) ->
                saveProducts(s, "agencyProduct", "travelAgency", "agencyId", me, req)));
    }

    //未登录或token无效时回600
    static Router.Handler login(Store s, UserHandler h) {
        return req -> {
            JsonObject me = Auth.user(s, req);
            return me == null ? Response.needLogin() : h.handle(req, me);
        };
    }

    //成功，带给用户看的提示
    static Response done(String message) {
        return Response.fail(200, message);
    }

    //某城市（按名字）的行
    static List<JsonObject> inCity(Store s, String table, String cityName) {
        JsonObject city = s.find("city", "cityName", cityName);
        return city == null ? new ArrayList<>() : s.where(table, "cityId", city.get("cityId"));
    }

    //主城市为该城市的导游或旅行社
    private static List<JsonObject> byMainCity(Store s, String table, String cityName) {
        return s.filter(table, row -> row.has("city") && row.get("city").isJsonObject()
                && cityName.equals(Store.str(row.getAsJsonObject("city"), "cityName")));
    }

    //咨询数加一
    private static Response consult(Store s, String table, String idField, int id) {
        JsonObject row = s.find(table, idField, id);
        return row == null ? Response.fail(400, "不存在") : Response.number(s.add(row, "consultTimes", 1));
    }

    private static JsonObject collected(Store s, String table, String idField, JsonObject me, int id) {
        List<JsonObject> rows = s.filter(table, row -> Store.same(row.get("userId"), me.get("userId").getAsInt())
                && Store.same(row.get(idField), id));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static Response collect(Store s, String table, String idField, JsonObject me, int id) {
        if (collected(s, table, idField, me, id) == null) {
            JsonObject row = new JsonObject();
            row.add("userId", me.get("userId"));
            row.addProperty(idField, id);
            row.addProperty("createTime", Store.now());
            s.insert(table, "collectId", row);
        }
        return done("收藏成功");
    }

    private static Response uncollect(Store s, String table, String idField, JsonObject me, int id) {
        JsonObject row = collected(s, table, idField, me, id);
        if (row == null) {
            return Response.fail(400, "未收藏");
        }
        s.delete(table, "collectId", row.get("collectId"));
        return done("已取消收藏");
    }

    //我收藏的导游或旅行社，没有收藏时data为null
    private static Response collection(Store s, String collectTable, String table, String idField, JsonObject me) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : s.where(collectTable, "userId", me.get("userId"))) {
            JsonObject row = s.find(table, idField, c.get(idField));
            if (row != null) {
                list.add(row);
            }
        }
        return Response.ok(list.isEmpty() ? null : list);
    }

    //当前用户自己的导游或旅行社资料
    private static Response own(Store s, String table, JsonObject me) {
        JsonObject row = s.find(table, "userId", me.get("userId"));
        return row == null ? Response.fail(400, "尚未通过认证") : Response.ok(row);
    }

    //修改资料，直接生效：主城市和其它服务城市按id换成城市对象
    private static Response edit(Store s, String table, JsonObject me, JsonObject body) {
        JsonObject row = s.find(table, "userId", me.get("userId"));
        if (row == null) {
            return Response.fail(400, "尚未通过认证");
        }
        for (String key : new String[]{"tourId", "agencyId", "userId", "consultTimes", "city", "cities", "editStatus"}) {
            body.remove(key);
        }
        JsonObject main = city(s, body.get("mainCityId"));
        if (main != null) {
            body.add("city", main);
        }
        if (body.has("cityIds") && !body.get("cityIds").isJsonNull()) {
            JsonArray cities = new JsonArray();
            for (String id : ids(body.get("cityIds"))) {
                JsonObject c = city(s, id);
                if (c != null) {
                    cities.add(c);
                }
            }
            body.add("cities", cities);
        }
        body.addProperty("updateTime", Store.now());
        for (String key : body.keySet()) {
            row.add(key, body.get(key));
        }
        return done("修改成功");
    }

    //资料审核中（editStatus为"1"）不能修改
    private static Response editState(Store s, String table, JsonObject me) {
        JsonObject row = s.find(table, "userId", me.get("userId"));
        if (row == null) {
            return Response.fail(400, "尚未通过认证");
        }
        return "1".equals(Store.str(row, "editStatus")) ? Response.fail(201, "资料审核中,请耐心等待") : Response.ok();
    }

    //城市id换成{cityId, cityName}，没有返回null
    private static JsonObject city(Store s, JsonElement id) {
        return id == null || id.isJsonNull() ? null : city(s, id.getAsString());
    }

    private static JsonObject city(Store s, String id) {
        JsonObject row = id.isEmpty() ? null : s.find("city", "cityId", id);
        if (row == null) {
            return null;
        }
        JsonObject c = new JsonObject();
        c.add("cityId", row.get("cityId"));
        c.add("cityName", row.get("cityName"));
        return c;
    }

    //"1,2,3"或[1,2,3]
    private static List<String> ids(JsonElement e) {
        List<String> list = new ArrayList<>();
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                list.add(item.getAsString());
            }
        } else {
            for (String id : e.getAsString().split(",")) {
                if (!id.trim().isEmpty()) {
                    list.add(id.trim());
                }
            }
        }
        return list;
    }

    //删除自己的产品
    private static Response dropProduct(Store s, String table, String owner, String idField, JsonObject me, int productId) {
        JsonObject mine = s.find(owner, "userId", me.get("userId"));
        JsonObject product = s.find(table, "productId", productId);
        if (mine == null || product == null || !Store.same(product.get(idField), mine.get(idField).getAsInt())) {
            return Response.fail(400, "产品不存在");
        }
        s.delete(table, "productId", productId);
        return done("删除成功");
    }

    //提交产品列表：带productId且是自己的改原产品，其余新增
    private static Response saveProducts(Store s, String table, String owner, String idField, JsonObject me, Request req) {
        JsonObject mine = s.find(owner, "userId", me.get("userId"));
        if (mine == null) {
            return Response.fail(400, "尚未通过认证");
        }
        JsonArray products = new JsonParser().parse(req.text()).getAsJsonArray();
        for (JsonElement e : products) {
            JsonObject product = e.getAsJsonObject();
            product.add(idField, mine.get(idField));
            JsonObject old = product.has("productId") ? s.find(table, "productId", product.get("productId")) : null;
            if (old != null && Store.same(old.get(idField), mine.get(idField).getAsInt())) {
                s.update(table, "productId", product.get("productId"), product);
            } else {
                product.remove("productId");
                product.addProperty("createTime", Store.now());
                s.insert(table, "productId", product);
            }
        }
        return done("提交成功");
    }
}
