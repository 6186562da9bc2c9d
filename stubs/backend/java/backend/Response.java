// Part of the stand-in for the app's backend: a handler's answer and the envelope helpers.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * Part of the stand-in for the app's backend.
 *
 * Status, content type and body. The JSON helpers build the app's envelope (bean Res):
 * {"code":200,"message":"成功", and one of data / page / tree / list / number / flag / url};
 * and() adds a further member. A JSON body is serialized when the server first asks for the
 * bytes, which happens while it still holds the store's lock.
 */
public class Response {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final int status;
    private final String contentType;
    private byte[] bytes;
    private final JsonObject json;

    public Response(int status, String contentType, byte[] bytes) {
        this.status = status;
        this.contentType = contentType;
        this.bytes = bytes;
        this.json = null;
    }

    private Response(int status, JsonObject json) {
        this.status = status;
        this.contentType = "application/json;charset=UTF-8";
        this.json = json;
    }

    //成功，不带数据
    public static Response ok() {
        return envelope(200, "成功");
    }

    //成功，数据放在data
    public static Response ok(Object data) {
        return ok().and("data", data);
    }

    public static Response page(Object page) {
        return ok().and("page", page);
    }

    public static Response tree(Object tree) {
        return ok().and("tree", tree);
    }

    public static Response list(Object list) {
        return ok().and("list", list);
    }

    public static Response number(int number) {
        return ok().and("number", number);
    }

    public static Response flag(boolean flag, Object data) {
        return ok(data).and("flag", flag);
    }

    public static Response url(String url) {
        return ok().and("url", url);
    }

    //失败：HTTP 200，code为业务码
    public static Response fail(int code, String message) {
        return envelope(code, message);
    }

    //需要登录而token缺失或无效
    public static Response needLogin() {
        return fail(600, "请先登录");
    }

    //不套信封的JSON（如Login）
    public static Response json(JsonObject body) {
        return new Response(200, body);
    }

    public static Response bytes(String contentType, byte[] bytes) {
        return new Response(200, contentType, bytes);
    }

    public static Response notFound(String path) {
        return new Response(404, envelope(404, "Not Found: " + path).json);
    }

    public static Response error(Exception e) {
        return new Response(500, envelope(500, String.valueOf(e)).json);
    }

    private static Response envelope(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return new Response(200, o);
    }

    //在信封里加一个成员
    public Response and(String member, Object value) {
        json.add(member, toJson(value));
        return this;
    }

    static JsonElement toJson(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        return GSON.toJsonTree(value);
    }

    public int status() {
        return status;
    }

    public String contentType() {
        return contentType;
    }

    public byte[] bytes() {
        if (bytes == null) {
            bytes = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
        }
        return bytes;
    }
}
