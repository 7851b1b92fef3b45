/*
 * Part of the stand-in for the app's own servers (see ReplacementServer): the older versions' message centre and the
 * modal confirm of the push link, for the user of the request's "ticket" (the app session).
 * - api.example/fk/onekeylogin/getMsg (method=cmodal): the user's pending modal confirm, its JSON URL-encoded in "msg".
 * - api.example/fk/yaoshi/msgcenter/QueryMessageCount (Status 0, MsgType): how many of the user's messages (of that
 *   type, not sent by the user) are unread.
 * - api.example/fk/yaoshi/msgcenter/QueryMessage (Order 1, MsgType, TimestampMs): the user's messages of that type, not
 *   sent by the user, newer than TimestampMs, oldest first, PAGE at a time ({Count, haveData, msglist_v2: [{oid,
 *   source, timestamp}]}); MsgRoutes answers the message centre's list and talk from the same messages.
 */
package replacement.server;

import com.google.gson.Gson;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class InfraRoutes {
    static final int PAGE = 20;
    private static final Map<ReplacementServer, InfraRoutes> BY_SERVER = new ConcurrentHashMap<>();

    /** A message of the message centre. */
    public static class Msg {
        public final String oid;
        public final String source;
        public final long timestamp;
        public volatile boolean read;
        /** msgtype ("1": a private message), and the title and content the message centre shows. */
        public volatile String type = "1", title = "", content = "";

        public Msg(String oid, String source, long timestamp) {
            this.oid = oid;
            this.source = source;
            this.timestamp = timestamp;
        }
    }

    /** per user, the modal confirm waiting to be fetched (the fields of MessageDetail2: Title, Content, UIType...). */
    public final Map<String, Map<String, Object>> modals = new ConcurrentHashMap<>();
    /** per user, the messages of the message centre. */
    public final Map<String, List<Msg>> messages = new ConcurrentHashMap<>();

    public static InfraRoutes of(ReplacementServer s) {
        return BY_SERVER.get(s);
    }

    public List<Msg> messagesOf(String user) {
        return messages.computeIfAbsent(user, u -> new CopyOnWriteArrayList<>());
    }

    static void install(ReplacementServer s) {
        InfraRoutes r = new InfraRoutes();
        BY_SERVER.put(s, r);
        s.route("api.example/fk/onekeylogin/getMsg", q -> {
            Map<String, Object> modal = r.modals.get(OldRoutes.user(s, q));
            if (!"cmodal".equals(q.get("method")) || modal == null) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "no message");
            }
            return Map.of("msg", URLEncoder.encode(new Gson().toJson(modal), StandardCharsets.UTF_8));
        });
        s.route("api.example/fk/yaoshi/msgcenter/QueryMessageCount", q -> {
            int count = 0;
            String user = OldRoutes.user(s, q);
            for (Msg m : r.messagesOf(user)) {
                if (received(s, user, m, q) && (!m.read || !"0".equals(q.get("Status")))) {
                    count++;
                }
            }
            return Map.of("Count", count);
        });
        s.route("api.example/fk/yaoshi/msgcenter/QueryMessage", q -> queryMessage(s, OldRoutes.user(s, q), q));
    }

    /** Whether m reached user (not sent by user) and is of the request's MsgType (-1 or none: any). */
    static boolean received(ReplacementServer s, String user, Msg m, Map<String, String> q) {
        String type = q.getOrDefault("MsgType", "-1");
        return !m.source.equals(s.users.get(user)) && ("-1".equals(type) || type.equals(m.type));
    }

    /** QueryMessage with Order 1: the sync of new messages (MsgRoutes answers the others). */
    static Object queryMessage(ReplacementServer s, String user, Map<String, String> q) {
        {
            long after = Long.parseLong(q.getOrDefault("TimestampMs", "-1"));
            List<Msg> newer = new ArrayList<>();
            for (Msg m : of(s).messagesOf(user)) {
                if (m.timestamp > after && received(s, user, m, q)) {
                    newer.add(m);
                }
            }
            newer.sort((a, b) -> Long.compare(a.timestamp, b.timestamp));
            List<Map<String, Object>> page = new ArrayList<>();
            for (Msg m : newer.subList(0, Math.min(PAGE, newer.size()))) {
                page.add(Map.of("oid", m.oid, "source", m.source, "timestamp", m.timestamp));
            }
            return Map.of("Count", page.size(), "haveData", newer.size() > PAGE ? 1 : 0, "msglist_v2", page);
        }
    }
}
