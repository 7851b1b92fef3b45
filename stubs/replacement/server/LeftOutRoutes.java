/*
 * Part of the stand-in for the app's own servers (see ReplacementServer): the requests of the screens that nothing in
 * the app opened before (issue 20). The key manager's notice that the user picked an account for a scanned PC log-in
 * code (keys.example/xcode_pub/loginNotification, code and sndaId) logs that page in as the account, on the PC log-in
 * codes OldLoginRoutes keeps. The profile's avatar (users.example/handler/UpdatePhotoHead, ticket): an uploaded
 * picture ("filedata", kept per user) or one of the system avatars ("headphoto") becomes the user's headphoto in the
 * profiles OldMineRoutes keeps; the reply's data is its address.
 */
package replacement.server;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class LeftOutRoutes {
    /** user id -> the pictures the user uploaded as avatar, oldest first. */
    public final Map<String, List<String>> uploads = new ConcurrentHashMap<>();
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
    }
}
