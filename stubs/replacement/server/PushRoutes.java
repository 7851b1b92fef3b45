/*
 * Part of the stand-in for the app's own servers (see ReplacementServer): the key service's settings of the push
 * link's part, keyservice.example/fk/keyservice/setting/set (KeyValueList: a JSON object of setting names and values,
 * e.g. {"loginnotify":"7"} to turn on the log-in notices). Requests carry the app session as "ticket"; the values are
 * kept per user. The push link itself is PushServer's.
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
    }
}
