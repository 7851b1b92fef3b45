/*
 * Part of the stand-in for the app's own servers (see ReplacementServer): the key-account manager bookings of the
 * older version's customer service. Their replies are plain JSON, not the server's envelope, so open() puts them on
 * the server's port as their own contexts once it runs (as CrmRoutes does):
 * - request.vendor.example:8080/vipservice/app (signed: signature = upper-case md5 of the sorted keys, each followed
 *   by its value, and the app secret the client carries; appID the client's id). fnc=getrequest (userAccount:
 *   comma-separated account ids, page from 1, pageSize) lists the bookings of those accounts, newest first, as
 *   {status 0, data}, status 1001 when no account is named; fnc=getrequestdetails (rid) gives one booking with the log of its handling. A bad signature
 *   gets status 401, an unknown booking status 404.
 * book() adds a booking as the manager desk would receive it, handle() logs a step of its handling.
 * - api.vip.example/booking.availableDate and booking.save (signed: md5 of the sorted key=value pairs and the app
 *   secret; {status 200, data}): the days a manager call can be booked for the account sdid: the next DAYS days with
 *   fewer than PER_DAY bookings, as data {status 2, available: "d1|d2"}; status 3 while the account has a booking not
 *   yet handled, 4 when every day is full. booking.save books the date for the account (a booking as book() makes)
 *   and answers data "ok"; a date not offered, a pending booking or a missing name/role is refused (status 400 and
 *   the reason). fnc=getmobilequestion (on the request host) gives the question types (questions).
 * - api.vip.example/event.availableList (plain JSON; signed like CrmRoutes' event.getUserList): the VIP activities
 *   (activities, activity() adds one) of gameId open to vipLevel (an activity's level at most the member's), newest
 *   first, pageSize per page, as {status 200, data: {data: [...]}}.
 */
package replacement.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class Crm2Routes {
    public static final String REQUESTS = "request.vendor.example:8080/vipservice/app";
    static final String APP_ID = "YOUR_APP_ID";
    static final String APP_SECRET = "YOUR_APP_SECRET";
    /** getrequest without any account. */
    public static final int NO_ACCOUNT = 1001;

    /** A booking of a key-account manager call. */
    public static class Booking {
        public String id;
        public String account;
        public String accountName;
        public String userName;
        public String mobile;
        public String time;
        public String question;
        public String role;
        public String gameName;
        public String regionName;
        public String serverName;
        public String state = "待处理";
        public String date;
        public final List<Map<String, String>> log = new CopyOnWriteArrayList<>();
    }

    /** A VIP activity of a game, open from a member level on. */
    public static class Activity {
        public String id;
        public String title;
        public String gameId;
        public int level;
        public String link;
        public String banner = "";
        public boolean isNew;
    }

    public static final int DAYS = 3;
    public static final int PER_DAY = 2;
    public final List<String> questions = new CopyOnWriteArrayList<>(List.of("账号被盗", "充值问题", "游戏建议"));

    /** Newest first. */
    public final List<Activity> activities = new CopyOnWriteArrayList<>();
    /** Newest first. */
    public final List<Booking> bookings = new CopyOnWriteArrayList<>();
    private final AtomicInteger nextId = new AtomicInteger(3001);
    private final ReplacementServer s;
    private HttpServer http;
    private final Gson gson = new Gson();
    private static final Map<ReplacementServer, Crm2Routes> INSTALLED =
            java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    Crm2Routes(ReplacementServer s) {
        this.s = s;
    }

    static void install(ReplacementServer s) {
        INSTALLED.put(s, new Crm2Routes(s));
    }

    public static Crm2Routes of(ReplacementServer s) {
        return INSTALLED.get(s);
    }

    public Booking book(String account, String accountName, String userName, String mobile, String question,
                        String role, String gameName, String regionName, String serverName) {
        Booking b = new Booking();
        b.id = String.valueOf(nextId.getAndIncrement());
        b.account = account;
        b.accountName = accountName;
        b.userName = userName;
        b.mobile = mobile;
        b.question = question;
        b.role = role;
        b.gameName = gameName;
        b.regionName = regionName;
        b.serverName = serverName;
        b.time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        handle(b, "已提交预约");
        bookings.add(0, b);
        return b;
    }

    public Activity activity(String gameId, int level, String title) {
        Activity a = new Activity();
        a.id = String.valueOf(nextId.getAndIncrement());
        a.gameId = gameId;
        a.level = level;
        a.title = title;
        a.link = "http://vip.example/act/" + a.id;
        activities.add(0, a);
        return a;
    }

    /** The days still open to the account, or null while it has a booking not yet handled. */
    List<String> openDays(String sdid) {
        for (Booking b : bookings) {
            if (b.account.equals(sdid) && b.log.size() == 1) {
                return null;
            }
        }
        List<String> days = new ArrayList<>();
        for (int i = 1; i <= DAYS; i++) {
            String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + i * 86400000L));
            int taken = 0;
            for (Booking b : bookings) {
                if (day.equals(b.date)) taken++;
            }
            if (taken < PER_DAY) days.add(day);
        }
        return days;
    }

    Map<String, Object> booking(String method, Map<String, String> q) {
        Map<String, Object> r = new LinkedHashMap<>();
        StringBuilder pairs = new StringBuilder();
        new TreeMap<>(q).forEach((k, v) -> {
            if (!k.equals("signature")) pairs.append(k).append('=').append(v);
        });
        if (!APP_ID.equals(q.get("k")) || !CrmRoutes.md5(pairs + APP_SECRET).equals(q.get("signature"))) {
            r.put("status", 401);
            r.put("message", "签名错误");
            return r;
        }
        String sdid = q.getOrDefault("sdid", "");
        List<String> days = openDays(sdid);
        if (method.equals("availableDate")) {
            r.put("status", 200);
            r.put("data", days == null ? Map.of("status", 3) : days.isEmpty() ? Map.of("status", 4)
                    : Map.of("status", 2, "available", String.join("|", days)));
            return r;
        }
        String refused = days == null ? "您有未处理的预约" : !days.contains(q.get("date")) ? "该日期已约满"
                : q.getOrDefault("realName", "").isEmpty() || q.getOrDefault("roleName", "").isEmpty() ? "预约信息不完整" : null;
        if (refused != null) {
            r.put("status", 400);
            r.put("message", refused);
            return r;
        }
        Booking b = book(sdid, q.get("displayName"), q.get("realName"), q.get("mobile"), q.get("content"),
                q.get("roleName"), q.get("gameId"), q.get("areaId"), q.get("serverId"));
        b.date = q.get("date");
        r.put("status", 200);
        r.put("data", "ok");
        return r;
    }

    Map<String, Object> available(Map<String, String> q) {
        Map<String, Object> r = new LinkedHashMap<>();
        StringBuilder pairs = new StringBuilder();
        new TreeMap<>(q).forEach((k, v) -> {
            if (!k.equals("signature")) pairs.append(k).append('=').append(v);
        });
        if (!CrmRoutes.md5(pairs + CrmRoutes.VIP_SIGN_KEY).equals(q.get("signature"))) {
            r.put("status", 401);
            return r;
        }
        List<Map<String, Object>> open = new ArrayList<>();
        for (Activity a : activities) {
            if (a.gameId.equals(q.get("gameId")) && a.level <= ReplacementServer.parseInt(q.get("vipLevel"))) {
                open.add(Map.of("id", a.id, "title", a.title, "type", 1, "isNew", a.isNew, "link", a.link, "banner", a.banner));
            }
        }
        int size = Math.max(1, ReplacementServer.parseInt(q.get("pageSize")));
        int from = Math.min(open.size(), (Math.max(1, ReplacementServer.parseInt(q.get("page"))) - 1) * size);
        r.put("status", 200);
        r.put("data", Map.of("data", open.subList(from, Math.min(open.size(), from + size))));
        return r;
    }

    /** A step of the booking's handling; the booking takes it as its state. */
    public void handle(Booking b, String result) {
        b.state = result;
        b.log.add(0, Map.of("Date", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()), "Result", result));
    }

    /** Puts the booking host on the running server's port (once). */
    public synchronized void open() throws IOException {
        if (http != null) {
            return;
        }
        http = s.http();
        http.createContext("/" + REQUESTS, ex -> reply(ex, requests(CrmRoutes.query(ex))));
        http.createContext("/api.vip.example/booking.", ex -> reply(ex, booking(ex.getRequestURI().getPath().substring("/api.vip.example/booking.".length()), CrmRoutes.query(ex))));
        http.createContext("/api.vip.example/event.availableList", ex -> reply(ex, available(CrmRoutes.query(ex))));
    }

    Map<String, Object> requests(Map<String, String> q) {
        Map<String, Object> r = new LinkedHashMap<>();
        StringBuilder pairs = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(q).entrySet()) {
            if (!e.getKey().equals("signature")) {
                pairs.append(e.getKey()).append(e.getValue());
            }
        }
        if (!APP_ID.equals(q.get("appID")) || !CrmRoutes.md5(pairs + APP_SECRET).toUpperCase().equals(q.get("signature"))) {
            r.put("status", 401);
            r.put("message", "signature error");
            return r;
        }
        if ("getrequest".equals(q.get("fnc"))) {
            if (q.getOrDefault("userAccount", "").isEmpty()) {
                r.put("status", NO_ACCOUNT);
                r.put("message", "no account");
                return r;
            }
            List<String> accounts = List.of(q.getOrDefault("userAccount", "").split(","));
            List<Map<String, String>> mine = new ArrayList<>();
            for (Booking b : bookings) {
                if (accounts.contains(b.account)) {
                    Map<String, String> m = new LinkedHashMap<>();
                    m.put("id", b.id);
                    m.put("UserName", b.userName);
                    m.put("MobilePhone", b.mobile);
                    m.put("RequestTime", b.time);
                    m.put("Question", b.question);
                    m.put("UserAccout", b.account);
                    m.put("AccountName", b.accountName);
                    m.put("Role", b.role);
                    m.put("StateText", b.state);
                    mine.add(m);
                }
            }
            int size = Math.max(1, ReplacementServer.parseInt(q.get("pageSize")));
            int from = Math.max(0, ReplacementServer.parseInt(q.get("page")) - 1) * size;
            r.put("status", 0);
            r.put("data", mine.subList(Math.min(from, mine.size()), Math.min(from + size, mine.size())));
            return r;
        }
        if ("getmobilequestion".equals(q.get("fnc"))) {
            List<Map<String, String>> list = new ArrayList<>();
            for (String question : questions) list.add(Map.of("Question", question));
            r.put("status", "0");
            r.put("data", list);
            return r;
        }
        if ("getrequestdetails".equals(q.get("fnc"))) {
            for (Booking b : bookings) {
                if (b.id.equals(q.get("rid"))) {
                    Map<String, Object> d = new LinkedHashMap<>();
                    d.put("GameName", b.gameName);
                    d.put("RegionName", b.regionName);
                    d.put("ServerName", b.serverName);
                    d.put("Question", b.question);
                    d.put("Log", b.log);
                    r.put("status", 0);
                    r.put("data", d);
                    return r;
                }
            }
            r.put("status", 404);
            r.put("message", "no such booking");
            return r;
        }
        r.put("status", 400);
        r.put("message", "unknown fnc");
        return r;
    }

    private void reply(HttpExchange ex, Object body) throws IOException {
        byte[] out = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
