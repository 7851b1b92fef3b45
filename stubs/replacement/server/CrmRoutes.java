/*
 * Part of the stand-in for the app's own servers (see ReplacementServer): the customer-service (crm) hosts of the
 * older version. Their replies are plain JSON, not the server's envelope, so open() puts them on the server's port
 * as their own contexts when it starts (ReplacementServer.start; as ChatServer does for its media host):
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
 * - vip.example/open/mobile/getPrivilegeList, getPrivilegeDetail, getPriAddressList (enveloped): the VIP gifts of a
 *   game (gifts, gift() adds one) and the gift claim accounts of a VIP account (addresses, address() adds one); apply
 *   (plain JSON {return_code, return_msg}) claims a gift for an account once (kept in prizes with its code);
 *   getGameAreaList / getGameGroupList give a game's areas and an area's servers (areas); getGameCharactersList gives an
 *   account's roles on a server (roles; type "1", or "0" when it has none there: the role is typed in); addPriAddress
 *   adds a claim account (the role name is needed);
 *   addPriCollection (plain JSON) saves a gift for an account (savedGifts), getPriCollectionList lists them.
 *   crm-bi.example/UserInfo.do/QueryVipLevelsBySndaIds (plain JSON): the accounts of sndaIds with a VIP level
 *   (vipLevels), highest first.
 * - api.vip.vendor.example/shijian.* (plain JSON {status, message, data}; signed: signature = md5 of the sorted
 *   key=value pairs and the app secret the client carries): the support events of accounts (events, report()
 *   adds one, log() a step of its handling). getUserEventList (account: comma-separated ids) lists the accounts'
 *   events; getEventDetail and getEventLog give one event and its steps with the time it has been handled.
 *   A bad signature gets status 401, an unknown event 404.
 * - api.vip.example/event.getUserList (plain JSON {status, data}; signed like shijian.* with the key the client
 *   carries, values URL-decoded): the VIP activities the accounts of sdid (comma-separated) took part in (joins,
 *   join() adds one), newest first, pageSize per page.
 * - api.vip.vendor.example/creditVip.* and account.jf (plain JSON {status, message, data}; signed like shijian.*, the
 *   identity parameter outside the signature): the privilege mall. goods (goods(): idx -> goods) with their G-point
 *   price and stock; points (sdid -> G points balance, account.jf gives it); orderSubmit exchanges amount pieces of a
 *   goods for the account: unknown goods, an amount under 1, too little stock or too few points are refused (data.status
 *   "1" and the reason) and change nothing; otherwise the points and stock go down and an order (orders) is kept for
 *   the mobile; queryOrder lists the mobile's orders (goods_type 0: all), newest first, page_size per page (page
 *   index 0 or 1: the first); getOrder gives one of them. queryGoods lists the goods of a type (0: all), a game
 *   (goods of game 0 are for any game) and a G-point range (-1: open), page_size per page; getGoodsByID gives one;
 *   queryGames lists the games (games: id -> name); goodsHasFavorite (data: [] or the goods) / addFavorite keep the
 *   favourites of an account (favorites), myFavorite lists them, newest first.
 * - the VIP home: api.vip.vendor.example/account.vipInfoByPhone gives a member's grade (members), api.vip.example/
 *   booking.getDkhIdFromGPlus which accounts have a key-account manager (bigClients; bookings of Crm2Routes),
 *   ask.example/getwebquestionreviewcount.ashx the unread G问 reviews of a game (newReviews), api.vip.vendor.example/
 *   dkh.filterUserOnCall how the hotline row goes on (callFilter).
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


    public static final String MALL = "api.vip.vendor.example/creditVip.";
    /** A goods of the privilege mall. */
    public static class Goods {
        public int idx;
        public String name;
        public int creditsPrice;
        public int stock;
        public int goodsType = 1;
        /** The game it is for; 0: any game. */
        public int gameId;
        public String tags = "";
    }

    public final Map<Integer, Goods> goods = new ConcurrentHashMap<>();
    /** sdid -> G points. */
    public final Map<String, Integer> points = new ConcurrentHashMap<>();
    /** mobile -> its orders, as getOrder sends them. */
    public final Map<String, List<Map<String, Object>>> orders = new ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicLong nextOrder = new java.util.concurrent.atomic.AtomicLong(90001);

    public Goods goods(int idx, String name, int creditsPrice, int stock) {
        Goods g = new Goods();
        g.idx = idx;
        g.name = name;
        g.creditsPrice = creditsPrice;
        g.stock = stock;
        goods.put(idx, g);
        return g;
    }

    /** null when the request is signed right, else the refusal. */
    Map<String, Object> signed(Map<String, String> q) {
        java.util.TreeMap<String, String> signed = new java.util.TreeMap<>(q);
        String signature = signed.remove("signature");
        signed.remove("identity");
        StringBuilder pairs = new StringBuilder();
        signed.forEach((k, v) -> pairs.append(k).append('=').append(v));
        if (md5(pairs + EVENT_SECRET).equals(signature)) {
            return null;
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("status", 401);
        r.put("message", "签名错误");
        return r;
    }

    static Map<String, Object> mallReply(String status, Object data) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("status", status);
        r.put("message", "");
        r.put("data", data);
        return r;
    }

    static Map<String, Object> inner(String status, String message, Object data) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("status", status);
        r.put("message", message);
        r.put("data", data);
        return r;
    }

    synchronized Map<String, Object> mall(String method, Map<String, String> q) {
        Map<String, Object> refused = signed(q);
        if (refused != null) {
            return refused;
        }
        switch (method) {
            case "orderSubmit":
                return mallReply("200", submit(q));
            case "queryOrder":
                List<Map<String, Object>> mine = new ArrayList<>();
                int type = ReplacementServer.parseInt(q.get("goods_type"));
                for (Map<String, Object> o : orders.getOrDefault(q.getOrDefault("mobile_phone", ""), List.of())) {
                    if (type == 0 || Integer.valueOf(type).equals(o.get("goods_type"))) mine.add(o);
                }
                int size = Math.max(1, ReplacementServer.parseInt(q.get("page_size")));
                int from = Math.min(mine.size(), (Math.max(1, ReplacementServer.parseInt(q.get("page_index"))) - 1) * size);
                return mallReply("200", inner("0", "", Map.of("list", mine.subList(from, Math.min(mine.size(), from + size)))));
            case "queryGoods":
                List<Map<String, Object>> found = new ArrayList<>();
                int kind = ReplacementServer.parseInt(q.get("goods_type"));
                int game = ReplacementServer.parseInt(q.get("game_id"));
                int low = ReplacementServer.parseInt(q.get("gprice_range_s"));
                int high = ReplacementServer.parseInt(q.get("gprice_range_e"));
                for (Goods g : new java.util.TreeMap<>(goods).values()) {
                    if ((kind == 0 || g.goodsType == kind) && (game <= 0 || g.gameId == 0 || g.gameId == game)
                            && (low < 0 || g.creditsPrice >= low) && (high < 0 || g.creditsPrice <= high)) {
                        found.add(goodsJson(g));
                    }
                }
                int pageSize = Math.max(1, ReplacementServer.parseInt(q.get("page_size")));
                int first = Math.min(found.size(), Math.max(0, ReplacementServer.parseInt(q.get("page_index")) - 1) * pageSize);
                return mallReply("200", inner("0", "", Map.of("list", found.subList(first, Math.min(found.size(), first + pageSize)))));
            case "queryGames":
                List<Map<String, Object>> named = new ArrayList<>();
                new java.util.TreeMap<>(games).forEach((id, name) -> named.add(Map.of("game_id", String.valueOf(id), "game_name", name)));
                return mallReply("200", inner("0", "", named));
            case "getGoodsByID":
                Goods one = goods.get(ReplacementServer.parseInt(q.get("goods_idx")));
                return mallReply("200", one == null ? inner("1", "商品不存在", null) : inner("0", "", goodsJson(one)));
            case "goodsHasFavorite":
                int liked = ReplacementServer.parseInt(q.get("goods_idx"));
                return mallReply("200", favorites.getOrDefault(q.getOrDefault("snda_id", ""), new CopyOnWriteArrayList<>())
                        .contains(liked) ? List.of(Map.of("goods_idx", liked)) : List.of());
            case "addFavorite":
                favorites.computeIfAbsent(q.getOrDefault("snda_id", ""), k -> new CopyOnWriteArrayList<>())
                        .addIfAbsent(ReplacementServer.parseInt(q.get("goods_idx")));
                return mallReply("200", null);
            case "myFavorite":
                List<Map<String, Object>> favs = new ArrayList<>();
                for (int idx : favorites.getOrDefault(q.getOrDefault("snda_id", ""), new CopyOnWriteArrayList<>())) {
                    if (goods.containsKey(idx)) {
                        Map<String, Object> f = goodsJson(goods.get(idx));
                        f.put("Fgoodid", idx);
                        favs.add(0, f);
                    }
                }
                int favsSize = Math.max(1, ReplacementServer.parseInt(q.get("pageSize")));
                int favsFrom = Math.min(favs.size(), Math.max(0, ReplacementServer.parseInt(q.get("pageIndex")) - 1) * favsSize);
                return mallReply("200", favs.subList(favsFrom, Math.min(favs.size(), favsFrom + favsSize)));
            case "getOrder":
                for (Map<String, Object> o : orders.getOrDefault(q.getOrDefault("mobile_phone", ""), List.of())) {
                    if (String.valueOf(o.get("order_idx")).equals(q.get("order_idx"))) {
                        return mallReply("200", inner("0", "", o));
                    }
                }
                return mallReply("200", inner("1", "订单不存在", null));
            default:
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("status", 404);
                r.put("message", "no such request");
                return r;
        }
    }

    /** The games of the mall and the VIP gifts: id -> name. */
    public final Map<Integer, String> games = new ConcurrentHashMap<>();

    /** snda id (the mobile, as the detail sends it) -> the goods it keeps as favourites. */
    public final Map<String, CopyOnWriteArrayList<Integer>> favorites = new ConcurrentHashMap<>();

    /** A goods as queryGoods and getGoodsByID send it: prices in G points, goods_show_type 1 while in stock. */
    Map<String, Object> goodsJson(Goods g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("goods_idx", g.idx);
        m.put("goods_name", g.name);
        m.put("goods_type", g.goodsType);
        m.put("goods_show_type", g.stock > 0 ? 1 : 0);
        m.put("content", "<p>" + g.name + "</p>");
        m.put("picture_url", "");
        m.put("thumbnail_url", "");
        m.put("tags", g.tags);
        m.put("show_price", g.creditsPrice + "G分");
        m.put("discount_show_price", g.creditsPrice + "G分");
        m.put("g_credits", 0);
        m.put("discounts_idx", null);
        m.put("discount", 100);
        m.put("price", 0);
        m.put("g_price", g.creditsPrice);
        m.put("show_credits_price", g.creditsPrice);
        m.put("show_coupon_price", 0);
        m.put("stock", g.stock);
        m.put("pay_mode", "1");
        m.put("logistics_mode", "");
        m.put("limit_gameid", g.gameId == 0 ? -1 : g.gameId);
        m.put("limit_servers", "");
        return m;
    }

    /** An exchange: refused (nothing changes) or paid from the account's points, with its order kept. */
    public synchronized Map<String, Object> submit(Map<String, String> q) {
        Goods g = goods.get(ReplacementServer.parseInt(q.get("goods_idx")));
        int amount = ReplacementServer.parseInt(q.get("amount"));
        String sdid = q.getOrDefault("snda_id", "");
        if (g == null) {
            return inner("1", "商品不存在", null);
        }
        if (amount < 1) {
            return inner("1", "兑换数量不正确", null);
        }
        if (g.stock < amount) {
            return inner("1", "库存不足", null);
        }
        int cost = g.creditsPrice * amount;
        int balance = points.getOrDefault(sdid, 0);
        if (balance < cost) {
            return inner("1", "G分不足", null);
        }
        points.put(sdid, balance - cost);
        g.stock -= amount;
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("order_idx", nextOrder.getAndIncrement());
        o.put("order_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        o.put("vip_level", ReplacementServer.parseInt(q.get("vip_level")));
        o.put("goods_idx", g.idx);
        o.put("goods_name", g.name);
        o.put("goods_type", g.goodsType);
        o.put("logistics_mode", null);
        o.put("amount", amount);
        o.put("status", 3);
        o.put("credits_price", g.creditsPrice);
        o.put("coupon_price", 0);
        o.put("credits_price_total", cost);
        o.put("coupon_price_total", 0);
        o.put("g_price", g.creditsPrice);
        o.put("price", "0");
        o.put("enabled", 1);
        Map<String, Object> to = new LinkedHashMap<>();
        to.put("pt_account", sdid);
        for (String k : new String[] {"game_id", "area_id", "sever_id", "role_name"}) {
            String v = q.getOrDefault(k, "");
            to.put(k, v.isEmpty() ? null : v);
        }
        to.put("game_name", to.get("game_id"));
        to.put("area_name", to.get("area_id"));
        to.put("server_name", to.get("sever_id"));
        to.put("receive_mode", "");
        o.put("prop_extend", to);
        orders.computeIfAbsent(q.getOrDefault("mobile_phone", ""), k -> new CopyOnWriteArrayList<>()).add(0, o);
        Map<String, Object> done = new LinkedHashMap<>();
        done.put("order_idx", o.get("order_idx"));
        return inner("0", "兑换成功", done);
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
    /** The mall's replies write absent values as null, as its clients read them. */
    private final Gson nulls = new com.google.gson.GsonBuilder().serializeNulls().create();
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
        s.route(OPEN + "getPrivilegeList", q -> {
            s.userOf(Map.of("USERSESSID", q.getOrDefault("ticket", "")));
            List<Gift> list = new ArrayList<>();
            for (Gift g : new java.util.TreeMap<>(r.gifts).values()) {
                if (g.Game_Id.equals(q.get("gameId"))) list.add(g);
            }
            int size = Math.max(1, ReplacementServer.parseInt(q.get("pagesize")));
            int from = Math.min(list.size(), (Math.max(1, ReplacementServer.parseInt(q.get("page"))) - 1) * size);
            return Map.of("data", list.subList(from, Math.min(list.size(), from + size)));
        });
        s.route(OPEN + "getPrivilegeDetail", q -> {
            s.userOf(Map.of("USERSESSID", q.getOrDefault("ticket", "")));
            Gift g = r.gifts.get(ReplacementServer.parseInt(q.get("pid")));
            if (g == null) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "礼包不存在");
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("Id", String.valueOf(g.Id));
            d.put("Title", g.Title);
            d.put("ImageName", g.ImageName);
            d.put("Comment", g.Comment);
            d.put("ReceiveCondition", g.ReceiveCondition);
            d.put("StatusCode", g.StatusCode);
            d.put("isCollected", r.savedGifts.getOrDefault(q.getOrDefault("sdid", ""), new CopyOnWriteArrayList<>()).contains(g.Id) ? "1" : "0");
            return d;
        });
        s.route(OPEN + "getPriCollectionList", q -> {
            s.userOf(Map.of("USERSESSID", q.getOrDefault("ticket", "")));
            List<Map<String, Object>> list = new ArrayList<>();
            for (int id : r.savedGifts.getOrDefault(q.getOrDefault("sdid", ""), new CopyOnWriteArrayList<>())) {
                Gift g = r.gifts.get(id);
                list.add(Map.of("pid", g.Id, "title", g.Title, "ImageName", g.ImageName, "StatusCode", g.StatusCode));
            }
            return Map.of("list", list);
        });
        s.route(OPEN + "getPriAddressList", q -> {
            s.userOf(Map.of("USERSESSID", q.getOrDefault("ticket", "")));
            return r.addresses.getOrDefault(q.getOrDefault("sdid", ""), List.of());
        });
        s.route(OPEN + "getGameAreaList", q -> {
            s.userOf(Map.of("USERSESSID", q.getOrDefault("ticket", "")));
            List<Map<String, String>> list = new ArrayList<>();
            r.areas.getOrDefault(q.getOrDefault("gameId", ""), Map.of()).forEach((id, servers) ->
                    list.add(Map.of("AreaId", id, "AreaName", id + "大区")));
            return list;
        });
        s.route(OPEN + "getGameGroupList", q -> {
            s.userOf(Map.of("USERSESSID", q.getOrDefault("ticket", "")));
            Map<String, Object> servers = new LinkedHashMap<>();
            for (String id : r.areas.getOrDefault(q.getOrDefault("gameId", ""), Map.of()).getOrDefault(q.get("areaId"), List.of())) {
                servers.put(id, Map.of("ServerId", id, "ServerName", "服" + id));
            }
            return servers;
        });
        s.route(OPEN + "getGameCharactersList", q -> {
            s.userOf(Map.of("USERSESSID", q.getOrDefault("ticket", "")));
            List<Map<String, String>> found = new ArrayList<>();
            for (String[] role : r.roles.getOrDefault(String.join("/", q.get("gameId"), q.get("areaId"), q.get("serverId"), q.get("sdid")), List.of())) {
                found.add(Map.of("character_id", role[0], "character_name", role[1]));
            }
            return Map.of("type", found.isEmpty() ? "0" : "1", "data", found);
        });
        s.route(OPEN + "addPriAddress", q -> {
            s.userOf(Map.of("USERSESSID", q.getOrDefault("ticket", "")));
            if (q.getOrDefault("roleName", "").isEmpty()) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "请输入角色名");
            }
            Map<String, String> a = r.address(q.getOrDefault("sdid", ""), q.get("sdid"), q.get("areaId"), q.get("serverId"), q.get("roleName"));
            a.put("roleId", q.getOrDefault("roleId", ""));
            return null;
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

    /** A VIP gift (privilege) of a game; StatusCode "1": it can be claimed. */
    public static class Gift {
        public int Id;
        public String Game_Id;
        public String Title;
        public String ImageName = "";
        public String CType = "1";
        public String StatusCode = "1";
        public String Limited_user = "0";
        public String Comment = "";
        public String ReceiveCondition = "";
        public String CodeNum = "";
    }

    public final Map<Integer, Gift> gifts = new ConcurrentHashMap<>();
    /** sdid -> the gifts it saved (addPriCollection, getPriCollectionList). */
    public final Map<String, CopyOnWriteArrayList<Integer>> savedGifts = new ConcurrentHashMap<>();
    /** sdid -> VIP level (QueryVipLevelsBySndaIds). */
    public final Map<String, Integer> vipLevels = new ConcurrentHashMap<>();
    /** game id -> its areas -> their servers (getGameAreaList, getGameGroupList). */
    public final Map<String, Map<String, List<String>>> areas = new ConcurrentHashMap<>();
    /** "game/area/server/sdid" -> the account's roles there, {id, name} each (getGameCharactersList). */
    public final Map<String, List<String[]>> roles = new ConcurrentHashMap<>();
    /** sdid (the VIP account) -> its gift claim accounts, as getPriAddressList sends them. */
    public final Map<String, List<Map<String, String>>> addresses = new ConcurrentHashMap<>();

    public Gift gift(int id, String gameId, String title, String code) {
        Gift g = new Gift();
        g.Id = id;
        g.Game_Id = gameId;
        g.Title = title;
        g.Comment = title;
        g.CodeNum = code;
        gifts.put(id, g);
        return g;
    }

    /** A claim account of the VIP account sdid: the game account ptAccount's role in an area and server. */
    public Map<String, String> address(String sdid, String ptAccount, String areaId, String serverId, String roleName) {
        Map<String, String> a = new LinkedHashMap<>();
        List<Map<String, String>> mine = addresses.computeIfAbsent(sdid, k -> new CopyOnWriteArrayList<>());
        a.put("id", String.valueOf(mine.size() + 1));
        a.put("areaId", areaId);
        a.put("areaName", "区" + areaId);
        a.put("serverId", serverId);
        a.put("serverName", "服" + serverId);
        a.put("status", mine.isEmpty() ? "1" : "0");
        a.put("ptAccount", ptAccount);
        a.put("roleId", roleName);
        a.put("roleName", roleName);
        a.put("userId", sdid);
        mine.add(a);
        return a;
    }

    /** A claim: a claimable gift not yet claimed by the game account is recorded (prizes) with its code. */
    Map<String, String> apply(Map<String, String> q) {
        s.userOf(Map.of("USERSESSID", q.getOrDefault("ticket", "")));
        Gift g = gifts.get(ReplacementServer.parseInt(q.get("pid")));
        String sdid = q.getOrDefault("sdid", "");
        if (g == null || !"1".equals(g.StatusCode)) {
            return Map.of("return_code", "1", "return_msg", "礼包不可领取");
        }
        for (Prize p : prizes.getOrDefault(sdid, List.of())) {
            if (p.orderId.equals("G" + g.Id)) {
                return Map.of("return_code", "2", "return_msg", "该账号已领取过此礼包");
            }
        }
        Prize p = claim(sdid, g.Title, games.getOrDefault(ReplacementServer.parseInt(g.Game_Id), g.Game_Id), g.CodeNum,
                System.currentTimeMillis() / 1000);
        p.orderId = "G" + g.Id;
        return Map.of("return_code", "0", "return_msg", "领取成功，领奖码：" + g.CodeNum);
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

    /** Puts the crm hosts on the server's port (once, as it starts). */
    public synchronized void open() throws IOException {
        if (http != null) {
            return;
        }
        http = s.http();
        http.createContext("/crm-bi.example/IVR.do/IVRAutoDialService", ex -> reply(ex, ivr(query(ex))));
        http.createContext("/crm-bi.example/UserInfo.do/QueryVipLevelsBySndaIds", ex -> {
            List<Map<String, Object>> levels = new ArrayList<>();
            for (String id : query(ex).getOrDefault("sndaIds", "").split(",")) {
                if (vipLevels.containsKey(id)) levels.add(Map.of("UUId", id, "VipLevel", vipLevels.get(id)));
            }
            levels.sort((a, b) -> (Integer) b.get("VipLevel") - (Integer) a.get("VipLevel"));
            reply(ex, Map.of("data", levels));
        });
        http.createContext("/" + OPEN + "apply", ex -> reply(ex, apply(query(ex))));
        http.createContext("/" + OPEN + "addPriCollection", ex -> {
            Map<String, String> q = query(ex);
            s.userOf(Map.of("USERSESSID", q.getOrDefault("ticket", "")));
            Gift g = gifts.get(ReplacementServer.parseInt(q.get("pid")));
            if (g == null) {
                reply(ex, Map.of("return_code", "1", "return_msg", "礼包不存在"));
                return;
            }
            savedGifts.computeIfAbsent(q.getOrDefault("sdid", ""), k -> new CopyOnWriteArrayList<>()).addIfAbsent(g.Id);
            reply(ex, Map.of("return_code", "0", "return_msg", "收藏成功"));
        });
        http.createContext("/" + OS + "/sendapi.ashx", ex -> reply(ex, send(query(ex))));
        http.createContext("/" + OS + "/recieveapi.ashx", ex -> reply(ex, receive(query(ex))));
        http.createContext("/api.vip.example/event.getUserList", ex -> reply(ex, joined(query(ex))));
        http.createContext("/" + MALL, ex -> reply(ex, nulls, mall(ex.getRequestURI().getPath().substring(MALL.length() + 1), query(ex))));
        http.createContext("/api.vip.vendor.example/account.jf", ex -> {
            Map<String, String> q = query(ex);
            Map<String, Object> refused = signed(q);
            reply(ex, refused != null ? refused : mallReply("200", Map.of("balance", points.getOrDefault(q.get("sdid"), 0))));
        });
        http.createContext("/" + EVENTS, ex -> reply(ex, event(ex.getRequestURI().getPath().substring(EVENTS.length() + 1), query(ex))));
        http.createContext("/api.vip.vendor.example/account.vipInfoByPhone", ex -> reply(ex, vipInfo(query(ex))));
        http.createContext("/api.vip.example/booking.getDkhIdFromGPlus", ex -> reply(ex, dkhIds(query(ex))));
        http.createContext("/api.vip.vendor.example/dkh.filterUserOnCall", ex -> reply(ex, callFilter(query(ex))));
        http.createContext("/ask.example/getwebquestionreviewcount.ashx", ex -> reply(ex,
                List.of(Map.of("Data", newReviews.getOrDefault(query(ex).getOrDefault("GameNo", ""), 0)))));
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

    /** The request's parameters, from its query string and its form body (Crm2Routes reads them the same way). */
    static Map<String, String> query(HttpExchange ex) throws IOException {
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
        reply(ex, gson, body);
    }

    private void reply(HttpExchange ex, Gson gson, Object body) throws IOException {
        byte[] out = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The VIP home (crm/ui/CRM_Mainactivity). sdid -> display name of the accounts with a key-account manager. */
    public final Map<String, String> bigClients = new ConcurrentHashMap<>();
    /** G问 game number -> reviews of questions not yet read (ask.example/getwebquestionreviewcount.ashx, [{Data}]). */
    public final Map<String, Integer> newReviews = new ConcurrentHashMap<>();

    /** account.vipInfoByPhone (signed like creditVip.*): the member's VIP grade, 0 for a phone that is no member. */
    Map<String, Object> vipInfo(Map<String, String> q) {
        Map<String, Object> refused = signed(q);
        if (refused != null) {
            return refused;
        }
        Member m = members.get(q.getOrDefault("phone", ""));
        return mallReply("200", Map.of("vipGrade", m == null ? 0 : m.level));
    }

    /**
     * dkh.filterUserOnCall (signed like creditVip.*), the VIP home's hotline: data.status 1 when the phone is a member of
     * grade 2 or more (the account manager takes the call), else 2 with the VIP accounts of sdid (vipLevels) to pick
     * the one called for (sdid: their ids), 0 when there is none (the public hotline).
     */
    Map<String, Object> callFilter(Map<String, String> q) {
        Map<String, Object> refused = signed(q);
        if (refused != null) {
            return refused;
        }
        Member m = members.get(q.getOrDefault("phone", ""));
        List<String> vip = new ArrayList<>();
        for (String id : q.getOrDefault("sdid", "").split(",")) {
            if (vipLevels.getOrDefault(id, 0) >= 1) vip.add(id);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", m != null && m.level >= 2 ? 1 : vip.isEmpty() ? 0 : 2);
        data.put("sdid", vip);
        return mallReply("200", data);
    }

    /**
     * booking.getDkhIdFromGPlus (signed like booking.*): which of the accounts of sdid have a key-account manager.
     * data.status 0: none; 1: one (sdid: its id); 2: several (sdid: [{id: name}, ...]); 3: one of them has a booking
     * not yet handled (sdid: their ids).
     */
    Map<String, Object> dkhIds(Map<String, String> q) {
        Map<String, Object> r = new LinkedHashMap<>();
        StringBuilder pairs = new StringBuilder();
        new java.util.TreeMap<>(q).forEach((k, v) -> {
            if (!k.equals("signature")) pairs.append(k).append('=').append(v);
        });
        if (!Crm2Routes.APP_ID.equals(q.get("k")) || !md5(pairs + Crm2Routes.APP_SECRET).equals(q.get("signature"))) {
            r.put("status", 401);
            r.put("message", "签名错误");
            return r;
        }
        List<String> big = new ArrayList<>();
        List<Map<String, String>> named = new ArrayList<>();
        boolean pending = false;
        for (String id : q.getOrDefault("sdid", "").split(",")) {
            if (bigClients.containsKey(id)) {
                big.add(id);
                named.add(Map.of(id, bigClients.get(id)));
                Crm2Routes bookings = Crm2Routes.of(s);
                pending |= bookings != null && bookings.openDays(id) == null;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", big.isEmpty() ? 0 : pending ? 3 : big.size() == 1 ? 1 : 2);
        data.put("sdid", big.size() == 1 || pending ? String.join(",", big) : named);
        r.put("status", 200);
        r.put("message", "");
        r.put("data", data);
        return r;
    }
}
