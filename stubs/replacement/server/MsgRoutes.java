/*
 * Part of the stand-in for the app's own servers (see ReplacementServer): the TXZ message centre's settings of
 * private messages, for the user of the request's "ticket" (the app session).
 * - service.example/fk/yaoshi/msgcentersetting/client_pri_msg_blacklist_get (page, size): a page of the user's
 *   blacklist in number order, as the JSON string "ResponseBody" ({blackUser: [{mobile, nick, userid, remark,
 *   icon}]}).
 * - keyapp.example/fk/app/msgcentersetting/client_pri_msg_set (method add_black / rm_black, blackMobile): changes the
 *   blacklist; removing a number not on it fails.
 * The blacklist itself is OldMineRoutes.blacklists (the personal card's requests change the same list); the names
 * shown for the numbers are kept here.
 * The message centre's list, detail and talk, all on the user's messages of InfraRoutes.messages (a private message
 * is a Talk there, in the messages of each side that is a user here; the sync, QueryMessage with Order 1 and no
 * MsgDirect, is InfraRoutes'):
 * - api.example/fk/yaoshi/msgcenter/QueryMessage (MsgType, TimestampMs, NoMsgTypes; Source: one sender's): a page of
 *   the user's messages older than TimestampMs (-1: the newest), newest first, those of the senders and types the
 *   settings block (AppBlack, TypeBlack) left out;
 *   with MsgDirect it is a talk: the messages between the user and Source, older (Order -1) or newer (Order 1) than
 *   TimestampMs, MaxCount at most.
 * - .../msgcenter/ModifyMessageByOid (Oid): marks a message read; .../ModifyMessageStatus (Source): marks the talk
 *   with Source read; .../DeleteMessage (Source, TimestampMs): deletes the talk with Source up to TimestampMs from
 *   the user's messages;
 *   .../PushMessageWithTicket (Target, MsgContent, Srcdispname...): sends a private message.
 * - .../msgcenter/QueryLastMsg: the user's talks, the last message of each; .../QueryMessageByOid (Oid, comma
 *   separated): those messages with the talk's unread count (newmsgcnt) and the names of both sides.
 * - api.example/fk/yaoshi/msgcentersetting/client_get: the user's message settings (settingsOf) as "ResponseBody";
 *   .../client_shield_set (Shield), .../client_interval_set (RecvStart, RecvEnd "08:00"), .../client_roll_set
 *   (KeyValueList: {AppBlack: ",id,id,", AppWhite, TypeBlack, TypeWhite}) change them and answer the same.
 *   service.example/fk/yaoshi/msgcentersetting/client_g_help_set (shield: G问 invites) and
 *   service.example/fk/app/msgcentersetting/client_pri_msg_set (method set_shield, shield: private messages) set
 *   GHelpShield and PriMsgShield there (1: blocked).
 * - users.example/handler/GetUserByNickNameKeyword (keyword): the users whose nickname (nicks or names here)
 *   contains keyword, as a list [{userid, nickname, headphoto}].
 * Users are told apart by their phone numbers in talks (the app sends them as Source/Target).
 */
package replacement.server;

import com.google.gson.Gson;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class MsgRoutes {
    public static final int NOT_ON_LIST = -10869701;
    private static final Map<ReplacementServer, MsgRoutes> BY_SERVER = new ConcurrentHashMap<>();
    private final ReplacementServer server;
    /** how many of the next requests for an older page of messages (QueryMessage with a TimestampMs) fail. */
    public final AtomicInteger olderPagesRefused = new AtomicInteger();
    /** the nickname of a number. */
    public final Map<String, String> nicks = new ConcurrentHashMap<>();

    /** A private message: from and to are phone numbers. */
    public static class Talk extends InfraRoutes.Msg {
        public final String from, to;

        Talk(String oid, String from, String to, String content, long timestamp) {
            super(oid, from, timestamp);
            this.from = from;
            this.to = to;
            this.content = content;
        }

        boolean between(String me, String peer) {
            return from.equals(me) && to.equals(peer) || from.equals(peer) && to.equals(me);
        }
    }

    static final int PAGE = 10;
    private final AtomicLong ids = new AtomicLong(1);
    /** every private message still in some user's messages, oldest first. */
    public final List<Talk> talks = new AbstractList<Talk>() {
        private List<Talk> all() {
            Set<Talk> all = new LinkedHashSet<>();
            InfraRoutes.of(server).messages.values().forEach(l -> all.addAll(talksOf(l)));
            List<Talk> list = new ArrayList<>(all);
            list.sort((a, b) -> Long.compare(a.timestamp, b.timestamp));
            return list;
        }

        public Talk get(int i) {
            return all().get(i);
        }

        public int size() {
            return all().size();
        }
    };
    /** the display name of a phone number in talks. */
    public final Map<String, String> names = new ConcurrentHashMap<>();

    /** A message to user from app appId, of type type, at timestamp. */
    public InfraRoutes.Msg post(String user, String appId, String type, String title, String content, long timestamp) {
        InfraRoutes.Msg m = new InfraRoutes.Msg("m" + ids.getAndIncrement(), appId, timestamp);
        m.type = type;
        m.title = title;
        m.content = content;
        InfraRoutes.of(server).messagesOf(user).add(m);
        return m;
    }

    /** A private message from one phone number to another at timestamp. */
    public Talk talk(String from, String to, String content, long timestamp) {
        Talk t = new Talk("t" + ids.getAndIncrement(), from, to, content, timestamp);
        server.users.forEach((id, phone) -> {
            if (phone.equals(from) || phone.equals(to)) {
                InfraRoutes.of(server).messagesOf(id).add(t);
            }
        });
        return t;
    }

    /** The private messages among messages. */
    static List<Talk> talksOf(List<InfraRoutes.Msg> messages) {
        List<Talk> list = new ArrayList<>();
        for (InfraRoutes.Msg m : messages) {
            if (m instanceof Talk) {
                list.add((Talk) m);
            }
        }
        return list;
    }

    /** The private messages of user. */
    List<Talk> talksOf(String user) {
        return talksOf(InfraRoutes.of(server).messagesOf(user));
    }

    Object messages(String user, Map<String, String> q) {
        long before = Long.parseLong(q.getOrDefault("TimestampMs", "-1"));
        String type = q.getOrDefault("MsgType", "-1");
        String source = q.get("Source");
        List<InfraRoutes.Msg> older = new ArrayList<>();
        for (InfraRoutes.Msg m : InfraRoutes.of(server).messagesOf(user)) {
            if (!(m instanceof Talk) && (before < 0 || m.timestamp < before) && ("-1".equals(type) || type.equals(m.type))
                    && (source == null || source.equals(m.source)) && !blocked(user, m)) {
                older.add(m);
            }
        }
        older.sort((a, b) -> Long.compare(b.timestamp, a.timestamp));
        List<Map<String, Object>> page = new ArrayList<>();
        for (InfraRoutes.Msg m : older.subList(0, Math.min(PAGE, older.size()))) {
            Map<String, Object> e = new java.util.HashMap<>(Map.of("msgtype", m.type, "msgtitle", m.title,
                    "msgabstract", m.title, "msgcontent", m.content));
            e.put("oid", m.oid);
            e.put("appid", m.source);
            e.put("timestamp", String.valueOf(m.timestamp));
            e.put("sequence", m.oid);
            e.put("titleimageuri", "");
            page.add(e);
        }
        return Map.of("Count", page.size(), "haveData", older.size() > PAGE ? 1 : 0, "msglist_v2", page);
    }

    /** Whether user's settings block the sender or the type of m (its id in AppBlack or TypeBlack). */
    boolean blocked(String user, InfraRoutes.Msg m) {
        Map<String, Object> set = settingsOf(user);
        return listed(set.get("AppBlack"), m.source) || listed(set.get("TypeBlack"), m.type);
    }

    /** Whether a settings list ("id|name" joined by commas) names id. */
    static boolean listed(Object list, String id) {
        for (String entry : String.valueOf(list).split(",")) {
            if (entry.split("\\|")[0].equals(id)) {
                return true;
            }
        }
        return false;
    }

    Object talk(String user, Map<String, String> q) {
        String me = server.users.get(user);
        String peer = q.getOrDefault("Source", "");
        long at = Long.parseLong(q.getOrDefault("TimestampMs", "-1"));
        boolean newer = "1".equals(q.get("Order"));
        int max = Math.max(1, ReplacementServer.parseInt(q.getOrDefault("MaxCount", "20")));
        List<Talk> found = new ArrayList<>();
        for (Talk t : talksOf(user)) {
            if (t.between(me, peer) && (newer ? t.timestamp > at : at < 0 || t.timestamp < at)) {
                found.add(t);
            }
        }
        // the nearest ones to TimestampMs first
        found.sort((a, b) -> newer ? Long.compare(a.timestamp, b.timestamp) : Long.compare(b.timestamp, a.timestamp));
        List<Map<String, Object>> page = new ArrayList<>();
        for (Talk t : found.subList(0, Math.min(max, found.size()))) {
            page.add(Map.of("oid", t.oid, "source", t.from, "msgcontent", t.content, "timestamp", t.timestamp,
                    "msgdirect", t.from.equals(me) ? 1 : 0));
        }
        return Map.of("Count", page.size(), "haveData", found.size() > max ? 1 : 0, "msglist_v2", page);
    }

    MsgRoutes(ReplacementServer s) {
        server = s;
    }

    public static MsgRoutes of(ReplacementServer s) {
        return BY_SERVER.get(s);
    }

    /**
     * The message settings of each user as client_get gives them: Shield (1: receives none), Recvstart/Recvend
     * ("08:00:00"), and the senders (App) and message types (Type) blocked (Black) or received (White), each "id|name"
     * joined by commas.
     */
    public final Map<String, Map<String, Object>> settings = new ConcurrentHashMap<>();
    /** The names of the senders and message types, by id. */
    public final Map<String, String> sources = new ConcurrentHashMap<>();

    public Map<String, Object> settingsOf(String user) {
        return settings.computeIfAbsent(user, u -> new ConcurrentHashMap<>(Map.of("Shield", 0,
                "Recvstart", "00:00:00", "Recvend", "23:59:59", "AppBlack", "", "AppWhite", "", "TypeBlack", "",
                "TypeWhite", "")));
    }

    Map<String, Object> settingsReply(String user) {
        return Map.of("ResponseBody", new Gson().toJson(settingsOf(user)));
    }

    /** The numbers user blacklisted. */
    public Set<String> blacklistOf(String user) {
        return OldMineRoutes.of(server).blacklists.computeIfAbsent(user, u -> ConcurrentHashMap.newKeySet());
    }

    /** Puts mobile, called nick, on user's blacklist. */
    public void block(String user, String mobile, String nick) {
        nicks.put(mobile, nick);
        blacklistOf(user).add(mobile);
    }

    static Object setPrivate(MsgRoutes r, ReplacementServer s, Map<String, String> q) {
        String user = OldRoutes.user(s, q);
        String mobile = q.getOrDefault("blackMobile", "");
        if ("add_black".equals(q.get("method"))) {
            r.blacklistOf(user).add(mobile);
        } else if ("rm_black".equals(q.get("method"))) {
            if (!r.blacklistOf(user).remove(mobile)) {
                throw new ReplacementServer.Failure(NOT_ON_LIST, "not on the blacklist");
            }
        } else {
            throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "no such method");
        }
        return Map.of();
    }

    static void install(ReplacementServer s) {
        MsgRoutes r = new MsgRoutes(s);
        BY_SERVER.put(s, r);
        s.route("service.example/fk/yaoshi/msgcentersetting/client_pri_msg_blacklist_get", q -> {
            List<String> list = new ArrayList<>(r.blacklistOf(OldRoutes.user(s, q)));
            Collections.sort(list);
            int size = Math.max(1, ReplacementServer.parseInt(q.getOrDefault("size", "10")));
            int from = Math.min(list.size(), ReplacementServer.parseInt(q.getOrDefault("page", "0")) * size);
            List<Map<String, Object>> page = new ArrayList<>();
            for (String mobile : list.subList(from, Math.min(list.size(), from + size))) {
                page.add(Map.of("mobile", mobile, "nick", r.nicks.getOrDefault(mobile, mobile), "userid", 0,
                        "remark", "", "icon", ""));
            }
            return Map.of("ResponseBody", new Gson().toJson(Map.of("blackUser", page)));
        });
        s.route("keyapp.example/fk/app/msgcentersetting/client_pri_msg_set", q -> setPrivate(r, s, q));
        String mc = "api.example/fk/yaoshi/msgcenter/";
        s.route(mc + "QueryMessage", q -> {
            String user = OldRoutes.user(s, q);
            if (q.containsKey("MsgDirect")) {
                return r.talk(user, q);
            }
            if (!"1".equals(q.get("Order")) && !"-1".equals(q.getOrDefault("TimestampMs", "-1"))
                    && r.olderPagesRefused.getAndUpdate(n -> Math.max(0, n - 1)) > 0) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "服务繁忙，请稍后再试");
            }
            return "1".equals(q.get("Order")) ? InfraRoutes.queryMessage(s, user, q) : r.messages(user, q);
        });
        s.route(mc + "ModifyMessageByOid", q -> {
            for (InfraRoutes.Msg m : InfraRoutes.of(s).messagesOf(OldRoutes.user(s, q))) {
                if (m.oid.equals(q.get("Oid"))) {
                    m.read = true;
                    return Map.of();
                }
            }
            throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "no such message");
        });
        s.route(mc + "ModifyMessageStatus", q -> {
            String user = OldRoutes.user(s, q);
            String me = s.users.get(user);
            for (Talk t : r.talksOf(user)) {
                if (t.to.equals(me) && t.from.equals(q.get("Source"))) {
                    t.read = true;
                }
            }
            return Map.of();
        });
        s.route(mc + "DeleteMessage", q -> {
            String user = OldRoutes.user(s, q);
            String me = s.users.get(user);
            String peer = q.getOrDefault("Source", "");
            long at = Long.parseLong(q.getOrDefault("TimestampMs", "-1"));
            InfraRoutes.of(s).messagesOf(user).removeIf(m -> m instanceof Talk && ((Talk) m).between(me, peer)
                    && m.timestamp <= at);
            return Map.of();
        });
        s.route(mc + "PushMessageWithTicket", q -> {
            String content = q.getOrDefault("MsgContent", "");
            if (content.isEmpty() || q.getOrDefault("Target", "").isEmpty()) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "no target or content");
            }
            String me = s.users.get(OldRoutes.user(s, q));
            r.names.put(me, q.getOrDefault("Srcdispname", me));
            Talk t = r.talk(me, q.get("Target"), content, System.currentTimeMillis());
            return Map.of("TimestampMs", t.timestamp, "SenderOid", t.oid);
        });
        s.route(mc + "QueryLastMsg", q -> {
            String user = OldRoutes.user(s, q);
            String me = s.users.get(user);
            Map<String, Talk> last = new java.util.LinkedHashMap<>();
            for (Talk t : r.talksOf(user)) {
                String peer = t.from.equals(me) ? t.to : t.from;
                if ((!last.containsKey(peer) || last.get(peer).timestamp < t.timestamp)) {
                    last.put(peer, t);
                }
            }
            List<Map<String, Object>> list = new ArrayList<>();
            last.forEach((peer, t) -> list.add(Map.of("oid", t.oid, "source", peer, "timestamp", t.timestamp)));
            return Map.of("Count", list.size(), "msglist_v2", list);
        });
        s.route(mc + "QueryMessageByOid", q -> {
            String user = OldRoutes.user(s, q);
            String me = s.users.get(user);
            List<String> oids = List.of(q.getOrDefault("Oid", "").split(","));
            List<Map<String, Object>> list = new ArrayList<>();
            List<Talk> mine = r.talksOf(user);
            for (Talk t : mine) {
                if (oids.contains(t.oid)) {
                    String peer = t.from.equals(me) ? t.to : t.from;
                    long unread = mine.stream().filter(u -> u.from.equals(peer) && u.to.equals(me) && !u.read).count();
                    list.add(Map.of("oid", t.oid, "msgcontent", t.content, "newmsgcnt", unread,
                            "msgdirect", t.from.equals(me) ? 1 : 0, "srcdispname", r.names.getOrDefault(t.from, t.from),
                            "dstdispname", r.names.getOrDefault(t.to, t.to), "srcpicuri", "", "dstpicuri", ""));
                }
            }
            return Map.of("Count", list.size(), "msglist_v2", list);
        });
        s.route("users.example/handler/GetUserByNickNameKeyword", q -> {
            OldRoutes.user(s, q);
            String keyword = q.getOrDefault("keyword", "");
            List<Map<String, Object>> found = new ArrayList<>();
            s.users.forEach((id, phone) -> {
                String nick = r.nicks.getOrDefault(phone, r.names.get(phone));
                if (nick != null && !keyword.isEmpty() && nick.contains(keyword)) {
                    found.add(Map.of("userid", id, "nickname", nick, "headphoto", ""));
                }
            });
            return found;
        });
        String set = "api.example/fk/yaoshi/msgcentersetting/";
        s.route(set + "client_get", q -> r.settingsReply(OldRoutes.user(s, q)));
        s.route(set + "client_shield_set", q -> {
            String user = OldRoutes.user(s, q);
            r.settingsOf(user).put("Shield", ReplacementServer.parseInt(q.getOrDefault("Shield", "0")));
            return r.settingsReply(user);
        });
        s.route(set + "client_interval_set", q -> {
            String user = OldRoutes.user(s, q);
            r.settingsOf(user).put("Recvstart", q.get("RecvStart") + ":00");
            r.settingsOf(user).put("Recvend", q.get("RecvEnd") + ":00");
            return r.settingsReply(user);
        });
        s.route("service.example/fk/yaoshi/msgcentersetting/client_g_help_set", q -> {
            r.settingsOf(OldRoutes.user(s, q)).put("GHelpShield", ReplacementServer.parseInt(q.get("shield")));
            return Map.of();
        });
        s.route("service.example/fk/app/msgcentersetting/client_pri_msg_set", q -> {
            r.settingsOf(OldRoutes.user(s, q)).put("PriMsgShield", ReplacementServer.parseInt(q.get("shield")));
            return Map.of();
        });
        s.route(set + "client_roll_set", q -> {
            String user = OldRoutes.user(s, q);
            Map<String, String> lists = new Gson().fromJson(q.get("KeyValueList"), Map.class);
            for (String key : List.of("AppBlack", "AppWhite", "TypeBlack", "TypeWhite")) {
                StringBuilder named = new StringBuilder();
                for (String id : lists.getOrDefault(key, "").split(",")) {
                    if (!id.isEmpty()) {
                        named.append(named.length() == 0 ? "" : ",").append(id).append('|')
                                .append(r.sources.getOrDefault(id, id));
                    }
                }
                r.settingsOf(user).put(key, named.toString());
            }
            return r.settingsReply(user);
        });
    }
}
