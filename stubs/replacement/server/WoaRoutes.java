/*
 * Part of the stand-in for the app's own servers (see ReplacementServer): the woa sign-in service the older
 * versions' OpenAPI talks to (host woa.example). It keeps accounts (name, password, push id), the tokens it gave
 * for auto login (per account and per verified mobile number), the verify codes it sent, and the up-going login
 * SMS it is waiting for (a test marks one as received in smsReceived). Every sign-in opens a session of the
 * replacement server, so the app can use it for its other requests. An account holding a security card (card,
 * given by issueCard) is not signed in by its password alone: the reply names three cells of the card under a
 * guid, and the sign-in ends when the values of those cells come back with that guid (type "ecard"). After
 * CODE_AFTER_FAILURES wrong passwords the right one is answered with a picture code to type first (type "code").
 */
package replacement.server;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class WoaRoutes {
    public static final String HOST = "woa.example/";
    public static final int WRONG_PASSWORD = -10801501;
    public static final int NO_ACCOUNT = -10801502;
    public static final int TOKEN_INVALID = -10801503;
    public static final int CODE_WRONG = -10801504;
    public static final int NAME_TAKEN = -10801505;
    public static final int SMS_NOT_RECEIVED = -10801506;
    public static final int NOT_SIGNED_IN = -10801507;
    public static final int NO_PENDING_LOGIN = -10801508;
    public static final int CARD_WRONG = -10801509;
    /** Wrong passwords after which a sign-in also asks for a picture code. */
    public static final int CODE_AFTER_FAILURES = 3;

    public static class Account {
        public final String userId;
        public volatile String password;
        public volatile String pushId;
        /** The security card: cell ("A1".."H8") -> its three digits; empty when the account has none. */
        public final Map<String, String> card = new ConcurrentHashMap<>();

        public Account(String userId, String password) {
            this.userId = userId;
            this.password = password;
        }
    }

    /** name -> account. */
    public final Map<String, Account> accounts = new ConcurrentHashMap<>();
    /** auto-login token -> account name / mobile number. */
    public final Map<String, String> pwdTokens = new ConcurrentHashMap<>();
    public final Map<String, String> mobileTokens = new ConcurrentHashMap<>();
    /** uuid -> {mobile, code} of a sent verify code (what the user reads on the phone). */
    public final Map<String, String[]> codes = new ConcurrentHashMap<>();
    /** uuid -> text the user is to send up; uuid -> mobile once the SMS has arrived. */
    public final Map<String, String> upSms = new ConcurrentHashMap<>();
    public final Map<String, String> smsReceived = new ConcurrentHashMap<>();
    /** guid -> {account name, the three cells asked for} of a password login waiting for its card values. */
    public final Map<String, String[]> cardChallenges = new ConcurrentHashMap<>();
    /** account name -> wrong passwords since its last sign-in; guid -> {account name, picture code} asked for. */
    public final Map<String, Integer> failures = new ConcurrentHashMap<>();
    public final Map<String, String[]> codeChallenges = new ConcurrentHashMap<>();
    /** The number the up-going SMS goes to. */
    public volatile String smsNumber = "10690000";
    /** Login feedback and statistics records received. */
    public final java.util.List<Map<String, String>> feedback = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private final java.util.concurrent.atomic.AtomicInteger nextUserId = new java.util.concurrent.atomic.AtomicInteger(20001);

    static void install(ReplacementServer s) {
        WoaRoutes r = new WoaRoutes();
        s.woa = r;
        s.route(HOST + "pwdLogin", q -> {
            String name = String.valueOf(q.get("name"));
            if ("ecard".equals(q.get("type"))) {
                String[] c = r.cardChallenges.remove(name);
                if (c == null) {
                    throw new ReplacementServer.Failure(NO_PENDING_LOGIN, "没有待完成的登录");
                }
                Account a = r.accounts.get(c[0]);
                String[] values = String.valueOf(q.get("secret")).split(",", -1);
                for (int i = 0; i < 3; i++) {
                    if (values.length != 3 || !values[i].equals(a.card.get(c[i + 1]))) {
                        throw new ReplacementServer.Failure(CARD_WRONG, "密保卡数字错误");
                    }
                }
                Map<String, Object> d = r.signIn(s, a.userId, null);
                d.put("token", r.token(r.pwdTokens, c[0]));
                return d;
            }
            if ("code".equals(q.get("type"))) {
                String[] c = r.codeChallenges.get(name);
                if (c == null || !c[1].equals(q.get("secret"))) {
                    throw new ReplacementServer.Failure(CODE_WRONG, "验证码错误");
                }
                r.codeChallenges.remove(name);
                r.failures.remove(c[0]);
                return r.passed(s, c[0]);
            }
            if (!"pwd".equals(q.get("type"))) {
                throw new ReplacementServer.Failure(NO_PENDING_LOGIN, "没有待完成的登录");
            }
            Account a = r.accounts.get(name);
            if (a == null) {
                throw new ReplacementServer.Failure(NO_ACCOUNT, "账号不存在");
            }
            if (!a.password.equals(q.get("secret"))) {
                r.failures.merge(name, 1, Integer::sum);
                throw new ReplacementServer.Failure(WRONG_PASSWORD, "密码错误");
            }
            if (r.failures.getOrDefault(name, 0) >= CODE_AFTER_FAILURES) {
                String guid = UUID.randomUUID().toString();
                r.codeChallenges.put(guid, new String[]{name, String.format("%04d", r.random.nextInt(10000))});
                return Map.of("next", "code", "guid", guid, "captchaUrl", "https://" + HOST + "captcha?guid=" + guid);
            }
            r.failures.remove(name);
            return r.passed(s, name);
        });
        s.route(HOST + "autoLogin", q -> {
            String token = String.valueOf(q.get("token"));
            if ("pwd".equals(q.get("kind"))) {
                String name = r.pwdTokens.get(token);
                if (name == null || !name.equals(q.get("name")) || !r.accounts.containsKey(name)) {
                    throw new ReplacementServer.Failure(TOKEN_INVALID, "登录已失效，请重新登录");
                }
                return r.signIn(s, r.accounts.get(name).userId, null);
            }
            return r.mobileSignIn(s, q);
        });
        s.route(HOST + "mobileLogin", q -> r.mobileSignIn(s, q));
        s.route(HOST + "sendCode", q -> {
            String mobile = String.valueOf(q.get("mobile"));
            if (!mobile.matches("(\\+?\\d{1,4}-)?\\d{5,15}")) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "手机号格式错误");
            }
            String uuid = UUID.randomUUID().toString();
            r.codes.put(uuid, new String[]{mobile, String.format("%06d", r.random.nextInt(1000000))});
            return Map.of("uuid", uuid);
        });
        s.route(HOST + "codeLogin", q -> {
            String[] c = r.codes.get(String.valueOf(q.get("uuid")));
            if (c == null || !c[1].equals(q.get("code"))) {
                throw new ReplacementServer.Failure(CODE_WRONG, "验证码错误");
            }
            r.codes.remove(String.valueOf(q.get("uuid")));
            return r.verified(s, c[0]);
        });
        s.route(HOST + "getLoginSms", q -> {
            String uuid = UUID.randomUUID().toString();
            String text = "DL" + String.format("%08d", r.random.nextInt(100000000));
            r.upSms.put(uuid, text);
            return Map.of("uuid", uuid, "adsms", text, "phone", r.smsNumber);
        });
        s.route(HOST + "verifyLoginSms", q -> {
            String uuid = String.valueOf(q.get("uuid"));
            String mobile = r.upSms.containsKey(uuid) ? r.smsReceived.get(uuid) : null;
            if (mobile == null) {
                throw new ReplacementServer.Failure(SMS_NOT_RECEIVED, "尚未收到短信");
            }
            r.upSms.remove(uuid);
            r.smsReceived.remove(uuid);
            return r.verified(s, mobile);
        });
        s.route(HOST + "usernameExists", q -> Map.of("exists", r.accounts.containsKey(String.valueOf(q.get("name")))));
        s.route(HOST + "register", q -> {
            String name = String.valueOf(q.get("name"));
            if (r.accounts.putIfAbsent(name, new Account(r.newUserId(s), String.valueOf(q.get("tag")))) != null) {
                throw new ReplacementServer.Failure(NAME_TAKEN, "用户名已存在");
            }
            Map<String, Object> d = r.signIn(s, r.accounts.get(name).userId, null);
            d.put("userId", r.accounts.get(name).userId);
            return d;
        });
        s.route(HOST + "bindAccount", q -> {
            s.userOf(Map.of("USERSESSID", String.valueOf(q.get("session"))));
            Account a = r.accounts.get(String.valueOf(q.get("name")));
            if (a == null || !a.password.equals(q.get("tag"))) {
                throw new ReplacementServer.Failure(WRONG_PASSWORD, "账号或密码错误");
            }
            return null;
        });
        s.route(HOST + "changePassword", q -> {
            r.ownAccount(s, q).password = String.valueOf(q.get("tag"));
            return null;
        });
        s.route(HOST + "setFcm", q -> {
            r.ownAccount(s, q).pushId = String.valueOf(q.get("pushId"));
            return null;
        });
        s.route(HOST + "expLogin", q -> r.signIn(s, r.newUserId(s), null));
        s.route(HOST + "logout", q -> {
            r.pwdTokens.remove(String.valueOf(q.get("pwdToken")));
            r.mobileTokens.remove(String.valueOf(q.get("mobileToken")));
            s.sessions.remove(String.valueOf(q.get("session")));
            return null;
        });
        s.route(HOST + "feedback", q -> {
            r.feedback.add(q);
            return null;
        });
        s.route(HOST + "stat", q -> {
            r.feedback.add(q);
            return null;
        });
    }

    /** The password (and picture code) of the account passed: its card is asked for when it has one, else it is signed in. */
    private Map<String, Object> passed(ReplacementServer s, String name) {
        Account a = accounts.get(name);
        if (!a.card.isEmpty()) {
            java.util.List<String> cells = new java.util.ArrayList<>(a.card.keySet());
            java.util.Collections.shuffle(cells, random);
            String guid = UUID.randomUUID().toString();
            cardChallenges.put(guid, new String[]{name, cells.get(0), cells.get(1), cells.get(2)});
            return Map.of("next", "ecard", "guid", guid, "ecard", new java.util.ArrayList<>(cells.subList(0, 3)));
        }
        Map<String, Object> d = signIn(s, a.userId, null);
        d.put("token", token(pwdTokens, name));
        return d;
    }

    /** Gives the named account a new security card (rows A-H, columns 1-8, three digits a cell). */
    public Map<String, String> issueCard(String name) {
        Account a = accounts.get(name);
        for (char row = 'A'; row <= 'H'; row++) {
            for (int col = 1; col <= 8; col++) {
                a.card.put(row + String.valueOf(col), String.format("%03d", random.nextInt(1000)));
            }
        }
        return a.card;
    }

    private String newUserId(ReplacementServer s) {
        return String.valueOf(nextUserId.getAndIncrement());
    }

    private String token(Map<String, String> tokens, String owner) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, owner);
        return t;
    }

    private Map<String, Object> signIn(ReplacementServer s, String userId, String phone) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("session", s.openSession(userId, phone == null ? "" : phone));
        d.put("userId", userId);
        return d;
    }

    /** The account of the mobile number (made on its first sign-in), signed in, with a new token for it. */
    private Map<String, Object> verified(ReplacementServer s, String mobile) {
        String user = null;
        for (Map.Entry<String, String> e : s.users.entrySet()) {
            if (e.getValue().equals(mobile)) user = e.getKey();
        }
        Map<String, Object> d = signIn(s, user == null ? newUserId(s) : user, mobile);
        d.put("mobile", mobile);
        d.put("token", token(mobileTokens, mobile));
        return d;
    }

    private Map<String, Object> mobileSignIn(ReplacementServer s, Map<String, String> q) {
        String mobile = mobileTokens.get(String.valueOf(q.get("token")));
        if (mobile == null || !mobile.equals(q.get("mobile"))) {
            throw new ReplacementServer.Failure(TOKEN_INVALID, "登录已失效，请重新验证手机号");
        }
        String user = null;
        for (Map.Entry<String, String> e : s.users.entrySet()) {
            if (e.getValue().equals(mobile)) user = e.getKey();
        }
        return signIn(s, user == null ? newUserId(s) : user, mobile);
    }

    /** The named account, which must be the one the session signed in. */
    private Account ownAccount(ReplacementServer s, Map<String, String> q) {
        String user = s.userOf(Map.of("USERSESSID", String.valueOf(q.get("session"))));
        Account a = accounts.get(String.valueOf(q.get("name")));
        if (a == null || !a.userId.equals(user)) {
            throw new ReplacementServer.Failure(NOT_SIGNED_IN, "请先登录该账号");
        }
        return a;
    }
}
