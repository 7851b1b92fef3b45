/*
 * Part of the stand-in for the app's own servers (see ReplacementServer): the requests of the older
 * (AndroidAnnotations) "我的" tab, personal centre, settings, security message centre and game recommendation.
 * Requests carry the app session as "ticket" (OldRoutes.user). Per user it keeps the profile (nickname, avatar,
 * signature), the feedback sent, the security messages, the favourite games, the bank cards and the coupon
 * amounts; the system avatars, the game catalogue (games, series, game assistants, related games), the privileges
 * and their banners, and the G问 entry's display are the server's. Game downloads (download.example/games/<file>)
 * answer with a reply body that stands for the package.
 */
package replacement.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class OldMineRoutes {
    /** user id -> nickname, headphoto, remark. */
    public final Map<String, Map<String, Object>> profiles = new ConcurrentHashMap<>();
    /** user id -> the names or numbers the user blacklisted from private messages. */
    public final Map<String, Set<String>> blacklists = new ConcurrentHashMap<>();
    public final List<String> systemAvatars = new ArrayList<>();
    /** "user: text", oldest first. */
    public final List<String> feedback = new ArrayList<>();
    /** user id -> messages, newest first: id, type, title, abstract, content, imageUri, time, status. */
    public final Map<String, List<Map<String, Object>>> messages = new ConcurrentHashMap<>();
    /** The games: gameId, platform ("1" mobile, "2" PC), name, summary, ... */
    public final List<Map<String, Object>> games = new ArrayList<>();
    public final List<Map<String, Object>> series = new ArrayList<>();
    public final List<Map<String, Object>> assistants = new ArrayList<>();
    /** gameId -> related gameIds. */
    public final Map<String, List<String>> related = new ConcurrentHashMap<>();
    /** user id -> favourite gameIds. */
    public final Map<String, Set<String>> favorites = new ConcurrentHashMap<>();
    /** gameId ("" for the recommend home) -> privileges: id, type, name, description, imageUrl, url, ... */
    public final Map<String, List<Map<String, Object>>> privileges = new ConcurrentHashMap<>();
    public final Map<String, List<Map<String, Object>>> banners = new ConcurrentHashMap<>();
    /** user id -> bank cards: bindId, bankName, tailNumber, cardType. */
    public final Map<String, List<Map<String, Object>>> cards = new ConcurrentHashMap<>();
    /** user id -> coupon amounts. */
    public final Map<String, List<Double>> points = new ConcurrentHashMap<>();
    /** The G问 entry: 1 native, and a url to open it as a web page; the newest G问 item's id. */
    public volatile int gaskDisplay = 1;
    public volatile String gaskDisplayUrl = "";
    public volatile String gaskLastId = "0";
    private static final Map<ReplacementServer, OldMineRoutes> BY_SERVER = new ConcurrentHashMap<>();
    private int nextMessage;
    private ReplacementServer server;

    /** The state of server s. */
    public static OldMineRoutes of(ReplacementServer s) {
        return BY_SERVER.get(s);
    }

    private static ReplacementServer.Failure bad(String message) {
        return new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, message);
    }

    public Map<String, Object> profile(String user) {
        return profiles.computeIfAbsent(user, u -> {
            Map<String, Object> p = new ConcurrentHashMap<>(Map.of("nickname", "用户" + u, "headphoto", "", "remark", ""));
            // what others see, the logged-in games (hidden ids; all as JSON text) and the G问 card
            p.putAll(Map.of("isshowviplevel", true, "isshowlogingame", true, "logingamelist", List.of(),
                    "alllogingamelist", "[]", "ismessagevisible", true, "ispublic", 0, "notice", ""));
            p.putAll(Map.of("userid", ReplacementServer.parseInt(u), "callname", "", "isadmin", false, "subtitle", "",
                    "signature", "", "badgetype", "0", "levelname", "", "score", 0, "tags", List.of(), "taglabels", ""));
            p.putAll(Map.of("askcount", 0, "answercount", 0, "adoptcount", 0, "adoptedcount", 0));
            return p;
        });
    }

    /** The user's profile as the personal centre reads it (users.example/handler/GetBasicUserInfo). */
    Map<String, Object> basicInfo(String user) {
        Map<String, Object> p = new LinkedHashMap<>();
        for (String k : PROFILE) {
            p.put(k, profile(user).get(k));
        }
        p.put("mid", "m" + user);
        p.put("mobile", AccountRoutes.mask(server.users.getOrDefault(user, "")));
        p.put("sex", "0");
        p.put("birthday", "");
        p.put("constellation", "");
        p.put("isnew", false);
        p.put("version_headlist", String.valueOf(systemAvatars.size()));
        return p;
    }

    /** The user a request names by its mid ("m" and the user id), else the requester. */
    private static String subject(ReplacementServer s, Map<String, String> q) {
        String user = OldRoutes.user(s, q);
        String mid = q.getOrDefault("mid", "");
        return mid.startsWith("m") && s.users.containsKey(mid.substring(1)) ? mid.substring(1) : user;
    }

    private static final String[] PROFILE = {"nickname", "headphoto", "remark", "isshowviplevel", "isshowlogingame",
            "logingamelist", "alllogingamelist", "ismessagevisible", "ispublic", "notice", "tags", "taglabels"};
    private static final String[] CARD = {"userid", "callname", "isadmin", "subtitle", "signature", "badgetype",
            "levelname", "score", "askcount", "answercount", "adoptcount", "adoptedcount", "ispublic"};

    /** Adds a message of type 1 or 2 for the user (newest first) and returns its id. */
    public synchronized String addMessage(String user, int type, String title, String content) {
        String id = String.valueOf(++nextMessage);
        Map<String, Object> m = new ConcurrentHashMap<>();
        m.put("id", id);
        m.put("type", type);
        m.put("title", title);
        m.put("abstract", title);
        m.put("content", content);
        m.put("imageUri", "");
        m.put("time", System.currentTimeMillis());
        m.put("status", 0);
        messages.computeIfAbsent(user, u -> new ArrayList<>()).add(0, m);
        return id;
    }

    /** Adds a game to the catalogue. */
    public Map<String, Object> addGame(String gameId, String platform, String name, String packageName, String version) {
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("gameId", gameId);
        g.put("platform", platform);
        g.put("name", name);
        g.put("subtitle", name + "（" + ("1".equals(platform) ? "手游" : "端游") + "）");
        g.put("summary", name + "的介绍");
        g.put("description", name + "的详细介绍");
        g.put("packageName", packageName);
        g.put("version", version);
        g.put("size", "12.5M");
        g.put("updateTime", "2026-12-01");
        g.put("downloadUrl", "http://download.example/games/" + packageName + "-" + version + ".apk");
        g.put("iconUrl", "");
        g.put("logoUrl", "");
        g.put("bannerUrl", "");
        synchronized (games) {
            games.add(g);
        }
        server.route("download.example/games/" + packageName + "-" + version + ".apk", q -> "package " + packageName);
        return g;
    }

    private Map<String, Object> game(String gameId) {
        synchronized (games) {
            for (Map<String, Object> g : games) {
                if (g.get("gameId").equals(gameId)) {
                    return g;
                }
            }
        }
        throw bad("no game " + gameId);
    }

    static void install(ReplacementServer s) {
        OldMineRoutes r = new OldMineRoutes();
        BY_SERVER.put(s, r);
        r.server = s;
        for (int i = 1; i <= 15; i++) {
            r.systemAvatars.add("https://img.example/avatar/" + i + ".png");
        }

        // personal centre
        s.route("users.example/handler/GetBasicUserInfo", q -> r.basicInfo(subject(s, q)));
        // the screens read ErrHint beside return_code; -99999 refuses a name with other than letters, digits and _
        s.route("users.example/handler/UpdateNickName", q -> {
            String user = OldRoutes.user(s, q);
            String name = q.getOrDefault("nickname", "");
            boolean plain = name.matches("[\\p{L}\\p{N}_]*");
            String hint = name.length() < 2 || name.length() > 16 ? "昵称须为2-16个字符" : plain ? "" : "不能含有特殊字符";
            ReplacementServer.Top t = new ReplacementServer.Top();
            t.put("ErrHint", hint);
            if (hint.isEmpty()) {
                r.profile(user).put("nickname", name);
            } else {
                t.put("return_code", plain ? ReplacementServer.BAD_REQUEST : -99999);
                t.put("return_message", hint);
            }
            return t;
        });
        s.route("users.service.example/handler/UpdateUser", q -> {
            String remark = q.getOrDefault("remark", "").trim();
            if (remark.length() > 20) {
                throw bad("签名最多20个字符");
            }
            r.profile(OldRoutes.user(s, q)).put("remark", remark);
            return null;
        });
        s.route("ask.example/handlerv2/GetUserCardInfoByMid", q -> {
            Map<String, Object> card = new LinkedHashMap<>();
            for (String k : CARD) {
                card.put(k, r.profile(subject(s, q)).get(k));
            }
            return card;
        });
        // a G问 user's mid by user id or phone number; -1 for one without a card
        s.route("ask.example/handlerv2/GetMidByUserId", q -> {
            OldRoutes.user(s, q);
            if (!s.users.containsKey(q.getOrDefault("userid", ""))) {
                throw new ReplacementServer.Failure(-1, "no card");
            }
            return Map.of("mid", "m" + q.get("userid"));
        });
        s.route("ask.example/handlerv2/GetMidByMobile", q -> {
            OldRoutes.user(s, q);
            for (Map.Entry<String, String> e : s.users.entrySet()) {
                if (e.getValue().equals(q.get("mobile"))) {
                    return Map.of("mid", "m" + e.getKey());
                }
            }
            throw new ReplacementServer.Failure(-1, "no card");
        });
        s.route("ask.portal.example/handlerv2/UpdateUserByApp", q -> {
            r.profile(OldRoutes.user(s, q)).put("ispublic", ReplacementServer.parseInt(q.get("ispublic")) == 0 ? 0 : 1);
            return null;
        });
        s.route("users.example/handler/UpdateUser", q -> {
            r.profile(OldRoutes.user(s, q)).put("isshowviplevel", Boolean.parseBoolean(q.get("isshowviplevel")));
            return null;
        });
        s.route("users.games.example/handler/UpdateUser", q -> {
            Map<String, Object> p = r.profile(OldRoutes.user(s, q));
            if (q.containsKey("isshowlogingame")) {
                p.put("isshowlogingame", Boolean.parseBoolean(q.get("isshowlogingame")));
            }
            if (q.containsKey("logingamelist")) {
                String ids = q.get("logingamelist");
                p.put("logingamelist", "0".equals(ids) ? List.of() : List.of(ids.split(",")));
            }
            return null;
        });
        // private-message blacklist: add_black / rm_black, and whether one is blacklisted (s "0", a "1" when so)
        s.route("keyservice.example/fk/msgcentersetting/client_pri_msg_set", q -> {
            Set<String> list = r.blacklists.computeIfAbsent(OldRoutes.user(s, q), u -> ConcurrentHashMap.newKeySet());
            String who = q.getOrDefault("blackMobile", "");
            if (who.isEmpty()) {
                throw bad("blackMobile");
            }
            if ("add_black".equals(q.get("method"))) {
                list.add(who);
            } else if ("rm_black".equals(q.get("method"))) {
                list.remove(who);
            } else {
                throw bad("method " + q.get("method"));
            }
            return Map.of("s", "0");
        });
        s.route("keyservice.example/fk/msgcentersetting/client_pri_msg_is_black", q -> Map.of("s", "0",
                "a", r.blacklists.getOrDefault(OldRoutes.user(s, q), Set.of()).contains(q.getOrDefault("otherMobile", "")) ? "1" : "0"));
        s.route("users.service.example/handler/GetDefaultHeadPicList", q -> {
            OldRoutes.user(s, q);
            return Map.of("photos", r.systemAvatars);
        });
        s.route("users.service.example/handler/UpdatePhotoHead", q -> {
            String head = q.getOrDefault("headphoto", "");
            if (!r.systemAvatars.contains(head)) {
                throw bad("不是系统头像");
            }
            r.profile(OldRoutes.user(s, q)).put("headphoto", head);
            return Map.of("headphoto", head);
        });

        // settings
        s.route("feedback.example/fk/app/mobile/recommand", q -> {
            String user = OldRoutes.user(s, q);
            String text = q.getOrDefault("feedback", "");
            if (text.isEmpty() || text.length() > 140) {
                throw bad("反馈须为1-140个字符");
            }
            synchronized (r.feedback) {
                r.feedback.add(user + ": " + text);
            }
            return null;
        });

        // security message centre: pages of 10 after lastId ("-1" the first), of one type or all (0)
        s.route(OldRoutes.API + "message/list", q -> {
            String user = OldRoutes.user(s, q);
            int type = ReplacementServer.parseInt(q.get("type"));
            String lastId = q.getOrDefault("lastId", "-1");
            List<Object> page = new ArrayList<>();
            boolean after = "-1".equals(lastId);
            boolean more = false;
            for (Map<String, Object> m : r.messages.getOrDefault(user, List.of())) {
                if (type != 0 && !Integer.valueOf(type).equals(m.get("type"))) {
                    continue;
                }
                if (!after) {
                    after = m.get("id").equals(lastId);
                    continue;
                }
                if (page.size() == 10) {
                    more = true;
                    break;
                }
                page.add(m);
            }
            return Map.of("list", page, "more", more);
        });
        s.route(OldRoutes.API + "message/delete", q -> {
            List<String> ids = List.of(q.getOrDefault("ids", "").split(","));
            r.messages.getOrDefault(OldRoutes.user(s, q), new ArrayList<>()).removeIf(m -> ids.contains(m.get("id")));
            return null;
        });
        s.route(OldRoutes.API + "message/detail", q -> {
            for (Map<String, Object> m : r.messages.getOrDefault(OldRoutes.user(s, q), List.of())) {
                if (m.get("id").equals(q.get("id"))) {
                    m.put("status", 1);
                    return m;
                }
            }
            throw bad("no message " + q.get("id"));
        });

        // game recommendation
        String rec = "recommend.example/fk/app/recommend/";
        s.route(rec + "games", q -> {
            OldRoutes.user(s, q);
            int page = Math.max(1, ReplacementServer.parseInt(q.get("page")));
            int size = Math.max(1, ReplacementServer.parseInt(q.get("pageSize")));
            List<Object> all = new ArrayList<>();
            synchronized (r.games) {
                for (Map<String, Object> g : r.games) {
                    if (g.get("platform").equals(q.get("platform"))) {
                        all.add(g);
                    }
                }
            }
            int from = Math.min(all.size(), (page - 1) * size);
            return Map.of("list", all.subList(from, Math.min(all.size(), from + size)));
        });
        s.route(rec + "series", q -> {
            OldRoutes.user(s, q);
            return Map.of("list", r.series);
        });
        s.route(rec + "assistants", q -> {
            OldRoutes.user(s, q);
            return Map.of("list", r.assistants);
        });
        s.route(rec + "detail", q -> {
            String user = OldRoutes.user(s, q);
            Map<String, Object> g = new LinkedHashMap<>(r.game(q.getOrDefault("gameId", "")));
            g.put("favoriteState", r.favorites.getOrDefault(user, Set.of()).contains(g.get("gameId")) ? 1 : 0);
            return Map.of("list", List.of(g));
        });
        s.route(rec + "related", q -> {
            OldRoutes.user(s, q);
            List<Object> list = new ArrayList<>();
            for (String id : r.related.getOrDefault(q.getOrDefault("gameId", ""), List.of())) {
                list.add(r.game(id));
            }
            return Map.of("list", list);
        });
        s.route(rec + "favorite", q -> {
            String id = (String) r.game(q.getOrDefault("gameId", "")).get("gameId");
            Set<String> set = r.favorites.computeIfAbsent(OldRoutes.user(s, q), u -> ConcurrentHashMap.newKeySet());
            if ("add".equals(q.get("action"))) {
                set.add(id);
            } else if ("cancel".equals(q.get("action"))) {
                set.remove(id);
            } else {
                throw bad("action " + q.get("action"));
            }
            return Map.of("favorite", set.contains(id));
        });

        // privileges
        String priv = "privilege.example/fk/app/privilege/";
        s.route(priv + "list", q -> {
            OldRoutes.user(s, q);
            return Map.of("list", r.privileges.getOrDefault(q.getOrDefault("gameId", ""), List.of()));
        });
        s.route(priv + "banners", q -> {
            OldRoutes.user(s, q);
            return Map.of("list", r.banners.getOrDefault(q.getOrDefault("gameId", ""), List.of()));
        });

        // wallet
        s.route("wallet.example/fk/app/bankcard/list", q -> Map.of("list", r.cards.getOrDefault(OldRoutes.user(s, q), List.of())));
        s.route("wallet.example/fk/app/bankcard/summary", q ->
                Map.of("card_counts", r.cards.getOrDefault(OldRoutes.user(s, q), List.of()).size()));
        s.route("wallet.example/fk/app/points/query", q -> {
            List<Object> list = new ArrayList<>();
            for (Double amount : r.points.getOrDefault(OldRoutes.user(s, q), List.of())) {
                list.add(Map.of("amount", amount));
            }
            return Map.of("points_account", list);
        });

        // the "我的" tab's start and its G问 entry (home_query answers in the old form: its code beside the data)
        s.route(OldRoutes.API + "startup", q -> {
            OldRoutes.user(s, q);
            return null;
        });
        s.route("gask.example/fk/app/display", q -> {
            OldRoutes.user(s, q);
            return Map.of("gaskDisplay", r.gaskDisplay, "gaskDisplayUrl", r.gaskDisplayUrl);
        });
        s.route("gask.example/fk/app/home_query", q -> {
            OldRoutes.user(s, q);
            return Map.of("return_code", 0, "gaskDisplay", r.gaskDisplay, "lastId", r.gaskLastId);
        });
    }
}
