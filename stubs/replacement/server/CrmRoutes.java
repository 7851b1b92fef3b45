/*
 * Part of the stand-in for the app's own servers (see ReplacementServer): the customer-service (crm) hosts of the
 * older version. Their replies are plain JSON, not the server's envelope, so open() puts them on the server's port
 * as their own contexts once it runs (as ChatServer does for its media host):
 * - crm-bi.example/IVR.do/IVRAutoDialService (POST mobile, rank, topID, serviceID): the IVR callback of the VIP
 *   hotline. A VIP member (members: mobile -> level and top account) with rank at least 1 whose top account is the
 *   topID gets status "0" and a queued call-back (calls); anyone else gets status "1".
 * - <online service>/sendapi.ashx and recieveapi.ashx (usertoken): the online-service chat. cmd 4352 brings the user
 *   online (an agent answers with 4359 status 1), 4354 is a user's message (kept in said), 4358 ends the talk.
 *   recieveapi hands out the token's queued events one per poll, {"cmd":"0"} when there is none; agentSays() and
 *   agentEnds() queue what an agent does.
 * - vip.example/open/mobile/* (enveloped; ticket = a session of the replacement server): the VIP gift claims of an
 *   account (prizes: sdid -> claims, claim() adds one): getUserPrizeListOneMonth lists those of the last 30 days,
 *   newest first; getUserPrizeDetail gives one of the account's claims.
 * - api.vip.vendor.example/shijian.* (plain JSON {status, message, data}; signed: signature = md5 of the sorted
 *   key=value pairs and the app secret the client carries): the support events of accounts (events, report()
 *   adds one, log() a step of its handling). getUserEventList (account: comma-separated ids) lists the accounts'
 *   events; getEventDetail and getEventLog give one event and its steps with the time it has been handled.
 *   A bad signature gets status 401, an unknown event 404.
 * - api.vip.example/event.getUserList (plain JSON {status, data}; signed like shijian.* with the key the client
 *   carries, values URL-decoded): the VIP activities the accounts of sdid (comma-separated) took part in (joins,
 *   join() adds one), newest first, pageSize per page.
 */
package replacement.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

public class CrmRoutes {
    public static final String OS = "os.example";

    /** A VIP member, by mobile. */
    public static class Member {
        public int level;
        public String topId;
    }

    /** A call-back the IVR service queued: mobile, service account. */
    public static class Call {
        public String mobile;
        public String serviceId;
    }

    public static final String EVENTS = "api.vip.vendor.example/shijian.";
    static final String EVENT_SECRET = "YOUR_APP_SECRET";

    /** A support event of an account; steps of its handling in logs. */
    public static class Event {
        public String eventId;
        public String gameAccount;
        public String gameName;
        public String reasonName;
        public String areaName = "";
        public String serverName = "";
        public String gameRoleName = "";
        public String cateId = "1";
        public String cateName;
        public String submitTime;
        public String eventStatus = "2";
        public String submit2outContent = "";
        public long submitted = System.currentTimeMillis();
        public final List<Map<String, String>> logs = new CopyOnWriteArrayList<>();
    }

    public final Map<String, Event> supportEvents = new ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicInteger nextEvent = new java.util.concurrent.atomic.AtomicInteger(9001);

    public Event report(String account, String gameName, String reasonName, String cateName) {
        Event e = new Event();
        e.eventId = "E" + nextEvent.getAndIncrement();
        e.gameAccount = account;
        e.gameName = gameName;
        e.reasonName = reasonName;
        e.cateName = cateName;
        e.submitTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(e.submitted));
        supportEvents.put(e.eventId, e);
        log(e, "提交成功", "1");
        return e;
    }

    /** A step of the event's handling; the event takes its status. */
    public void log(Event e, String statusName, String status) {
        e.eventStatus = status;
        e.logs.add(0, Map.of("created", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()),
                "openStatusName", statusName, "eventStatus", status));
    }

    static final String VIP_SIGN_KEY = "YOUR_SIGN_KEY";
    /** VIP activities taken part in: one row each, as the list sends them. */
    public final List<Map<String, Object>> joins = new CopyOnWriteArrayList<>();

    public Map<String, Object> join(String sndaId, String title, boolean sent) {
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("eventId", "A" + (joins.size() + 1));
        j.put("eventTitle", title);
        j.put("clickDate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
        j.put("enable", 1);
        j.put("isSent", sent ? "1" : "0");
        j.put("sndaId", sndaId);
        j.put("awardDate", "");
        j.put("status", 1);
        j.put("url", "http://vip.example/fill?e=" + joins.size());
        joins.add(0, j);
        return j;
    }

    Map<String, Object> joined(Map<String, String> q) {
        Map<String, Object> r = new LinkedHashMap<>();
        java.util.TreeMap<String, String> signed = new java.util.TreeMap<>(q);
        String signature = signed.remove("signature");
        StringBuilder pairs = new StringBuilder();
        signed.forEach((k, v) -> pairs.append(k).append('=').append(v));
        if (!md5(pairs + VIP_SIGN_KEY).equals(signature)) {
            r.put("status", 401);
            return r;
        }
        List<String> accounts = List.of(q.getOrDefault("sdid", "").split(","));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> j : joins) {
            if (accounts.contains(j.get("sndaId"))) list.add(j);
        }
        int size = Math.max(1, ReplacementServer.parseInt(q.get("pageSize")));
        int from = Math.min(list.size(), (Math.max(1, ReplacementServer.parseInt(q.get("page"))) - 1) * size);
        r.put("status", 200);
        r.put("data", list.subList(from, Math.min(list.size(), from + size)));
        return r;
    }

    public final Map<String, Member> members = new ConcurrentHashMap<>();
    public final List<Call> calls = new CopyOnWriteArrayList<>();
    /** usertoken -> events waiting for the user's next poll. */
    public final Map<String, Queue<Map<String, String>>> events = new ConcurrentHashMap<>();
    /** usertoken -> what the user sent. */
    public final Map<String, List<String>> said = new ConcurrentHashMap<>();
    /** usertoken -> online. */
    public final Map<String, Boolean> online = new ConcurrentHashMap<>();
    private final ReplacementServer s;
    private HttpServer http;
    private final Gson gson = new Gson();
    private static final Map<ReplacementServer, CrmRoutes> INSTALLED =
            java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    CrmRoutes(ReplacementServer s) {
        this.s = s;
    }

    /** A claimed VIP gift. applyTime in seconds. */
    public static class Prize {
        public int id;
        public String userId;
        public String title;
        public long applyTime;
        public String comment;
        public String gameName;
        public String ptAccount;
        public String codeNum = "";
        public String orderId = "";
    }

    public static final String OPEN = "vip.example/open/mobile/";
    public final Map<String, List<Prize>> prizes = new ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicInteger nextPrize = new java.util.concurrent.atomic.AtomicInteger(501);

    static void install(ReplacementServer s) {
        CrmRoutes r = new CrmRoutes(s);
        INSTALLED.put(s, r);
        s.route(OPEN + "getUserPrizeListOneMonth", q -> {
            s.userOf(Map.of("USERSESSID", q.getOrDefault("ticket", "")));
            long since = System.currentTimeMillis() / 1000 - 30L * 24 * 3600;
            List<Prize> list = new ArrayList<>();
            for (Prize p : r.prizes.getOrDefault(q.get("sdid"), List.of())) {
                if (p.applyTime >= since) {
                    list.add(0, p);
                }
            }
            return list;
        });
        s.route(OPEN + "getUserPrizeDetail", q -> {
            s.userOf(Map.of("USERSESSID", q.getOrDefault("ticket", "")));
            for (Prize p : r.prizes.getOrDefault(q.get("sdid"), List.of())) {
                if (String.valueOf(p.id).equals(q.get("id"))) {
                    return p;
                }
            }
            throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "没有这条领取记录");
        });
    }

    /** The account sdid claimed a gift of the game at the time (seconds). */
    public Prize claim(String sdid, String title, String gameName, String codeNum, long applyTime) {
        Prize p = new Prize();
        p.id = nextPrize.getAndIncrement();
        p.userId = sdid;
        p.title = title;
        p.comment = title;
        p.gameName = gameName;
        p.ptAccount = sdid;
        p.codeNum = codeNum;
        p.orderId = "O" + p.id;
        p.applyTime = applyTime;
        prizes.computeIfAbsent(sdid, k -> new CopyOnWriteArrayList<>()).add(p);
        return p;
    }

    public static CrmRoutes of(ReplacementServer s) {
        return INSTALLED.get(s);
    }

    public Member member(String mobile, int level, String topId) {
        Member m = new Member();
        m.level = level;
        m.topId = topId;
        members.put(mobile, m);
        return m;
    }

    /** Puts the crm hosts on the running server's port (once). */
    public synchronized void open() throws IOException {
        if (http != null) {
            return;
        }
        try {
            java.lang.reflect.Field f = ReplacementServer.class.getDeclaredField("http");
            f.setAccessible(true);
            http = (HttpServer) f.get(s);
        } catch (ReflectiveOperationException e) {
            throw new IOException(e);
        }
        http.createContext("/crm-bi.example/IVR.do/IVRAutoDialService", ex -> reply(ex, ivr(query(ex))));
        http.createContext("/" + OS + "/sendapi.ashx", ex -> reply(ex, send(query(ex))));
        http.createContext("/" + OS + "/recieveapi.ashx", ex -> reply(ex, receive(query(ex))));
        http.createContext("/api.vip.example/event.getUserList", ex -> reply(ex, joined(query(ex))));
        http.createContext("/" + EVENTS, ex -> reply(ex, event(ex.getRequestURI().getPath().substring(EVENTS.length() + 1), query(ex))));
    }

    Map<String, String> ivr(Map<String, String> q) {
        Member m = q.get("mobile") == null ? null : members.get(q.get("mobile"));
        boolean vip = m != null && m.level >= 1 && ReplacementServer.parseInt(q.get("rank")) >= 1
                && m.topId.equals(q.get("topID"));
        if (vip) {
            Call c = new Call();
            c.mobile = q.get("mobile");
            c.serviceId = q.get("serviceID");
            calls.add(c);
        }
        return Map.of("status", vip ? "0" : "1");
    }

    Map<String, Object> event(String method, Map<String, String> q) {
        Map<String, Object> r = new LinkedHashMap<>();
        java.util.TreeMap<String, String> signed = new java.util.TreeMap<>(q);
        String signature = signed.remove("signature");
        StringBuilder pairs = new StringBuilder();
        signed.forEach((k, v) -> pairs.append(k).append('=').append(v));
        if (!md5(pairs + EVENT_SECRET).equals(signature)) {
            r.put("status", 401);
            r.put("message", "签名错误");
            return r;
        }
        Event e = supportEvents.get(q.getOrDefault("eventId", ""));
        r.put("status", 200);
        r.put("message", "");
        switch (method) {
            case "getUserEventList":
                List<Event> list = new ArrayList<>();
                List<String> accounts = List.of(q.getOrDefault("account", "").split(","));
                for (Event x : supportEvents.values()) {
                    if (accounts.contains(x.gameAccount)) list.add(x);
                }
                list.sort((a, b) -> Long.compare(b.submitted, a.submitted));
                r.put("data", list);
                return r;
            case "getEventDetail":
            case "getEventLog":
                if (e == null) {
                    r.put("status", 404);
                    r.put("message", "事件不存在");
                    return r;
                }
                if (method.equals("getEventDetail")) {
                    r.put("data", e);
                    return r;
                }
                long min = (System.currentTimeMillis() - e.submitted) / 60000;
                r.put("data", Map.of("times", Map.of("day", String.valueOf(min / 1440), "hour", String.valueOf(min / 60 % 24),
                        "minutes", String.valueOf(min % 60)), "logs", e.logs));
                return r;
            default:
                r.put("status", 404);
                r.put("message", "no such request");
                return r;
        }
    }

    static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException x) {
            throw new IllegalStateException(x);
        }
    }

    Map<String, String> send(Map<String, String> q) {
        String token = q.getOrDefault("usertoken", "");
        switch (q.getOrDefault("cmd", "")) {
            case "4352":
                online.put(token, true);
                queue(token, "4359", "1", null);
                break;
            case "4354":
                if (!online.getOrDefault(token, false)) {
                    return Map.of("cmd", "4354", "status", "1");
                }
                said.computeIfAbsent(token, k -> new CopyOnWriteArrayList<>()).add(q.get("content"));
                break;
            case "4358":
                online.remove(token);
                break;
            default:
                return Map.of("cmd", q.getOrDefault("cmd", ""), "status", "1");
        }
        return Map.of("cmd", q.get("cmd"), "status", "0");
    }

    Map<String, String> receive(Map<String, String> q) {
        Queue<Map<String, String>> queue = events.get(q.getOrDefault("usertoken", ""));
        Map<String, String> e = queue == null ? null : queue.poll();
        return e == null ? Map.of("cmd", "0") : e;
    }

    public void agentSays(String token, String text) {
        queue(token, "8194", "2", text);
    }

    public void agentEnds(String token) {
        online.remove(token);
        queue(token, "4359", "2", null);
    }

    void queue(String token, String cmd, String status, String content) {
        Map<String, String> e = new LinkedHashMap<>();
        e.put("cmd", cmd);
        e.put("status", status);
        if (content != null) {
            e.put("content", content);
        }
        events.computeIfAbsent(token, k -> new ConcurrentLinkedQueue<>()).add(e);
    }

    private static Map<String, String> query(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        List<String> parts = new ArrayList<>();
        parts.add(ex.getRequestURI().getRawQuery());
        parts.add(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        for (String part : parts) {
            if (part == null || part.isEmpty()) {
                continue;
            }
            for (String pair : part.split("&")) {
                int eq = pair.indexOf('=');
                q.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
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
