// Part of the stand-in for the app's backend: SMS codes, login tokens and the current user.
package backend;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Locale;
import java.util.UUID;

/**
 * Part of the stand-in for the app's backend.
 *
 * The SMS flow of the app (LoginActivity): the client posts {phone, time, sign} where sign is the
 * first 16 upper-case hex digits of MD5("phone=<phone>&time=<time>&privateKey=YOUR_PRIVATE_KEY").
 * A good sign gets a random 6-digit code, printed to the log ("[backend] SMS code for ...") and
 * readable with Store.smsCode(phone). Login with that code yields a token; requests carrying the
 * token in Authorization act as its user (table "user", id field "userId").
 */
public class Auth {

    public static final String PRIVATE_KEY = "YOUR_PRIVATE_KEY";

    private static final SecureRandom RANDOM = new SecureRandom();

    //与客户端相同的签名
    public static String sign(String phone, String time) {
        String text = "phone=" + phone + "&time=" + time + "&privateKey=" + PRIVATE_KEY;
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            String hex = String.format("%032x", new BigInteger(1, md5));
            return hex.toUpperCase(Locale.ROOT).substring(0, 16);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    //检查请求体{phone,time,sign}的签名
    public static boolean checkSign(JsonObject body) {
        String phone = Store.str(body, "phone");
        String time = Store.str(body, "time");
        String sign = Store.str(body, "sign");
        return phone != null && !phone.isEmpty() && time != null && sign(phone, time).equals(sign);
    }

    //生成6位验证码，记下并打印
    public static String sendCode(Store store, String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        store.putSmsCode(phone, code);
        System.out.println("[backend] SMS code for " + phone + ": " + code);
        return code;
    }

    //验证码正确则作废并返回true
    public static boolean checkCode(Store store, String phone, String code) {
        String expected = store.smsCode(phone);
        if (expected != null && expected.equals(code)) {
            store.putSmsCode(phone, null);
            return true;
        }
        return false;
    }

    //该手机号的用户登录（首次登录时注册），返回新token
    public static String login(Store store, String phone) {
        synchronized (store) {
            JsonObject user = store.find("user", "phone", phone);
            if (user == null) {
                user = new JsonObject();
                user.addProperty("phone", phone);
                user.addProperty("nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
                user.addProperty("avatar", Media.BASE + "avatar-" + phone + ".png");
                user.addProperty("gender", "1");
                user.addProperty("isSeed", "0");
                user.addProperty("identiId", 1);
                user.addProperty("createTime", Store.now());
                store.insert("user", "userId", user);
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            store.putToken(token, user.get("userId").getAsInt());
            return token;
        }
    }

    //请求的当前用户，未登录返回null
    public static JsonObject user(Store store, Request req) {
        Integer userId = store.userIdOf(req.token());
        return userId == null ? null : store.find("user", "userId", userId);
    }
}
