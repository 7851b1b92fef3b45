/*
 * Part of the stand-in for the app's own servers (see ReplacementServer) for the older (plug-in) screens' log-in
 * jobs. The old HTTP layer sends the session as "ticket". Per user it keeps the key-login gesture
 * (service.example/fk/yaoshi/gesturelock/*: query, set, verify, modify, close; the forget flow's SMS code and
 * static-password check allow one reset), and the pushed log-in requests waiting for the phone
 * (api.example/fk/pushlogin/open_confirm: confirmed by a slide, or by the gesture, which must match the one kept).
 * A PC log-in page shows a QR code "pc#id#sign" (or "pc,id,sign", whose phone then picks one of its accounts):
 * xcode_pub/loginNotification with the scanned code logs that page in as the user's account (loginSnid, "0" the
 * user's own).
 * The wallet (wallet.example/fk/gcoin/*) sells coupons at `unitPrice` yuan per 100: an order is placed unpaid
 * with its Alipay order string; paid(orderId) is Alipay's notice that the money arrived, which adds the
 * recharge to the account's trade records (listed per month, newest first, 10 a page; without an account, those
 * of all the user's accounts).
 * The update server (update.example/fk/version/check) offers `latestVersion` to any other version ("a.x.y"),
 * as a forced update when `forcedUpdate` is set.
 */
package replacement.server;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class OldLoginRoutes {
    static final String LOCK = "service.example/fk/yaoshi/gesturelock/";
    public static final int WRONG_PATTERN = -10242501;
    public static final int NO_PATTERN = -10242502;
    public static final int WRONG_CODE = -10242503;
    public static final int NOT_VERIFIED = -10242504;
    public static final int NO_REQUEST = -10242505;
    /** user id -> key-login gesture (LockPatternView string). */
    public final Map<String, String> patterns = new ConcurrentHashMap<>();
    /** user id -> the SMS code sent last by the forget flow. */
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    /** user id -> static password of the user's account (account id -> password). */
    public final Map<String, Map<String, String>> staticPasswords = new ConcurrentHashMap<>();
    /** user id -> how far the forget flow got: 1 code checked, 2 static password checked too. */
    public final Map<String, Integer> forgetSteps = new ConcurrentHashMap<>();
    /** confirm id -> {user id, state: "waiting" / "confirmed"}. */
    public final Map<String, String[]> pushRequests = new ConcurrentHashMap<>();
    /** QR code id -> {state "waiting" / "logged in", user id, account}. */
    public final Map<String, String[]> qrLogins = new ConcurrentHashMap<>();
    public volatile double unitPrice = 1.0;
    /** order id -> the order's record (JSON fields of the app's RechargeRecord). */
    public final Map<String, Map<String, Object>> orders = new ConcurrentHashMap<>();
    /** account id -> its trade records, newest last. */
    public final Map<String, java.util.List<Map<String, Object>>> records = new ConcurrentHashMap<>();
    private long recordIds = 100;
    public volatile String latestVersion;
    public volatile boolean forcedUpdate;
    /** Where the offered version's package is downloaded from (its name is appended). */
    public volatile String apkAddress = "https://update.example/apk/";
    private final SecureRandom random = new SecureRandom();
    private static final Map<ReplacementServer, OldLoginRoutes> BY_SERVER = new ConcurrentHashMap<>();

    /** The state these routes keep in the server s. */
    public static OldLoginRoutes of(ReplacementServer s) {
        return BY_SERVER.get(s);
    }

    /** A log-in elsewhere waits for the user's phone: returns its confirm id. */
    public String pushRequest(String user) {
        String id = Long.toHexString(random.nextLong());
        pushRequests.put(id, new String[]{user, "waiting"});
        return id;
    }

    /** A PC log-in page shows a new QR code: returns its content (separator '#', or ',' to pick an account). */
    public String qrCode(char separator) {
        String id = Long.toHexString(random.nextLong());
        qrLogins.put(id, new String[]{"waiting", null, null});
        return "pc" + separator + id + separator + Long.toHexString(random.nextLong());
    }

    /** Alipay's notice that the order is paid: the recharge becomes a record of its account. */
    public synchronized void paid(String orderId) {
        Map<String, Object> order = orders.get(orderId);
        order.put("paid", true);
        order.put("record_id", ++recordIds);
        order.put("time", System.currentTimeMillis());
        records.computeIfAbsent((String) order.get("account"), a -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(order);
    }

    static String user(ReplacementServer s, Map<String, String> q) {
        String user = q.get("ticket") == null ? null : s.sessions.get(q.get("ticket"));
        if (user == null) {
            throw new ReplacementServer.Failure(ReplacementServer.SESSION_LOST, "session lost");
        }
        return user;
    }

    static int parseAmount(String s) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "bad number");
        }
    }

    String check(ReplacementServer s, Map<String, String> q, String key) {
        String user = user(s, q);
        String pattern = patterns.get(user);
        if (pattern == null) {
            throw new ReplacementServer.Failure(NO_PATTERN, "未设置手势密码");
        }
        if (!pattern.equals(q.get(key))) {
            throw new ReplacementServer.Failure(WRONG_PATTERN, "手势密码错误");
        }
        return user;
    }

    static void install(ReplacementServer s) {
        OldLoginRoutes r = new OldLoginRoutes();
        BY_SERVER.put(s, r);
        s.route(LOCK + "client_g_query", q -> Map.of("status", r.patterns.containsKey(user(s, q)) ? 1 : 0));
        s.route(LOCK + "client_g_set", q -> {
            r.patterns.put(user(s, q), q.get("pattern"));
            return null;
        });
        s.route(LOCK + "client_g_verify", q -> {
            r.check(s, q, "old_pattern");
            return null;
        });
        s.route(LOCK + "client_g_modify", q -> {
            r.patterns.put(r.check(s, q, "old_pattern"), q.get("pattern"));
            return null;
        });
        s.route(LOCK + "client_g_close", q -> {
            r.patterns.remove(r.check(s, q, "pattern"));
            return null;
        });
        s.route(LOCK + "client_g_send_code", q -> {
            r.codes.put(user(s, q), String.format("%06d", r.random.nextInt(1000000)));
            return null;
        });
        s.route(LOCK + "client_g_check_code", q -> {
            String user = user(s, q);
            if (q.get("code") == null || !q.get("code").equals(r.codes.remove(user))) {
                throw new ReplacementServer.Failure(WRONG_CODE, "验证码错误");
            }
            r.forgetSteps.put(user, 1);
            return null;
        });
        s.route(LOCK + "client_g_check_static_pwd", q -> {
            String user = user(s, q);
            String pwd = r.staticPasswords.getOrDefault(user, Map.of()).get(q.get("account_id"));
            if (r.forgetSteps.getOrDefault(user, 0) < 1 || pwd == null || !pwd.equals(q.get("static_pwd"))) {
                throw new ReplacementServer.Failure(NOT_VERIFIED, "静态密码错误");
            }
            r.forgetSteps.put(user, 2);
            return null;
        });
        s.route(LOCK + "client_g_reset", q -> {
            String user = user(s, q);
            if (r.forgetSteps.getOrDefault(user, 0) < 2) {
                throw new ReplacementServer.Failure(NOT_VERIFIED, "请先验证身份");
            }
            r.forgetSteps.remove(user);
            r.patterns.put(user, q.get("pattern"));
            return null;
        });
        s.route("qrlogin.example/fk/key/xcode_pub/loginNotification", q -> {
            String user = user(s, q);
            String[] parts = String.valueOf(q.get("Code2X")).split("[#,]");
            String[] login = parts.length == 3 ? r.qrLogins.get(parts[1]) : null;
            if (login == null || !"waiting".equals(login[0])) {
                throw new ReplacementServer.Failure(NO_REQUEST, "二维码已失效");
            }
            String account = q.get("loginSnid");
            login[0] = "logged in";
            login[1] = user;
            login[2] = account == null || "0".equals(account) ? user : account;
            return null;
        });
        s.route("wallet.example/fk/gcoin/order_query", q -> {
            user(s, q);
            int amount = parseAmount(q.get("amount"));
            return Map.of("unit_price", r.unitPrice, "items", java.util.List.of(
                    Map.of("id", "coupon", "name", "点券", "value", amount + "点"),
                    Map.of("id", "price", "name", "应付金额", "value", String.format("%.2f元", amount * r.unitPrice / 100))));
        });
        s.route("wallet.example/fk/gcoin/order_create", q -> {
            user(s, q);
            int amount = parseAmount(q.get("amount"));
            String id = Long.toHexString(r.random.nextLong());
            String fee = String.format("%.2f", amount * r.unitPrice / 100);
            Map<String, Object> order = new ConcurrentHashMap<>(Map.of("type", 100, "amount", amount, "coupon_count", amount,
                    "title", "点券充值", "paid", false, "account", String.valueOf(q.get("sndaid")),
                    "recharge_type", "支付宝", "product_name", amount + "点券", "account_type", "1"));
            r.orders.put(id, order);
            return Map.of("order_id", id, "order_info", "out_trade_no=\"" + id + "\"&subject=\"" + amount
                    + "点券\"&total_fee=\"" + fee + "\"");
        });
        s.route("wallet.example/fk/gcoin/order_result", q -> {
            user(s, q);
            Map<String, Object> order = r.orders.get(String.valueOf(q.get("order_id")));
            if (order == null) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "订单不存在");
            }
            return order;
        });
        s.route("wallet.example/fk/gcoin/trade_records", q -> {
            user(s, q);
            long cursor = Long.parseLong(q.getOrDefault("cursor", "-1"));
            String month = q.get("month");
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyyMM");
            java.util.List<Map<String, Object>> page = new java.util.ArrayList<>();
            java.util.List<Map<String, Object>> all = new java.util.ArrayList<>();
            if (q.get("sndaid") != null) {
                all.addAll(r.records.getOrDefault(q.get("sndaid"), java.util.List.of()));
            } else {
                // no account named: the records of all the user's accounts
                s.account.accounts.getOrDefault(user(s, q), java.util.List.of())
                        .forEach(a -> all.addAll(r.records.getOrDefault(a.sndaId, java.util.List.of())));
                all.sort((x, y) -> Long.compare((Long) x.get("record_id"), (Long) y.get("record_id")));
            }
            for (int i = all.size() - 1; i >= 0 && page.size() < parseAmount(q.get("count")); i--) {
                Map<String, Object> rec = all.get(i);
                if ((cursor < 0 || (Long) rec.get("record_id") < cursor)
                        && f.format(new java.util.Date((Long) rec.get("time"))).equals(month)) {
                    page.add(rec);
                }
            }
            return Map.of("list", page);
        });
        s.route("update.example/fk/version/check", q -> {
            String latest = r.latestVersion;
            if (latest == null || latest.equals(q.get("version"))) {
                return Map.of("update_type", 0);
            }
            return Map.of("update_type", r.forcedUpdate ? 2 : 1, "version", latest,
                    "url", r.apkAddress + latest + ".apk", "file_suffix", ".apk",
                    "description", "新版本 " + latest, "extra", "");
        });
        s.route("api.example/fk/pushlogin/open_confirm", q -> {
            String user = user(s, q);
            String[] request = r.pushRequests.get(String.valueOf(q.get("confirm_id")));
            if (request == null || !request[0].equals(user) || !"waiting".equals(request[1])) {
                throw new ReplacementServer.Failure(NO_REQUEST, "登录请求已失效");
            }
            if ("1".equals(q.get("auth_type"))) {
                r.check(s, q, "pattern");
            }
            request[1] = "confirmed";
            return null;
        });
    }
}
