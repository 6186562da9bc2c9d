// Part of the stand-in for the app's backend: the offline and online treasure hunts.
package backend.routes;

import backend.Auth;
import backend.Response;
import backend.Router;
import backend.Store;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static backend.routes.ArticleRoutes.random;
import static backend.routes.GuideRoutes.done;
import static backend.routes.GuideRoutes.login;
import static backend.routes.MeetRoutes.brief;
import static backend.routes.MeetRoutes.desc;

/**
 * Part of the stand-in for the app's backend.
 *
 * Offline hunt (XbaoApi): treasures xbao(xbaoId, cityId), their tasks xrenwu(xrenwuId, xbaoId,
 * posiLat, posiLng), check-ins xbaoJilu(id, userId, xbaoId, xrenwuId, images), banners
 * xbaoBanner(xbaoId, image), prizes baoJiang(jiangId, xbaoId, jiangGailv) and draws
 * jiangJilu(id, userId, xbaoId, jiangId). Four tasks done earn one draw per treasure.
 * Online hunt (XunBaoApi, snake_case beans): hunts xunbao(id, city_id), quiz questions
 * timu(id, xunbao_id, d_ok), scores xunbaoFen(id, userId, xunbao_id, fen, create_time), prizes
 * jiangPin(id, xunbao_id, gailv), draw tickets chouChance(id, userId, xunbao_id, jiangpin_id) given
 * for a score of 80 or more, shipping addresses xunbaoAddress(userId), goods duiHuan(id,
 * change_num) bought with points (the sum of one's scores less what one has exchanged,
 * duiHuanJilu), music xunbaoMusic, quiz names xunbaoName, draw banners chouBanner and the hunt's
 * texts xunbaoClause(type, content).
 */
public class TreasureRoutes {

    private static final Random RANDOM = new Random();
    //抽奖需要完成的任务数
    private static final int DRAW_TASKS = 4;
    //答题及格分，及格得一次抽奖
    private static final int PASS = 80;

    public static void register(Router r, Store s) {
        offline(r, s);
        offlineDraw(r, s);
        online(r, s);
        onlineDraw(r, s);
    }

    //线下寻宝：宝、任务、打卡
    private static void offline(Router r, Store s) {
        //城市的宝，套一层Res放在list
        r.get("/xunbao/getXunbaoByCityName", login(s, (req, me) -> {
            JsonObject inner = new JsonObject();
            inner.addProperty("code", 200);
            inner.add("list", Store.array(s.filter("xbao", b -> Store.num(b, "isOpen") == 1
                    && Store.same(b.get("cityId"), cityId(s, req.query("cityName"))))));
            return Response.ok(inner);
        }));

        //我是否参与过该宝
        r.get("/xunbao/getBaoStatusByUserid", login(s, (req, me) -> {
            JsonObject inner = new JsonObject();
            inner.addProperty("code", 200);
            inner.addProperty("flag", !tasksDone(s, me, req.queryInt("baoId", 0)).isEmpty());
            return Response.ok(inner);
        }));

        //宝的任务，ok为我是否已打卡
        r.get("/renwu/getRenwuById", req -> {
            JsonObject me = Auth.user(s, req);
            List<JsonObject> tasks = new ArrayList<>();
            for (JsonObject t : s.where("xrenwu", "xbaoId", req.queryInt("renwuId", 0))) {
                JsonObject o = t.deepCopy();
                o.addProperty("ok", me != null && s.filter("xbaoJilu", j -> Store.same(j.get("userId"), me.get("userId").getAsInt())
                        && Store.same(j.get("xrenwuId"), Store.num(t, "xrenwuId"))).size() > 0);
                tasks.add(o);
            }
            JsonObject page = new JsonObject();
            page.add("records", Store.array(tasks));
            return Response.ok(page);
        });

        r.get("/renwu/getRenwuByIdCount", login(s, (req, me) -> Response.ok(tasksDone(s, me, req.queryInt("renwuId", 0)).size())));

        //寻宝圈：所有打卡，新的在前
        r.get("/xunbaojilu/list", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject j : Store.slice(desc(s.rows("xbaoJilu"), "id"), req.queryInt("pageNum", 1), req.queryInt("pageSize", 10))) {
                JsonObject o = brief(s.find("user", "userId", j.get("userId")));
                JsonObject bao = s.find("xbao", "xbaoId", j.get("xbaoId"));
                o.add("xbaoName", bao == null ? null : bao.get("xbaoName"));
                o.add("images", j.get("images"));
                o.add("createTime", j.get("createTime"));
                list.add(o);
            }
            JsonObject inner = new JsonObject();
            inner.addProperty("code", 200);
            inner.add("list", Store.array(list));
            return Response.ok(inner);
        });

        //任务打卡，首次参与该宝时参与人数加一
        r.post("/xunbaojilu/add", login(s, (req, me) -> {
            JsonObject in = req.json();
            JsonObject task = s.find("xrenwu", "xrenwuId", in.get("xrenwuId"));
            if (task == null || !Store.same(task.get("xbaoId"), Store.num(in, "xbaoId"))) {
                return Response.fail(404, "任务不存在");
            }
            List<JsonObject> mine = tasksDone(s, me, task.get("xbaoId").getAsInt());
            for (JsonObject j : mine) {
                if (Store.same(j.get("xrenwuId"), Store.num(task, "xrenwuId"))) {
                    return Response.fail(400, "已完成该任务");
                }
            }
            if (mine.isEmpty()) {
                s.add(s.find("xbao", "xbaoId", task.get("xbaoId")), "canyuNum", 1);
            }
            JsonObject row = new JsonObject();
            row.add("userId", me.get("userId"));
            row.add("xbaoId", task.get("xbaoId"));
            row.add("xrenwuId", task.get("xrenwuId"));
            row.add("images", in.get("images"));
            row.add("posiLng", in.get("posiLng"));
            row.add("posiLat", in.get("posiLat"));
            row.addProperty("createTime", Store.now());
            s.insert("xbaoJilu", "id", row);
            return done("打卡成功");
        }));
    }

    //线下寻宝抽奖
    private static void offlineDraw(Router r, Store s) {
        r.get("/xbaoBanner/getBanner", req -> Response.ok(s.where("xbaoBanner", "xbaoId", req.queryInt("baoId", 0))));
        r.get("/baojiang/getJiangByBaoId", req -> Response.ok(s.where("baoJiang", "xbaoId", req.queryInt("baoId", 0))));

        //0未抽过
        r.get("/jiangjilu/getJiangStatus", login(s, (req, me) -> Response.ok(draws(s, me, req.queryInt("baoId", 0)).size())));

        r.post("/baojiang/getJiang", login(s, (req, me) -> {
            int baoId = (int) Store.num(req.json(), "baoId");
            if (tasksDone(s, me, baoId).size() < DRAW_TASKS) {
                return Response.fail(400, "完成" + DRAW_TASKS + "个任务后才能抽奖");
            }
            if (!draws(s, me, baoId).isEmpty()) {
                return Response.fail(400, "您已抽过该奖");
            }
            JsonObject prize = pick(s.where("baoJiang", "xbaoId", baoId), "jiangGailv");
            if (prize == null) {
                return Response.fail(404, "该宝没有奖品");
            }
            JsonObject row = new JsonObject();
            row.add("userId", me.get("userId"));
            row.addProperty("xbaoId", baoId);
            row.add("jiangId", prize.get("jiangId"));
            row.addProperty("createTime", Store.now());
            s.insert("jiangJilu", "id", row);
            return Response.ok(prize);
        }));
    }

    //线上寻宝：活动、答题、地址、兑换
    private static void online(Router r, Store s) {
        r.get("/api/getXunBaoByCityName", req -> Response.ok(Store.slice(hunts(s, req.query("cityName")),
                req.queryInt("pageNum", 1), req.queryInt("pageSize", 10))));
        //该城市没有活动时开启北京的
        r.get("/api/getXunBaoIdByCityName", req -> {
            List<JsonObject> list = hunts(s, req.query("cityName"));
            if (list.isEmpty()) {
                list = hunts(s, "北京");
            }
            return Response.ok(list.isEmpty() ? null : list.get(0));
        });
        r.get("/api/getXunBaoById", req -> Response.ok(s.find("xunbao", "id", req.queryInt("id", 0))));
        r.get("/api/getMusicRandom", req -> Response.ok(random(s.rows("xunbaoMusic"))));
        r.get("/api/user/checkuser", login(s, (req, me) -> Response.ok(brief(me))));

        //协议文字
        r.get("/api/getXunBaoXieYi", req -> Response.ok(clause(s, "xunBaoXieYi")));
        r.get("/api/getZanZhu", req -> Response.ok(clause(s, "zanZhu")));

        //答题：该活动的题，没有就从全部题里出
        r.get("/api/getTiMuRandom", req -> {
            List<JsonObject> list = s.where("timu", "xunbao_id", req.queryInt("id", 0));
            return Response.ok(random(list.isEmpty() ? s.rows("timu") : list));
        });
        r.get("/api/getRandomName", req -> {
            JsonObject name = random(s.rows("xunbaoName"));
            return Response.ok(name == null ? null : name.get("name"));
        });

        //交卷：记分，首次参与人数加一，及格得一次抽奖
        r.post("/api/subFen", login(s, (req, me) -> {
            JsonObject in = req.json();
            JsonObject hunt = s.find("xunbao", "id", in.get("id"));
            if (hunt == null) {
                return Response.fail(404, "活动不存在");
            }
            int fen = (int) Store.num(in, "fen");
            if (scores(s, me, hunt.get("id").getAsInt()).isEmpty()) {
                s.add(hunt, "join_num", 1);
            }
            JsonObject row = new JsonObject();
            row.add("userId", me.get("userId"));
            row.add("xunbao_id", hunt.get("id"));
            row.addProperty("fen", fen);
            row.addProperty("create_time", Store.now());
            s.insert("xunbaoFen", "id", row);
            if (fen >= PASS) {
                JsonObject chance = new JsonObject();
                chance.add("userId", me.get("userId"));
                chance.add("xunbao_id", hunt.get("id"));
                chance.addProperty("create_time", Store.now());
                s.insert("chouChance", "id", chance);
            }
            return done(fen >= PASS ? "恭喜通过,获得一次抽奖机会" : "未通过,再接再厉");
        }));

        //我参与过的活动，最近的在前
        r.get("/api/getCanYuAndJiangPin", login(s, (req, me) -> {
            Map<Integer, JsonObject> list = new LinkedHashMap<>();
            for (JsonObject f : desc(s.where("xunbaoFen", "userId", me.get("userId")), "id")) {
                JsonObject hunt = s.find("xunbao", "id", f.get("xunbao_id"));
                if (hunt != null && !list.containsKey(hunt.get("id").getAsInt())) {
                    JsonObject o = hunt.deepCopy();
                    o.add("xunbao_id", hunt.get("id"));
                    o.add("atime", f.get("create_time"));
                    JsonObject city = s.find("city", "cityId", hunt.get("city_id"));
                    o.add("city_name", city == null ? null : city.get("cityName"));
                    list.put(hunt.get("id").getAsInt(), o);
                }
            }
            return Response.ok(new ArrayList<>(list.values()));
        }));

        r.get("/api/checkAddress", login(s, (req, me) -> Response.flag(s.find("xunbaoAddress", "userId", me.get("userId")) != null, null)));
        r.get("/api/getAddress", login(s, (req, me) -> Response.ok(s.find("xunbaoAddress", "userId", me.get("userId")))));
        r.post("/api/setAddress", login(s, (req, me) -> {
            JsonObject in = req.json();
            JsonObject row = s.find("xunbaoAddress", "userId", me.get("userId"));
            if (row == null) {
                row = new JsonObject();
                row.add("userId", me.get("userId"));
                s.insert("xunbaoAddress", "id", row);
            }
            for (String key : new String[]{"user_name", "phone", "address"}) {
                row.add(key, in.get(key));
            }
            return done("地址已保存");
        }));

        r.get("/api/getDuiHuanJiangPin", req -> Response.ok(s.rows("duiHuan")));
        r.get("/api/DuiHuan", login(s, (req, me) -> {
            JsonObject goods = s.find("duiHuan", "id", req.queryInt("id", 0));
            if (goods == null) {
                return Response.fail(404, "商品不存在");
            }
            int points = points(s, me);
            int cost = (int) Store.num(goods, "change_num");
            if (points < cost) {
                return Response.fail(400, "积分不足,当前积分" + points);
            }
            JsonObject row = new JsonObject();
            row.add("userId", me.get("userId"));
            row.add("goodsId", goods.get("id"));
            row.addProperty("change_num", cost);
            row.addProperty("create_time", Store.now());
            s.insert("duiHuanJilu", "id", row);
            return done("兑换成功,剩余积分" + (points - cost));
        }));
    }

    //线上寻宝抽奖：url为抽奖券id，同一张券再抽返回同一奖品
    private static void onlineDraw(Router r, Store s) {
        r.get("/api/getChouBanner", req -> Response.ok(s.rows("chouBanner")));
        r.get("/api/getJiangPinByXunBaoId", req -> Response.ok(s.where("jiangPin", "xunbao_id", req.queryInt("id", 0))));

        r.get("/api/getJiangPinByXunBaoIdWithChouJiang", req -> {
            JsonObject me = Auth.user(s, req);
            JsonObject chance = null;
            if (me != null) {
                //优先未用的券
                for (JsonObject c : desc(s.filter("chouChance", c -> Store.same(c.get("userId"), me.get("userId").getAsInt())
                        && Store.same(c.get("xunbao_id"), req.queryInt("id", 0))), "id")) {
                    if (chance == null || !c.has("jiangpin_id") && chance.has("jiangpin_id")) {
                        chance = c;
                    }
                }
            }
            return Response.ok(s.where("jiangPin", "xunbao_id", req.queryInt("id", 0)))
                    .and("url", chance == null ? null : chance.get("id").getAsString());
        });

        r.get("/api/getchoujiangjieguo", login(s, (req, me) -> {
            JsonObject chance = s.find("chouChance", "id", req.query("chou_id"));
            if (chance == null || !Store.same(chance.get("userId"), me.get("userId").getAsInt())
                    || !Store.same(chance.get("xunbao_id"), req.queryInt("xunbao_id", 0))) {
                return Response.fail(400, "没有抽奖资格");
            }
            if (!chance.has("jiangpin_id")) {
                JsonObject prize = pick(s.where("jiangPin", "xunbao_id", req.queryInt("xunbao_id", 0)), "gailv");
                if (prize == null) {
                    return Response.fail(404, "该活动没有奖品");
                }
                chance.add("jiangpin_id", prize.get("id"));
                chance.addProperty("create_time", Store.now());
            }
            return Response.ok(s.find("jiangPin", "id", chance.get("jiangpin_id")));
        }));

        //我抽中的奖品
        r.get("/api/getMineJiang", login(s, (req, me) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : desc(s.filter("chouChance", c -> Store.same(c.get("userId"), me.get("userId").getAsInt())
                    && c.has("jiangpin_id")), "id")) {
                JsonObject prize = s.find("jiangPin", "id", c.get("jiangpin_id"));
                JsonObject hunt = s.find("xunbao", "id", c.get("xunbao_id"));
                JsonObject o = prize.deepCopy();
                o.add("bao_name", hunt == null ? null : hunt.get("bao_name"));
                o.add("create_time", c.get("create_time"));
                list.add(o);
            }
            return Response.ok(list);
        }));
    }

    private static Object cityId(Store s, String cityName) {
        JsonObject city = s.find("city", "cityName", cityName);
        return city == null ? null : city.get("cityId").getAsInt();
    }

    //城市的线上寻宝活动
    private static List<JsonObject> hunts(Store s, String cityName) {
        Object cityId = cityId(s, cityName);
        return s.filter("xunbao", h -> !"0".equals(Store.str(h, "isshow")) && Store.same(h.get("city_id"), cityId));
    }

    //我在某宝的打卡
    private static List<JsonObject> tasksDone(Store s, JsonObject me, int baoId) {
        return s.filter("xbaoJilu", j -> Store.same(j.get("userId"), me.get("userId").getAsInt()) && Store.same(j.get("xbaoId"), baoId));
    }

    private static List<JsonObject> draws(Store s, JsonObject me, int baoId) {
        return s.filter("jiangJilu", j -> Store.same(j.get("userId"), me.get("userId").getAsInt()) && Store.same(j.get("xbaoId"), baoId));
    }

    private static List<JsonObject> scores(Store s, JsonObject me, int huntId) {
        return s.filter("xunbaoFen", f -> Store.same(f.get("userId"), me.get("userId").getAsInt()) && Store.same(f.get("xunbao_id"), huntId));
    }

    //积分：得分总和减去已兑换的
    private static int points(Store s, JsonObject me) {
        int points = 0;
        for (JsonObject f : s.where("xunbaoFen", "userId", me.get("userId"))) {
            points += (int) Store.num(f, "fen");
        }
        for (JsonObject d : s.where("duiHuanJilu", "userId", me.get("userId"))) {
            points -= (int) Store.num(d, "change_num");
        }
        return points;
    }

    private static String clause(Store s, String type) {
        JsonObject row = s.find("xunbaoClause", "type", type);
        return row == null ? null : Store.str(row, "content");
    }

    //按概率字段加权抽一个
    private static JsonObject pick(List<JsonObject> prizes, String weightField) {
        double total = 0;
        for (JsonObject p : prizes) {
            total += Store.num(p, weightField);
        }
        if (total <= 0) {
            return random(prizes);
        }
        double x = RANDOM.nextDouble() * total;
        for (JsonObject p : prizes) {
            x -= Store.num(p, weightField);
            if (x < 0) {
                return p;
            }
        }
        return prizes.get(prizes.size() - 1);
    }
}
