/*
 * A stand-in for the app's own servers, which can't be had here: a small HTTP server on 127.0.0.1 that keeps
 * its state (accounts, codes, sessions, agreement version) in memory and answers the requests the app's jobs
 * send. The app reaches it through the setting Http.SERVER_PROPERTY: every request "scheme://host/path?query"
 * goes to "<server>/host/path?query". Each reply is the app's envelope {return_code, return_message, data}.
 */
package replacement.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public class ReplacementServer {
    /** The session is unknown or has expired: the app logs the user out. */
    public static final int SESSION_LOST = -10315777;
    public static final int BAD_REQUEST = -10869700;

    /** A reply whose entries stand beside return_code instead of under "data" (servers that answer {"Data": ...}). */
    public static class Top extends LinkedHashMap<String, Object> {
    }

    public interface Handler extends Function<Map<String, String>, Object> {
    }

    /** An error reply: return_code and return_message. */
    public static class Failure extends RuntimeException {
        final int code;

        public Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    /** USERSESSID -> user id. */
    public final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** user id -> phone. */
    public final Map<String, String> users = new ConcurrentHashMap<>();
    public volatile int agreementVersion = 1;
    public volatile int latestVersionCode = 1;
    /** The home screen's and "me"'s state. */
    public HomeRoutes home;
    public LoginRoutes login;
    public AccountRoutes account;
    public WoaRoutes woa;
    public MeRoutes me;
    public CircleRoutes circle;
    public AuthRoutes auth;
    public KeyRoutes key;
    private final Gson gson = new Gson();
    private HttpServer http;

    /** The running server itself, for hosts that answer other than in the envelope (plain JSON, held requests). */
    public HttpServer http() {
        return http;
    }

    public ReplacementServer() {
        route("app.example/api/userCommon/appVersion", q -> {
            Map<String, Object> d = new LinkedHashMap<>();
            int code = parseInt(q.get("app_version_code"));
            d.put("app_version", String.valueOf(latestVersionCode));
            d.put("is_update_app", code < latestVersionCode ? 1 : 0);
            return d;
        });
        route("app.example/api/userCommon/checkSessionLogin", q -> {
            userOf(q);
            return null;
        });
        route("utility.service.example/agreement/all", q -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("version", agreementVersion);
            d.put("status", parseInt(q.get("version")) < agreementVersion ? 1 : 0);
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("type", 1);
            a.put("url", "");
            a.put("content", "agreement " + agreementVersion + " for " + q.get("scene"));
            d.put("agreements", new Object[]{a});
            return d;
        });
        HomeRoutes.install(this);
        LoginRoutes.install(this);
        AccountRoutes.install(this);
        WoaRoutes.install(this);
        CircleRoutes.install(this);
        AuthRoutes.install(this);
        MeRoutes.install(this);
        KeyRoutes.install(this);
        OldAcctRoutes.install(this);
        OldLoginRoutes.install(this);
        OldRoutes.install(this);
        OldMineRoutes.install(this);
        ChatcloudRoutes.install(this);
        PushRoutes.install(this);
        CrmRoutes.install(this);
        InfraRoutes.install(this);
        GaskRoutes.install(this);
        TxzRoutes.install(this);
        Crm2Routes.install(this);
        MsgRoutes.install(this);
        TxzHomeRoutes.install(this);
        PcRoutes.install(this);
        GameRoutes.install(this);
        CityRoutes.install(this);
        GuideRoutes.install(this);
        GaskThreadRoutes.install(this);
        GaskMineRoutes.install(this);
        AkCoreRoutes.install(this);
        AkAcctRoutes.install(this);
        AkAppsRoutes.install(this);
        AkMsgRoutes.install(this);
        CircleHomeRoutes.install(this);
        CircleAdminRoutes.install(this);
        MediaRoutes.install(this);
        CoinRoutes.install(this);
        LeftOutRoutes.install(this);
        AkKeyRoutes.install(this);
        StartRoutes.install(this);
        BlacklistRoutes.install(this);
        FavouriteRoutes.install(this);
        RewardRoutes.install(this);
        CirclePostRoutes.install(this);
        UploadRoutes.install(this);
        SmsLoginRoutes.install(this);
        OpenApiRealNameRoutes.install(this);
        FaceVerifyRoutes.install(this);
        CoinTabRoutes.install(this);
        OldScreenRoutes.install(this);
    }

    public void route(String path, Handler handler) {
        routes.put("/" + path, handler);
    }

    /** Opens a session for a user and returns its USERSESSID. */
    public String openSession(String userId, String phone) {
        users.put(userId, phone);
        String id = UUID.randomUUID().toString().replace("-", "");
        sessions.put(id, userId);
        return id;
    }

    /** The user of the request's USERSESSID, or a SESSION_LOST failure. */
    public String userOf(Map<String, String> q) {
        String user = q.get("USERSESSID") == null ? null : sessions.get(q.get("USERSESSID"));
        if (user == null) {
            throw new Failure(SESSION_LOST, "session lost");
        }
        return user;
    }

    public String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        CrmRoutes.of(this).open();
        Crm2Routes.of(this).open();
        CoinTabRoutes.of(this).open();
        OldScreenRoutes.of(this).open();
        UploadRoutes.of(this).open();
        PictureHost.open(http);
        RewardRoutes.of(this).openCheckout(this);
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), q);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (body.length > 0 && (type == null || type.contains("urlencoded"))) {
            parse(new String(body, StandardCharsets.UTF_8), q);
        } else if (body.length > 0 && type.contains("multipart/form-data")) {
            ChatServer.multipart(type, body).forEach((k, v) -> q.put(k, new String(v, StandardCharsets.UTF_8)));
        }
        answer(ex, routes.get(ex.getRequestURI().getPath()), q);
    }

    /** Answers the request with the handler's data (or its failure) in the envelope; without a handler, 404. */
    void answer(HttpExchange ex, Handler h, Map<String, String> q) throws IOException {
        Map<String, Object> reply = new LinkedHashMap<>();
        int status = 200;
        if (h == null) {
            status = 404;
            reply.put("return_code", BAD_REQUEST);
            reply.put("return_message", "no such request");
        } else {
            try {
                Object data = h.apply(q);
                reply.put("return_code", 0);
                reply.put("return_message", "success");
                if (data instanceof Top) {
                    reply.putAll((Top) data);
                } else {
                    reply.put("data", data);
                }
            } catch (Failure f) {
                reply.put("return_code", f.code);
                reply.put("return_message", f.getMessage());
            }
        }
        byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static void parse(String query, Map<String, String> into) {
        if (query == null) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
