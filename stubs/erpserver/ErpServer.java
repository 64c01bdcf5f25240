// Stand-in written for this app: a small in-memory ERP server (qzcapi v1/v2, mobileapi v2, parts mall) on the JDK's HTTP server.
package erpserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Keeps its records in memory, seeded from erp-data.json beside it, and answers each endpoint that
 * the app's jobs call from those records and from what the app sent. Writes are kept and seen by
 * later reads. Start it with {@link #start(int)} (0 takes a free port) or {@code main}.
 */
public class ErpServer {

    /** What a handler is given: the endpoint, its base, the (unwrapped) body, the query, the session. */
    public static class Req {
        public String name;
        public String base;
        public JsonObject body = new JsonObject();
        public Map<String, String> query = new HashMap<>();
        public JsonObject user;
        public String token;

        public String str(String key) {
            if (query.containsKey(key)) return query.get(key);
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public int num(String key) {
            String s = str(key);
            try {
                return s == null || s.isEmpty() ? 0 : (int) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    /** A refusal: the reply carries this status and message and no content. */
    public static class Refused extends RuntimeException {
        public final String status;
        public final JsonElement content;

        public Refused(String status, String message) {
            this(status, message, JsonNull.INSTANCE);
        }

        public Refused(String status, String message, JsonElement content) {
            super(message);
            this.status = status;
            this.content = content;
        }
    }

    /** A page of a list with the whole list's size, which the reply carries as OrderCount beside Content. */
    public static class Counted {
        public final Object content;
        public final int count;

        public Counted(Object content, int count) {
            this.content = content;
            this.count = count;
        }
    }

    /** A reply in an outside service's own shape: this body as it stands. */
    public static class Raw {
        public final JsonObject body;

        public Raw(JsonObject body) {
            this.body = body;
        }
    }

    public interface Handler {
        Object handle(Req req);
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final JsonObject data;
    /** The records as seeded, which {@link #reset()} brings back. */
    private final JsonObject seed;
    /** Bearer token -> user record. */
    final Map<String, JsonObject> sessions = java.util.Collections.synchronizedMap(new HashMap<>());
    /** Phone -> the last SMS code sent to it: the stand-in's outbox, read as a phone would. */
    public final Map<String, String> smsOutbox = java.util.Collections.synchronizedMap(new HashMap<>());
    /** Captcha id -> the code drawn on its picture; the newest is the one on screen. */
    public final Map<String, String> captchas = new java.util.LinkedHashMap<>();
    private final Map<String, Handler> handlers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private HttpServer http;

    /** Look-ups on the shared records. */
    public final Records records = new Records(this);

    public ErpServer(JsonObject data) {
        this.data = data;
        this.seed = data.deepCopy();
        AccountEndpoints.register(this);
        HomeEndpoints.register(this);
        MessageEndpoints.register(this);
        StockEndpoints.register(this);
        StockInEndpoints.register(this);
        PickingEndpoints.register(this);
        DispatchEndpoints.register(this);
        TransferEndpoints.register(this);
        PartEndpoints.register(this);
        SaleEndpoints.register(this);
        PurchaseEndpoints.register(this);
        VinEndpoints.register(this);
        MallEndpoints.register(this);
        ReportEndpoints.register(this);
        CarBeanEndpoints.register(this);
    }

    /**
     * Brings the records back to the seed and forgets the sessions, SMS codes and captchas, so
     * that what one run made is not seen by the next. Waits for a request being answered.
     */
    public synchronized void reset() {
        for (String key : new ArrayList<>(data.keySet())) data.remove(key);
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) data.add(e.getKey(), e.getValue().deepCopy());
        sessions.clear();
        smsOutbox.clear();
        captchas.clear();
    }

    /** The code on the captcha picture shown last, as a person reads it. */
    public synchronized String captchaOnScreen() {
        String code = null;
        for (String c : captchas.values()) code = c;
        return code;
    }

    /** Registers an endpoint; each name is answered by one handler, so a second one is refused. */
    public void on(String name, Handler handler) {
        if (handlers.containsKey(name)) throw new IllegalStateException("endpoint registered twice: " + name);
        handlers.put(name, handler);
    }

    /** Answers a request as the endpoint of this name does (for an endpoint that is a variant of another). */
    Object answer(String name, Req req) {
        return handlers.get(name).handle(req);
    }

    /** Loads the seed data: erp-data.json on the class path, else from stubs/erpserver/. */
    public static JsonObject loadData() throws IOException {
        InputStream in = ErpServer.class.getResourceAsStream("erp-data.json");
        if (in == null) in = Files.newInputStream(new File("stubs/erpserver/erp-data.json").toPath());
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(r).getAsJsonObject();
        }
    }

    public static ErpServer start(int port) throws IOException {
        ErpServer server = new ErpServer(loadData());
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::counted);
        server.http.start();
        return server;
    }

    /** The base that the app's palmerp.server setting takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ErpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("ERP stand-in at " + server.baseUrl());
    }

    // ---- records ----

    public synchronized JsonArray table(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    /** The rows whose key holds this value; a reader outside the server waits for a request being answered. */
    public synchronized List<JsonObject> where(String table, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            JsonElement v = o.get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) out.add(o);
        }
        return out;
    }

    public synchronized JsonObject first(String table, String key, String value) {
        List<JsonObject> l = where(table, key, value);
        return l.isEmpty() ? null : l.get(0);
    }

    /** The row at this index of a table; a reader outside the server waits for a request being answered. */
    public synchronized JsonObject row(String table, int index) {
        return table(table).get(index).getAsJsonObject();
    }

    /** Opens a session for the user and gives its bearer token. */
    public String login(JsonObject user) {
        String token = Long.toHexString(Double.doubleToLongBits(Math.random())) + user.get("UserId").getAsString();
        sessions.put(token, user);
        return token;
    }

    // ---- HTTP ----

    /** Requests being answered now, those answered so far, and when the last one came in or was answered. */
    private final java.util.concurrent.atomic.AtomicInteger serving = new java.util.concurrent.atomic.AtomicInteger();
    private final java.util.concurrent.atomic.AtomicInteger answered = new java.util.concurrent.atomic.AtomicInteger();
    private volatile long lastServed;

    /** How many requests have been answered since the stand-in started. */
    public int answered() {
        return answered.get();
    }

    /** True when no request is being answered and none came in or was answered for this long. */
    public boolean quietFor(long millis) {
        return serving.get() == 0 && System.currentTimeMillis() - lastServed >= millis;
    }

    private void counted(HttpExchange ex) throws IOException {
        serving.incrementAndGet();
        lastServed = System.currentTimeMillis();
        try {
            serve(ex);
        } finally {
            lastServed = System.currentTimeMillis();
            answered.incrementAndGet();
            serving.decrementAndGet();
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Req req = new Req();
        req.base = path.contains("/qzcapi/v1/") || path.contains("/orderapi/v1/") ? "v1" : path.contains("/qzcapi/v2/") ? "v2"
                : path.contains("/mobileapi/") ? "mobile" : "mall";
        req.name = path.substring(path.lastIndexOf('/') + 1);
        // the parts mall names many endpoints list.jhtml, detail.jhtml, …: those go by their whole path
        if (req.name.endsWith(".jhtml")) req.name = path.replaceAll("^/+", "");
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            for (String p : q.split("&")) {
                int i = p.indexOf('=');
                if (i > 0) req.query.put(URLDecoder.decode(p.substring(0, i), "UTF-8"), URLDecoder.decode(p.substring(i + 1), "UTF-8"));
            }
        }
        String text = read(ex.getRequestBody());
        if (!text.trim().isEmpty()) {
            JsonElement body = new JsonParser().parse(text);
            // Wrapped requests come as {"Head":{...},"Body":...}
            if (body.isJsonObject() && body.getAsJsonObject().has("Head") && body.getAsJsonObject().has("Body")) {
                body = body.getAsJsonObject().get("Body");
            }
            if (body.isJsonObject()) req.body = body.getAsJsonObject();
            else if (!body.isJsonNull()) req.body.add("Value", body);
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) {
            req.token = auth.substring(7);
            req.user = sessions.get(req.token);
        }

        Handler h = handlers.get(req.name);
        int code = 200;
        JsonObject reply;
        byte[] out;
        synchronized (this) { // one request at a time, and no test reads the records meanwhile
            if (h == null) {
                code = 404;
                reply = reply(req, "0", "no such endpoint: " + req.name, JsonNull.INSTANCE);
            } else {
                try {
                    Object result = h.handle(req);
                    boolean counted = result instanceof Counted;
                    reply = result instanceof Raw ? ((Raw) result).body
                            : reply(req, "1", "成功", GSON.toJsonTree(counted ? ((Counted) result).content : result));
                    if (counted) reply.addProperty("OrderCount", ((Counted) result).count);
                } catch (Refused r) {
                    reply = reply(req, r.status, r.getMessage(), r.content);
                } catch (RuntimeException fault) {
                    // a fault of the stand-in is shown and answered as a server error, not a dropped connection
                    fault.printStackTrace();
                    code = 500;
                    reply = reply(req, "0", "stand-in fault: " + fault, JsonNull.INSTANCE);
                }
            }
            out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            if (Boolean.getBoolean("erpserver.log")) System.out.println("ERP " + path + " " + text + " -> " + GSON.toJson(reply));
        }
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static JsonObject reply(Req req, String status, String message, JsonElement content) {
        JsonObject o = new JsonObject();
        if (req.base.equals("mall")) {
            o.addProperty("status", status.equals("1") ? 200 : Integer.parseInt(status));
            o.addProperty("msg", message);
            o.addProperty("success", status.equals("1"));
            o.add("data", content);
        } else {
            o.addProperty("Status", status);
            o.addProperty("Message", message);
            o.add("Content", content);
        }
        return o;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return new String(b.toByteArray(), StandardCharsets.UTF_8);
    }

    /** The signed-in user, or a refusal as the server gives when the token is gone. */
    public static JsonObject user(Req req) {
        if (req.user == null) throw new Refused("9996", "登录已失效，请重新登录");
        return req.user;
    }

    static String lower(String s) {
        return s == null ? "" : s.toLowerCase(Locale.ROOT);
    }
}
