// Part of the stand-in for the app's backend: city videos, city impressions and the audio guide.
package backend.routes;

import backend.Response;
import backend.Router;
import backend.Store;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.routes.ArticleRoutes.inCity;
import static backend.routes.ArticleRoutes.isLinked;
import static backend.routes.ArticleRoutes.linkedList;
import static backend.routes.ArticleRoutes.page2;
import static backend.routes.ArticleRoutes.setLinked;
import static backend.routes.ArticleRoutes.sortBy;

/**
 * Part of the stand-in for the app's backend.
 *
 * Area 2, city videos (CityVideoApi), impressions (YinXiangApi) and the audio guide (JingQuApi,
 * JingDianApi, ShouCangYuYinApi). Tables: cityVideo(videoId, cityId; the videoId of area 1's
 * cityBanner video banners), impressiveBanner, scenicAreaSpot(spotId, secenicAreaId),
 * scenicAreaBanner(cityId, isAll "1" for every city), scenicSpotCollect(spotId); it reads area 1's
 * scenicArea(secenicId, cityId). City name "全国" means every city.
 */
public class ScenicRoutes {

    public static void register(Router r, Store s) {
        videos(r, s);
        voice(r, s);
    }

    //城市视频和城市印象
    private static void videos(Router r, Store s) {
        //该视频所在城市的视频，该视频在前
        r.get("/banner/cityVideoBanner/getVieoBannerByVideoId/{id}", req -> {
            JsonObject video = s.find("cityVideo", "videoId", req.varInt("id"));
            if (video == null) {
                return Response.fail(400, "视频不存在");
            }
            List<JsonObject> list = new ArrayList<>();
            list.add(video);
            for (JsonObject row : cityVideos(s, video.get("cityId").getAsInt())) {
                if (row != video) {
                    list.add(row);
                }
            }
            return Response.page(list);
        });
        r.get("/banner/cityVideoBanner/getCityVideoBannerByCityId/{id}", req -> Response.ok(cityVideos(s, req.varInt("id"))));
        r.get("/banner/cityVideoBanner/selectCityVieoBannerByPage", req ->
                Response.page(page2(sortBy(s.rows("cityVideo"), "sortValue", false), req)));
        r.get("/banner/impressiveBanner/getImpressiveBanner", req -> Response.ok(sortBy(s.rows("impressiveBanner"), "sortValue", false)));
    }

    //语音导览
    private static void voice(Router r, Store s) {
        r.get("/scenic/scenicArea/selectScenicAreaByCityName/{cityname}", req ->
                Response.ok(sortBy(inCity(s, "scenicArea", req.var("cityname")), "sortValue", false)));
        //全国通用的轮播图加该城市的
        r.get("/banner/banner/getScenicAreaBanner/{cityname}", req -> {
            JsonObject city = s.find("city", "cityName", req.var("cityname"));
            List<JsonObject> list = s.filter("scenicAreaBanner", row -> "1".equals(Store.str(row, "isAll"))
                    || city != null && Store.same(row.get("cityId"), city.get("cityId").getAsInt()));
            return Response.ok(sortBy(list, "sortValue", false));
        });
        //收听数加一
        r.get("/scenic/scenicArea/addSecenicCount/{id}", req -> {
            JsonObject area = s.find("scenicArea", "secenicId", req.varInt("id"));
            return area == null ? Response.fail(400, "景区不存在") : Response.number(s.add(area, "secenicCount", 1));
        });
        //景区的景点，放在list
        r.get("/scenic/scenicSpot/selectScenicSpotBySecenicAreaId/{id}", req ->
                Response.list(sortBy(s.where("scenicAreaSpot", "secenicAreaId", req.varInt("id")), "sortValue", false)));

        //景点收藏
        r.get("/collect/scenicSpot/isCollectScenicSpot/{id}", req -> isLinked(s, req, "scenicSpotCollect", "spotId"));
        r.post("/collect/scenicSpot/addCollectScenicSpot/{id}", req ->
                setLinked(s, req, "scenicSpotCollect", "collectId", "spotId", true, "收藏成功"));
        r.post("/collect/scenicSpot/cancelCollectScenicSpot/{id}", req ->
                setLinked(s, req, "scenicSpotCollect", "collectId", "spotId", false, "已取消收藏"));
        r.get("/collect/scenicSpot/getCollectScenicSpot", req -> linkedList(s, req, "scenicSpotCollect", "spotId", "scenicAreaSpot"));
    }

    private static List<JsonObject> cityVideos(Store s, int cityId) {
        return sortBy(s.where("cityVideo", "cityId", cityId), "sortValue", false);
    }
}
