// Stand-in for the app's servers (stub backend): maps method + path pattern ("{name}" segments)
// to a handler, decrypts request bodies and wraps answers the way the REST API does.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Router {

    public interface Handler {
        /** Returns what goes in the body: a JsonElement or any object, or a Raw. */
        Object handle(Request request) throws Exception;
    }

    /** Thrown by a handler to answer with an HTTP error status. */
    public static class Fail extends RuntimeException {
        final int status;

        public Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** A body sent as is, without encryption (images, the pincode API). */
    public static class Raw {
        final String contentType;
        final byte[] bytes;

        public Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, List<String>> query = new HashMap<>();
        /** The body as text, decrypted when it came encrypted. */
        public final String text;
        public final byte[] raw;
        /** The user the auth token maps to, or null. */
        public Store.User user;
        final HttpExchange exchange;

        Request(HttpExchange exchange, byte[] raw, String text) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getRawPath();
            this.raw = raw;
            this.text = text;
            String q = exchange.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                    String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                    query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
                }
            }
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        public String token() {
            String token = header("x-auth-token");
            return token != null ? token : header("x-auth_token");
        }

        public String param(String name) {
            return params.get(name);
        }

        public String query(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        public List<String> queryAll(String name) {
            List<String> values = query.get(name);
            return values == null ? new ArrayList<>() : values;
        }

        /** The body parsed as a JSON object; an empty object when it is not one. */
        public JsonObject json() {
            try {
                JsonElement element = new JsonParser().parse(text);
                if (element.isJsonObject())
                    return element.getAsJsonObject();
            } catch (RuntimeException e) {
                // not JSON
            }
            return new JsonObject();
        }

        /** The first of the given keys the body carries as a non-null value. */
        public String str(String... keys) {
            JsonObject body = json();
            for (String key : keys) {
                if (body.has(key) && !body.get(key).isJsonNull())
                    return body.get(key).getAsString();
            }
            return null;
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (IOException e) {
                return s;
            }
        }
    }

    private static class Route {
        final String method;
        final String[] segments;
        final boolean auth;
        final Handler handler;

        Route(String method, String pattern, boolean auth, Handler handler) {
            this.method = method;
            this.segments = split(pattern);
            this.auth = auth;
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final Store store;
    final Gson gson = new Gson();

    public Router(Store store) {
        this.store = store;
    }

    /** Adds a route; with auth set, an unknown or missing token answers 401. */
    public void add(String method, String pattern, boolean auth, Handler handler) {
        routes.add(new Route(method, pattern, auth, handler));
    }

    /** {"success":true,"object":object} */
    public JsonObject ok(Object object) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        reply.add("object", gson.toJsonTree(object));
        return reply;
    }

    /** {"success":false,"message":message} */
    public JsonObject refuse(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", false);
        reply.addProperty("message", message);
        return reply;
    }

    private static String[] split(String path) {
        List<String> parts = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty())
                parts.add(part);
        }
        return parts.toArray(new String[0]);
    }

    void serve(HttpExchange exchange) throws IOException {
        try {
            byte[] raw = readAll(exchange.getRequestBody());
            Request request = new Request(exchange, raw, bodyText(raw));
            String[] path = split(request.path);
            Object result = null;
            boolean found = false;
            for (Route route : routes) {
                if (!route.method.equals(request.method) || !matches(route, path, request))
                    continue;
                found = true;
                synchronized (store) {
                    request.user = store.userForToken(request.token());
                    if (route.auth && request.user == null)
                        throw new Fail(401, "Unauthorized");
                    result = route.handler.handle(request);
                }
                break;
            }
            if (!found)
                throw new Fail(404, "Not found: " + request.method + " " + request.path);
            if (result instanceof Raw)
                send(exchange, 200, ((Raw) result).contentType, ((Raw) result).bytes);
            else
                sendJson(exchange, 200, gson.toJson(result));
        } catch (Fail e) {
            sendJson(exchange, e.status, gson.toJson(refuse(e.getMessage())));
        } catch (Exception e) {
            e.printStackTrace();
            sendJson(exchange, 500, gson.toJson(refuse(String.valueOf(e))));
        } finally {
            exchange.close();
        }
    }

    private static boolean matches(Route route, String[] path, Request request) {
        if (route.segments.length != path.length)
            return false;
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < path.length; i++) {
            String segment = route.segments[i];
            String value = Request.decode(path[i]);
            if (segment.startsWith("{") && segment.endsWith("}"))
                params.put(segment.substring(1, segment.length() - 1), value);
            else if (!segment.equals(value))
                return false;
        }
        request.params.putAll(params);
        return true;
    }

    /** Plain JSON stays as it is; Base64 ciphertext is decrypted; anything else is kept raw. */
    private static String bodyText(byte[] raw) {
        String text = new String(raw, StandardCharsets.UTF_8);
        String trimmed = text.trim();
        if (trimmed.isEmpty() || trimmed.startsWith("{") || trimmed.startsWith("["))
            return text;
        try {
            return Aes.decrypt(trimmed);
        } catch (Exception e) {
            return text;
        }
    }

    private static void sendJson(HttpExchange exchange, int status, String json) throws IOException {
        send(exchange, status, "text/plain; charset=utf-8",
                Aes.encrypt(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0)
            out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
