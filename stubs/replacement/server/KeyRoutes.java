/*
 * Part of the stand-in for the app's own servers (see ReplacementServer): the key manager's one-time password
 * (keys.example/dongmi_init). Per user it keeps a seed; dongmi_init hands it out with the server's time in seconds
 * (the server clock runs `clockOffset` seconds from the machine's). accepts() checks a code the way the server
 * would, from its own seed and clock, by the rule of stubs/native/mobiledynamickey.c (an FNV-1a hash of the seed bytes and
 * the 30-second step, six capital letters without I and O), in the step now or the one before. For third-party games it keeps each user's
 * third-party accounts (channel name -> account aliases) and the one password last issued to third parties
 * (txz_bs_mixed.dm.thirdDm issues a new random one, which replaces the old), and the game sessions online
 * ("sndaId/gameId/areaId/serverId") that userSafe/kickoffGame ends. txz_bs_login_record.getUnreadRecordCount tells how
 * many of the user's login records (OldAcctRoutes') are unread, and how many of those were stopped attempts;
 * txz_bs_login_record.setRecordReaded marks them all read.
 */
package replacement.server;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class KeyRoutes {
    /** user id -> seed. */
    public final Map<String, String> seeds = new ConcurrentHashMap<>();
    public volatile long clockOffset;
    /** user id -> third-party channel -> account aliases. */
    public final Map<String, Map<String, List<String>>> thirdAccounts = new ConcurrentHashMap<>();
    /** user id -> the third-party password issued last. */
    public final Map<String, String> thirdPasswords = new ConcurrentHashMap<>();
    /** user id -> game sessions online, "sndaId/gameId/areaId/serverId". */
    public final Map<String, java.util.Set<String>> gameSessions = new ConcurrentHashMap<>();
    public static final int NOT_ONLINE = -10315916;
    private final SecureRandom random = new SecureRandom();
    private int sequence;

    public long serverSeconds() {
        return System.currentTimeMillis() / 1000 + clockOffset;
    }

    /** The code of the seed for the 30-second step of the time (seconds). */
    public static String code(String seed, long seconds) {
        long h = 0xcbf29ce484222325L; // FNV-1a 64-bit offset basis, as in the C file
        for (byte b : seed.getBytes(StandardCharsets.UTF_8)) {
            h = (h ^ (b & 0xff)) * 0x100000001b3L;
        }
        long step = seconds / 30;
        for (int i = 0; i < 8; i++) {
            h = (h ^ ((step >>> (8 * i)) & 0xff)) * 0x100000001b3L;
        }
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 6; i++, h = Long.divideUnsigned(h, 24)) {
            code.append("ABCDEFGHJKLMNPQRSTUVWXYZ".charAt((int) Long.remainderUnsigned(h, 24)));
        }
        return code.toString();
    }

    /** Whether the code is the user's for the server's step now or the step before. */
    public boolean accepts(String user, String code) {
        String seed = seeds.get(user);
        long now = serverSeconds();
        return seed != null && (code(seed, now).equals(code) || code(seed, now - 30).equals(code));
    }

    private String user(ReplacementServer s, Map<String, String> q) {
        String user = q.get("key") == null ? null : s.account.keys.get(q.get("key"));
        if (user == null) {
            throw new ReplacementServer.Failure(AccountRoutes.KEY_INVALID, "key invalid");
        }
        return user;
    }

    static void install(ReplacementServer s) {
        KeyRoutes r = new KeyRoutes();
        s.key = r;
        s.route(AccountRoutes.API + "dongmi_init", q -> {
            String user = r.user(s, q);
            String seed = r.seeds.computeIfAbsent(user, u -> UUID.randomUUID().toString().replace("-", ""));
            synchronized (r) {
                r.sequence++;
            }
            return Map.of("Seed", seed, "Sequence", String.valueOf(r.sequence),
                    "ServiceTime", String.valueOf(r.serverSeconds()));
        });
            s.route(AccountRoutes.API + "txz_bs_mixed.account.thirdAccountList", q -> {
            List<Object> list = new ArrayList<>();
            r.thirdAccounts.getOrDefault(r.user(s, q), Map.of()).forEach((channel, aliases) -> {
                List<Object> accounts = new ArrayList<>();
                aliases.forEach(a -> accounts.add(Map.of("accountAlias", a, "gameName", channel)));
                list.add(Map.of("thirdName", channel, "thirdIconUrl", "", "thirdAccountList", accounts));
            });
            return Map.of("thirdList", list);
        });
        s.route(AccountRoutes.API + "txz_bs_mixed.dm.thirdDm", q -> {
            String code = String.format("%06d", r.random.nextInt(1000000));
            r.thirdPasswords.put(r.user(s, q), code);
            return Map.of("genPwd", code);
        });
        s.route(AccountRoutes.API + "txz_bs_login_record.getUnreadRecordCount", q -> {
            String user = r.user(s, q);
            OldAcctRoutes log = OldAcctRoutes.of(s);
            List<OldAcctRoutes.Record> records = log.records.getOrDefault(user, List.of());
            int count = log.unread.getOrDefault(user, 0);
            long attacked = records.subList(0, Math.min(count, records.size())).stream().filter(rec -> rec.resultCode != 0).count();
            return Map.of("count", count, "attackedCount", attacked);
        });
        s.route(AccountRoutes.API + "txz_bs_login_record.setRecordReaded", q -> {
            OldAcctRoutes.of(s).unread.put(r.user(s, q), 0);
            return null;
        });
            s.route("app.example/api/userSafe/kickoffGame", q -> {
            String session = q.get("sndaid") + "/" + q.get("game_id") + "/" + q.get("area_id") + "/" + q.get("server_id");
            if (!r.gameSessions.getOrDefault(s.userOf(q), new java.util.HashSet<>()).remove(session)) {
                throw new ReplacementServer.Failure(NOT_ONLINE, "账号不在游戏中");
            }
            return null;
        });
    }
}
