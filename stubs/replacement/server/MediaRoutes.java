/*
 * Part of the stand-in for the app's own servers (see ReplacementServer): the older game detail pages' requests to
 * the game recommendation (recommend.example, the session as "ticket"): a game's pictures and videos, its download
 * count (kept in the game of OldMineRoutes' catalogue, which "add" raises), the users' comments on it and a series'
 * games; and the picture host (pictures.example/<name>, raw bytes) that pictures' addresses point at.
 */
package replacement.server;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MediaRoutes {
    /** gameId -> its medias: type ("1" a picture, "2" a video), thumbnail, url. */
    public final Map<String, List<Map<String, Object>>> medias = new ConcurrentHashMap<>();
    /** gameId -> the comments on it, newest first: nickname, content, time. */
    public final Map<String, List<Map<String, Object>>> comments = new ConcurrentHashMap<>();
    private final Map<String, byte[]> pictures = new ConcurrentHashMap<>();
    private static final Map<ReplacementServer, MediaRoutes> BY_SERVER = new ConcurrentHashMap<>();
    private ReplacementServer server;
    private boolean hostOpen;

    /** The state of server s. */
    public static MediaRoutes of(ReplacementServer s) {
        return BY_SERVER.get(s);
    }

    /** Puts a picture on the picture host (opened on the running server the first time) and returns its address. */
    public synchronized String putPicture(String name, byte[] content) {
        pictures.put(name, content);
        if (!hostOpen) {
            hostOpen = true;
            server.http().createContext("/pictures.example/", ex -> {
                byte[] file = pictures.get(ex.getRequestURI().getPath().substring("/pictures.example/".length()));
                ex.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
                if (file != null) {
                    try (OutputStream os = ex.getResponseBody()) {
                        os.write(file);
                    }
                }
                ex.close();
            });
        }
        return "https://pictures.example/" + name;
    }

    private static Map<String, Object> game(ReplacementServer s, Map<String, String> q) {
        OldRoutes.user(s, q);
        List<Map<String, Object>> games = OldMineRoutes.of(s).games;
        synchronized (games) {
            for (Map<String, Object> g : games) {
                if (g.get("gameId").equals(q.get("gameId"))) {
                    return g;
                }
            }
        }
        throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "no game " + q.get("gameId"));
    }

    static void install(ReplacementServer s) {
        MediaRoutes r = new MediaRoutes();
        BY_SERVER.put(s, r);
        r.server = s;
        String rec = "recommend.example/fk/app/recommend/";
        s.route(rec + "medias", q -> Map.of("list", r.medias.getOrDefault((String) game(s, q).get("gameId"), List.of())));
        s.route(rec + "comments", q -> Map.of("list", r.comments.getOrDefault((String) game(s, q).get("gameId"), List.of())));
        s.route(rec + "downloadCount", q -> {
            Map<String, Object> g = game(s, q);
            if (!"add".equals(q.get("action"))) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "action " + q.get("action"));
            }
            synchronized (g) {
                int count = ReplacementServer.parseInt(String.valueOf(g.getOrDefault("downloadCount", "0"))) + 1;
                g.put("downloadCount", String.valueOf(count));
                return Map.of("count", count);
            }
        });
        s.route(rec + "series/games", q -> {
            OldRoutes.user(s, q);
            List<Object> list = new ArrayList<>();
            List<Map<String, Object>> games = OldMineRoutes.of(s).games;
            synchronized (games) {
                for (Map<String, Object> g : games) {
                    if (g.getOrDefault("series", "").equals(q.get("seriesId"))) {
                        list.add(g);
                    }
                }
            }
            return Map.of("list", list);
        });
    }
}
