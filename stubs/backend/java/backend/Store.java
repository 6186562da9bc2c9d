// Part of the stand-in for the app's backend: its in-memory data.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Part of the stand-in for the app's backend.
 *
 * The data: one JSON array of objects per entity ("city", "homeArticle", ...), loaded from
 * seed.json. Rows use the app beans' field names as keys and keep their own id field
 * ("cityId", "artcleId", ...), which the helpers take as a parameter. Writes change the rows in
 * place, so later reads see them. Besides the tables it keeps the SMS codes, the login tokens and
 * the uploaded files.
 *
 * The server runs every handler while holding this object's lock, so a handler may read and
 * change rows freely; code running outside a handler (the chat server, tests) goes through the
 * synchronized methods or synchronizes on the store.
 */
public class Store {

    private final JsonObject db;
    //种子数据，reset时恢复
    private final JsonObject seed;
    //手机号 -> 最新验证码
    private final Map<String, String> smsCodes = new HashMap<>();
    //token -> userId
    private final Map<String, Integer> tokens = new HashMap<>();
    //上传的文件
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> fileTypes = new HashMap<>();

    public Store(JsonObject db) {
        this.db = db;
        this.seed = db.deepCopy();
    }

    //回到种子数据：清掉之后的写入、验证码和登录
    public synchronized void reset() {
        for (String name : new ArrayList<>(db.keySet())) {
            db.remove(name);
        }
        for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
            db.add(table.getKey(), table.getValue().deepCopy());
        }
        smsCodes.clear();
        tokens.clear();
    }

    public static Store load(File seed) throws IOException {
        String text = new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8);
        return new Store(new JsonParser().parse(text).getAsJsonObject());
    }

    //取一张表，没有就建一张空表
    public synchronized JsonArray table(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    public synchronized List<JsonObject> rows(String table) {
        return filter(table, row -> true);
    }

    public synchronized List<JsonObject> filter(String table, Predicate<JsonObject> test) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (test.test(row)) {
                list.add(row);
            }
        }
        return list;
    }

    //字段等于某值的所有行
    public synchronized List<JsonObject> where(String table, String field, Object value) {
        return filter(table, row -> same(row.get(field), value));
    }

    //字段等于某值的第一行，没有返回null
    public synchronized JsonObject find(String table, String field, Object value) {
        List<JsonObject> list = where(table, field, value);
        return list.isEmpty() ? null : list.get(0);
    }

    //插入一行，idField取当前最大id加一
    public synchronized JsonObject insert(String table, String idField, JsonObject row) {
        int max = 0;
        for (JsonObject r : rows(table)) {
            if (r.has(idField) && r.get(idField).isJsonPrimitive()) {
                max = Math.max(max, r.get(idField).getAsInt());
            }
        }
        row.addProperty(idField, max + 1);
        table(table).add(row);
        return row;
    }

    //把changes里的字段写进id对应的行，返回该行，没有返回null
    public synchronized JsonObject update(String table, String idField, Object id, JsonObject changes) {
        JsonObject row = find(table, idField, id);
        if (row != null) {
            for (String key : changes.keySet()) {
                if (!key.equals(idField)) {
                    row.add(key, changes.get(key));
                }
            }
        }
        return row;
    }

    public synchronized boolean delete(String table, String idField, Object id) {
        JsonArray array = table(table);
        for (int i = 0; i < array.size(); i++) {
            if (same(array.get(i).getAsJsonObject().get(idField), id)) {
                array.remove(i);
                return true;
            }
        }
        return false;
    }

    //数字字段加n，返回新值
    public synchronized int add(JsonObject row, String field, int n) {
        int value = row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsInt() : 0;
        row.addProperty(field, value + n);
        return value + n;
    }

    //JSON值与Java值比较：数字按数值，其余按字符串
    public static boolean same(JsonElement e, Object value) {
        if (value instanceof JsonPrimitive) {
            JsonPrimitive p = (JsonPrimitive) value;
            value = p.isNumber() ? p.getAsNumber() : p.getAsString();
        }
        if (e == null || e.isJsonNull() || value == null || !e.isJsonPrimitive()) {
            return false;
        }
        if (e.getAsJsonPrimitive().isNumber() && value instanceof Number) {
            return e.getAsDouble() == ((Number) value).doubleValue();
        }
        if (e.getAsJsonPrimitive().isNumber()) {
            try {
                return e.getAsDouble() == Double.parseDouble(value.toString());
            } catch (NumberFormatException ex) {
                return false;
            }
        }
        return e.getAsString().equals(value.toString());
    }

    //取一行的字符串字段，没有返回null
    public static String str(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    //取一行的数字字段，没有返回0
    public static double num(JsonObject row, String field) {
        JsonElement e = row.get(field);
        if (e == null || e.isJsonNull() || "".equals(e.getAsString())) {
            return 0;
        }
        return e.getAsDouble();
    }

    //第pageNum页（从1开始）
    public static List<JsonObject> slice(List<JsonObject> rows, int pageNum, int pageSize) {
        long from = (long) (Math.max(pageNum, 1) - 1) * pageSize;
        if (pageSize <= 0 || from >= rows.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(rows.subList((int) from, (int) Math.min(rows.size(), from + pageSize)));
    }

    //分页结果：{"total","pageNum","pageSize","list"}
    public static JsonObject page(List<JsonObject> rows, int pageNum, int pageSize) {
        JsonObject page = new JsonObject();
        page.addProperty("total", rows.size());
        page.addProperty("pageNum", pageNum);
        page.addProperty("pageSize", pageSize);
        page.add("list", array(slice(rows, pageNum, pageSize)));
        return page;
    }

    public static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) {
            array.add(row);
        }
        return array;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    //最近一次发给该手机号的验证码
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    synchronized void putSmsCode(String phone, String code) {
        if (code == null) {
            smsCodes.remove(phone);
        } else {
            smsCodes.put(phone, code);
        }
    }

    synchronized void putToken(String token, int userId) {
        tokens.put(token, userId);
    }

    //token对应的用户id，无效返回null
    public synchronized Integer userIdOf(String token) {
        return token == null ? null : tokens.get(token);
    }

    public synchronized void putFile(String name, String contentType, byte[] bytes) {
        files.put(name, bytes);
        fileTypes.put(name, contentType);
    }

    public synchronized byte[] file(String name) {
        return files.get(name);
    }

    public synchronized String fileType(String name) {
        return fileTypes.get(name);
    }
}
