// Part of the stand-in for the app's backend: guide and travel-agency certification, protocols.
package backend.routes;

import backend.Auth;
import backend.Request;
import backend.Response;
import backend.Router;
import backend.Store;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.List;

import static backend.routes.GuideRoutes.done;
import static backend.routes.GuideRoutes.login;

/**
 * Part of the stand-in for the app's backend.
 *
 * RenZhengXieYi, the certification calls of DaoYouapi and LvXingSheApi, the certification SMS
 * code, UploadFile's ID-card and business-licence recognition, and ProtocolApi's /clause texts.
 * An application is a row of tourAuth or agencyAuth (authId, userId, the form's fields, state
 * 1 = in review, 2 = passed, 3 = failed with the reason in content); a user's state is that of
 * his latest application, 0 without one. There is no OCR: an uploaded image is looked up by the
 * MD5 of its bytes in idCardDoc or licenceDoc (md5 plus the document's fields). Texts are rows
 * of clause (type = the endpoint's name without "get", e.g. tourProtocol).
 */
public class CertRoutes {

    public static void register(Router r, Store s) {
        r.get("/banner/authBanner/getAuthBanner", req -> Response.ok(s.rows("authBanner")));

        //协议、政策和认证指南
        for (String name : new String[]{"getUserProtocol", "getPrivacyPolicy", "getPlayToAboutProtocol", "getTourInstructions", "getTourProtocol"}) {
            String type = Character.toLowerCase(name.charAt(3)) + name.substring(4);
            r.get("/clause/clause/" + name, req -> {
                JsonObject row = s.find("clause", "type", type);
                return row == null ? Response.fail(400, "暂无内容") : Response.ok(row);
            });
        }

        //认证状态
        r.get("/tournew/tour/getTourState", login(s, (req, me) -> Response.ok(state(latest(s, "tourAuth", "userId", me.get("userId"))))));
        r.get("/travelAgencyNew/travelAgency/getTravelAgencyState", login(s, (req, me) ->
                Response.ok(state(latest(s, "agencyAuth", "userId", me.get("userId"))))));

        //身份证号或信用代码能否申请：201审核中 202未通过 203已认证 204可以
        r.get("/tourAuth/tourAuth/getIdNumberVerify/{id}", login(s, (req, me) -> verify(s, "tourAuth", "idNumber", req.var("id"), me)));
        r.get("/TravelagentAuth/travelagentAuth/getSocialUniformCodeVerify/{id}", login(s, (req, me) ->
                verify(s, "agencyAuth", "socialUniformCode", req.var("id"), me)));

        //认证用的短信验证码
        r.get("/smsCode/getAuthSmsCode/{phone}", req -> {
            Auth.sendCode(s, req.var("phone"));
            return done("验证码已发送");
        });

        //提交申请
        r.post("/tournew/tour/submitTourAuth", login(s, (req, me) -> submit(s, "tourAuth", "smscode", me, req.json())));
        r.put("/TravelagentAuth/travelagentAuth/authTravelagent", login(s, (req, me) -> submit(s, "agencyAuth", "smsCode", me, req.json())));

        //身份证正面识别
        r.post("/license/licenseVerify/idCardImageVerify", login(s, (req, me) -> {
            JsonObject doc = document(s, "idCardDoc", req);
            JsonObject result = new JsonObject();
            if (doc == null) {
                result.addProperty("code", "1");
                return Response.fail(400, "身份证识别失败").and("data", result);
            }
            JsonObject card = new JsonObject();
            card.add("name", doc.get("name"));
            card.add("id_number", doc.get("id_number"));
            card.add("sex", doc.get("sex"));
            result.addProperty("code", "0");
            result.add("data", card);
            return Response.ok(result);
        }));

        //营业执照识别
        r.post("/license/licenseVerify/bussinessLicenseImageVerify", login(s, (req, me) -> {
            JsonObject doc = document(s, "licenceDoc", req);
            return doc == null ? Response.fail(400, "营业执照识别失败") : Response.ok(doc);
        }));
    }

    //最新的一次申请，没有返回null
    private static JsonObject latest(Store s, String table, String field, Object value) {
        List<JsonObject> rows = s.where(table, field, value);
        JsonObject last = null;
        for (JsonObject row : rows) {
            if (last == null || Store.num(row, "authId") > Store.num(last, "authId")) {
                last = row;
            }
        }
        return last;
    }

    private static int stateOf(JsonObject app) {
        return app == null ? 0 : (int) Store.num(app, "state");
    }

    private static JsonObject state(JsonObject app) {
        JsonObject state = new JsonObject();
        state.addProperty("state", stateOf(app));
        state.addProperty("content", app == null || Store.str(app, "content") == null ? "" : Store.str(app, "content"));
        return state;
    }

    //先看该号码的申请，再看本人审核中或已通过的申请；本人未通过的申请算作没有
    private static Response verify(Store s, String table, String field, String value, JsonObject me) {
        JsonObject app = latest(s, table, field, value);
        int state = stateOf(app);
        if (state == 3 && Store.num(app, "userId") == Store.num(me, "userId")) {
            state = 0;
        }
        if (state == 0) {
            int mine = stateOf(latest(s, table, "userId", me.get("userId")));
            state = mine == 3 ? 0 : mine;
        }
        if (state == 1) {
            return Response.fail(201, "正在认证中,请勿重复提交");
        } else if (state == 2) {
            return Response.fail(203, "已认证,请勿重复认证");
        } else if (state == 3) {
            return Response.fail(202, "认证未通过");
        }
        return Response.fail(204, "可以认证");
    }

    //验证码正确则记下申请，状态为审核中
    private static Response submit(Store s, String table, String codeField, JsonObject me, JsonObject body) {
        if (!Auth.checkCode(s, Store.str(body, "mobile"), Store.str(body, codeField))) {
            return Response.fail(400, "验证码错误");
        }
        body.remove(codeField);
        body.add("userId", me.get("userId"));
        body.addProperty("state", 1);
        body.addProperty("content", "");
        body.addProperty("createTime", Store.now());
        s.insert(table, "authId", body);
        return done("提交成功");
    }

    //按上传图片的MD5找证件
    private static JsonObject document(Store s, String table, Request req) throws Exception {
        Request.Part file = req.part("file");
        if (file == null) {
            return null;
        }
        byte[] md5 = MessageDigest.getInstance("MD5").digest(file.bytes);
        return s.find(table, "md5", String.format("%032x", new BigInteger(1, md5)));
    }
}
