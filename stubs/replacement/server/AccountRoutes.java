/*
 * Part of the stand-in for the app's own servers (see ReplacementServer): the key manager's account-security
 * requests (keys.example). /login trades an app session (USERSESSID) for a key that later requests carry; per
 * user the server keeps the bound game accounts with their locks (login, static password, balance), game locks,
 * spending protection, permitted login cities and password, and the login devices with the device-protection switch.
 */
package replacement.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class AccountRoutes {
    public static final String API = "keys.example/";
    /** The key is unknown: the app logs in to the key manager again. */
    public static final int KEY_INVALID = -16027008;
    public static final int NO_ACCOUNT = -16000404;

    /** A game account bound to a user. locks[t - 1] is lock type t (1 login, 2 static password, 3 balance). */
    public static class Account {
        public final String sndaId;
        public final String displayName;
        public int balance;
        public final int[] locks = new int[3];
        /** game id -> game-lock protect status key ("0" none). */
        public final Map<String, String> gameLocks = new ConcurrentHashMap<>();
        /** game ids under spending protection. */
        public final Set<String> consumeGames = ConcurrentHashMap.newKeySet();
        public int cityProtect;
        public int allowUnknownIp = 1;
        /** permitted login city codes. */
        public final List<String> cities = new ArrayList<>();
        public String password = "";
        /** authorizations this account has granted to others (beauth). */
        public boolean authorized;

        Account(String sndaId, String displayName) {
            this.sndaId = sndaId;
            this.displayName = displayName;
        }
    }

    /** A device the user logged in from; trust 1 trusted, 2 blacklisted. */
    public static class Device {
        public final String id;
        public String name;
        public final String model;
        public int trust = 1;

        Device(String id, String name, String model) {
            this.id = id;
            this.name = name;
            this.model = model;
        }
    }

    /** key -> user id. */
    public final Map<String, String> keys = new ConcurrentHashMap<>();
    /** user id -> bound accounts. */
    public final Map<String, List<Account>> accounts = new ConcurrentHashMap<>();
    public final Map<String, List<Device>> devices = new ConcurrentHashMap<>();
    /** users with device protection on. */
    public final Set<String> deviceProtect = ConcurrentHashMap.newKeySet();
    /** users whose log-in way needs an SMS check before a high-security change. */
    public final Set<String> needSmsCheck = ConcurrentHashMap.newKeySet();
    /** game id -> name. */
    public final Map<String, String> games = new LinkedHashMap<>(Map.of("1", "传奇", "2", "冒险岛", "3", "永恒之塔"));
    /** city code -> name. */
    public final Map<String, String> cities = new LinkedHashMap<>(Map.of("310100", "上海", "110100", "北京", "440300", "深圳"));
    /** game-lock options: key -> meaning. */
    public final Map<String, String> gameLockOptions = new LinkedHashMap<>(Map.of("0", "不保护", "1", "禁止登录", "2", "禁止消费"));

    /** Binds a game account to a user. */
    public Account bind(String userId, String sndaId, String displayName) {
        Account a = new Account(sndaId, displayName);
        accounts.computeIfAbsent(userId, k -> new ArrayList<>()).add(a);
        return a;
    }

    public Device addDevice(String userId, String id, String name, String model) {
        Device d = new Device(id, name, model);
        devices.computeIfAbsent(userId, k -> new ArrayList<>()).add(d);
        return d;
    }

    public Account account(String userId, String sndaId) {
        for (Account a : accounts.getOrDefault(userId, List.of())) {
            if (a.sndaId.equals(sndaId)) {
                return a;
            }
        }
        throw new ReplacementServer.Failure(NO_ACCOUNT, "账号不存在");
    }

    private String user(Map<String, String> q) {
        String user = q.get("key") == null ? null : keys.get(q.get("key"));
        if (user == null) {
            throw new ReplacementServer.Failure(KEY_INVALID, "key invalid");
        }
        return user;
    }

    private Device device(String user, String id) {
        for (Device d : devices.getOrDefault(user, List.of())) {
            if (d.id.equals(id)) {
                return d;
            }
        }
        throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "设备不存在");
    }

    private List<Account> selected(String user, String sndaId) {
        if (sndaId == null || sndaId.isEmpty()) {
            return accounts.getOrDefault(user, List.of());
        }
        return List.of(account(user, sndaId));
    }

    private Map<String, Object> lockItem(Account a) {
        List<Map<String, Object>> lock = new ArrayList<>();
        for (int t = 1; t <= 3; t++) {
            lock.add(Map.of("lockType", t, "flag", a.locks[t - 1]));
        }
        return Map.of("sndaId", a.sndaId, "displayName", a.displayName, "nickName", a.displayName, "lock", lock,
                "balance", a.balance, "score", score(a));
    }

    /** The security score: 60 plus 10 per lock that is on and 10 for a protection in place. */
    static int score(Account a) {
        int s = 60 + 10 * (a.locks[0] + a.locks[1] + a.locks[2]);
        return s + (a.consumeGames.isEmpty() && a.cityProtect == 0 ? 0 : 10);
    }

    private Map<String, Object> gameLockInfo(Account a, String gameId) {
        List<Map<String, String>> options = new ArrayList<>();
        gameLockOptions.forEach((k, v) -> options.add(Map.of("key", k, "value", v)));
        return Map.of("gameId", gameId, "gameName", games.get(gameId), "protectElement", options,
                "protectStatus", a.gameLocks.getOrDefault(gameId, "0"));
    }

    private Map<String, Object> consumeInfo(Account a) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String g : a.consumeGames) {
            list.add(Map.of("gameId", g, "gameName", games.get(g), "consumeProtectStatus", 1));
        }
        return Map.of("sndaId", a.sndaId, "displayName", a.displayName, "consumeProtectStatus",
                a.consumeGames.isEmpty() ? 0 : 1, "consumeGameList", list);
    }

    private Map<String, Object> city(String code, int status) {
        return Map.of("cityCode", code, "cityName", cities.get(code), "countryCode", "86", "loginCityProtectStatus", status);
    }

    private Map<String, Object> cityInfo(Account a) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String c : a.cities) {
            list.add(city(c, 1));
        }
        return Map.of("sndaId", a.sndaId, "displayName", a.displayName, "loginCityProtectStatus", a.cityProtect,
                "allowUnknownIp", a.allowUnknownIp, "permitLoginCityList", list);
    }

    static void install(ReplacementServer s) {
        AccountRoutes r = new AccountRoutes();
        s.account = r;
        s.route(API + "login", q -> {
            String user = s.userOf(q);
            String key = UUID.randomUUID().toString().replace("-", "");
            r.keys.put(key, user);
            StringBuilder ids = new StringBuilder();
            for (Account a : r.accounts.getOrDefault(user, List.of())) {
                ids.append(ids.length() == 0 ? "" : ",").append(a.sndaId);
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("Key", key);
            d.put("Phone", s.users.get(user));
            d.put("SndaIdList", ids.toString());
            d.put("RegisterFlag", "0");
            return d;
        });
        s.route(API + "txz_mix.getAccountSwitch", q -> {
            List<Object> list = new ArrayList<>();
            for (Account a : r.selected(r.user(q), q.get("sndaId"))) {
                list.add(r.lockItem(a));
            }
            return Map.of("accountLock", list, "protectedDay", 0);
        });
        s.route(API + "txz_mix.gradeAccount", q -> {
            List<Object> list = new ArrayList<>();
            for (Account a : r.selected(r.user(q), q.get("sndaId"))) {
                list.add(r.lockItem(a));
            }
            return Map.of("score", list);
        });
        s.route(API + "txz_mix.setAccountSwitch", q -> {
            String user = r.user(q);
            int flag = "1".equals(q.get("flag")) ? 1 : 0;
            if ("1".equals(q.get("all"))) {
                for (Account a : r.accounts.getOrDefault(user, List.of())) {
                    a.locks[0] = flag;
                    a.locks[2] = flag;
                }
                return null;
            }
            List<Map<String, Object>> items = new Gson().fromJson(q.getOrDefault("lockList", "[]"),
                    new TypeToken<List<Map<String, Object>>>() { }.getType());
            for (Map<String, Object> item : items) {
                Account a = r.account(user, String.valueOf(item.get("sndaId")));
                for (Object t : (List<?>) item.get("lockType")) {
                    int type = ((Number) t).intValue();
                    if (type < 1 || type > 3) {
                        throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "lockType " + type);
                    }
                    a.locks[type - 1] = flag;
                }
            }
            return null;
        });
        s.route("app.example/api/beAuth/QuerySndaPrivisStatus", q -> {
            String user = s.userOf(q);
            return Map.of("beauth_status", r.account(user, q.get("sndaid")).authorized ? 1 : 0);
        });
        s.route("app.example/api/beAuth/queryAccountList", q -> {
            List<Object> list = new ArrayList<>();
            for (Account a : r.accounts.getOrDefault(s.userOf(q), List.of())) {
                list.add(Map.of("sndaid", a.sndaId, "displayname", a.displayName, "beauth_status", a.authorized ? 1 : 0));
            }
            return Map.of("data_list", list);
        });
        s.route("app.example/api/userSafe/changeSndaidPwd", q -> {
            Account a = r.account(s.userOf(q), q.get("sndaid"));
            if (!a.password.equals(q.get("old_pwd"))) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "原密码错误");
            }
            a.password = q.get("new_pwd");
            return null;
        });
        s.route(API + "txz_bs_mixed.getLoginType", q -> Map.of("isAllow", !r.needSmsCheck.contains(r.user(q))));
        s.route(API + "txz_bs_gameProtect.getAccountList", q -> {
            List<Object> list = new ArrayList<>();
            for (Account a : r.accounts.getOrDefault(r.user(q), List.of())) {
                long n = a.gameLocks.values().stream().filter(v -> !"0".equals(v)).count();
                list.add(Map.of("sndaId", a.sndaId, "displayName", a.displayName, "protectGameCount", n,
                        "accountProtectStatus", n > 0 ? "1" : "0"));
            }
            return list;
        });
        s.route(API + "txz_bs_gameProtect.getAccountGameList", q -> {
            Account a = r.account(r.user(q), q.get("sndaId"));
            List<Object> list = new ArrayList<>();
            for (String g : r.games.keySet()) {
                list.add(r.gameLockInfo(a, g));
            }
            return list;
        });
        s.route(API + "txz_bs_gameProtect.setAccountGame", q -> {
            Account a = r.account(r.user(q), q.get("sndaId"));
            if (!r.games.containsKey(q.get("gameId")) || !r.gameLockOptions.containsKey(q.get("protectStatus"))) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "参数错误");
            }
            a.gameLocks.put(q.get("gameId"), q.get("protectStatus"));
            return null;
        });
        s.route(API + "txz_bs_consumeProtect.getAccountList", q -> {
            List<Object> list = new ArrayList<>();
            for (Account a : r.accounts.getOrDefault(r.user(q), List.of())) {
                list.add(r.consumeInfo(a));
            }
            return list;
        });
        s.route(API + "txz_bs_consumeProtect.getAccountDetail", q -> r.consumeInfo(r.account(r.user(q), q.get("sndaId"))));
        s.route(API + "txz_bs_consumeProtect.getGameList", q -> {
            Account a = r.account(r.user(q), q.get("sndaId"));
            List<Object> list = new ArrayList<>();
            r.games.forEach((id, name) -> list.add(Map.of("gameId", id, "gameName", name,
                    "consumeProtectStatus", a.consumeGames.contains(id) ? 1 : 0)));
            return list;
        });
        s.route(API + "txz_bs_consumeProtect.addAccountGameId", q -> {
            Account a = r.account(r.user(q), q.get("sndaId"));
            if (!r.games.containsKey(q.get("gameId"))) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "游戏不存在");
            }
            a.consumeGames.add(q.get("gameId"));
            return null;
        });
        s.route(API + "txz_bs_consumeProtect.delAccountGameId", q -> {
            r.account(r.user(q), q.get("sndaId")).consumeGames.remove(q.get("gameId"));
            return null;
        });
        s.route(API + "txz_bs_consumeProtect.clearAccountGameList", q -> {
            r.account(r.user(q), q.get("sndaId")).consumeGames.clear();
            return null;
        });
        s.route(API + "txz_bs_loginCityProtect.getAccountList", q -> {
            List<Object> list = new ArrayList<>();
            for (Account a : r.accounts.getOrDefault(r.user(q), List.of())) {
                list.add(r.cityInfo(a));
            }
            return list;
        });
        s.route(API + "txz_bs_loginCityProtect.getAccountDetail", q -> r.cityInfo(r.account(r.user(q), q.get("sndaId"))));
        s.route(API + "txz_bs_loginCityProtect.setAccountProtectStatus", q -> {
            Account a = r.account(r.user(q), q.get("sndaId"));
            a.cityProtect = "1".equals(q.get("protectStatus")) ? 1 : 0;
            a.allowUnknownIp = "0".equals(q.get("allowUnknownIp")) ? 0 : 1;
            a.cities.clear();
            return null;
        });
        s.route(API + "txz_bs_loginCityProtect.getAccountCityList", q -> {
            Account a = r.account(r.user(q), q.get("sndaId"));
            List<Object> all = new ArrayList<>();
            r.cities.keySet().forEach(c -> all.add(r.city(c, a.cities.contains(c) ? 1 : 0)));
            return Map.of("recentLoginedCityList", List.of(), "allCityList", all);
        });
        s.route(API + "txz_bs_loginCityProtect.setAccountLoginCityList", q -> {
            Account a = r.account(r.user(q), q.get("sndaId"));
            List<String> codes = new ArrayList<>();
            for (String c : q.getOrDefault("cityList", "").split(",")) {
                if (!r.cities.containsKey(c)) {
                    throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "城市不存在 " + c);
                }
                codes.add(c);
            }
            a.cities.clear();
            a.cities.addAll(codes);
            a.cityProtect = 1;
            return null;
        });
        s.route(API + "txz_bs_mixed.userStatus.getDeviceList", q -> {
            String user = r.user(q);
            List<Object> list = new ArrayList<>();
            for (Device d : r.devices.getOrDefault(user, List.of())) {
                list.add(Map.of("deviceId", d.id, "deviceName", d.name, "deviceModel", d.model, "trustStatus", d.trust));
            }
            return Map.of("deviceList", list, "protectDeviceStatus", r.deviceProtect.contains(user) ? 1 : 0);
        });
        s.route(API + "txz_bs_mixed.userStatus.switchDeviceProtect", q -> {
            String user = r.user(q);
            if ("1".equals(q.get("protectStatus"))) {
                r.deviceProtect.add(user);
            } else {
                r.deviceProtect.remove(user);
            }
            return null;
        });
        s.route(API + "txz_bs_mixed.userStatus.delDeviceInfo", q -> {
            String user = r.user(q);
            r.devices.get(user).remove(r.device(user, q.get("deviceId")));
            return null;
        });
        s.route(API + "txz_bs_mixed.userStatus.updDeviceTrustStatus", q -> {
            String user = r.user(q);
            int trust = ReplacementServer.parseInt(q.get("trustStatus"));
            if (trust != 1 && trust != 2) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "trustStatus " + trust);
            }
            r.device(user, q.get("deviceId")).trust = trust;
            return null;
        });
        s.route(API + "txz_bs_mixed.userStatus.updDeviceInfo", q -> {
            String user = r.user(q);
            r.device(user, q.get("deviceId")).name = q.get("deviceName");
            return null;
        });
    }
}
