/*
 * Part of the stand-in for the app's own servers (see ReplacementServer): the key manager's account-security
 * requests (keys.example). /login trades an app session (USERSESSID) for a key that later requests carry; per
 * user the server keeps the bound game accounts with their locks (login, static password, balance), game locks,
 * spending protection, permitted login cities and password, and the login devices with the device-protection switch.
 * Third-party accounts are bound through a flow (thirdAccountBind/*): the user picks a game and its platform, logs in
 * on the platform's page (authorize() stands for that page: it hands out a token for the platform account), and the
 * token binds a new account, or, when another user has bound it, moves it after an SMS code sent to that user's phone.
 * Unbinding (accountUnbind/*) also takes an SMS code, sent to the user's own phone; smsCodes holds the codes sent.
 * An account silenced for want of a real-name check (silence/*) is freed by the name and ID number it was registered with.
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
        public String displayName;
        /** the third-party account it was bound from ("platform/login"), or null. */
        public String third;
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
        /** silenced until its owner proves the real name and ID number below. */
        public boolean silenced;
        public String realName;
        public String idNum;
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

    /** A bind or unbind in progress. */
    public static class Flow {
        final String user;
        String appId;
        String third;
        String sndaId;
        String owner;

        Flow(String user) {
            this.user = user;
        }
    }

    public static final int ACCOUNT_BOUND = -10406023;
    /** third-party games: appId -> name; platforms: thirdId -> name. */
    public final Map<String, String> thirdGames = new LinkedHashMap<>(Map.of("g10", "剑侠世界"));
    public final Map<String, String> platforms = new LinkedHashMap<>(Map.of("wegame", "WeGame"));
    public final Map<String, Flow> flows = new ConcurrentHashMap<>();
    /** token -> (flow id, third-party account); flow id -> the SMS code sent last. */
    public final Map<String, String[]> tokens = new ConcurrentHashMap<>();
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final java.util.Random random = new java.util.Random();

    /** The platform's log-in page: the user logs in there as login, and the page hands the app a token. */
    public String authorize(String flowId, String login) {
        Flow f = flows.get(flowId);
        String token = UUID.randomUUID().toString();
        tokens.put(token, new String[]{flowId, f.third + "/" + login});
        return token;
    }

    private Flow flow(Map<String, String> q) {
        Flow f = flows.get(String.valueOf(q.get("flowId")));
        if (f == null || !f.user.equals(user(q))) {
            throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "流程已失效");
        }
        return f;
    }

    private String newFlow(Flow f) {
        String id = UUID.randomUUID().toString();
        flows.put(id, f);
        return id;
    }

    private void checkCode(String flowId, Map<String, String> q) {
        if (!q.getOrDefault("smsCode", "").equals(smsCodes.get(flowId))) {
            throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "验证码错误");
        }
        smsCodes.remove(flowId);
    }

    /** The user holding a bound third-party account, or null. */
    private String holder(String third) {
        for (Map.Entry<String, List<Account>> e : accounts.entrySet()) {
            for (Account a : e.getValue()) {
                if (third.equals(a.third)) {
                    return e.getKey();
                }
            }
        }
        return null;
    }

    static String mask(String phone) {
        return phone == null || phone.length() < 7 ? phone : phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    public static final int NOT_SILENCED = -16000405;
    /** real-name check session key -> the account it frees. */
    final Map<String, Account> silenceKeys = new ConcurrentHashMap<>();

    private void installSilence(ReplacementServer s) {
        s.route(API + "silence/checkAccount", q -> {
            Account a = account(user(q), q.get("sndaId"));
            if (!a.silenced) {
                throw new ReplacementServer.Failure(NOT_SILENCED, "账号未被限制");
            }
            String key = UUID.randomUUID().toString();
            silenceKeys.put(key, a);
            return Map.of("sndaId", a.sndaId, "displayName", a.displayName, "sessionKey", key, "nextAction", "verify");
        });
        s.route(API + "silence/validateIdentity", q -> {
            Account a = silenceKeys.remove(q.getOrDefault("sessionKey", ""));
            if (a == null) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "会话已失效");
            }
            if (!q.getOrDefault("realName", "").equals(a.realName) || !q.getOrDefault("idNum", "").equalsIgnoreCase(a.idNum)) {
                return Map.of("nextAction", "verifyFail", "promptMsg", "身份信息与账号实名信息不一致");
            }
            a.silenced = false;
            return Map.of("nextAction", "normal", "promptMsg", "账号已解除限制");
        });
    }

    private void installThird(ReplacementServer s) {
        s.route(API + "thirdAccountBind/init", q -> {
            String id = newFlow(new Flow(user(q)));
            List<Object> games = new ArrayList<>();
            thirdGames.forEach((k, v) -> games.add(Map.of("appId", k, "appName", v)));
            return Map.of("nextAction", "get_third_list", "flowId", id, "gameList", games);
        });
        s.route(API + "thirdAccountBind/getThirdList", q -> {
            Flow f = flow(q);
            if (!thirdGames.containsKey(q.get("appId"))) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "游戏不存在");
            }
            f.appId = q.get("appId");
            List<Object> list = new ArrayList<>();
            platforms.forEach((k, v) -> list.add(Map.of("appId", f.appId, "thirdId", k, "thirdName", v, "iconUrl", "")));
            return Map.of("nextAction", "get_third_config", "thirdPartyList", list);
        });
        s.route(API + "thirdAccountBind/getThirdConfig", q -> {
            Flow f = flow(q);
            if (!platforms.containsKey(q.get("thirdId")) || !q.get("appId").equals(f.appId)) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "参数错误");
            }
            f.third = q.get("thirdId");
            return Map.of("nextAction", "check_token", "thirdConfig",
                    Map.of("authorizeUrl", "https://" + API + "thirdAuth?thirdId=" + f.third + "&flowId=" + q.get("flowId")));
        });
        s.route(API + "thirdAccountBind/checkThirdToken", q -> {
            Flow f = flow(q);
            String[] t = tokens.remove(q.getOrDefault("token", ""));
            if (t == null || !t[0].equals(q.get("flowId"))) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "授权已失效");
            }
            f.third = t[1];
            String holder = holder(f.third);
            if (f.user.equals(holder)) {
                throw new ReplacementServer.Failure(ACCOUNT_BOUND, "该账号已绑定");
            }
            Map<String, Object> d = new LinkedHashMap<>();
            if (holder == null) {
                d.put("nextAction", "third_account_bind");
                return d;
            }
            f.owner = holder;
            d.put("nextAction", "apply_change_bind");
            d.put("oldBindPhone", mask(s.users.get(holder)));
            d.put("targetBindPhone", mask(s.users.get(f.user)));
            return d;
        });
        s.route(API + "thirdAccountBind/bind", q -> {
            Flow f = flow(q);
            if (f.third == null || f.owner != null || holder(f.third) != null) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "流程已失效");
            }
            bind(f.user, "sd" + (100000 + random.nextInt(900000)), q.get("nickName")).third = f.third;
            flows.remove(q.get("flowId"));
            return Map.of("nextAction", "end_success");
        });
        s.route(API + "thirdAccountBind/applyChangeBind", q -> {
            if (flow(q).owner == null) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "流程已失效");
            }
            smsCodes.put(q.get("flowId"), String.format("%06d", random.nextInt(1000000)));
            return null;
        });
        s.route(API + "thirdAccountBind/changeBind", q -> {
            Flow f = flow(q);
            checkCode(q.get("flowId"), q);
            for (Account a : accounts.getOrDefault(f.owner, List.of())) {
                if (f.third.equals(a.third)) {
                    accounts.get(f.owner).remove(a);
                    accounts.computeIfAbsent(f.user, k -> new ArrayList<>()).add(a);
                    break;
                }
            }
            flows.remove(q.get("flowId"));
            return Map.of("nextAction", "end_success");
        });
        s.route(API + "modifyNickName", q -> {
            account(user(q), q.get("sndaId")).displayName = q.get("nickName");
            return null;
        });
        s.route(API + "accountUnbind/init", q -> {
            Flow f = new Flow(user(q));
            f.sndaId = account(f.user, q.get("sndaId")).sndaId;
            return Map.of("flowId", newFlow(f));
        });
        s.route(API + "accountUnbind/sendSms", q -> {
            if (flow(q).sndaId == null) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "流程已失效");
            }
            smsCodes.put(q.get("flowId"), String.format("%06d", random.nextInt(1000000)));
            return Map.of("nextAction", "unbind");
        });
        s.route(API + "accountUnbind/unbind", q -> {
            Flow f = flow(q);
            checkCode(q.get("flowId"), q);
            accounts.get(f.user).remove(account(f.user, f.sndaId));
            flows.remove(q.get("flowId"));
            return Map.of("nextAction", "end_success");
        });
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
    /** city code (GB/T 2260) -> name: the municipalities, the provincial capitals and Shenzhen, as the pickers list them. */
    public final Map<String, String> cities = new LinkedHashMap<>();
    {
        for (String c : ("310100 上海,110100 北京,440300 深圳,120100 天津,500100 重庆,130100 石家庄,140100 太原,150100 呼和浩特,"
                + "210100 沈阳,220100 长春,230100 哈尔滨,320100 南京,330100 杭州,340100 合肥,350100 福州,360100 南昌,370100 济南,"
                + "410100 郑州,420100 武汉,430100 长沙,440100 广州,450100 南宁,460100 海口,510100 成都,520100 贵阳,530100 昆明,"
                + "540100 拉萨,610100 西安,620100 兰州,630100 西宁,640100 银川,650100 乌鲁木齐").split(",")) {
            cities.put(c.substring(0, 6), c.substring(7));
        }
    }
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
    public static int score(Account a) {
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
        r.installThird(s);
        r.installSilence(s);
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
            d.put("Attachment", ""); // no additional information (the app hands the field on, UpGoingSms in its result)
            return d;
        });
        s.route(API + "loginstatus/deleteLoginStatusWithTicket", q -> {
            r.keys.remove(String.valueOf(q.get("key")));
            return null;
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
        s.route("app.example/api/userSafe/queryAccountList", q -> {
            List<Object> list = new ArrayList<>();
            for (Account a : r.accounts.getOrDefault(s.userOf(q), List.of())) {
                list.add(Map.of("snda_id", a.sndaId, "displayname", a.displayName));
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
