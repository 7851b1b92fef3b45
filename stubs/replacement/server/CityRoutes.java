/*
 * Part of the stand-in for the app's own servers (see ReplacementServer): the same-city config gateway
 * (gateway.example/apipool, method txz_config.getAllChatRoomId: the chat rooms of a city code, the first one being
 * the recommended room; txz_config.getConfigByKey: a config value, JSON held as a string). Rooms and config are kept
 * in the server (addRoom / putConfig).
 * The rooms themselves (community.example, replies under a top-level "Data"): the messages kept per room
 * (handlerv2/GetReviews by Lastid and direction; AddReview through the app session "ticket", refused -3 to a user
 * with no nickname, -6 to a muted one; CometHandler.ashx, a long poll, held up to HOLD ms until others say something
 * in the room after MaxReviewId, then answered with that, or with nothing at the end), the users in each room
 * (AddLocalUser; DeleteLocalUser, which also ends the user's held comet request; CountLocalUser per room;
 * LoadLocalUser paged from pageIndex 1, 0 being 1 too) and each user's last position (UpdateUserGps: longitude, and
 * latitude as "dimension"). The G问 login these requests go through (ask.mirovik.com: the app session's ticket gives
 * a session ticket and the user id, Passport/Login.ashx takes it, handler/getuser answers the user's card) sets no
 * cookies, so the app logs in before each request.
 */
package replacement.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class CityRoutes {
    /** city code -> its rooms, in order (the first is the recommended one). */
    public final Map<String, List<Map<String, Object>>> rooms = new ConcurrentHashMap<>();
    public final Map<String, String> config = new ConcurrentHashMap<>();

    /** A message in a room; a picture has its thumbnail's and its full-size address. */
    public static class Review {
        public int id;
        public String user;
        public String content;
        public String time;
        public String image = "";
        public String bigImage = "";
    }

    /** A user of the rooms: nickname ("" until set: may not speak), avatar, signature, last position, muted. */
    public static class Person {
        public String nick = "";
        public String photo = "";
        public String remark = "";
        public Double longitude;
        public Double latitude;
        public boolean muted;
    }

    /** room id -> its messages, oldest first. */
    public final Map<Integer, List<Review>> reviews = new ConcurrentHashMap<>();
    /** room id -> the users in it with the time each entered, in the order they entered. */
    public final Map<Integer, Map<String, String>> present = new ConcurrentHashMap<>();
    public final Map<String, Person> people = new ConcurrentHashMap<>();
    /** G问 session ticket -> user. */
    private final Map<String, String> askSessions = new ConcurrentHashMap<>();
    private int lastReviewId;
    /** How long a comet request is held at most. */
    public static final long HOLD = 3000;
    /** Held comet requests: room, MaxReviewId, exchange, the user asking. */
    private final List<Object[]> waiting = new CopyOnWriteArrayList<>();
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(t -> {
        Thread th = new Thread(t, "comet");
        th.setDaemon(true);
        return th;
    });
    private boolean opened;

    public Person person(String user) {
        return people.computeIfAbsent(user, k -> new Person());
    }

    /** A user says something in a room. */
    public synchronized Review say(int room, String user, String content) {
        Review v = new Review();
        v.id = ++lastReviewId;
        v.user = user;
        v.content = content;
        v.time = new SimpleDateFormat("yyyy/M/d H:mm:ss").format(new Date());
        reviews.computeIfAbsent(room, k -> new CopyOnWriteArrayList<>()).add(v);
        for (Object[] c : waiting) {
            if ((Integer) c[0] == room && !user.equals(c[3])) {
                answer(c);
            }
        }
        return v;
    }

    /** Whether a comet request of the user is held in the room. */
    public boolean listening(int room, String user) {
        for (Object[] c : waiting) {
            if ((Integer) c[0] == room && user.equals(c[3])) {
                return true;
            }
        }
        return false;
    }

    /** The room's messages after last that others (not user) sent. */
    private List<Object> after(int room, int last, Object user) {
        List<Object> out = new ArrayList<>();
        for (Review v : reviews.getOrDefault(room, List.of())) {
            if (v.id > last && !v.user.equals(user)) {
                out.add(review(v));
            }
        }
        return out;
    }

    /** Answers a held comet request (once) with its room's messages after its MaxReviewId. */
    private void answer(Object[] c) {
        if (!waiting.remove(c)) {
            return;
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("return_code", 0);
        reply.put("return_message", "success");
        reply.put("Data", after((Integer) c[0], (Integer) c[1], c[3]));
        HttpExchange ex = (HttpExchange) c[2];
        byte[] out = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        try (OutputStream os = ex.getResponseBody()) {
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            os.write(out);
        } catch (IOException e) {
            // the app has gone
        }
    }

    /** Puts the comet host on the running server (once; the G问 login before every request of the rooms opens it). */
    private synchronized void open(ReplacementServer s) {
        if (opened) {
            return;
        }
        opened = true;
        s.http().createContext("/community.example/CometHandler.ashx", ex -> {
            Map<String, String> q = CrmRoutes.query(ex);
            Object[] c = {ReplacementServer.parseInt(q.get("ArticleId")), ReplacementServer.parseInt(q.get("MaxReviewId")),
                    ex, q.getOrDefault("UserId", "")};
            waiting.add(c);
            if (!after((Integer) c[0], (Integer) c[1], c[3]).isEmpty()) {
                answer(c);
            }
            TIMER.schedule(() -> answer(c), HOLD, TimeUnit.MILLISECONDS);
        });
    }

    /** A user enters a room (again: stays where they were). */
    public void enter(int room, String user) {
        present.computeIfAbsent(room, k -> java.util.Collections.synchronizedMap(new LinkedHashMap<>()))
                .putIfAbsent(user, new SimpleDateFormat("yyyy/M/d H:mm:ss").format(new Date()));
    }

    private Map<String, Object> user(String id) {
        Person p = person(id);
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("UserId", ReplacementServer.parseInt(id));
        u.put("NickName", p.nick);
        u.put("PhotoHead", p.photo);
        u.put("Remark", p.remark);
        u.put("ExpertGameNo", "");
        u.put("longitude", p.longitude);
        u.put("dimension", p.latitude);
        return u;
    }

    private Map<String, Object> review(Review v) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ID", v.id);
        m.put("FormatContent", v.content);
        m.put("ImgUrl", v.image);
        m.put("BigImgUrl", v.bigImage);
        m.put("CreateDate", v.time);
        m.put("User", user(v.user));
        return m;
    }

    private static ReplacementServer.Top data(Object data) {
        ReplacementServer.Top t = new ReplacementServer.Top();
        t.put("Data", data);
        return t;
    }

    public static CityRoutes of(ReplacementServer s) {
        return INSTANCES.get(s);
    }

    private static final Map<ReplacementServer, CityRoutes> INSTANCES = new ConcurrentHashMap<>();

    /** Adds an open room with its online count to a city. */
    public synchronized Map<String, Object> addRoom(String cityCode, String name, int count) {
        List<Map<String, Object>> list = rooms.computeIfAbsent(cityCode, k -> new ArrayList<>());
        Map<String, Object> room = new LinkedHashMap<>();
        room.put("chatRoomId", 1000 + rooms.values().stream().mapToInt(List::size).sum());
        room.put("chatRoomName", name);
        room.put("count", count);
        room.put("isOpen", 1);
        room.put("coverUrl", "");
        room.put("coverUrlSmall", "");
        room.put("adText", "");
        room.put("adUrl", "");
        list.add(room);
        return room;
    }

    static void install(ReplacementServer s) {
        CityRoutes r = new CityRoutes();
        INSTANCES.put(s, r);
        s.route("gateway.example/apipool", q -> {
            String method = String.valueOf(q.get("method"));
            if (method.equals("txz_config.getAllChatRoomId")) {
                String zone = q.get("zoneCode") == null ? "" : q.get("zoneCode");
                return new ArrayList<>(r.rooms.getOrDefault(zone, new ArrayList<>()));
            }
            if (method.equals("txz_config.getConfigByKey")) {
                Map<String, Object> data = new LinkedHashMap<>();
                String key = q.get("configKey");
                if (key != null && r.config.containsKey(key)) {
                    data.put(key, r.config.get(key));
                }
                return data;
            }
            throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "method " + method);
        });
        s.route("ask.mirovik.com/logincallbackmobilev2.ashx", q -> {
            String user = s.sessions.get(q.getOrDefault("ticket", ""));
            if (user == null) {
                throw new ReplacementServer.Failure(ReplacementServer.SESSION_LOST, "session lost");
            }
            r.open(s);
            String ticket = UUID.randomUUID().toString();
            r.askSessions.put(ticket, user);
            ReplacementServer.Top t = new ReplacementServer.Top();
            t.put("SessionTicket", ticket);
            t.put("UserId", ReplacementServer.parseInt(user));
            return t;
        });
        s.route("ask.mirovik.com/Passport/Login.ashx", q -> {
            if (!r.askSessions.containsKey(q.getOrDefault("sessionTicket", ""))) {
                throw new ReplacementServer.Failure(ReplacementServer.SESSION_LOST, "session lost");
            }
            return null;
        });
        s.route("ask.mirovik.com/handler/getuser", q -> {
            Map<String, Object> rows = r.user(q.getOrDefault("userid", ""));
            for (String k : new String[] {"CountAsk", "CountAccept", "CountAnswer", "CountParticipation",
                    "CountAccepted", "CountMark"}) {
                rows.put(k, 0);
            }
            rows.put("IsGM", false);
            rows.put("IsExpert", false);
            ReplacementServer.Top t = new ReplacementServer.Top();
            t.put("rows", rows);
            return t;
        });
        String c = "community.example/handlerv2/";
        s.route(c + "GetReviews", q -> {
            List<Review> all = r.reviews.getOrDefault(ReplacementServer.parseInt(q.get("articleId")), List.of());
            int last = ReplacementServer.parseInt(q.get("Lastid"));
            int size = ReplacementServer.parseInt(q.get("pageSize"));
            List<Review> page = new ArrayList<>();
            for (Review v : all) {
                // direction 0: the messages after Lastid; else the page before it (the latest page for 0)
                if ("0".equals(q.get("direction")) ? v.id > last && page.size() < size : last == 0 || v.id < last) {
                    page.add(v);
                }
            }
            List<Object> out = new ArrayList<>();
            for (Review v : page.subList(Math.max(0, page.size() - size), page.size())) {
                out.add(r.review(v));
            }
            return data(out);
        });
        s.route(c + "AddReview", q -> {
            String user = s.sessions.get(q.getOrDefault("ticket", ""));
            if (user == null) {
                throw new ReplacementServer.Failure(ReplacementServer.SESSION_LOST, "session lost");
            }
            if (r.person(user).muted) {
                throw new ReplacementServer.Failure(-6, "您被禁言了");
            }
            if (r.person(user).nick.isEmpty()) {
                throw new ReplacementServer.Failure(-3, "没有昵称");
            }
            if (q.getOrDefault("Content", "").trim().isEmpty()) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "内容为空");
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("ID", r.say(ReplacementServer.parseInt(q.get("ArticleId")), user, q.get("Content")).id);
            return d;
        });
        s.route(c + "AddLocalUser", q -> {
            r.enter(ReplacementServer.parseInt(q.get("ArticleId")), q.getOrDefault("UserId", ""));
            return null;
        });
        s.route(c + "DeleteLocalUser", q -> {
            Map<String, String> in = r.present.get(ReplacementServer.parseInt(q.get("ArticleId")));
            if (in != null) {
                in.remove(q.getOrDefault("UserId", ""));
            }
            // who left listens no more
            for (Object[] w : r.waiting) {
                if ((Integer) w[0] == ReplacementServer.parseInt(q.get("ArticleId")) && w[3].equals(q.get("UserId"))) {
                    r.answer(w);
                }
            }
            return null;
        });
        s.route(c + "CountLocalUser", q -> {
            List<Object> out = new ArrayList<>();
            r.present.forEach((room, in) -> out.add(Map.of("ArticleId", room, "Count", in.size())));
            return data(out);
        });
        s.route(c + "LoadLocalUser", q -> {
            Map<String, String> in = r.present.getOrDefault(ReplacementServer.parseInt(q.get("articleId")), Map.of());
            int size = ReplacementServer.parseInt(q.get("pageSize"));
            int from = (Math.max(1, ReplacementServer.parseInt(q.get("pageIndex"))) - 1) * size;
            List<Object> out = new ArrayList<>();
            List<Map.Entry<String, String>> all;
            synchronized (in) {
                all = new ArrayList<>(in.entrySet());
            }
            for (Map.Entry<String, String> e : all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()))) {
                Map<String, Object> u = r.user(e.getKey());
                u.put("EnterChatTime", e.getValue());
                out.add(u);
            }
            return data(out);
        });
        s.route(c + "UpdateUserGps", q -> {
            Person p = r.person(q.getOrDefault("UserId", ""));
            try {
                p.longitude = Double.valueOf(q.get("longitude"));
                p.latitude = Double.valueOf(q.get("dimension"));
            } catch (RuntimeException e) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "no position");
            }
            return null;
        });
    }
}
