/*
 * Part of the stand-in for the app's own servers (see ReplacementServer): the same-city config gateway
 * (gateway.example/apipool, method txz_config.getAllChatRoomId: the chat rooms of a city code, the first one being
 * the recommended room; txz_config.getConfigByKey: a config value, JSON held as a string). Rooms and config are kept
 * in the server (addRoom / putConfig).
 */
package replacement.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CityRoutes {
    /** city code -> its rooms, in order (the first is the recommended one). */
    public final Map<String, List<Map<String, Object>>> rooms = new ConcurrentHashMap<>();
    public final Map<String, String> config = new ConcurrentHashMap<>();

    public static CityRoutes of(ReplacementServer s) {
        return INSTANCES.get(s);
    }

    private static final Map<ReplacementServer, CityRoutes> INSTANCES = new ConcurrentHashMap<>();

    /** Adds an open room with its online count to a city. */
    public synchronized Map<String, Object> addRoom(String cityCode, String name, int count) {
        List<Map<String, Object>> list = rooms.computeIfAbsent(cityCode, k -> new ArrayList<>());
        Map<String, Object> room = new LinkedHashMap<>();
        room.put("chatRoomId", 1000 + rooms.values().stream().mapToInt(List::size).sum());
        room.put("chatRoomName", name);
        room.put("count", count);
        room.put("isOpen", 1);
        room.put("coverUrl", "");
        room.put("coverUrlSmall", "");
        room.put("adText", "");
        room.put("adUrl", "");
        list.add(room);
        return room;
    }

    static void install(ReplacementServer s) {
        CityRoutes r = new CityRoutes();
        INSTANCES.put(s, r);
        s.route("gateway.example/apipool", q -> {
            String method = String.valueOf(q.get("method"));
            if (method.equals("txz_config.getAllChatRoomId")) {
                String zone = q.get("zoneCode") == null ? "" : q.get("zoneCode");
                return new ArrayList<>(r.rooms.getOrDefault(zone, new ArrayList<>()));
            }
            if (method.equals("txz_config.getConfigByKey")) {
                Map<String, Object> data = new LinkedHashMap<>();
                String key = q.get("configKey");
                if (key != null && r.config.containsKey(key)) {
                    data.put(key, r.config.get(key));
                }
                return data;
            }
            throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "method " + method);
        });
    }
}
