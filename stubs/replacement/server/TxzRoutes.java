/*
 * Part of the stand-in for the app's own servers (see ReplacementServer): the old key server's high-security check
 * (api.example/fk/yaoshi/highSecurity/*) that the TXZ generation asks before a password log-in. A user may do
 * high-security actions once the phone is verified: the sign-in service (WoaRoutes) confirms the number that sent
 * its up-going SMS and opens a session for it; smsMoVerify compares that session's number with the user's phone.
 * The plug-in centre: the catalogue of plug-ins (plugins) that PluginList lists, and PluginInfo (PluginId) one
 * plug-in's page (its description sent as the app reads it: Base64 of the HTML, URL-encoded).
 */
package replacement.server;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ConcurrentHashMap;

public class TxzRoutes {
    public static final String HIGH = "api.example/fk/yaoshi/highSecurity/";
    /** The verified number is not the user's phone (the app's ErrorCodes.PHONE_NUMBER_MISMATCH). */
    public static final int PHONE_MISMATCH = 1012;

    /** One plug-in of the catalogue; platform 0 is an app package (packageName, version), 1 a web page. */
    public static class Plugin {
        public int id, type, platform = 1, accountType, forceUpdate, downloads;
        public String name = "", intro = "", size = "", url = "", packageName = "", version = "", page = "";
    }

    /** The plug-in centre's catalogue, in its order. */
    public final List<Plugin> plugins = new CopyOnWriteArrayList<>();

    /** Users whose phone has been verified. */
    public final Set<String> verified = ConcurrentHashMap.newKeySet();

    private static final Map<ReplacementServer, TxzRoutes> INSTALLED = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    public static TxzRoutes of(ReplacementServer s) {
        return INSTALLED.get(s);
    }

    static void install(ReplacementServer s) {
        TxzRoutes r = new TxzRoutes();
        INSTALLED.put(s, r);
        s.route(HIGH + "getIsAllow", q -> Map.of("isAllow", r.verified.contains(OldRoutes.user(s, q)) ? 1 : 0));
        s.route(HIGH + "smsMoVerify", q -> {
            String user = OldRoutes.user(s, q);
            String other = q.get("sessionid") == null ? null : s.sessions.get(q.get("sessionid"));
            if (other == null) {
                throw new ReplacementServer.Failure(ReplacementServer.SESSION_LOST, "session lost");
            }
            String phone = s.users.get(user);
            if (phone == null || phone.isEmpty() || !phone.equals(s.users.get(other))) {
                throw new ReplacementServer.Failure(PHONE_MISMATCH, "本次验证的手机号码跟登录的手机号码不一致");
            }
            r.verified.add(user);
            return null;
        });
        s.route("plugins.account.example/fk/plugin/PluginList", q -> {
            OldRoutes.user(s, q);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Plugin p : r.plugins) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("AppId", p.id);
                m.put("AccountType", p.accountType);
                m.put("pluginName", URLEncoder.encode(p.name, StandardCharsets.UTF_8));
                m.put("introduction", p.intro);
                m.put("type", p.type);
                m.put("Filesize", p.size);
                m.put("packageUrl", p.url);
                m.put("downloadTimes", p.downloads);
                m.put("installedIconUrl", "");
                m.put("installFlag", p.platform);
                m.put("forceUpdate", p.forceUpdate);
                m.put("packageName", p.packageName);
                m.put("version", p.version);
                list.add(m);
            }
            return Map.of("plugins", list);
        });
        s.route("service.example/fk/yaoshi/plugin/PluginInfo", q -> {
            OldRoutes.user(s, q);
            for (Plugin p : r.plugins) {
                if (String.valueOf(p.id).equals(q.get("PluginId"))) {
                    String page = Base64.getEncoder().encodeToString(p.page.getBytes(StandardCharsets.UTF_8));
                    return Map.of("description", URLEncoder.encode(page, StandardCharsets.UTF_8), "buttonType", 1);
                }
            }
            throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "no such plug-in");
        });
    }
}
