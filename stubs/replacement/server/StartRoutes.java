/*
 * Part of the stand-in for the app's own servers (see ReplacementServer): the requests of the app's start.
 * - app.example/api/userCommon/getAppStartAd: no start ad (an ad service is not rebuilt), so the start goes on as
 *   with none.
 * - app.example/api/userCommon/getUplodImgToken (scenario "resource" or "avatar"): a token for the session's user to
 *   upload pictures of that scenario; the server keeps each token issued with its user and scenario. The upload host
 *   it names is UploadRoutes'.
 * - adi.traffic.example/adi/client/init (extendInfo, the device's JSON): the device's trace id, one per appUuid, kept.
 */
package replacement.server;

import com.google.gson.Gson;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class StartRoutes {
    private static final String API = "app.example/api/";
    private static final Map<ReplacementServer, StartRoutes> BY_SERVER = new ConcurrentHashMap<>();

    /** token -> {user id, scenario} of the upload tokens issued. */
    public final Map<String, String[]> uploadTokens = new ConcurrentHashMap<>();
    /** appUuid of a device -> its trace id. */
    public final Map<String, String> traces = new ConcurrentHashMap<>();

    public static StartRoutes of(ReplacementServer s) {
        return BY_SERVER.get(s);
    }

    static void install(ReplacementServer s) {
        StartRoutes r = new StartRoutes();
        BY_SERVER.put(s, r);
        s.route(API + "userCommon/getAppStartAd", q -> null);
        s.route(API + "userCommon/getUplodImgToken", q -> {
            String user = s.userOf(q);
            String scenario = q.get("scenario");
            if (!"resource".equals(scenario) && !"avatar".equals(scenario)) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "scenario " + scenario);
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            r.uploadTokens.put(token, new String[]{user, scenario});
            return Map.of("token", token, "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "upload_server", "https://upload.example", "uid", user);
        });
        s.route("adi.traffic.example/adi/client/init", q -> {
            Map<?, ?> device = new Gson().fromJson(q.getOrDefault("extendInfo", "{}"), Map.class);
            Object uuid = device == null ? null : device.get("appUuid");
            if (uuid == null) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "no appUuid");
            }
            return Map.of("traceId", r.traces.computeIfAbsent(uuid.toString(), u -> UUID.randomUUID().toString()));
        });
    }
}
