/*
 * Part of the stand-in for the app's own servers (see ReplacementServer): scanning a PC's log-in QR code and the
 * authorizations (beAuth). It keeps the QR codes a PC shows with the user who confirmed each, the uplink SMS a user
 * is asked to send (guid, number, text) and whether it arrived, per user the authorizations given: account, phone
 * of the user authorized, game, area, start and end time, and whether it was ended; and the QR codes a third-party
 * app or game shows for log-in, with the account chosen for each (through the key manager, keys.example); and the
 * open API's flows (thirdPartyAuth): a registered client asks, the user picks an account (and gives his real name
 * if none is on record) and confirms, and the flow ends with an authorization code for that client.
 */
package replacement.server;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class AuthRoutes {
    private static final String API = "app.example/api/";
    public static final String SMS_NUMBER = "106900001234";

    /** An authorization: a user lets the owner of another phone log in to one of his accounts. */
    public static class Grant {
        public final String id;
        public final String user;
        public final String sndaId;
        public final String displayName;
        public final String phone;
        public final String gameId;
        public final String areaId;
        public final String start;
        public final String end;
        public final String created;
        public boolean ended;

        Grant(String id, String user, String sndaId, String displayName, String phone, String gameId, String areaId,
              String start, String end, String created) {
            this.id = id;
            this.user = user;
            this.sndaId = sndaId;
            this.displayName = displayName;
            this.phone = phone;
            this.gameId = gameId;
            this.areaId = areaId;
            this.start = start;
            this.end = end;
            this.created = created;
        }
    }

    /** QR code key -> the user who confirmed the PC log-in ("" while nobody has). */
    public final Map<String, String> qrCodes = new ConcurrentHashMap<>();
    /** game id -> name, and game id -> (area id -> name), of the games an account may be authorized for. */
    public final Map<String, String> games = new LinkedHashMap<>(Map.of("1", "传奇"));
    public final Map<String, Map<String, String>> areas = new LinkedHashMap<>(
            Map.of("1", new LinkedHashMap<>(Map.of("101", "电信一区"))));
    /** uplink SMS guid -> {phone it must come from, text, "1" once it arrived}. */
    public final Map<String, String[]> uplinks = new ConcurrentHashMap<>();
    public final List<Grant> grants = new CopyOnWriteArrayList<>();
    /** third-party log-in ticket -> {app id, app name, area id, account that logged in ("" until one did)}. */
    public final Map<String, String[]> appLogins = new ConcurrentHashMap<>();
    /** open API client id -> the app's name. */
    public final Map<String, String> clients = new ConcurrentHashMap<>(Map.of("client1", "星际游戏"));
    /** open API flow id -> {user, client id, chosen account, authorization}. */
    public final Map<String, String[]> flows = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** A third-party app shows a log-in QR code: returns its ticket (the code holds "...,ticket,sign"). */
    public String newAppLogin(String appId, String appName, String areaId) {
        String ticket = Long.toHexString(random.nextLong());
        appLogins.put(ticket, new String[]{appId, appName, areaId, ""});
        return ticket;
    }

    /** Whether the user may log in with the account: his own, or one authorized to his phone now. */
    boolean mayUse(ReplacementServer s, String user, String sndaId) {
        for (AccountRoutes.Account a : s.account.accounts.getOrDefault(user, List.of())) {
            if (a.sndaId.equals(sndaId)) {
                return true;
            }
        }
        return grants.stream().anyMatch(g -> g.sndaId.equals(sndaId) && g.phone.equals(s.users.get(user)) && active(g));
    }

    /** The user's open API flow of the request. */
    String[] flow(ReplacementServer s, Map<String, String> q) {
        String[] f = flows.get(String.valueOf(q.get("flowId")));
        if (f == null || !f[0].equals(s.userOf(q))) {
            throw bad("授权流程不存在");
        }
        return f;
    }

    private String keyUser(ReplacementServer s, Map<String, String> q) {
        String user = q.get("key") == null ? null : s.account.keys.get(q.get("key"));
        if (user == null) {
            throw new ReplacementServer.Failure(AccountRoutes.KEY_INVALID, "key invalid");
        }
        return user;
    }

    /** A PC shows a log-in QR code: returns the text the code holds. */
    public String newPcLogin() {
        String key = Long.toHexString(random.nextLong());
        qrCodes.put(key, "");
        return "usercenter://login?codeKey=" + key;
    }

    /**
     * The phone network delivers an SMS to the server's number: it confirms the uplink it answers. One asked for
     * before a log-in, with no phone, takes the sender's phone.
     */
    public void smsArrived(String fromPhone, String to, String text) {
        for (String[] u : uplinks.values()) {
            if (SMS_NUMBER.equals(to) && u[1].equals(text) && (u[0] == null || u[0].isEmpty() || fromPhone.equals(u[0]))) {
                u[0] = fromPhone;
                u[2] = "1";
            }
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    boolean active(Grant g) {
        return !g.ended && g.end.compareTo(now()) > 0;
    }

    private Map<String, Object> item(Grant g) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("auth_log_idx", g.id);
        d.put("sndaid", g.sndaId);
        d.put("displayname", g.displayName);
        d.put("phone_be_authorized", g.phone);
        d.put("beauth_status", active(g) ? 1 : 0);
        d.put("start_time", g.start);
        d.put("end_time", g.end);
        d.put("create_time", g.created);
        return d;
    }

    private static ReplacementServer.Failure bad(String message) {
        return new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, message);
    }

    /** Records an authorization of the user's account for the phone's owner. */
    public Grant grant(ReplacementServer s, String user, AccountRoutes.Account a, String phone, String gameId,
                       String areaId, String start, String end) {
        Grant g = new Grant(String.valueOf(grants.size() + 1), user, a.sndaId, a.displayName, phone, gameId, areaId,
                start, end, now());
        grants.add(g);
        mark(s, user, a.sndaId);
        return g;
    }

    /** Keeps the account-security side's "authorized" mark in step with the account's active grants. */
    private void mark(ReplacementServer s, String user, String sndaId) {
        s.account.account(user, sndaId).authorized = grants.stream()
                .anyMatch(g -> g.user.equals(user) && g.sndaId.equals(sndaId) && active(g));
    }

    static void install(ReplacementServer s) {
        AuthRoutes r = new AuthRoutes();
        s.auth = r;
        s.route(API + "userCommon/scannedQrCode", q -> {
            String user = s.userOf(q);
            if (!"".equals(r.qrCodes.get(String.valueOf(q.get("code_key"))))) {
                throw bad("二维码已失效");
            }
            r.qrCodes.put(q.get("code_key"), user);
            return null;
        });
        s.route(API + "userCommon/getReceivedSmsNumber", q -> {
            String guid = Long.toHexString(r.random.nextLong());
            String text = "SQ" + (100000 + r.random.nextInt(900000));
            // from the logged-in user's phone; before a log-in, from the phone that logs in
            String from = s.sessions.containsKey(String.valueOf(q.get("USERSESSID"))) ? s.users.get(s.userOf(q)) : q.get("phone");
            r.uplinks.put(guid, new String[]{from, text, "0"});
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("guid", guid);
            d.put("received_sms_number", SMS_NUMBER);
            d.put("received_sms_content", text);
            return d;
        });
        s.route(API + "userperson/getInfoByPhone", q -> {
            s.userOf(q);
            for (Map.Entry<String, String> u : s.users.entrySet()) {
                if (u.getValue().equals(q.get("phone"))) {
                    String small = "https://img.app.example/head/" + u.getKey() + ".jpg";
                    return Map.of("nickname", s.home.nicknames.getOrDefault(u.getKey(), "user" + u.getKey()),
                            "headpic", Map.of("small", small));
                }
            }
            throw bad("该手机号未注册");
        });
        s.route(API + "beAuth/queryGameList", q -> {
            s.userOf(q);
            List<Object> list = new ArrayList<>();
            r.games.forEach((id, name) -> list.add(Map.of("game_id", id, "game_name", name, "game_logo", "")));
            return Map.of("data_list", list);
        });
        s.route(API + "beAuth/queryGameAreaList", q -> {
            s.userOf(q);
            List<Object> list = new ArrayList<>();
            r.areas.getOrDefault(q.get("game_id"), Map.of()).forEach((id, name) -> list.add(Map.of("area_id", id, "area_name", name)));
            return Map.of("data_list", list);
        });
        s.route(API + "beAuth/setBeLogin", q -> {
            String user = s.userOf(q);
            AccountRoutes.Account a = s.account.account(user, q.get("sndaid"));
            String[] sms = r.uplinks.get(String.valueOf(q.get("guid")));
            if (sms == null || !sms[0].equals(s.users.get(user)) || !"1".equals(sms[2])) {
                throw bad("尚未收到验证短信");
            }
            String phone = q.get("phone_be_authorized");
            if (!s.users.containsValue(phone) || phone.equals(s.users.get(user))) {
                throw bad("该手机号不能被授权");
            }
            String area = r.areas.getOrDefault(q.get("game_id"), Map.of()).get(q.get("area_id"));
            String start = q.get("start_time");
            String end = q.get("end_time");
            if (area == null || start == null || end == null || end.compareTo(start) <= 0 || end.compareTo(now()) <= 0) {
                throw bad("授权信息无效");
            }
            r.uplinks.remove(q.get("guid"));
            r.grant(s, user, a, phone, q.get("game_id"), q.get("area_id"), start, end);
            return null;
        });
        s.route(API + "beAuth/queryMyList", q -> {
            String user = s.userOf(q);
            String sndaId = q.getOrDefault("sndaid", "");
            List<Object> list = new ArrayList<>();
            for (Grant g : r.grants) {
                if (g.user.equals(user) && (sndaId.isEmpty() || g.sndaId.equals(sndaId))) {
                    list.add(r.item(g));
                }
            }
            return Map.of("data_list", list);
        });
        ReplacementServer.Handler beList = q -> {
            String phone = s.users.get(s.userOf(q));
            List<Object> list = new ArrayList<>();
            for (Grant g : r.grants) {
                if (g.phone.equals(phone) && r.active(g)) {
                    list.add(r.item(g));
                }
            }
            return Map.of("data_list", list);
        };
        s.route(API + "beAuth/queryBeList", beList);
        s.route(API + "beAuth/queryBeList4Login", beList);
        s.route(API + "userCommon/getCodeInfoByCodeKey", q -> {
            String[] app = r.appLogins.get(String.valueOf(q.get("code_key")));
            if (app == null || !app[3].isEmpty()) {
                throw bad("二维码已失效");
            }
            return Map.of("app_id", Integer.parseInt(app[0]), "app_name", app[1], "area_id", app[2]);
        });
        s.route(AccountRoutes.API + "yaoshi/queryaccountlist/v2", q -> {
            List<Object> list = new ArrayList<>();
            for (AccountRoutes.Account a : s.account.accounts.getOrDefault(r.keyUser(s, q), List.of())) {
                list.add(Map.of("sndaId", a.sndaId, "displayAccount", a.displayName, "accountType", 0, "available", 1));
            }
            return Map.of("accountCount", list.size(), "accountList", list);
        });
        s.route(AccountRoutes.API + "queryaccountlist", q -> {
            StringBuilder pairs = new StringBuilder();
            for (AccountRoutes.Account a : s.account.accounts.getOrDefault(r.keyUser(s, q), List.of())) {
                pairs.append(pairs.length() == 0 ? "" : ",").append(a.sndaId).append(':').append(a.displayName)
                        .append(':').append(a.displayName);
            }
            return Map.of("SndaIdPairList", pairs.length() == 0 ? "NULL" : pairs.toString());
        });
        s.route(AccountRoutes.API + "txz_bs_mixed.qrcodeLogin", q -> {
            String user = r.keyUser(s, q);
            String[] code = String.valueOf(q.get("sign")).split(",");
            String[] app = code.length > 1 ? r.appLogins.get(code[1]) : null;
            if (app == null || !app[3].isEmpty()) {
                throw bad("二维码已失效");
            }
            if (!r.mayUse(s, user, q.get("pc_guid"))) {
                throw bad("账号不可用");
            }
            app[3] = q.get("pc_guid");
            return null;
        });
        s.route(API + "beAuth/toLogin", q -> {
            String user = s.userOf(q);
            if (!r.mayUse(s, user, q.get("sndaid"))) {
                throw bad("授权已失效");
            }
            return null;
        });
        s.route(API + "thirdPartyAuth/initialize", q -> {
            String user = s.userOf(q);
            String app = r.clients.get(String.valueOf(q.get("clientId")));
            if (app == null) {
                throw bad("应用未注册");
            }
            String flow = Long.toHexString(r.random.nextLong());
            r.flows.put(flow, new String[]{user, q.get("clientId"), "", ""});
            return Map.of("flowId", flow, "nextAction", "choose_account", "appName", app, "clientName", app);
        });
        s.route(API + "thirdPartyAuth/queryAccountList", q -> {
            List<Object> list = new ArrayList<>();
            for (AccountRoutes.Account a : s.account.accounts.getOrDefault(r.flow(s, q)[0], List.of())) {
                list.add(Map.of("accountId", a.sndaId, "displayName", a.displayName));
            }
            return Map.of("accountList", list);
        });
        s.route(API + "thirdPartyAuth/chooseAccount", q -> {
            String[] f = r.flow(s, q);
            f[2] = s.account.account(f[0], q.get("accountId")).sndaId;
            // a user with no real name on record gives it first (OpenApiRealNameRoutes)
            return Map.of("nextAction", s.home.realNames.containsKey(f[0]) ? "confirm" : "set_realname");
        });
        s.route(API + "thirdPartyAuth/querySummary", q -> {
            String[] f = r.flow(s, q);
            return Map.of("accountDisplayName", s.account.account(f[0], f[2]).displayName, "appName", r.clients.get(f[1]));
        });
        s.route(API + "thirdPartyAuth/confirm", q -> {
            String[] f = r.flow(s, q);
            if (f[2].isEmpty()) {
                throw bad("请选择一个账号");
            }
            f[3] = Long.toHexString(r.random.nextLong());
            return Map.of("nextAction", "end_success", "authorization", f[3]);
        });
        s.route(API + "beAuth/getAccount", q -> {
            String user = s.userOf(q);
            for (Grant g : r.grants) {
                if (g.id.equals(q.get("auth_log_idx")) && g.user.equals(user)) {
                    Map<String, Object> d = new LinkedHashMap<>(r.item(g));
                    d.put("game_id", g.gameId);
                    d.put("game_name", r.games.get(g.gameId));
                    d.put("area_id", g.areaId);
                    d.put("area_name", r.areas.get(g.gameId).get(g.areaId));
                    d.put("lost_desc", g.ended ? "已终止" : r.active(g) ? "" : "已过期");
                    return d;
                }
            }
            throw bad("授权记录不存在");
        });
        s.route(API + "beAuth/serverUnBeLogin", q -> {
            String user = s.userOf(q);
            boolean found = false;
            for (Grant g : r.grants) {
                if (g.user.equals(user) && g.sndaId.equals(q.get("sndaid")) && g.phone.equals(q.get("phone_be_authorized"))
                        && r.active(g)) {
                    g.ended = true;
                    found = true;
                }
            }
            if (!found) {
                throw bad("没有进行中的授权");
            }
            r.mark(s, user, q.get("sndaid"));
            return null;
        });
    }
}
