/*
 * Part of the stand-in for the app's own servers (see ReplacementServer): what the older screens ask beyond the other
 * routes. Requests carry the app session as "ticket".
 * - service.example/fk/app/home_query: the TXZ home's header. Its data holds three JSON texts: GHomeCount (Code 0;
 *   Data: HomeCount2, how many G问 questions (GaskRoutes') of gameNo are newer than lastId, and LastId, the newest's
 *   id), HomeAction (the popup banner: popup's id, title and targetProtocolStr, isShow 0 while popup is empty) and
 *   UserInfo (the profile as users.example/handler/GetBasicUserInfo gives it, OldMineRoutes').
 * - keyservice.example/mobileApp/activity/welcome and service.example/app/activity/welcome: the splash's picture
 *   (welcomePicture; isShow 0 while there is none).
 * - service.example/api/queryaccountlist: the user's bound accounts (AccountRoutes') as SndaIdPairList,
 *   "sndaId:name:name:online" each, online 1 while one of the account's game sessions (KeyRoutes') is on.
 * XML, put on the running server's port by open():
 * - mobile.os.example/Log/Backup/GameList.xml: the crm games (CrmRoutes.games) as <game id><name/><service/></game>
 *   (service 1: the game has the online service), after the head item 199999 whose name is the list's date (today).
 * - download.example/cdn/appFile/appRecommend/gameid.xml: the games whose players can be kicked offline (kickGames,
 *   ids of AccountRoutes.games) as <gameList><game><id/><name/></game></gameList>.
 */
package replacement.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class OldScreenRoutes {
    /** The TXZ home's popup banner: id, title, targetProtocolStr; empty while there is none. */
    public final Map<String, String> popup = new ConcurrentHashMap<>();
    /** The address of the splash's picture, or null. */
    public volatile String welcomePicture;
    /** Ids of AccountRoutes.games whose players the key service can kick offline. */
    public final Set<String> kickGames = ConcurrentHashMap.newKeySet();
    private final ReplacementServer s;
    private static final Map<ReplacementServer, OldScreenRoutes> BY_SERVER = new ConcurrentHashMap<>();

    OldScreenRoutes(ReplacementServer s) {
        this.s = s;
    }

    public static OldScreenRoutes of(ReplacementServer s) {
        return BY_SERVER.get(s);
    }

    static void install(ReplacementServer s) {
        OldScreenRoutes r = new OldScreenRoutes(s);
        BY_SERVER.put(s, r);
        Gson gson = new Gson();
        s.route("service.example/fk/app/home_query", q -> {
            String user = OldRoutes.user(s, q);
            int gameNo = ReplacementServer.parseInt(q.get("gameNo"));
            int lastId = ReplacementServer.parseInt(q.get("lastId"));
            int count = 0;
            int newest = lastId;
            for (GaskRoutes.Question question : GaskRoutes.of(s).questions) {
                if ((gameNo <= 0 || question.gameNo == gameNo) && question.id > lastId) {
                    count++;
                    newest = Math.max(newest, question.id);
                }
            }
            Map<String, Object> action = new LinkedHashMap<>(r.popup);
            action.put("isShow", r.popup.isEmpty() ? 0 : 1);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("GHomeCount", gson.toJson(Map.of("Code", 0, "Data", Map.of("HomeCount2", count, "LastId", String.valueOf(newest)))));
            d.put("HomeAction", gson.toJson(Map.of("return_code", 0, "data", action)));
            d.put("UserInfo", gson.toJson(Map.of("return_code", 0, "ErrHint", "", "data", OldMineRoutes.of(s).basicInfo(user))));
            return d;
        });
        ReplacementServer.Handler welcome = q -> r.welcomePicture == null ? Map.of("isShow", 0)
                : Map.of("isShow", 1, "picUrl", r.welcomePicture);
        s.route("keyservice.example/mobileApp/activity/welcome", welcome);
        s.route("service.example/app/activity/welcome", welcome);
        s.route("service.example/api/queryaccountlist", q -> {
            String user = OldRoutes.user(s, q);
            Set<String> online = s.key.gameSessions.getOrDefault(user, Set.of());
            List<String> pairs = new ArrayList<>();
            for (AccountRoutes.Account a : s.account.accounts.getOrDefault(user, List.of())) {
                pairs.add(a.sndaId + ":" + a.displayName + ":" + a.displayName + ":"
                        + (online.stream().anyMatch(g -> g.startsWith(a.sndaId + "/")) ? 1 : 0));
            }
            return Map.of("SndaIdPairList", String.join(",", pairs));
        });
    }

    /** Puts the XML files on the running server's port (ReplacementServer.start). */
    void open() {
        s.http().createContext("/mobile.os.example/Log/Backup/GameList.xml", ex -> {
            StringBuilder xml = new StringBuilder("<games><game id=\"199999\"><name>")
                    .append(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())).append("</name></game>");
            new java.util.TreeMap<>(CrmRoutes.of(s).games).forEach((id, name) -> xml.append("<game id=\"").append(id)
                    .append("\"><name>").append(name).append("</name><service>1</service></game>"));
            send(ex, "text/xml", xml.append("</games>").toString());
        });
        s.http().createContext("/download.example/cdn/appFile/appRecommend/gameid.xml", ex -> {
            StringBuilder xml = new StringBuilder("<games><gameList>");
            s.account.games.forEach((id, name) -> {
                if (kickGames.contains(id)) xml.append("<game><id>").append(id).append("</id><name>").append(name).append("</name></game>");
            });
            send(ex, "text/xml", xml.append("</gameList></games>").toString());
        });
    }

    /** Answers the body as the type given (UTF-8); without a body, 401. */
    static void send(HttpExchange ex, String type, String body) throws IOException {
        if (body == null) {
            ex.sendResponseHeaders(401, -1);
            ex.close();
            return;
        }
        byte[] out = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
