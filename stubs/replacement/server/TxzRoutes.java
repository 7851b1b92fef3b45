/*
 * Part of the stand-in for the app's own servers (see ReplacementServer): the old key server's high-security check
 * (api.example/fk/yaoshi/highSecurity/*) that the TXZ generation asks before a password log-in. A user may do
 * high-security actions once the phone is verified: the sign-in service (WoaRoutes) confirms the number that sent
 * its up-going SMS and opens a session for it; smsMoVerify compares that session's number with the user's phone.
 */
package replacement.server;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class TxzRoutes {
    public static final String HIGH = "api.example/fk/yaoshi/highSecurity/";
    /** The verified number is not the user's phone (the app's ErrorCodes.PHONE_NUMBER_MISMATCH). */
    public static final int PHONE_MISMATCH = 1012;

    /** Users whose phone has been verified. */
    public final Set<String> verified = ConcurrentHashMap.newKeySet();

    private static final Map<ReplacementServer, TxzRoutes> INSTALLED = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    public static TxzRoutes of(ReplacementServer s) {
        return INSTALLED.get(s);
    }

    static void install(ReplacementServer s) {
        TxzRoutes r = new TxzRoutes();
        INSTALLED.put(s, r);
        s.route(HIGH + "getIsAllow", q -> Map.of("isAllow", r.verified.contains(OldRoutes.user(s, q)) ? 1 : 0));
        s.route(HIGH + "smsMoVerify", q -> {
            String user = OldRoutes.user(s, q);
            String other = q.get("sessionid") == null ? null : s.sessions.get(q.get("sessionid"));
            if (other == null) {
                throw new ReplacementServer.Failure(ReplacementServer.SESSION_LOST, "session lost");
            }
            String phone = s.users.get(user);
            if (phone == null || phone.isEmpty() || !phone.equals(s.users.get(other))) {
                throw new ReplacementServer.Failure(PHONE_MISMATCH, "本次验证的手机号码跟登录的手机号码不一致");
            }
            r.verified.add(user);
            return null;
        });
    }
}
