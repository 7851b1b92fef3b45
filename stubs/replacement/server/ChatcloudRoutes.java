/*
 * Part of the replacement server (a stand-in for the app's servers, not the real ones): the ROM push report -- the
 * push id a phone maker's push service gave the app, kept per ROM type and device (the device id is sent only after
 * the privacy agreement; before that the device is "").
 */
package replacement.server;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public class ChatcloudRoutes {
    private static final Map<ReplacementServer, ChatcloudRoutes> OF = new WeakHashMap<>();

    /** "rom_type device_id" -> the push id last reported. */
    public final Map<String, String> pushIds = new ConcurrentHashMap<>();

    public static synchronized ChatcloudRoutes of(ReplacementServer s) {
        return OF.get(s);
    }

    static synchronized void install(ReplacementServer s) {
        ChatcloudRoutes r = new ChatcloudRoutes();
        OF.put(s, r);
        s.route("app.example/api/userCommon/reportDeviceInfo", q -> {
            if (q.get("rom_type") == null || q.get("rom_type").isEmpty() || q.get("token") == null || q.get("token").isEmpty()) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "rom_type/token missing");
            }
            String device = q.get("device_id") == null ? "" : q.get("device_id");
            r.pushIds.put(q.get("rom_type") + " " + device, q.get("token"));
            return null;
        });
    }
}
