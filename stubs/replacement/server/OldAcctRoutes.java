/*
 * Part of the stand-in for the app's own servers (see ReplacementServer): the older (AndroidAnnotations) version's
 * login log and login places (service.example/fk/yaoshi/loginlog/*, loginplace/*). The ticket the old HTTP layer sends
 * is the app session (USERSESSID). Per user the server keeps the login records of the bound accounts (record() adds
 * one, as a login to a game would), newest first, and how many are unread. A record's place is abnormal when it is
 * not among the account's permitted login places (AccountRoutes.Account.cities); one with a result code is a
 * stopped attempt (loginlog/attacks, by day); the list can be asked for one place's logins (country). The user's
 * usual login place (loginplace/user, user/set) is kept per user. Confirming a login as one's own permits its place; correcting a
 * place moves the account's records from that IP to the place named. Unbinding an account asks for its password
 * when it has one (unbind/state). New pass accounts (account/*) go into the woa
 * service's accounts (WoaRoutes), after a picture code when captchaRequired is set; binding one (fk/key/bind_account)
 * takes the session its password login gave and binds its account to the user, up to BIND_LIMIT accounts.
 * Spending protection (consume/*) works on AccountRoutes' state: the games of AccountRoutes.games an account allows
 * to spend (Account.consumeGames); an account with none allowed is not protected. Login-place protection
 * (loginplace/accounts, cities, permit, protect) keeps Account.cityProtect and the permitted places Account.cities.
 * Device protection (device/*) works on AccountRoutes' devices (trust 1 trusted, 2 blacklisted) and its switch.
 */
package replacement.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class OldAcctRoutes {
    public static final String LOG = "service.example/fk/yaoshi/loginlog/";
    public static final String PLACE = "service.example/fk/yaoshi/loginplace/";

    /** One login of a bound account. handleStatus: 0 not handled, 1 place corrected, 2 confirmed own. */
    public static class Record {
        public String sndaId;
        public String accountName;
        public String appName;
        public long loginTime;
        public String ip;
        public String locationCode;
        public int resultCode;
        public int handleStatus;
    }

    /** user id -> login records, newest first. */
    public final Map<String, List<Record>> records = new ConcurrentHashMap<>();
    public final Map<String, Integer> unread = new ConcurrentHashMap<>();
    /** user id -> the code of the user's usual login place (loginplace/user). */
    public final Map<String, String> userPlaces = new ConcurrentHashMap<>();
    public static final int NAME_TAKEN = -10801505;
    public static final int CODE_WRONG = -10801504;
    public static final int BIND_LIMITED = -10406024;
    public static final int BIND_LIMIT = 20;
    /** Whether creating an account asks for a picture code; token -> the code it shows. */
    public volatile boolean captchaRequired;
    public final Map<String, String> captchas = new ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicInteger nextSndaId = new java.util.concurrent.atomic.AtomicInteger(3000001);
    /** place code -> name, abroad (the domestic ones are AccountRoutes.cities). */
    public final Map<String, String> abroad = new LinkedHashMap<>(Map.of("JP", "日本", "US", "美国", "KR", "韩国"));
    private final ReplacementServer s;
    private static final Map<ReplacementServer, OldAcctRoutes> INSTALLED = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    /** The login-log state of the server (installed by its constructor). */
    public static OldAcctRoutes of(ReplacementServer s) {
        return INSTALLED.get(s);
    }

    OldAcctRoutes(ReplacementServer s) {
        this.s = s;
    }

    /** Adds a login of the user's bound account from the IP at the place (code). */
    public Record record(String user, String sndaId, String appName, String ip, String code, long time) {
        Record r = new Record();
        r.sndaId = sndaId;
        r.accountName = s.account.account(user, sndaId).displayName;
        r.appName = appName;
        r.ip = ip;
        r.locationCode = code;
        r.loginTime = time;
        records.computeIfAbsent(user, k -> new ArrayList<>()).add(0, r);
        unread.merge(user, 1, Integer::sum);
        return r;
    }

    String placeName(String code) {
        String name = s.account.cities.get(code);
        return name != null ? name : abroad.getOrDefault(code, "未知地点");
    }

    private String user(Map<String, String> q) {
        String user = q.get("ticket") == null ? null : s.sessions.get(q.get("ticket"));
        if (user == null) {
            throw new ReplacementServer.Failure(ReplacementServer.SESSION_LOST, "session lost");
        }
        return user;
    }

    private AccountRoutes.Device device(String user, String id) {
        for (AccountRoutes.Device d : s.account.devices.getOrDefault(user, List.of())) {
            if (d.id.equals(id)) {
                return d;
            }
        }
        throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "设备不存在");
    }

    private Map<String, Object> json(String user, Record r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sndaId", r.sndaId);
        m.put("accountName", r.accountName);
        m.put("appName", r.appName);
        m.put("loginTime", r.loginTime);
        m.put("fullTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(r.loginTime)));
        m.put("ip", r.ip);
        m.put("location", placeName(r.locationCode));
        m.put("locationCode", r.locationCode);
        m.put("resultCode", r.resultCode);
        m.put("abnormal", s.account.account(user, r.sndaId).cities.contains(r.locationCode) ? 0 : 1);
        m.put("handleStatus", r.handleStatus);
        return m;
    }

    static void install(ReplacementServer s) {
        OldAcctRoutes r = new OldAcctRoutes(s);
        INSTALLED.put(s, r);
        s.route(LOG + "list", q -> {
            String user = r.user(q);
            long before = q.get("lastTime") == null || q.get("lastTime").isEmpty() ? 0 : Long.parseLong(q.get("lastTime"));
            int count = ReplacementServer.parseInt(q.get("count"));
            String country = q.get("country") == null || "-1".equals(q.get("country")) ? null : q.get("country");
            List<Object> list = new ArrayList<>();
            for (Record rec : r.records.getOrDefault(user, List.of())) {
                if ((before <= 0 || rec.loginTime < before) && (country == null || country.equals(rec.locationCode))
                        && list.size() < count) {
                    list.add(r.json(user, rec));
                }
            }
            return Map.of("list", list);
        });
        s.route(LOG + "attacks", q -> {
            String user = r.user(q);
            Map<String, List<Object>> days = new LinkedHashMap<>();
            for (Record rec : r.records.getOrDefault(user, List.of())) {
                if (rec.resultCode != 0) {
                    String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(rec.loginTime));
                    days.computeIfAbsent(day, k -> new ArrayList<>()).add(r.json(user, rec));
                }
            }
            List<Object> list = new ArrayList<>();
            days.forEach((day, items) -> list.add(Map.of("date", day, "list", items)));
            return Map.of("days", list);
        });
        s.route(LOG + "read", q -> {
            r.unread.put(r.user(q), 0);
            return null;
        });
        s.route(PLACE + "user", q -> {
            String code = r.userPlaces.get(r.user(q));
            return Map.of("code", code == null ? "" : code, "location", code == null ? "" : r.placeName(code));
        });
        s.route(PLACE + "user/set", q -> {
            String user = r.user(q);
            if (!s.account.cities.containsKey(q.get("code")) && !r.abroad.containsKey(q.get("code"))) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "地点不存在");
            }
            r.userPlaces.put(user, q.get("code"));
            return null;
        });
        s.route(PLACE + "countries", q -> {
            String user = r.user(q);
            if (q.get("sndaId") != null && !q.get("sndaId").isEmpty()) {
                s.account.account(user, q.get("sndaId"));
            }
            List<Object> list = new ArrayList<>();
            s.account.cities.forEach((code, name) -> list.add(Map.of("code", code, "name", name, "type", 0)));
            r.abroad.forEach((code, name) -> list.add(Map.of("code", code, "name", name, "type", 1)));
            return Map.of("list", list);
        });
        s.route(PLACE + "allow", q -> {
            String user = r.user(q);
            List<String> cities = s.account.account(user, q.get("sndaId")).cities;
            if (!cities.contains(q.get("code"))) {
                cities.add(q.get("code"));
            }
            for (Record rec : r.records.getOrDefault(user, List.of())) {
                if (rec.sndaId.equals(q.get("sndaId")) && rec.locationCode.equals(q.get("code"))) {
                    rec.handleStatus = 2;
                }
            }
            return null;
        });
        s.route(PLACE + "correct", q -> {
            String user = r.user(q);
            s.account.account(user, q.get("sndaId"));
            String code = q.get("code");
            if (!s.account.cities.containsKey(code) && !r.abroad.containsKey(code)) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "地点不存在");
            }
            for (Record rec : r.records.getOrDefault(user, List.of())) {
                if (rec.sndaId.equals(q.get("sndaId")) && rec.ip.equals(q.get("ip"))) {
                    rec.locationCode = code;
                    rec.handleStatus = 1;
                }
            }
            return Map.of("location", r.placeName(code));
        });
        s.route("service.example/fk/yaoshi/account/verify_code", q -> {
            r.user(q);
            if (!r.captchaRequired) {
                return Map.of("required", false);
            }
            String token = java.util.UUID.randomUUID().toString();
            r.captchas.put(token, String.format("%04d", new java.security.SecureRandom().nextInt(10000)));
            return Map.of("required", true, "token", token, "url", "https://service.example/fk/yaoshi/account/captcha?token=" + token);
        });
        s.route("service.example/fk/yaoshi/account/check", q -> {
            r.user(q);
            if (s.woa.accounts.containsKey(String.valueOf(q.get("name")))) {
                throw new ReplacementServer.Failure(NAME_TAKEN, "用户名已存在");
            }
            return null;
        });
        s.route("service.example/fk/yaoshi/account/create", q -> {
            r.user(q);
            if (r.captchaRequired) {
                String code = r.captchas.remove(String.valueOf(q.get("token")));
                if (code == null || !code.equals(q.get("code"))) {
                    throw new ReplacementServer.Failure(CODE_WRONG, "验证码错误");
                }
            }
            String name = String.valueOf(q.get("name"));
            if (s.woa.accounts.putIfAbsent(name, new WoaRoutes.Account(String.valueOf(r.nextSndaId.getAndIncrement()),
                    String.valueOf(q.get("password")))) != null) {
                throw new ReplacementServer.Failure(NAME_TAKEN, "用户名已存在");
            }
            return null;
        });
        s.route("service.example/fk/key/bind_account", q -> {
            String user = r.user(q);
            String sndaId = q.get("phone") == null ? null : s.sessions.get(q.get("phone"));
            String name = null;
            for (Map.Entry<String, WoaRoutes.Account> e : s.woa.accounts.entrySet()) {
                if (e.getValue().userId.equals(sndaId)) {
                    name = e.getKey();
                }
            }
            if (name == null) {
                throw new ReplacementServer.Failure(ReplacementServer.SESSION_LOST, "通行证登录已失效");
            }
            List<AccountRoutes.Account> bound = s.account.accounts.getOrDefault(user, List.of());
            for (AccountRoutes.Account a : bound) {
                if (a.sndaId.equals(sndaId)) {
                    throw new ReplacementServer.Failure(AccountRoutes.ACCOUNT_BOUND, "该账号已绑定");
                }
            }
            if (bound.size() >= BIND_LIMIT) {
                throw new ReplacementServer.Failure(BIND_LIMITED, "绑定数量已达上限");
            }
            s.account.bind(user, sndaId, name);
            String phone = s.users.get(user);
            return Map.of("sndaId", sndaId, "displayName", name, "bindPhone", phone == null ? "" : AccountRoutes.mask(phone));
        });
        s.route("service.example/fk/yaoshi/consume/accounts", q -> {
            List<Object> list = new ArrayList<>();
            for (AccountRoutes.Account a : s.account.accounts.getOrDefault(r.user(q), List.of())) {
                list.add(Map.of("sndaId", a.sndaId, "displayName", a.displayName,
                        "consumeProtectStatus", a.consumeGames.isEmpty() ? 0 : 1));
            }
            return Map.of("list", list);
        });
        s.route("service.example/fk/yaoshi/consume/info", q -> {
            AccountRoutes.Account a = s.account.account(r.user(q), q.get("sndaId"));
            List<Object> games = new ArrayList<>();
            s.account.games.forEach((id, name) -> games.add(Map.of("gameId", id, "gameName", name,
                    "consumeProtectStatus", a.consumeGames.contains(id) ? 1 : 0)));
            return Map.of("consumeProtectStatus", a.consumeGames.isEmpty() ? 0 : 1, "games", games);
        });
        s.route("service.example/fk/yaoshi/consume/open", q -> {
            AccountRoutes.Account a = s.account.account(r.user(q), q.get("sndaId"));
            if (!s.account.games.containsKey(q.get("gameId"))) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "游戏不存在");
            }
            a.consumeGames.add(q.get("gameId"));
            return null;
        });
        s.route("service.example/fk/yaoshi/consume/close", q -> {
            s.account.account(r.user(q), q.get("sndaId")).consumeGames.remove(q.get("gameId"));
            return null;
        });
        s.route(PLACE + "accounts", q -> {
            List<Object> list = new ArrayList<>();
            for (AccountRoutes.Account a : s.account.accounts.getOrDefault(r.user(q), List.of())) {
                list.add(Map.of("sndaId", a.sndaId, "displayName", a.displayName, "loginCityProtectStatus", a.cityProtect));
            }
            return Map.of("list", list);
        });
        s.route(PLACE + "cities", q -> {
            AccountRoutes.Account a = s.account.account(r.user(q), q.get("sndaId"));
            List<Object> list = new ArrayList<>();
            s.account.cities.forEach((code, name) -> list.add(Map.of("code", code, "name", name, "type", 0,
                    "state", a.cities.contains(code) ? 1 : 0)));
            r.abroad.forEach((code, name) -> list.add(Map.of("code", code, "name", name, "type", 1,
                    "state", a.cities.contains(code) ? 1 : 0)));
            return Map.of("loginCityProtectStatus", a.cityProtect, "cities", list);
        });
        s.route(PLACE + "permit", q -> {
            AccountRoutes.Account a = s.account.account(r.user(q), q.get("sndaId"));
            List<String> codes = new ArrayList<>();
            for (String code : String.valueOf(q.get("codes")).split(",")) {
                if (!s.account.cities.containsKey(code) && !r.abroad.containsKey(code)) {
                    throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "地点不存在");
                }
                codes.add(code);
            }
            a.cities.clear();
            a.cities.addAll(codes);
            return null;
        });
        s.route(PLACE + "protect", q -> {
            AccountRoutes.Account a = s.account.account(r.user(q), q.get("sndaId"));
            a.cityProtect = "1".equals(q.get("protectStatus")) ? 1 : 0;
            a.allowUnknownIp = "0".equals(q.get("allowUnknownIp")) ? 0 : 1;
            return null;
        });
        s.route("service.example/fk/yaoshi/device/list", q -> {
            List<Object> list = new ArrayList<>();
            for (AccountRoutes.Device d : s.account.devices.getOrDefault(r.user(q), List.of())) {
                list.add(Map.of("deviceId", d.id, "deviceName", d.name, "type", d.trust));
            }
            return Map.of("list", list);
        });
        s.route("service.example/fk/yaoshi/device/delete", q -> {
            String user = r.user(q);
            s.account.devices.getOrDefault(user, new ArrayList<>()).remove(r.device(user, q.get("deviceId")));
            return null;
        });
        s.route("service.example/fk/yaoshi/device/type", q -> {
            int type = ReplacementServer.parseInt(q.get("type"));
            if (type != 1 && type != 2) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "type " + type);
            }
            r.device(r.user(q), q.get("deviceId")).trust = type;
            return null;
        });
        s.route("service.example/fk/yaoshi/device/rename", q -> {
            r.device(r.user(q), q.get("deviceId")).name = String.valueOf(q.get("name"));
            return null;
        });
        s.route("service.example/fk/yaoshi/device/switch", q -> {
            String user = r.user(q);
            if ("1".equals(q.get("status"))) {
                if ("1".equals(q.get("trustedIfNeed"))) {
                    AccountRoutes.Device d = null;
                    for (AccountRoutes.Device x : s.account.devices.getOrDefault(user, List.of())) {
                        if (x.id.equals(q.get("deviceId"))) {
                            d = x;
                        }
                    }
                    (d != null ? d : s.account.addDevice(user, q.get("deviceId"), "本机", "")).trust = 1;
                }
                s.account.deviceProtect.add(user);
            } else {
                s.account.deviceProtect.remove(user);
            }
            return null;
        });
        s.route("service.example/fk/yaoshi/unbind/state", q -> {
            String user = r.user(q);
            AccountRoutes.Account a = s.account.account(user, q.get("sndaId"));
            return Map.of("passwordRequired", !a.password.isEmpty(), "phoneBound", s.users.get(user) != null);
        });
    }
}
