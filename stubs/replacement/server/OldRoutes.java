/*
 * Part of the stand-in for the app's own servers (see ReplacementServer): the key service of the older
 * (AndroidAnnotations) screens, service.example/fk/key/*. Requests carry the app session as "ticket". The bound
 * accounts and their locks are AccountRoutes' (locks[0] login, [1] static password, [2] coupons); the dynamic key's
 * seed is KeyRoutes'. Per user it keeps the dynamic-password prefix, the static key, the push switches, the notices,
 * the log-ins not yet seen and the actions reported; the help entry of the key pages and the announcement are the
 * server's.
 */
package replacement.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class OldRoutes {
    public static final String API = "service.example/fk/key/";
    public final Map<String, String> prefixes = new ConcurrentHashMap<>();
    public final Map<String, String> staticKeys = new ConcurrentHashMap<>();
    public final Map<String, Map<String, Object>> push = new ConcurrentHashMap<>();
    public final Map<String, List<String>> notices = new ConcurrentHashMap<>();
    public final Map<String, Integer> unseenLogins = new ConcurrentHashMap<>();
    public final List<String> actions = new ArrayList<>();
    /** the logs the app uploaded, per user. */
    public final Map<String, List<String>> logs = new ConcurrentHashMap<>();
    /** users whose key has moved to another device. */
    public final java.util.Set<String> revoked = ConcurrentHashMap.newKeySet();
    public static final int DEVICE_REVOKED = -10242510;
    /** accounts with the VIP hotline. */
    public final java.util.Set<String> vips = ConcurrentHashMap.newKeySet();
    /** The help entry of the key pages: text, url, title, openType, accountType. */
    public final Map<String, Object> help = new LinkedHashMap<>(Map.of("text", "怎么使用动态密码？", "url",
            "https://help.example/key", "title", "帮助", "openType", 1, "accountType", 0));
    private static final Map<ReplacementServer, OldRoutes> BY_SERVER = new ConcurrentHashMap<>();
    /** The announcement shown on the main screen, or null. */
    public volatile Map<String, Object> announcement;

    /** The state of server s. */
    public static OldRoutes of(ReplacementServer s) {
        return BY_SERVER.get(s);
    }

    static String user(ReplacementServer s, Map<String, String> q) {
        String user = q.get("ticket") == null ? null : s.sessions.get(q.get("ticket"));
        if (user == null) {
            throw new ReplacementServer.Failure(ReplacementServer.SESSION_LOST, "session lost");
        }
        return user;
    }

    static Map<String, Object> item(AccountRoutes.Account a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sndaId", a.sndaId);
        m.put("displayName", a.displayName);
        m.put("displayId", a.sndaId);
        m.put("score", AccountRoutes.score(a));
        m.put("level", AccountRoutes.score(a));
        m.put("loginLock", a.locks[0]);
        m.put("staticPasswordLock", a.locks[1]);
        m.put("couponLock", a.locks[2]);
        m.put("count", a.balance);
        return m;
    }

    static List<AccountRoutes.Account> accounts(ReplacementServer s, Map<String, String> q) {
        return s.account.accounts.getOrDefault(user(s, q), List.of());
    }

    static void install(ReplacementServer s) {
        OldRoutes r = new OldRoutes();
        BY_SERVER.put(s, r);
        s.route(API + "account_list", q -> {
            List<Object> list = new ArrayList<>();
            accounts(s, q).forEach(a -> list.add(item(a)));
            return list;
        });
        s.route(API + "account_detail", q -> item(s.account.account(user(s, q), q.get("sndaId"))));
        s.route(API + "set_lock", q -> {
            int type = Integer.parseInt(q.getOrDefault("lockType", "0"));
            if (type < 1 || type > 3) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "lockType " + type);
            }
            AccountRoutes.Account a = s.account.account(user(s, q), q.get("sndaId"));
            a.locks[type - 1] = "1".equals(q.get("flag")) ? 1 : 0;
            return item(a);
        });
        s.route(API + "switch_account", q -> {
            int flag = "1".equals(q.get("flag")) ? 1 : 0;
            List<AccountRoutes.Account> list = q.get("sndaId") == null ? accounts(s, q)
                    : List.of(s.account.account(user(s, q), q.get("sndaId")));
            for (AccountRoutes.Account a : list) {
                a.locks[0] = flag;
                a.locks[2] = flag;
            }
            return Map.of("count", list.size());
        });
        s.route(API + "lock_state", q -> {
            List<AccountRoutes.Account> list = accounts(s, q);
            boolean all = !list.isEmpty() && list.stream().allMatch(a -> a.locks[0] == 1 && a.locks[2] == 1);
            return Map.of("safeMode", all ? 1 : 0, "count", list.size());
        });
        s.route(API + "unbind", q -> {
            AccountRoutes.Account a = s.account.account(user(s, q), q.get("sndaId"));
            s.account.accounts.get(user(s, q)).remove(a);
            return null;
        });
        s.route(API + "help_info", q -> {
            user(s, q);
            return r.help;
        });
        s.route(API + "login_status", q -> Map.of("unread", r.unseenLogins.getOrDefault(user(s, q), 0)));
        s.route(API + "notice_count", q -> Map.of("count", r.notices.getOrDefault(user(s, q), List.of()).size()));
        s.route(API + "announcement", q -> {
            user(s, q);
            return r.announcement;
        });
        s.route(API + "session_init", q -> Map.of("userId", user(s, q)));
        s.route(API + "crm_detail", q -> Map.of("phone", AccountRoutes.mask(s.users.get(user(s, q)))));
        s.route(API + "crm_batch", q -> {
            user(s, q);
            for (String id : q.getOrDefault("sndaIds", "").split(",")) {
                if (r.vips.contains(id)) {
                    return Map.of("vip", 1);
                }
            }
            return Map.of("vip", 0);
        });
        s.route(API + "kick", q -> {
            String prefix = q.get("sndaId") + "/" + q.get("appId") + "/" + q.get("areaId") + "/";
            if (!s.key.gameSessions.getOrDefault(user(s, q), java.util.Set.of()).removeIf(g -> g.startsWith(prefix))) {
                throw new ReplacementServer.Failure(KeyRoutes.NOT_ONLINE, "账号不在游戏中");
            }
            return null;
        });
        s.route(API + "log_upload", q -> {
            r.logs.computeIfAbsent(user(s, q), u -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(q.getOrDefault("logs", "[]"));
            return null;
        });
        s.route("service.example/fk/yaoshi/client_g_device_check", q -> {
            if (r.revoked.contains(user(s, q))) {
                throw new ReplacementServer.Failure(DEVICE_REVOKED, "您的账号已在其他设备上启用密宝");
            }
            return null;
        });
        s.route(API + "sync", q -> {
            user(s, q);
            return null;
        });
        s.route(API + "update", q -> {
            user(s, q);
            return null;
        });
        s.route(API + "config", q -> Map.of("ak_help_url", String.valueOf(r.help.get("url"))));
        s.route(API + "query_info", q -> {
            List<Object> list = new ArrayList<>();
            accounts(s, q).forEach(a -> list.add(Map.of("id", a.sndaId, "name", a.displayName)));
            return Map.of("accounts", list);
        });
        s.route(API + "dk_init", q -> {
            String user = user(s, q);
            String seed = s.key.seeds.computeIfAbsent(user, u -> UUID.randomUUID().toString().replace("-", ""));
            return Map.of("seed", seed, "sn", "SN" + Math.abs(user.hashCode()), "type", 102);
        });
        s.route(API + "dk_prefix", q -> {
            String prefix = q.getOrDefault("prefix", "");
            if (prefix.length() > 10) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "前缀须为1-10个字符");
            }
            if (prefix.isEmpty()) {
                r.prefixes.remove(user(s, q));
            } else {
                r.prefixes.put(user(s, q), prefix);
            }
            return null;
        });
        s.route(API + "static_key", q -> {
            String user = user(s, q);
            String old = r.staticKeys.get(user);
            if (old != null && !old.equals(q.get("oldKey"))) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "原静态密码错误");
            }
            r.staticKeys.put(user, q.getOrDefault("newKey", ""));
            return null;
        });
        s.route(API + "bind_info", q -> {
            user(s, q);
            String holder = null;
            for (Map.Entry<String, List<AccountRoutes.Account>> e : s.account.accounts.entrySet()) {
                for (AccountRoutes.Account a : e.getValue()) {
                    if (a.sndaId.equals(q.get("sndaId"))) {
                        holder = s.users.get(e.getKey());
                    }
                }
            }
            return Map.of("bindPhone", holder == null ? "" : AccountRoutes.mask(holder));
        });
        s.route(API + "push_config", q -> {
            Map<String, Object> p = r.push.computeIfAbsent(user(s, q), u -> new ConcurrentHashMap<>(Map.of("msgPush", 1, "loginPush", 1)));
            for (String k : new String[]{"msgPush", "loginPush"}) {
                if (q.containsKey(k)) {
                    p.put(k, "1".equals(q.get(k)) ? 1 : 0);
                }
            }
            return p;
        });
        s.route(API + "report_action", q -> {
            synchronized (r.actions) {
                r.actions.add(user(s, q) + "/" + q.get("id") + "/" + q.get("action"));
            }
            return null;
        });
    }
}
