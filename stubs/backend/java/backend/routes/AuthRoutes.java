// Part of the stand-in for the app's backend: SMS code and phone login (LoginApi).
package backend.routes;

import backend.Auth;
import backend.Response;
import backend.Router;
import backend.Store;

import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the app's backend.
 *
 * LoginApi: POST /smsCode/getSmsCode with {phone, time, sign}, and
 * POST /login/smsLogin/{number}/{code}/{address}, answered as bean Login (not wrapped).
 */
public class AuthRoutes {

    public static void register(Router r, Store s) {
        //发送验证码
        r.post("/smsCode/getSmsCode", req -> {
            JsonObject body = req.json();
            if (!Auth.checkSign(body)) {
                return Response.fail(400, "签名错误");
            }
            Auth.sendCode(s, Store.str(body, "phone"));
            return Response.ok();
        });

        //手机号验证码登录，首次登录即注册
        r.post("/login/smsLogin/{number}/{code}/{address}", req -> {
            JsonObject login = new JsonObject();
            if (Auth.checkCode(s, req.var("number"), req.var("code"))) {
                login.addProperty("code", 200);
                login.addProperty("message", "登录成功");
                login.addProperty("token", Auth.login(s, req.var("number")));
            } else {
                login.addProperty("code", 400);
                login.addProperty("message", "验证码错误");
            }
            return Response.json(login);
        });
    }
}
