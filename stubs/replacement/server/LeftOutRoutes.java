/*
 * Part of the stand-in for the app's own servers (see ReplacementServer): the requests of screens the other routes
 * leave out. The key manager's notice that the user picked an account for a scanned PC log-in
 * code (keys.example/xcode_pub/loginNotification, code and sndaId) logs that page in as the account, on the PC log-in
 * codes OldLoginRoutes keeps. The profile's avatar (users.example/handler/UpdatePhotoHead, ticket): an uploaded
 * picture ("filedata", kept per user) or one of the system avatars ("headphoto") becomes the user's headphoto in the
 * profiles OldMineRoutes keeps; the reply's data is its address. The Baidu social server's batch share
 * (openapi.baidu.com/social/api/2.0/share_batch, and /upload with a picture "pic"): the text goes to each of the
 * known sites named in media_types; the server keeps every share (text, sites, whether a picture came, position).
 */
package replacement.server;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class LeftOutRoutes {
    /** user id -> the pictures the user uploaded as avatar, oldest first. */
    public final Map<String, List<String>> uploads = new ConcurrentHashMap<>();
    /** The shares, oldest first: content, media_types, pic ("1" with a picture), long, lat. */
    public final List<Map<String, String>> shares = new CopyOnWriteArrayList<>();
    /** The recommended apps: appkey, appName, packageName, versionCode, downloadUrl. */
    public final List<Map<String, Object>> recommendApps = new CopyOnWriteArrayList<>();
    static final List<String> SITES = List.of("sinaweibo", "qqweibo", "renren", "kaixin", "qzone", "baidu");
    private static final Map<ReplacementServer, LeftOutRoutes> BY_SERVER = new ConcurrentHashMap<>();

    /** The state of server s. */
    public static LeftOutRoutes of(ReplacementServer s) {
        return BY_SERVER.get(s);
    }

    private static ReplacementServer.Failure bad(String message) {
        return new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, message);
    }

    static void install(ReplacementServer s) {
        LeftOutRoutes r = new LeftOutRoutes();
        BY_SERVER.put(s, r);
        s.route(AccountRoutes.API + "xcode_pub/loginNotification", q -> {
            String user = q.get("key") == null ? null : s.account.keys.get(q.get("key"));
            if (user == null) {
                throw new ReplacementServer.Failure(ReplacementServer.SESSION_LOST, "key invalid");
            }
            AccountRoutes.Account account = s.account.account(user, q.get("sndaId"));
            String[] parts = String.valueOf(q.get("code")).split("[#,]");
            String[] login = parts.length == 3 ? OldLoginRoutes.of(s).qrLogins.get(parts[1]) : null;
            if (login == null || !"waiting".equals(login[0])) {
                throw bad("二维码已失效");
            }
            login[0] = "logged in";
            login[1] = user;
            login[2] = account.sndaId;
            return null;
        });
        s.route("users.example/handler/UpdatePhotoHead", q -> {
            String user = OldRoutes.user(s, q);
            OldMineRoutes mine = OldMineRoutes.of(s);
            String head;
            if (q.containsKey("filedata")) {
                List<String> pictures = r.uploads.computeIfAbsent(user, u -> new CopyOnWriteArrayList<>());
                pictures.add(q.get("filedata"));
                head = "https://img.example/head/" + user + "/" + pictures.size() + ".jpg";
            } else if (mine.systemAvatars.contains(q.getOrDefault("headphoto", ""))) {
                head = q.get("headphoto");
            } else {
                throw bad("不是系统头像");
            }
            mine.profile(user).put("headphoto", head);
            return head;
        });
        ReplacementServer.Handler share = q -> {
            String sites = q.getOrDefault("media_types", "");
            if (sites.isEmpty() || !SITES.containsAll(List.of(sites.split(",")))) {
                throw bad("media_types " + sites);
            }
            if (q.getOrDefault("content", "").isEmpty() && !q.containsKey("pic")) {
                throw bad("nothing to share");
            }
            Map<String, String> m = new java.util.LinkedHashMap<>();
            m.put("content", q.getOrDefault("content", ""));
            m.put("media_types", sites);
            m.put("pic", q.containsKey("pic") ? "1" : "0");
            m.put("long", q.getOrDefault("long", ""));
            m.put("lat", q.getOrDefault("lat", ""));
            r.shares.add(m);
            return Map.of("shared", List.of(sites.split(",")));
        };
        s.route("recommend.example/api/applist", q -> {
            if (q.getOrDefault("appid", "").isEmpty()) {
                throw bad("appid");
            }
            return Map.of("apps", r.recommendApps);
        });
        s.route("openapi.baidu.com/social/api/2.0/share_batch", share);
        s.route("openapi.baidu.com/social/api/2.0/share_batch/upload", share);
    }
}
