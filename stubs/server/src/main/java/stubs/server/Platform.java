// Platform stand-in: the local HTTP server (127.0.0.1) that plays the platform API for the start command and the tests.
package stubs.server;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Starts and stops the stand-in, routes each request to its handler and turns results and
 * failures into HTTP answers. Platform API under {@code <origin>/api/v1}, model endpoints under
 * {@code <origin>/v1}, and the mail the stand-in "sends" (email codes) at {@code <origin>/outbox}.
 * All state lives in {@link State}; every handler runs under {@link #LOCK}.
 */
public final class Platform {
    public static final Object LOCK = new Object();

    private static HttpServer server;
    private static ExecutorService pool;
    private static String origin;
    static State state;

    private static final List<Route> routes = new ArrayList<>();

    private Platform() {}

    /** Starts the server on 127.0.0.1 (port 0 picks a free port) with a fresh seed and returns its origin; when it already runs, returns that origin (reset() seeds again). */
    public static synchronized String start(int port) {
        if (server != null) return origin;
        try {
            synchronized (LOCK) {
                state = new State();
                if (routes.isEmpty()) {
                    AccountApi.register();
                    ModelApi.register();
                    UsageApi.register();
                    StoreApi.register();
                    TicketApi.register();
                    RemoteApi.register();
                }
            }
            // The JDK server drops a connection idle for 30 s, while the app's client keeps it for
            // 5 min and does not retry a write on a dropped one: keep idle connections as long.
            if (System.getProperty("sun.net.httpserver.idleInterval") == null) {
                System.setProperty("sun.net.httpserver.idleInterval", "300");
            }
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "platform-stand-in");
                t.setDaemon(true);
                return t;
            });
            server.setExecutor(pool);
            server.createContext("/", Platform::handle);
            server.start();
            origin = "http://127.0.0.1:" + server.getAddress().getPort();
            return origin;
        } catch (Exception e) {
            throw new IllegalStateException("platform stand-in could not start", e);
        }
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        pool.shutdownNow();
        server = null;
        pool = null;
        origin = null;
    }

    /** The running origin ("http://127.0.0.1:PORT"), or null when stopped. */
    public static synchronized String origin() {
        return origin;
    }

    /** Forgets everything and seeds again (for a test that wants a clean platform). */
    public static void reset() {
        locked(() -> state = new State());
    }

    /** Runs a test hook under the lock; org.json's checked exceptions become unchecked. */
    private static <T> T locked(java.util.concurrent.Callable<T> body) {
        synchronized (LOCK) {
            try {
                return body.call();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    // ---- hooks for a test's own calls (never reached by the app) ----

    /** Marks an Alipay order paid: status success, points credited. Returns false for an unknown or settled order. */
    public static boolean markPaid(String orderId) {
        return locked(() -> StoreApi.markPaid(orderId));
    }

    /** The call ("POST /api/v1/me/points/redeem") whose next answer is lost, or null. */
    private static volatile String lostAnswer;

    /**
     * The next METHOD PATH call is applied but its answer is lost on the way, as a dropped
     * connection would lose it: the app cannot tell whether the write took effect.
     */
    public static void loseNextAnswer(String method, String path) {
        lostAnswer = method + " /api/v1" + path;
    }

    /** Sets the CNY per USD rate of recharge quotes and orders, as the platform's rate moving. */
    public static void setCnyPerUsd(String rate) {
        locked(() -> state.cnyPerUsd = new java.math.BigDecimal(rate));
    }

    /** The id of the newest Alipay order, or null. */
    public static String latestPaymentId() {
        return locked(() -> state.payments.isEmpty() ? null : state.payments.get(state.payments.size() - 1).optString("id"));
    }

    /** The last email code sent to the address (register or password reset), or null. */
    public static String emailCode(String email) {
        return locked(() -> {
            JSONObject mail = state.mailTo(email);
            return mail == null ? null : mail.optString("code");
        });
    }

    /** The gap position of a login puzzle, so a test can drag the slider to it. */
    public static Integer challengeAnswer(String challengeId) {
        return locked(() -> {
            JSONObject c = state.challenges.get(challengeId);
            return c == null ? null : c.optInt("_answer");
        });
    }

    /** Makes every login ask for the puzzle first (true), or only after a wrong password (false, the default). */
    public static void requireLoginChallenge(boolean always) {
        synchronized (LOCK) {
            state.challengeAlways = always;
        }
    }

    /** Turns registration on or off, as the platform's policy would. */
    public static void setRegistrationEnabled(boolean enabled) {
        synchronized (LOCK) {
            state.registrationEnabled = enabled;
        }
    }

    /** Takes the paired computer on- or offline. */
    public static void setHostOnline(boolean online) {
        locked(() -> {
            for (RemoteApi.Host h : state.hosts.values()) h.row.put("online", online);
            return null;
        });
    }

    // ---- routing ----

    interface Handler {
        Object handle(Call c) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] parts;
        /** 0: open, 1: needs a session, 2: open and an unknown token is ignored (logout). */
        final int auth;
        final Handler handler;

        Route(String method, String pattern, int auth, Handler handler) {
            this.method = method;
            this.parts = pattern.substring(1).split("/");
            this.auth = auth;
            this.handler = handler;
        }

        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != parts.length) return null;
            Map<String, String> vars = new LinkedHashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) {
                    if (path[i].isEmpty()) return null;
                    vars.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                } else if (!parts[i].equals(path[i])) {
                    return null;
                }
            }
            return vars;
        }
    }

    /** Registers a handler that needs a signed-in account (401 otherwise). */
    static void on(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern, 1, h));
    }

    /** Registers a handler open without a session (a valid token still signs the call in). */
    static void open(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern, 0, h));
    }

    /** Registers a handler that takes any token, known or not (signing out). */
    static void lenient(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern, 2, h));
    }

    /** A failure answer: HTTP status with {"error":{"code","message"}}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;

        final int status;
        final String code;
        final JSONObject extra;

        Fail(int status, String code, String message, JSONObject extra) {
            super(message);
            this.status = status;
            this.code = code;
            this.extra = extra;
        }
    }

    static Fail fail(int status, String code, String message) {
        return new Fail(status, code, message, null);
    }

    static Fail fail(int status, String code, String message, JSONObject extra) {
        return new Fail(status, code, message, extra);
    }

    /** A non-JSON or non-200 answer. */
    static final class Reply {
        int status = 200;
        String contentType = "application/json; charset=utf-8";
        byte[] body = new byte[0];
        final Map<String, String> headers = new LinkedHashMap<>();
        /** Set for a streamed answer; it writes the body itself, outside the lock. */
        Stream stream;
    }

    interface Stream {
        void write(OutputStream out) throws Exception;
    }

    /** One request as a handler sees it. */
    static final class Call {
        final String method;
        final String path;
        final Map<String, String> query;
        Map<String, String> vars = new LinkedHashMap<>();
        final Headers headers;
        final byte[] raw;
        JSONObject account;
        String token;
        private JSONObject body;

        Call(String method, String path, Map<String, String> query, Headers headers, byte[] raw) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.raw = raw;
        }

        JSONObject body() {
            if (body == null) {
                String text = new String(raw, StandardCharsets.UTF_8).trim();
                try {
                    body = text.isEmpty() ? new JSONObject() : new JSONObject(text);
                } catch (Exception e) {
                    throw fail(400, "bad_json", "请求内容不是有效的 JSON");
                }
            }
            return body;
        }

        String q(String key) {
            String v = query.get(key);
            return v == null ? "" : v.trim();
        }

        String var(String key) {
            return vars.get(key);
        }

        String header(String name) {
            String v = headers.getFirst(name);
            return v == null ? "" : v.trim();
        }

        String accountId() {
            return account.optString("id");
        }

        /** The same call with other query parameters. */
        Call with(Map<String, String> otherQuery) {
            Call x = new Call(method, path, otherQuery, headers, raw);
            x.vars = vars;
            x.account = account;
            x.token = token;
            return x;
        }
    }

    private static void handle(HttpExchange ex) {
        Reply reply;
        try {
            try {
                reply = dispatch(ex);
            } catch (Fail f) {
                reply = error(f);
            } catch (Exception e) {
                reply = error(fail(500, "internal", "服务暂不可用：" + e));
            }
        } catch (Exception e) {
            reply = new Reply();
            reply.status = 500;
        }
        String call = ex.getRequestMethod().toUpperCase() + " " + ex.getRequestURI().getRawPath();
        if (call.equals(lostAnswer)) {
            // closed before any answer: the connection drops
            lostAnswer = null;
            ex.close();
            return;
        }
        try {
            Headers h = ex.getResponseHeaders();
            for (Map.Entry<String, String> e : reply.headers.entrySet()) h.set(e.getKey(), e.getValue());
            h.set("Content-Type", reply.contentType);
            if (reply.stream != null) {
                h.set("Cache-Control", "no-cache");
                ex.sendResponseHeaders(reply.status, 0);
                try (OutputStream out = ex.getResponseBody()) {
                    reply.stream.write(out);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                } catch (IOException e) {
                    throw e;
                } catch (Exception e) {
                    // a stream that fails half way ends short; the client sees it as incomplete
                }
            } else {
                ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(reply.body);
                }
            }
        } catch (IOException ignored) {
            // the client went away
        } finally {
            ex.close();
        }
    }

    private static Reply dispatch(HttpExchange ex) throws Exception {
        String method = ex.getRequestMethod().toUpperCase();
        String rawPath = ex.getRequestURI().getRawPath();
        Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
        byte[] raw = readAll(ex.getRequestBody());
        if (rawPath.equals("/outbox")) {
            synchronized (LOCK) {
                return json(200, new JSONObject().put("mail", new JSONArray(state.outbox)));
            }
        }
        if (rawPath.startsWith("/v1/")) {
            Call c = new Call(method, rawPath, query, ex.getRequestHeaders(), raw);
            return InferenceApi.handle(c);
        }
        if (!rawPath.startsWith("/api/v1/")) throw fail(404, "not_found", "没有这个地址");
        String path = rawPath.substring("/api/v1".length());
        String[] parts = path.substring(1).split("/", -1);
        for (int i = 0; i < parts.length; i++) parts[i] = URLDecoder.decode(parts[i], StandardCharsets.UTF_8);
        boolean pathKnown = false;
        for (Route r : routes) {
            Map<String, String> vars = r.match(method, parts);
            if (vars == null) {
                if (r.match(r.method, parts) != null) pathKnown = true;
                continue;
            }
            Call c = new Call(method, path, query, ex.getRequestHeaders(), raw);
            c.vars = vars;
            synchronized (LOCK) {
                authenticate(c, r.auth);
                String idem = c.header("Idempotency-Key");
                String replayKey = null;
                // payments and store orders answer a repeated key themselves, with the order as it is now;
                // a created API key's secret is never sent twice (its keyId fences a repeat instead)
                boolean ownReplay = path.startsWith("/me/payments/") || path.startsWith("/me/store/orders")
                        || path.startsWith("/me/api-keys");
                if (!idem.isEmpty() && c.account != null && !method.equals("GET") && !ownReplay) {
                    replayKey = c.accountId() + " " + method + " " + path + " " + idem;
                    Reply stored = state.replays.get(replayKey);
                    if (stored != null) return stored;
                }
                Object result = r.handler.handle(c);
                Reply reply = result instanceof Reply ? (Reply) result : json(200, result);
                if (replayKey != null && reply.status < 300 && reply.stream == null) state.replays.put(replayKey, reply);
                return reply;
            }
        }
        if (pathKnown) throw fail(405, "method_not_allowed", "不支持此请求方法");
        throw fail(404, "not_found", "没有这个接口：" + path);
    }

    private static void authenticate(Call c, int mode) throws Exception {
        String auth = c.header("Authorization");
        if (auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
            String token = auth.substring(7).trim();
            JSONObject session = state.sessions.get(token);
            if (session == null && mode == 2) return;
            if (session == null) throw fail(401, "unauthorized", "登录已失效，请重新登录");
            c.token = token;
            c.account = state.accounts.get(session.optString("accountId"));
            if (c.account == null) throw fail(401, "unauthorized", "登录已失效，请重新登录");
        } else if (mode == 1) {
            throw fail(401, "unauthorized", "请先登录");
        }
    }

    private static Reply error(Fail f) throws Exception {
        JSONObject err = new JSONObject().put("code", f.code).put("message", f.getMessage()).put("status", f.status);
        if (f.extra != null) {
            for (java.util.Iterator<String> it = f.extra.keys(); it.hasNext(); ) {
                String k = it.next();
                err.put(k, f.extra.opt(k));
            }
        }
        Reply r = json(f.status, new JSONObject().put("error", err));
        if (f.extra != null && f.extra.has("retryAfter")) r.headers.put("Retry-After", String.valueOf(f.extra.optLong("retryAfter")));
        return r;
    }

    static Reply json(int status, Object value) throws Exception {
        Reply r = new Reply();
        r.status = status;
        String text = value == null ? "{}" : value.toString();
        r.body = text.getBytes(StandardCharsets.UTF_8);
        return r;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.put(k, v);
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
            if (out.size() > 16 * 1024 * 1024) throw fail(413, "too_large", "请求内容过大");
        }
        return out.toByteArray();
    }

    /** Starts the stand-in alone, for trying it with curl: {@code java ... stubs.server.Platform [port]}. */
    public static void main(String[] args) throws Exception {
        String o = start(args.length > 0 ? Integer.parseInt(args[0]) : 8787);
        System.out.println("platform stand-in at " + o + "/api/v1 (model endpoints at " + o + "/v1)");
        Thread.currentThread().join();
    }
}
