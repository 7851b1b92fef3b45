/*
 * Part of the stand-in for the app's own servers (see ReplacementServer): the phone games of the TXZ game tab.
 * catalog/getlist lists the games (ui/plugin/PluginListLoader reads them), catalog/getInfo (appid) gives one game's
 * detail page (TXZPhoneGameDetailActivity), jipinhui/setAttention (appid) books a game for the signed-in user, whose
 * bookings getInfo then reports.
 */
package replacement.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class GameRoutes {
    public static final String CATALOG = "service.example/fk/app/catalog/";

    /** One phone game; downloads counts its downloads, gaskId its G问 community (-1: none). */
    public static class Game {
        public int id, accountType, type, downloads, gaskId = -1;
        public String name = "", intro = "", size = "", version = "", packageName = "", downloadUrl = "", image = "",
                video = "", descriptionUrl = "", attention = "";
    }

    /** The games of the tab, in order. */
    public final List<Game> games = new CopyOnWriteArrayList<>();
    /** "user/appid" of the bookings made. */
    public final Set<String> booked = ConcurrentHashMap.newKeySet();

    private static final Map<ReplacementServer, GameRoutes> INSTALLED = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    public static GameRoutes of(ReplacementServer s) {
        return INSTALLED.get(s);
    }

    private Game game(Map<String, String> q) {
        for (Game g : games) {
            if (String.valueOf(g.id).equals(q.get("appid"))) {
                return g;
            }
        }
        throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "no such game");
    }

    static void install(ReplacementServer s) {
        GameRoutes r = new GameRoutes();
        INSTALLED.put(s, r);
        s.route(CATALOG + "getlist", q -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Game g : r.games) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("AppId", g.id);
                m.put("AccountType", g.accountType);
                m.put("developer", "");
                m.put("forceUpdate", 0);
                m.put("largeImgUrl", g.image);
                m.put("pluginName", g.name);
                m.put("type", g.type);
                m.put("version", g.version);
                m.put("downloadUrl", g.downloadUrl);
                m.put("packageName", g.packageName);
                list.add(m);
            }
            return Map.of("plugins", list);
        });
        s.route(CATALOG + "getInfo", q -> {
            Game g = r.game(q);
            String user = q.get("ticket") == null ? null : s.sessions.get(q.get("ticket"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("AccountType", g.accountType);
            m.put("attentionInfo", g.attention);
            m.put("descriptionUrl", g.descriptionUrl);
            m.put("Filesize", g.size);
            m.put("forceUpdate", 0);
            m.put("htmlUrl", "");
            m.put("isAttention", user != null && r.booked.contains(user + "/" + g.id) ? 1 : 0);
            m.put("largeImgUrl", g.image);
            m.put("packageName", g.packageName);
            m.put("pluginName", g.name);
            m.put("smallImgUrl", g.image);
            m.put("type", g.type);
            m.put("videoIntrUrl", g.video);
            m.put("gAskTag", g.gaskId);
            m.put("downloadTimes", g.downloads);
            m.put("version", g.version);
            m.put("downloadUrl", g.downloadUrl);
            return m;
        });
        s.route("service.example/fk/app/jipinhui/setAttention", q -> {
            Game g = r.game(q);
            r.booked.add(OldRoutes.user(s, q) + "/" + g.id);
            return Map.of("attentionInfo", "已预约", "sType", 1, "sContent", "预约成功");
        });
    }
}
