/*
 * Part of the stand-in for the app's own servers (see ReplacementServer): what the Ak generation's settings screens
 * ask beyond the other routes.
 * - service.example/fk/app/setting/set (KeyValueList: a JSON object of setting names and values, e.g.
 *   {"pushloginswitch":"0"} to turn the log-in notices off): kept per user with the push link's settings
 *   (PushRoutes.settings).
 * - service.example/fk/key/reset_pwd (sndaId, pwd): sets a new password of one of the user's bound accounts (the
 *   code names no address for this request; AccountRoutes keeps the accounts).
 * - keyserver.example/fk/key/update: the Ak guide's account update check (a live session is all it needs).
 * - service.example/mobile/recommand/ (m: the session, v: the app's version, feedback): the Ak feedback page's text,
 *   kept with the other feedback (OldMineRoutes.feedback, "user: text"); 1-140 characters.
 */
package replacement.server;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AkKeyRoutes {
    @SuppressWarnings("unchecked")
    static void install(ReplacementServer s) {
        s.route("service.example/fk/app/setting/set", q -> {
            String user = OldRoutes.user(s, q);
            String list = q.get("KeyValueList");
            if (list == null) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "no KeyValueList");
            }
            PushRoutes.of(s).settings.computeIfAbsent(user, u -> new ConcurrentHashMap<>())
                    .putAll(new Gson().fromJson(list, Map.class));
            return null;
        });
        s.route("keyserver.example/fk/key/update", q -> {
            OldRoutes.user(s, q);
            return null;
        });
        s.route("service.example/mobile/recommand/", q -> {
            String user = s.sessions.get(q.getOrDefault("m", ""));
            String text = q.getOrDefault("feedback", "");
            if (user == null) {
                throw new ReplacementServer.Failure(ReplacementServer.SESSION_LOST, "session lost");
            }
            if (text.isEmpty() || text.length() > 140) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "反馈须为1-140个字符");
            }
            List<String> feedback = OldMineRoutes.of(s).feedback;
            synchronized (feedback) {
                feedback.add(user + ": " + text);
            }
            return null;
        });
        s.route(OldRoutes.API + "reset_pwd", q -> {
            String pwd = q.getOrDefault("pwd", "");
            if (pwd.isEmpty()) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "密码不能为空");
            }
            s.account.account(OldRoutes.user(s, q), q.get("sndaId")).password = pwd;
            return null;
        });
    }
}
