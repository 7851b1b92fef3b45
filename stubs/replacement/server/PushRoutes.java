/*
 * Part of the stand-in for the app's own servers (see ReplacementServer): the key service's settings of the push
 * link's part, keyservice.example/fk/keyservice/setting/set (KeyValueList: a JSON object of setting names and values,
 * e.g. {"loginnotify":"7"} to turn on the log-in notices). Requests carry the app session as "ticket"; the values are
 * kept per user. The push link itself is PushServer's.
 * The answers to pushed log-in requests: api.example/fk/pushlogin/login_confirm (sessionKey, confirmstate 1 confirm or
 * 2 refuse, loginId the account) and api.example/fk/yaoshi/phone_login/login_confirm (sessionKey, confirmstate). A
 * request is answered once: an unknown or answered sessionKey, or another account, is refused. An answer with a "code"
 * (the key-login gesture) is taken only when it matches the user's gesture (OldLoginRoutes).
 * api.example/sndaApp/activity/loginJump lists the promotions a log-in reminder (msgid 1003) shows for a game
 * (promotions: appid, buttonText, jumpUrl, accountType, webTitle each).
 */
package replacement.server;

import com.google.gson.Gson;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class PushRoutes {
    private static final Map<ReplacementServer, PushRoutes> BY_SERVER = new ConcurrentHashMap<>();
    /** per user, the settings the app set. */
    public final Map<String, Map<String, Object>> settings = new ConcurrentHashMap<>();
    /** how many setting requests came, taken or refused. */
    public final AtomicInteger requests = new AtomicInteger();
    /** sessionKey of each log-in request waiting for its answer, to the account it is for ("" for a phone log-in). */
    public final Map<String, String> pendingLogins = new ConcurrentHashMap<>();
    /** sessionKey to the confirmstate the app answered (1 confirm, 2 refuse). */
    public final Map<String, Integer> answers = new ConcurrentHashMap<>();
    /** The promotions of the log-in reminders, one a game. */
    public final java.util.List<Map<String, Object>> promotions = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The state of server s. */
    public static PushRoutes of(ReplacementServer s) {
        return BY_SERVER.get(s);
    }

    @SuppressWarnings("unchecked")
    static void install(ReplacementServer s) {
        PushRoutes r = new PushRoutes();
        BY_SERVER.put(s, r);
        s.route("keyservice.example/fk/keyservice/setting/set", q -> {
            r.requests.incrementAndGet();
            String user = OldRoutes.user(s, q);
            String list = q.get("KeyValueList");
            if (list == null) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "no KeyValueList");
            }
            r.settings.computeIfAbsent(user, u -> new ConcurrentHashMap<>()).putAll(new Gson().fromJson(list, Map.class));
            return null;
        });
        s.route("api.example/fk/pushlogin/login_confirm", q -> r.answer(s, q, q.getOrDefault("loginId", "")));
        s.route("api.example/fk/yaoshi/phone_login/login_confirm", q -> r.answer(s, q, ""));
        s.route("api.example/sndaApp/activity/loginJump", q -> r.promotions);
    }

    private Object answer(ReplacementServer s, Map<String, String> q, String account) {
        String key = q.getOrDefault("sessionKey", "");
        if (!q.getOrDefault("code", "").isEmpty()) {
            OldLoginRoutes.of(s).check(s, q, "code");
        }
        if (!pendingLogins.remove(key, account)) {
            throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "no such log-in request");
        }
        answers.put(key, Integer.parseInt(q.get("confirmstate")));
        return null;
    }
}
