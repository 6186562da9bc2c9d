// Part of the stand-in for the app's backend: one HTTP request as the handlers see it.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Part of the stand-in for the app's backend.
 *
 * Method, host (without port), decoded path, path variables of the matched route, query
 * parameters, headers (case-insensitive), and the body as bytes, as JSON or as multipart parts.
 */
public class Request {

    private final String method;
    private final String host;
    private final String path;
    private final Map<String, String> query = new HashMap<>();
    private final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final byte[] body;
    private Map<String, String> vars = new HashMap<>();
    private List<Part> parts;

    public Request(String method, String host, String rawPath, String rawQuery, Map<String, String> headers, byte[] body) {
        this.method = method;
        this.host = host;
        this.path = rawPath;
        this.headers.putAll(headers);
        this.body = body;
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(formDecode(key), formDecode(value));
            }
        }
    }

    public String method() {
        return method;
    }

    public String host() {
        return host;
    }

    //未解码的路径
    public String path() {
        return path;
    }

    //路径按/分段并逐段解码
    public List<String> segments() {
        List<String> list = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) {
                list.add(percentDecode(s));
            }
        }
        return list;
    }

    void setVars(Map<String, String> vars) {
        this.vars = vars;
    }

    //路径变量 {name}
    public String var(String name) {
        return vars.get(name);
    }

    public int varInt(String name) {
        return Integer.parseInt(vars.get(name));
    }

    public String query(String name) {
        return query.get(name);
    }

    public int queryInt(String name, int def) {
        String v = query.get(name);
        return v == null || v.isEmpty() ? def : Integer.parseInt(v);
    }

    public double queryDouble(String name, double def) {
        String v = query.get(name);
        return v == null || v.isEmpty() ? def : Double.parseDouble(v);
    }

    public String header(String name) {
        return headers.get(name);
    }

    //Authorization头里的token（原样，不带Bearer）
    public String token() {
        return headers.get("Authorization");
    }

    public byte[] body() {
        return body;
    }

    public String text() {
        return new String(body, StandardCharsets.UTF_8);
    }

    //请求体按JSON对象解析
    public JsonObject json() {
        return new JsonParser().parse(text()).getAsJsonObject();
    }

    //multipart/form-data的各部分
    public List<Part> parts() {
        if (parts == null) {
            parts = parseParts();
        }
        return parts;
    }

    public Part part(String name) {
        for (Part p : parts()) {
            if (name.equals(p.name)) {
                return p;
            }
        }
        return null;
    }

    private List<Part> parseParts() {
        List<Part> list = new ArrayList<>();
        String type = header("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) {
            return list;
        }
        String boundary = type.substring(b + 9).split(";")[0].trim().replace("\"", "");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Part part = new Part();
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    part.name = param(line, "name");
                    part.filename = param(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = line.substring(13).trim();
                }
            }
            int dataStart = headEnd + 4;
            int dataEnd = next - 2;
            part.bytes = new byte[Math.max(0, dataEnd - dataStart)];
            System.arraycopy(body, dataStart, part.bytes, 0, part.bytes.length);
            list.add(part);
            pos = next;
        }
        return list;
    }

    private static String param(String line, String name) {
        for (String item : line.split(";")) {
            item = item.trim();
            if (item.startsWith(name + "=")) {
                return item.substring(name.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] target, int from) {
        outer:
        for (int i = from; i <= data.length - target.length; i++) {
            for (int j = 0; j < target.length; j++) {
                if (data[i + j] != target[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    //路径段的%XX解码（+号保持原样）
    static String percentDecode(String s) {
        byte[] raw = s.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < raw.length; i++) {
            if (raw[i] == '%' && i + 2 < raw.length) {
                out.write(Integer.parseInt(new String(raw, i + 1, 2, StandardCharsets.ISO_8859_1), 16));
                i += 2;
            } else {
                out.write(raw[i]);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static String formDecode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    //multipart的一个部分
    public static class Part {
        public String name;
        public String filename;
        public String contentType;
        public byte[] bytes;
    }
}
