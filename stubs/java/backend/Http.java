// Stand-in for the app's backend (the server at HttpUtils.BASE_URL): routes, request reading and the
// JSON envelope {"status", "message", "results"}.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class Http {

    private Http() {
    }

    /** One endpoint: returns the envelope's results (or an Ok), or throws ApiError. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A refusal with its status and readable message. */
    static final class ApiError extends RuntimeException {
        final int status;
        final Object results;

        ApiError(int status, String message, Object results) {
            super(message);
            this.status = status;
            this.results = results;
        }
    }

    static ApiError fail(String message) {
        return new ApiError(400, message, null);
    }

    /** Success with its own message (the screens toast it). */
    static final class Ok {
        final String message;
        final Object results;

        Ok(String message, Object results) {
            this.message = message;
            this.results = results;
        }
    }

    static final class Route {
        final boolean auth;
        final Handler handler;

        Route(boolean auth, Handler handler) {
            this.auth = auth;
            this.handler = handler;
        }
    }

    /** The endpoint table: path under /api/ -> route. */
    static final class Routes {
        final Map<String, Route> map = new HashMap<>();

        /** Served without a token. */
        void open(String path, Handler h) {
            map.put(path, new Route(false, h));
        }

        /** Needs "Authorization: Bearer <token>" of a signed-in user, else 401. */
        void user(String path, Handler h) {
            map.put(path, new Route(true, h));
        }
    }

    /** One request: form, JSON and multipart fields in params, uploaded files in files. */
    static final class Req {
        final Store store;
        final Map<String, String> params = new HashMap<>();
        final Map<String, Multipart.Part> files = new HashMap<>();
        JSONObject user;

        Req(Store store) {
            this.store = store;
        }

        String str(String key) {
            String v = params.get(key);
            return v == null || v.equals("null") ? "" : v.trim();
        }

        String need(String key, String message) {
            String v = str(key);
            if (v.isEmpty()) {
                throw fail(message);
            }
            return v;
        }

        int num(String key, int def) {
            try {
                return (int) Double.parseDouble(str(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double dbl(String key) {
            try {
                return Double.parseDouble(str(key));
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    static Req read(HttpExchange ex, Store store) throws IOException {
        Req r = new Req(store);
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            form(query, r.params);
        }
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (type.startsWith("multipart/")) {
            for (Multipart.Part p : Multipart.parse(body, ex.getRequestHeaders().getFirst("Content-Type"))) {
                if (p.filename != null) {
                    r.files.put(p.name, p);
                } else {
                    r.params.put(p.name, new String(p.data, StandardCharsets.UTF_8));
                }
            }
        } else if (type.contains("json")) {
            JSONObject o = JSON.parseObject(new String(body, StandardCharsets.UTF_8));
            if (o != null) {
                for (Map.Entry<String, Object> e : o.entrySet()) {
                    r.params.put(e.getKey(), e.getValue() == null ? null : e.getValue().toString());
                }
            }
        } else {
            form(new String(body, StandardCharsets.UTF_8), r.params);
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null) {
            r.user = store.userByToken(auth.startsWith("Bearer ") ? auth.substring(7).trim() : auth.trim());
        }
        return r;
    }

    private static void form(String text, Map<String, String> into) throws IOException {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    static byte[] envelope(int status, String message, Object results) {
        JSONObject o = new JSONObject(true);
        o.put("status", status);
        o.put("message", message);
        o.put("results", results);
        return JSON.toJSONString(o, SerializerFeature.WriteMapNullValue,
                SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
