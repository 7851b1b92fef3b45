/*
 * Part of the stand-in for the app's own servers (see ReplacementServer): what the TXZ version's guide asks the key
 * servers (requests carry the app session as "ticket"). update.example/fk/key/update is the account update check
 * the finish screens run once before the main screen (it needs a live session); service.example/fk/key/queryJMstatus
 * tells the existing-account screen the user's JM status (2: already on, the finish screen then hides its opt-in);
 * service.example/fk/key/register gives a phone without a pass account one (named after the phone, in the sign-in
 * service's accounts) and binds it to the user.
 */
package replacement.server;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class GuideRoutes {
    /** The JM status per user; 1 when none is set. */
    public final Map<String, Integer> jmStatus = new ConcurrentHashMap<>();

    /** The phone has registered its pass account before. */
    public static final int ALREADY_REGISTERED = -10801040;

    private final AtomicInteger nextSndaId = new AtomicInteger(4000001);

    private static final Map<ReplacementServer, GuideRoutes> BY_SERVER = new ConcurrentHashMap<>();

    public static GuideRoutes of(ReplacementServer s) {
        return BY_SERVER.get(s);
    }

    static void install(ReplacementServer s) {
        GuideRoutes r = new GuideRoutes();
        BY_SERVER.put(s, r);
        s.route("update.example/fk/key/update", q -> {
            OldRoutes.user(s, q);
            return null;
        });
        s.route(OldRoutes.API + "register", q -> {
            String user = OldRoutes.user(s, q);
            String name = "G" + s.users.get(user);
            String sndaId = String.valueOf(r.nextSndaId.getAndIncrement());
            if (s.woa.accounts.putIfAbsent(name, new WoaRoutes.Account(sndaId, UUID.randomUUID().toString())) != null) {
                throw new ReplacementServer.Failure(ALREADY_REGISTERED, "本机号码已注册通行证账号");
            }
            s.account.bind(user, sndaId, name);
            return Map.of("sndaId", sndaId, "displayName", name);
        });
        s.route(OldRoutes.API + "queryJMstatus", q -> Map.of("status", r.jmStatus.getOrDefault(OldRoutes.user(s, q), 1)));
    }
}
