/*
 * Part of the stand-in for the app's own servers (see ReplacementServer): the key manager's one-time password
 * (keys.example/dongmi_init). Per user it keeps a seed; dongmi_init hands it out with the server's time in seconds
 * (the server clock runs `clockOffset` seconds from the machine's). accepts() checks a code the way the server
 * would, from its own seed and clock, by the rule of stubs/native/mobiledynamickey.c (FNV-1a of the seed bytes and
 * the 30-second step, six digits), in the step now or the one before.
 */
package replacement.server;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class KeyRoutes {
    /** user id -> seed. */
    public final Map<String, String> seeds = new ConcurrentHashMap<>();
    public volatile long clockOffset;
    private int sequence;

    public long serverSeconds() {
        return System.currentTimeMillis() / 1000 + clockOffset;
    }

    /** The code of the seed for the 30-second step of the time (seconds). */
    public static String code(String seed, long seconds) {
        long h = 0xcbf29ce484222325L;
        for (byte b : seed.getBytes(StandardCharsets.UTF_8)) {
            h = (h ^ (b & 0xff)) * 0x100000001b3L;
        }
        long step = seconds / 30;
        for (int i = 0; i < 8; i++) {
            h = (h ^ ((step >>> (8 * i)) & 0xff)) * 0x100000001b3L;
        }
        return String.format("%06d", Long.remainderUnsigned(h, 1000000));
    }

    /** Whether the code is the user's for the server's step now or the step before. */
    public boolean accepts(String user, String code) {
        String seed = seeds.get(user);
        long now = serverSeconds();
        return seed != null && (code(seed, now).equals(code) || code(seed, now - 30).equals(code));
    }

    static void install(ReplacementServer s) {
        KeyRoutes r = new KeyRoutes();
        s.key = r;
        s.route(AccountRoutes.API + "dongmi_init", q -> {
            String user = q.get("key") == null ? null : s.account.keys.get(q.get("key"));
            if (user == null) {
                throw new ReplacementServer.Failure(AccountRoutes.KEY_INVALID, "key invalid");
            }
            String seed = r.seeds.computeIfAbsent(user, u -> UUID.randomUUID().toString().replace("-", ""));
            synchronized (r) {
                r.sequence++;
            }
            return Map.of("Seed", seed, "Sequence", String.valueOf(r.sequence),
                    "ServiceTime", String.valueOf(r.serverSeconds()));
        });
    }
}
