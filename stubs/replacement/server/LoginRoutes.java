/*
 * Part of the stand-in for the app's own servers (see ReplacementServer): the log-in requests. It issues a guid per
 * send, a 6-digit code per phone (text or voice channel) that expires, asks for an image captcha once a phone has
 * used up its free sends in the hour, and opens a session for the phone's account (made on its first log-in).
 */
package replacement.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class LoginRoutes {
    public static final String API = "app.example/api/userCommon/";
    /** The code is wrong / has expired or was never sent (the app leaves the user on the code screen). */
    public static final int CODE_WRONG = -10348035;
    public static final int CODE_EXPIRED = -10348028;
    public static final long CODE_LIFETIME_MILLIS = 5 * 60 * 1000;

    /** A code sent to a phone. */
    public static class Code {
        public final String value;
        public final int channel;
        public final long expires;

        public Code(String value, int channel, long expires) {
            this.value = value;
            this.channel = channel;
            this.expires = expires;
        }
    }

    /** phone -> the last code sent to it (what the user reads on the phone). */
    public final Map<String, Code> codes = new ConcurrentHashMap<>();
    /** captcha session -> {phone, answer (what the image shows), sms channel}. */
    public final Map<String, String[]> captchas = new ConcurrentHashMap<>();
    /** The app-config items (type 0) the server hands out: key -> value. */
    public final Map<String, String> appConfig = new ConcurrentHashMap<>();
    /** Sends a phone may make in an hour before a captcha is asked for. */
    public volatile int freeSendsPerHour = 5;
    private final Map<String, List<Long>> sends = new ConcurrentHashMap<>();
    private final Set<String> guids = ConcurrentHashMap.newKeySet();
    private final SecureRandom random = new SecureRandom();

    static void install(ReplacementServer s) {
        LoginRoutes r = new LoginRoutes();
        s.login = r;
        r.appConfig.put("app_procotol_config", "{\"procotol_count\":2,\"sms_procotol_remind\":\"登录即同意《服务协议》和《隐私政策》\","
                + "\"onekey_login_procotol_remind\":\"登录即同意&&并授权获取本机号码\",\"procotols\":["
                + "{\"key\":\"daoyu_service\",\"name\":\"《服务协议》\",\"url\":\"https://static.app.example/service.html\"},"
                + "{\"key\":\"daoyu_privacy\",\"name\":\"《隐私政策》\",\"url\":\"https://static.app.example/privacy.html\"}]}");
        s.route(API + "queryAppConfigByType", q -> {
            List<Map<String, Object>> items = new ArrayList<>();
            r.appConfig.forEach((k, v) -> items.add(Map.of("type", 0, "key", k, "value", v)));
            return Map.of("data_list", items);
        });
        s.route(API + "getGuid", q -> {
            String guid = UUID.randomUUID().toString();
            r.guids.add(guid);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("guid", guid);
            d.put("scene", "login");
            return d;
        });
        s.route(API + "sendSmsCode", q -> {
            if (!r.guids.remove(String.valueOf(q.get("guid")))) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "guid无效");
            }
            String phone = phone(q);
            if (r.sentInLastHour(phone) >= r.freeSendsPerHour) {
                String session = r.newCaptcha(phone, q.get("sms_channel"));
                Map<String, Object> d = r.captchaReply(session);
                d.put("captcha_params", Map.of("picUrl", d.get("captcha_url")));
                return d;
            }
            return r.send(phone, q.get("sms_channel"));
        });
        s.route(API + "checkCaptcha", q -> {
            String[] c = r.captchas.remove(String.valueOf(q.get("captcha_session")));
            if (c == null || !c[0].equals(phone(q))) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "图形验证码已失效");
            }
            if (!c[1].equalsIgnoreCase(String.valueOf(q.get("captcha_code")))) {
                return r.captchaReply(r.newCaptcha(c[0], c[2]));
            }
            return r.send(c[0], c[2]);
        });
        s.route(API + "validateSmsCodeLogin", q -> {
            String phone = phone(q);
            Code code = r.codes.get(phone);
            if (code == null || code.expires < System.currentTimeMillis()) {
                throw new ReplacementServer.Failure(CODE_EXPIRED, "验证码已失效，请重新获取");
            }
            if (!code.value.equals(q.get("sms_code"))) {
                throw new ReplacementServer.Failure(CODE_WRONG, "验证码错误");
            }
            r.codes.remove(phone);
            return logIn(s, phone);
        });
    }

    /** Opens a session for the phone's account (made on its first log-in): the log-in's answer. */
    static Map<String, Object> logIn(ReplacementServer s, String phone) {
        String user = null;
        for (Map.Entry<String, String> e : s.users.entrySet()) {
            if (e.getValue().equals(phone)) {
                user = e.getKey();
            }
        }
        boolean isNew = user == null;
        if (isNew) {
            user = String.valueOf(10001 + s.users.size());
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("USERSESSID", s.openSession(user, phone));
        d.put("user_id", user);
        d.put("phone", phone);
        d.put("is_new", isNew ? 1 : 0);
        d.put("nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        return d;
    }

    private static String phone(Map<String, String> q) {
        String phone = q.get("phone");
        if (phone == null || !phone.matches("(\\+\\d{1,4}-)?\\d{5,15}")) {
            throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "手机号格式错误");
        }
        return phone;
    }

    private int sentInLastHour(String phone) {
        List<Long> times = sends.computeIfAbsent(phone, p -> new ArrayList<>());
        synchronized (times) {
            times.removeIf(t -> t < System.currentTimeMillis() - 3600 * 1000);
            return times.size();
        }
    }

    private Map<String, Object> send(String phone, String channel) {
        List<Long> times = sends.computeIfAbsent(phone, p -> new ArrayList<>());
        synchronized (times) {
            times.add(System.currentTimeMillis());
        }
        String value = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, new Code(value, ReplacementServer.parseInt(channel), System.currentTimeMillis() + CODE_LIFETIME_MILLIS));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("is_captcha", "0");
        return d;
    }

    private String newCaptcha(String phone, String channel) {
        String session = UUID.randomUUID().toString().replace("-", "");
        StringBuilder answer = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            answer.append((char) ('a' + random.nextInt(26)));
        }
        captchas.put(session, new String[]{phone, answer.toString(), channel});
        return session;
    }

    private Map<String, Object> captchaReply(String session) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("is_captcha", "1");
        d.put("captcha_type", 1);
        d.put("image_type", 1);
        d.put("captcha_session", session);
        d.put("captcha_url", "https://app.example/api/userCommon/captchaImage?captcha_session=" + session);
        return d;
    }
}
