/*
 * Turns each HTTP exchange into a Req, finds a handler for its path and writes the handler's value
 * back as HTTP. The query is merged into the body fields first, so JSON object, form or multipart
 * text fields with the same name overwrite query values. Lookup first tries the lowercased,
 * slash-collapsed path, then that path with one or more leading segments dropped, then the first
 * matching prefix route, whose values are always written plainly. A handler's Raw goes out
 * unchanged; other values are either wrapped in a {code,msg,data} envelope or written as text or
 * JSON. An ApiError becomes a reply carrying its non-zero code, and any other runtime exception a
 * 500.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

/**
 * Stands in for the backend servers of both programs (the shipper app's API and match hosts, its
 * H5 pages, the older app's logistics hosts, and the usage tracker). One HTTP server on
 * 127.0.0.1 answers every path; the apps reach it through the system property {@code ydt.server}
 * set to {@link #baseUrl()}. All data lives in memory: what one call stores, the next reads.
 *
 * <p>This file holds the HTTP plumbing, the request parsing and the JSON helpers;
 * {@link ShipperRoutes} serves the shipper app, {@link OldAppRoutes} the older app.
 */
public final class StubServer {

    /** Answers one request; returns the data that goes into the reply. */
    interface Handler {
        Object handle(Req req) throws ApiError;
    }

    /** A refusal that the envelope carries as a non-zero code and a message. */
    static final class ApiError extends Exception {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A reply written as is (status, content type, bytes), outside any JSON envelope. */
    static final class Raw {
        final int status;
        final String contentType;
        final byte[] body;

        Raw(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Raw json(JsonElement e) {
            return new Raw(200, "application/json; charset=utf-8", GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
        }

        static Raw text(String s) {
            return new Raw(200, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }

        static Raw html(String s) {
            return new Raw(200, "text/html; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** One parsed request: path, query, headers, and the body's fields whatever its encoding. */
    static final class Req {
        String method;
        String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> headers = new LinkedHashMap<>();
        /** Body fields (JSON object, form or multipart text parts) merged over the query. */
        JsonObject body = new JsonObject();
        /** The body when it was a JSON array or other non-object JSON. */
        JsonElement json;
        final Map<String, byte[]> files = new LinkedHashMap<>();
        byte[] raw = new byte[0];
        String contentType = "";

        String header(String name) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
            }
            return null;
        }

        boolean has(String key) {
            JsonElement e = body.get(key);
            return e != null && !e.isJsonNull() && !(e.isJsonPrimitive() && e.getAsString().isEmpty());
        }

        String str(String key) {
            return str(key, null);
        }

        String str(String key, String def) {
            JsonElement e = body.get(key);
            if (e == null || e.isJsonNull()) return def;
            if (e.isJsonPrimitive()) return e.getAsString();
            return e.toString();
        }

        /** The first present key of several spellings. */
        String any(String... keys) {
            for (String k : keys) {
                if (has(k)) return str(k);
            }
            return null;
        }

        int integer(String key, int def) {
            String s = str(key);
            if (s == null || s.trim().isEmpty()) return def;
            try {
                return (int) Double.parseDouble(s.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double dbl(String key, double def) {
            String s = str(key);
            if (s == null || s.trim().isEmpty()) return def;
            try {
                return Double.parseDouble(s.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** A field that holds JSON, either as a nested value or as a JSON string. */
        JsonElement jsonField(String key) {
            JsonElement e = body.get(key);
            if (e == null || e.isJsonNull()) return null;
            if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
                String s = e.getAsString().trim();
                if (s.startsWith("{") || s.startsWith("[")) {
                    try {
                        return JsonParser.parseString(s);
                    } catch (RuntimeException ignored) {
                        return e;
                    }
                }
            }
            return e;
        }

        String rawText() {
            return new String(raw, StandardCharsets.UTF_8);
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService executor;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Map<String, String> envelopes = new ConcurrentHashMap<>();
    private final List<Map.Entry<String, Handler>> prefixRoutes = Collections.synchronizedList(new ArrayList<>());
    /** Every request seen, "METHOD path", for a test to read back. */
    private final List<String> requestLog = Collections.synchronizedList(new ArrayList<>());
    /** What the usage tracker sent: one map of parameters per tracked event. */
    private final List<Map<String, String>> trackerEvents = Collections.synchronizedList(new ArrayList<>());
    /** Last SMS code sent to each phone number, by either program. */
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();

    final ShipperRoutes shipper;
    final OldAppRoutes oldApp;

    private StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        executor = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        shipper = new ShipperRoutes(this);
        oldApp = new OldAppRoutes(this);
        route("/piwik.php", PLAIN, this::track);
        route("/matomo.php", PLAIN, this::track);
    }

    /** Starts a server on 127.0.0.1 at a free port. */
    public static StubServer start() {
        try {
            StubServer s = new StubServer();
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server failed to start", e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start();
        System.out.println(s.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }

    // ---- test-facing readers ----

    /** The SMS code last sent to this phone, or null. */
    public String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Requests seen so far, each as "METHOD /path". */
    public List<String> requests() {
        synchronized (requestLog) {
            return new ArrayList<>(requestLog);
        }
    }

    /** Events the usage tracker sent, each as its parameter map. */
    public List<Map<String, String>> trackerEvents() {
        synchronized (trackerEvents) {
            return new ArrayList<>(trackerEvents);
        }
    }

    /** The shipper app's state (orders, users, bills...). */
    public ShipperRoutes shipper() {
        return shipper;
    }

    /** The older app's state. */
    public OldAppRoutes oldApp() {
        return oldApp;
    }

    // ---- routing ----

    /** Envelope kinds: "result" is {code,msg,data}; "plain" writes the handler's value as is. */
    static final String RESULT = "result";
    static final String PLAIN = "plain";

    void route(String path, String envelope, Handler h) {
        String key = normalise(path);
        routes.put(key, h);
        envelopes.put(key, envelope);
    }

    /** A route that answers every path under this prefix. */
    void prefix(String prefix, Handler h) {
        prefixRoutes.add(new java.util.AbstractMap.SimpleEntry<>(normalise(prefix), h));
    }

    private static String normalise(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        while (p.contains("//")) p = p.replace("//", "/");
        if (p.length() > 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    private void serve(HttpExchange ex) throws IOException {
        Req req;
        try {
            req = parse(ex);
        } catch (RuntimeException e) {
            write(ex, new Raw(400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8)));
            return;
        }
        requestLog.add(req.method + " " + req.path);
        String key = normalise(req.path);
        Handler h = routes.get(key);
        String envelope = envelopes.get(key);
        if (h == null) {
            // A base URL with a path of its own puts a segment before the route: try each suffix.
            String[] parts = key.split("/");
            for (int i = 2; i < parts.length && h == null; i++) {
                String tail = "/" + String.join("/", java.util.Arrays.copyOfRange(parts, i, parts.length));
                h = routes.get(tail);
                envelope = envelopes.get(tail);
            }
        }
        if (h == null) {
            synchronized (prefixRoutes) {
                for (Map.Entry<String, Handler> e : prefixRoutes) {
                    if (key.startsWith(e.getKey())) {
                        h = e.getValue();
                        envelope = PLAIN;
                        break;
                    }
                }
            }
        }
        if (h == null) {
            write(ex, new Raw(404, "application/json; charset=utf-8",
                    GSON.toJson(result(404, "no such endpoint: " + req.path, null)).getBytes(StandardCharsets.UTF_8)));
            return;
        }
        Raw out;
        try {
            Object data = h.handle(req);
            if (data instanceof Raw) {
                out = (Raw) data;
            } else if (RESULT.equals(envelope)) {
                out = Raw.json(result(0, "成功", toJson(data)));
            } else {
                out = data instanceof String ? Raw.text((String) data) : Raw.json(toJson(data));
            }
        } catch (ApiError e) {
            if (RESULT.equals(envelope)) {
                out = Raw.json(result(e.code, e.getMessage(), null));
            } else {
                out = Raw.json(obj("code", e.code, "message", e.getMessage(), "status", false));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = new Raw(500, "application/json; charset=utf-8",
                    GSON.toJson(result(500, "server error: " + e, null)).getBytes(StandardCharsets.UTF_8));
        }
        write(ex, out);
    }

    static JsonObject result(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    private static void write(HttpExchange ex, Raw out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", out.contentType);
        ex.sendResponseHeaders(out.status, out.body.length == 0 ? -1 : out.body.length);
        if (out.body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out.body);
            }
        }
        ex.close();
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getRawPath();
        try {
            r.path = URLDecoder.decode(r.path, "UTF-8");
        } catch (IllegalArgumentException ignored) {
            // keep the raw path
        }
        for (Map.Entry<String, List<String>> e : ex.getRequestHeaders().entrySet()) {
            if (!e.getValue().isEmpty()) r.headers.put(e.getKey(), e.getValue().get(0));
        }
        parseForm(ex.getRequestURI().getRawQuery(), r.query);
        for (Map.Entry<String, String> e : r.query.entrySet()) r.body.addProperty(e.getKey(), e.getValue());
        try (InputStream in = ex.getRequestBody()) {
            r.raw = readAll(in);
        }
        String ct = r.header("Content-Type");
        r.contentType = ct == null ? "" : ct.toLowerCase(Locale.ROOT);
        if (r.raw.length == 0) return r;
        if (r.contentType.startsWith("multipart/")) {
            parseMultipart(r, ct);
            return r;
        }
        String text = new String(r.raw, StandardCharsets.UTF_8).trim();
        if (r.contentType.contains("json") || text.startsWith("{") || text.startsWith("[")) {
            try {
                JsonElement e = JsonParser.parseString(text);
                r.json = e;
                if (e.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) r.body.add(f.getKey(), f.getValue());
                }
                return r;
            } catch (RuntimeException ignored) {
                // not JSON after all: fall through to the form parser
            }
        }
        if (r.contentType.contains("x-www-form-urlencoded") || text.contains("=")) {
            Map<String, String> form = new LinkedHashMap<>();
            parseForm(text, form, charsetOf(r.contentType));
            for (Map.Entry<String, String> e : form.entrySet()) r.body.addProperty(e.getKey(), e.getValue());
        }
        return r;
    }

    /** The charset a Content-Type names (gb2312 forms of the older app), UTF-8 when none. */
    static String charsetOf(String contentType) {
        int i = contentType == null ? -1 : contentType.indexOf("charset=");
        if (i < 0) return "UTF-8";
        String cs = contentType.substring(i + 8).split(";")[0].trim().replace("\"", "");
        try {
            return java.nio.charset.Charset.forName(cs).name();
        } catch (RuntimeException e) {
            return "UTF-8";
        }
    }

    static void parseForm(String raw, Map<String, String> into) {
        parseForm(raw, into, "UTF-8");
    }

    static void parseForm(String raw, Map<String, String> into, String charset) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(k, charset), URLDecoder.decode(v, charset));
            } catch (IOException | IllegalArgumentException e) {
                into.put(k, v);
            }
        }
    }

    private static void parseMultipart(Req r, String contentType) {
        int b = contentType.toLowerCase(Locale.ROOT).indexOf("boundary=");
        if (b < 0) return;
        String boundary = contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] data = r.raw;
        int pos = indexOf(data, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length;
            if (start + 2 <= data.length && data[start] == '-' && data[start + 1] == '-') break;
            start += 2; // CRLF
            int headEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) break;
            String head = new String(data, start, headEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(data, sep, headEnd + 4);
            if (next < 0) break;
            int end = next - 2; // CRLF before the boundary
            byte[] part = java.util.Arrays.copyOfRange(data, headEnd + 4, Math.max(headEnd + 4, end));
            String name = attr(head, "name");
            String fileName = attr(head, "filename");
            if (name != null) {
                if (fileName != null) {
                    r.files.put(name, part);
                    r.body.addProperty(name + "_filename", fileName);
                } else {
                    r.body.addProperty(name, new String(part, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attr(String head, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) {
                if (data[i + j] != pat[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ---- the usage tracker ----

    /** Records one tracker hit: the query, a form body, or a JSON {"requests":["?a=b",...]} batch. */
    Object track(Req req) {
        List<Map<String, String>> events = new ArrayList<>();
        if (req.json != null && req.json.isJsonObject() && req.json.getAsJsonObject().has("requests")) {
            for (JsonElement e : req.json.getAsJsonObject().getAsJsonArray("requests")) {
                String q = e.getAsString();
                Map<String, String> m = new LinkedHashMap<>();
                parseForm(q.startsWith("?") ? q.substring(1) : q, m);
                events.add(m);
            }
        } else {
            Map<String, String> m = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : req.body.entrySet()) {
                m.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
            events.add(m);
        }
        trackerEvents.addAll(events);
        return new Raw(204, "text/plain", new byte[0]);
    }

    // ---- JSON helpers ----

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add(String.valueOf(kv[i]), toJson(kv[i + 1]));
        return o;
    }

    static JsonArray arr(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object o : items) a.add(toJson(o));
        return a;
    }

    static JsonElement toJson(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Date) return new JsonPrimitive(dateTime((Date) v));
        if (v instanceof Iterable) return arr((Iterable<?>) v);
        return GSON.toJsonTree(v);
    }

    /** ISO 8601 with offset: what Gson's Date adapter and fastjson both read. */
    static String isoDate(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).format(d);
    }

    /** "yyyy-MM-dd HH:mm:ss": what the shipper app's Gson (GsonUtil) reads. */
    static String dateTime(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(d);
    }

    static JsonObject copy(JsonObject o) {
        return o == null ? null : o.deepCopy();
    }

    /** A page of a list: page numbers start at 1. */
    static <T> List<T> page(List<T> all, int page, int size) {
        if (page < 1) page = 1;
        if (size < 1) size = 20;
        int from = (page - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}
