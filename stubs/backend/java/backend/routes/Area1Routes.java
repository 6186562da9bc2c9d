// Part of the stand-in for the app's backend: launch, home, city, search, notices, city picker,
// more services, mine and map.
package backend.routes;

import backend.Auth;
import backend.Response;
import backend.Router;
import backend.Store;

import static backend.routes.ArticleRoutes.sortBy;
import static backend.routes.GuideRoutes.inCity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

/**
 * Part of the stand-in for the app's backend.
 *
 * The endpoints of area 1 (AppApi, HotCityApi, IndexArticleApi list and recommend, ThemeApi list,
 * UserApi user and counts, IndexApi, CityApi, NoticeApi, JinjiPhoneApi, SelectCityApi,
 * SearchApi, MapApi, LiveApi show and list). Tables, with their id fields: province(provinceId),
 * city(cityId), hotCityTitle, homeBanner, freeAd(adId; cityId absent for the home ads),
 * freeBanner, startPage, appVersion(versionId), screenBlack, homeMenu, menuMore, tourBanner,
 * travelAgencyBanner, homeArticleTitle(artcleId is the title id), homeArticle(artcleId, titleId),
 * cityArticleTitle(titleId, cityId), cityArticle(artcleId, titleId), themeFeeling(themeId,
 * parentId for children), notice(noticeId, cityId), cityPhone(cityId), cityFlavor(cityId),
 * cityBanner(cityId), scenicArea(secenicId, cityId), scenicSpot(id), businessType, business(id,
 * typeName), businessAuth(id; merchants submitted for review), mapAd, mapBanner(cityId), tourLocation(tourId), live(id, isOpen), liveShow,
 * user(userId), follow(userId follows concerUserId). Cities are looked up by exact name.
 */
public class Area1Routes {

    private static final Random RANDOM = new Random();
    //附近景点的距离档位（公里）
    private static final int[] RADII = {1, 3, 5, 10, 20, 30, 100};

    public static void register(Router r, Store s) {
        launch(r, s);
        home(r, s);
        city(r, s);
        picker(r, s);
        search(r, s);
        mine(r, s);
        map(r, s);
    }

    //启动页、版本、灰色模式
    private static void launch(Router r, Store s) {
        r.get("/appVersion/version/getAndroidInfo", req ->
                Response.ok(sortBy(s.rows("appVersion"), "versionId", true).get(0)));
        r.get("/screenBlack/screenBlack/getScreenBlack", req -> Response.ok(s.rows("screenBlack").get(0)));
        r.get("/startPage/page/getRandomStartPage", req -> Response.ok(random(s.rows("startPage"))));
    }

    //首页
    private static void home(Router r, Store s) {
        r.get("/banner/homeBanner/getAllHomeBanner", req -> Response.ok(sortBy(s.rows("homeBanner"), "sortValue", false)));
        r.get("/ad/freeAd/getFreeAd", req -> Response.ok(s.filter("freeAd", row -> !row.has("cityId"))));
        r.get("/banner/freeBanner/getList", req -> Response.ok(sortBy(s.rows("freeBanner"), "sortValue", false)));
        r.get("/home/homeMenu/getHomeMenu", req -> Response.ok(sortBy(s.rows("homeMenu"), "sortValue", false)));
        r.get("/home/homeMenu/more", req -> Response.ok(sortBy(s.rows("menuMore"), "sortValue", false)));
        r.get("/banner/tourBanner/getTourBanner", req -> Response.ok(sortBy(s.rows("tourBanner"), "sortValue", false)));
        r.get("/banner/TravelAgencyBanner/getTravelAgencyBanner", req ->
                Response.ok(sortBy(s.rows("travelAgencyBanner"), "sortValue", false)));
        r.get("/home/homeTitle/getHotCityTitle", req -> Response.ok(s.rows("hotCityTitle").get(0)));

        //热门城市，按游玩人数排名
        r.get("/city/hotcity/pageList", req -> {
            List<JsonObject> hot = sortBy(s.where("city", "isHot", "1"), "youwanCount", true);
            int pageNum = req.queryInt("pageNum", 1);
            int pageSize = req.queryInt("pageSize", 10);
            return Response.page(Store.page(hot, pageNum, pageSize));
        });

        //主题（只列顶层主题），放在page里
        r.get("/home/themeFeeling/pageList/page", req -> {
            List<JsonObject> themes = sortBy(s.filter("themeFeeling", row -> Store.str(row, "parentId") == null), "sortValue", false);
            return Response.page(Store.array(Store.slice(themes, req.queryInt("pageNum", 1), req.queryInt("pageSize", 10))));
        });

        //首页文章
        r.get("/home/homeArticleTitle/getHomeArticleWithNoContent", req ->
                Response.ok(sortBy(s.where("homeArticleTitle", "viewStatus", "1"), "sortValue", false)));
        r.get("/home/homeArticle/pageList/{titleId}", req -> {
            List<JsonObject> list = sortBy(s.where("homeArticle", "titleId", req.varInt("titleId")), "sortValue", false);
            return Response.page(Store.page(list, req.queryInt("pageNum", 1), req.queryInt("pageSize", 10)));
        });

        //推荐：首页和城市的精选文章，随机排列
        r.get("/home/homeArticle/getRecommend", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject row : s.where("homeArticle", "isStar", "1")) {
                JsonObject item = new JsonObject();
                item.addProperty("type", "home");
                item.add("homeArtcleContent", row);
                list.add(item);
            }
            for (JsonObject row : s.where("cityArticle", "isStar", "1")) {
                JsonObject item = new JsonObject();
                item.addProperty("type", "city");
                item.add("cityArtcleContent", row);
                list.add(item);
            }
            Collections.shuffle(list, RANDOM);
            return Response.ok(list.subList(0, Math.min(10, list.size())));
        });

        r.get("/live/show", req -> Response.ok(s.rows("liveShow")));
        //有视频的直播间都在列表里，isOpen 1为官方直播间
        r.get("/live/getLiveList", req -> Response.ok(Store.slice(s.filter("live", l -> Store.str(l, "videoUrl") != null && !Store.str(l, "videoUrl").isEmpty()),
                req.queryInt("pageNum", 1), req.queryInt("pageSize", 10))));
    }

    //城市页
    private static void city(Router r, Store s) {
        r.get("/city/hotcity/getCityByCityName/{name}", req -> cityOrFail(s.find("city", "cityName", req.var("name"))));
        r.get("/city/hotcity/getCityByCityId/{cityId}", req -> cityOrFail(s.find("city", "cityId", req.varInt("cityId"))));

        //游玩次数加一
        r.put("/city/hotcity/addYouwanCountByCityName/{cityname}", req -> {
            JsonObject city = s.find("city", "cityName", req.var("cityname"));
            if (city == null) {
                return Response.fail(400, "城市不存在");
            }
            return Response.number(s.add(city, "youwanCount", 1));
        });

        r.get("/ad/freeAd/getFreeAd/{name}", req -> Response.ok(inCity(s, "freeAd", req.var("name"))));
        //视频在前，其余按排序值
        r.get("/banner/banner/getCityBanner/{cityname}", req -> {
            List<JsonObject> list = sortBy(inCity(s, "cityBanner", req.var("cityname")), "sortValue", false);
            list.sort(Comparator.comparing(row -> !row.has("cityVideoBanner")));
            return Response.ok(list);
        });
        r.get("/cityFlavor/cityFlavor/getCityFlavorByCityName/{name}", req ->
                Response.ok(sortBy(inCity(s, "cityFlavor", req.var("name")), "sortValue", false)));
        r.get("/cityPhone/cityPhone/getCityPhoneByCityName/{cityname}", req ->
                Response.ok(sortBy(inCity(s, "cityPhone", req.var("cityname")), "sortValue", false)));

        //公告，新的在前
        r.get("/notice/notice/getNoticeByCityName/{cityname}", req -> Response.ok(notices(s, req.var("cityname"))));
        r.get("/notice/notice/getNoticeByCityNameLimit4/{cityname}", req -> {
            List<JsonObject> list = notices(s, req.var("cityname"));
            return Response.ok(list.subList(0, Math.min(4, list.size())));
        });

        //城市文章
        r.get("/city/cityArticleTitle/getCityArticleTitleNoContentByCityName/{cityname}", req ->
                Response.ok(sortBy(inCity(s, "cityArticleTitle", req.var("cityname")), "sortValue", false)));
        r.get("/article/cityArticleContent/pageAllList/{id}", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject row : sortBy(s.where("cityArticle", "titleId", req.varInt("id")), "sortValue", false)) {
                JsonObject item = new JsonObject();
                item.addProperty("type", "city");
                item.add("cityArtcleContent", row);
                list.add(item);
            }
            return Response.page(Store.page(list, req.queryInt("pageNum", 1), req.queryInt("pageSize", 10)));
        });

        //附近：该城市标为附近的文章，按离请求位置的距离（公里）排序
        r.get("/article/cityArticleContent/getNearByCityArticleContentsByPage2/{cityName}/{pageNum}/{pageSize}", req -> {
            double lon = req.queryDouble("longitude", 0);
            double lat = req.queryDouble("latitude", 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject title : inCity(s, "cityArticleTitle", req.var("cityName"))) {
                for (JsonObject row : s.where("cityArticle", "titleId", title.get("titleId"))) {
                    if ("1".equals(Store.str(row, "isnear"))) {
                        JsonObject item = row.deepCopy();
                        item.addProperty("currentDistance", km(lon, lat, Store.num(row, "positionLon"), Store.num(row, "positionLat")));
                        list.add(item);
                    }
                }
            }
            list = sortBy(list, "currentDistance", false);
            return Response.page(Store.page(list, req.varInt("pageNum"), req.varInt("pageSize")));
        });
    }

    //选择城市
    private static void picker(Router r, Store s) {
        //省份及其城市，“全国”在最前
        r.get("/city/province/selectProvinceWithCity", req -> {
            JsonArray tree = new JsonArray();
            for (JsonObject province : sortBy(s.rows("province"), "sortValue", false)) {
                JsonObject node = new JsonObject();
                node.add("provinceId", province.get("provinceId"));
                node.add("name", province.get("name"));
                node.add("children", Store.array(sortBy(s.where("city", "provinceId", province.get("provinceId")), "sortValue", false)));
                tree.add(node);
            }
            return Response.tree(tree);
        });
        r.get("/city/hotcity/getAllCity", req -> Response.ok(sortBy(s.rows("city"), "sortValue", false)));
    }

    //搜索：标题或名称包含关键字
    private static void search(Router r, Store s) {
        r.get("/search/searchArticle/getArticleSearchResult/{title}/{pageNum}/{pageSize}", req -> {
            String text = req.var("title");
            List<JsonObject> articles = searchArticles(s, text);
            JsonObject page = new JsonObject();
            page.addProperty("total", articles.size());
            page.add("list", Store.array(Store.slice(articles, req.varInt("pageNum"), req.varInt("pageSize"))));
            JsonObject result = new JsonObject();
            result.add("page", page);
            result.add("city", Store.array(s.filter("city", row -> contains(row, "cityName", text))));
            result.add("scenicArea", Store.array(s.filter("scenicArea", row -> contains(row, "secenicName", text))));
            return Response.ok(result);
        });
        r.get("/search/searchArticle/getArticleSearchResultByPage/{title}/{pageNum}/{pageSize}", req ->
                Response.ok(Store.slice(searchArticles(s, req.var("title")), req.varInt("pageNum"), req.varInt("pageSize"))));
    }

    //我的
    private static void mine(Router r, Store s) {
        r.get("/commUser/user/getLoginUser", req -> {
            JsonObject user = Auth.user(s, req);
            return user == null ? Response.needLogin() : Response.ok(user);
        });
        //关注数
        r.get("/social/socialUser/getCountConcerUser", req -> {
            JsonObject user = Auth.user(s, req);
            return user == null ? Response.needLogin() : Response.number(s.where("follow", "userId", user.get("userId")).size());
        });
        //粉丝数
        r.get("/social/socialUser/getCountFansUser", req -> {
            JsonObject user = Auth.user(s, req);
            return user == null ? Response.needLogin() : Response.number(s.where("follow", "concerUserId", user.get("userId")).size());
        });
    }

    //地图
    private static void map(Router r, Store s) {
        r.get("/tourmap/rotation/getBanner/{name}", req -> Response.ok(sortBy(inCity(s, "mapBanner", req.var("name")), "sortValue", false)));
        r.get("/business/ad/getRandomAd", req -> {
            List<JsonObject> ads = s.rows("mapAd");
            return Response.flag(!ads.isEmpty(), ads.isEmpty() ? null : random(ads));
        });
        r.get("/business/type/getType", req -> Response.ok(sortBy(s.rows("businessType"), "sortValue", false)));
        r.get("/business/business/getBusinessByTypeName/{name}", req -> Response.ok(s.where("business", "typeName", req.var("name"))));
        r.get("/business/business/getBusinessById/{id}", req -> {
            JsonObject row = s.find("business", "id", req.varInt("id"));
            return row == null ? Response.fail(400, "商家不存在") : Response.ok(row);
        });
        //商家入驻：存下待审核，审核通过前不上地图
        r.post("/business/auth/submitAuth", req -> {
            JsonObject in = req.json();
            if (Store.str(in, "name") == null || "".equals(Store.str(in, "name"))) {
                return Response.fail(400, "请填写商家名称");
            }
            if (s.find("businessType", "name", Store.str(in, "typeName")) == null) {
                return Response.fail(400, "商家类型不存在");
            }
            JsonObject row = in.deepCopy();
            row.addProperty("status", "0");
            row.addProperty("createTime", Store.now());
            s.insert("businessAuth", "id", row);
            return Response.ok();
        });
        r.get("/tour/location/list", req -> Response.ok(Store.slice(s.rows("tourLocation"),
                req.queryInt("pageNum", 1), req.queryInt("pageSize", 10))));

        //附近景点（最大档位内），按距离排序
        r.get("/scenicspot/scenicspot/distance/list", req ->
                Response.ok(nearSpots(s, req.queryDouble("longitude", 0), req.queryDouble("latitude", 0))));
        r.get("/scenicspot/scenicspot/getScenicWithDistance", req ->
                Response.ok(nearSpots(s, req.queryDouble("longitude", 0), req.queryDouble("latitude", 0))));
        //最近的景点落在哪个距离档位，没有返回0
        r.get("/scenicspot/scenicspot/distance/num", req -> {
            List<JsonObject> near = nearSpots(s, req.queryDouble("longitude", 0), req.queryDouble("latitude", 0));
            double nearest = near.isEmpty() ? Double.MAX_VALUE : Store.num(near.get(0), "distance");
            for (int radius : RADII) {
                if (nearest <= radius) {
                    return Response.number(radius);
                }
            }
            return Response.number(0);
        });

        //地图搜索：景点和商家
        r.get("/business/search/{name}", req -> {
            String text = req.var("name");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject row : s.filter("scenicSpot", row -> contains(row, "name", text))) {
                list.add(result("景点", row));
            }
            for (JsonObject row : s.filter("business", row -> contains(row, "name", text))) {
                list.add(result(Store.str(row, "typeName"), row));
            }
            return Response.ok(list);
        });
    }

    private static Response cityOrFail(JsonObject city) {
        return city == null ? Response.fail(400, "城市不存在") : Response.ok(city);
    }

    private static List<JsonObject> notices(Store s, String cityName) {
        List<JsonObject> list = inCity(s, "notice", cityName);
        list.sort(Comparator.comparing((JsonObject row) -> Store.str(row, "createTime")).reversed());
        return list;
    }

    //首页和城市文章里标题含关键字的，转成搜索结果条目
    private static List<JsonObject> searchArticles(Store s, String text) {
        List<JsonObject> list = new ArrayList<>();
        for (String table : new String[]{"homeArticle", "cityArticle"}) {
            for (JsonObject row : s.filter(table, row -> contains(row, "artcleTitle", text))) {
                JsonObject item = new JsonObject();
                item.add("title", row.get("artcleTitle"));
                item.add("imgUrl", row.get("imageUrl"));
                item.add("content", row.get("artcleContent"));
                list.add(item);
            }
        }
        return list;
    }

    private static JsonObject result(String typeName, JsonObject row) {
        JsonObject item = new JsonObject();
        item.addProperty("typeName", typeName);
        item.add("name", row.get("name"));
        item.add("longitude", row.get("longitude"));
        item.add("latitude", row.get("latitude"));
        return item;
    }

    //最大档位内的景点，带distance（公里），近的在前
    private static List<JsonObject> nearSpots(Store s, double lon, double lat) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : s.rows("scenicSpot")) {
            double d = km(lon, lat, Store.num(row, "longitude"), Store.num(row, "latitude"));
            if (d <= RADII[RADII.length - 1]) {
                JsonObject item = row.deepCopy();
                item.addProperty("distance", d);
                list.add(item);
            }
        }
        return sortBy(list, "distance", false);
    }

    private static boolean contains(JsonObject row, String field, String text) {
        String value = Store.str(row, field);
        return value != null && value.contains(text);
    }

    private static JsonObject random(List<JsonObject> rows) {
        return rows.get(RANDOM.nextInt(rows.size()));
    }

    //两点间球面距离（公里）
    static double km(double lon1, double lat1, double lon2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
