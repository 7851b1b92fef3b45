/*
 * Part of the replacement server (a stand-in for the app's servers, not the real ones): a circle's home page -- its
 * feed, banner ads, menu and daily sign-in, hot topics, notices and the domains its links may open --, the
 * recommended feed of the hot-info page, the we-media users, and following circles by game. The state is kept here:
 * each circle's ads and menu, the sign-ins, the notices, the we-media users, and the domains; the
 * posts and topics are CircleRoutes', the games and who follows them HomeRoutes'.
 */
package replacement.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class CircleHomeRoutes {
    private static final String API = "app.example/api/";
    private static final Map<ReplacementServer, CircleHomeRoutes> BY_SERVER = new ConcurrentHashMap<>();

    /** circle id -> its banner ads, each {ad_id, ad_name, ad_image}. */
    public final Map<Integer, List<Map<String, Object>>> ads = new ConcurrentHashMap<>();
    /** circle id -> the names of its menu entries. */
    public final Map<Integer, List<String>> menus = new ConcurrentHashMap<>();
    /** "user/circle" -> the days (yyyyMMdd) the user signed in to the circle. */
    public final Map<String, Set<String>> signs = new ConcurrentHashMap<>();
    /** The notices, each {notice_id, circle_id (0: for every circle), board_type (1 text, 2 picture), title, content}. */
    public final List<Map<String, Object>> notices = new CopyOnWriteArrayList<>();
    /** The users listed as we-media. */
    public final Set<String> weMedia = ConcurrentHashMap.newKeySet();
    /** The domains the app's links may open. */
    public final List<String> domains = new CopyOnWriteArrayList<>();

    public static CircleHomeRoutes of(ReplacementServer s) {
        return BY_SERVER.get(s);
    }

    /** Adds a notice and returns it. */
    public Map<String, Object> notice(int circle, int boardType, String title, String content) {
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("notice_id", notices.size() + 1);
        n.put("circle_id", circle);
        n.put("board_type", boardType);
        n.put("title", title);
        n.put("content", content);
        notices.add(n);
        return n;
    }

    static void install(ReplacementServer s) {
        CircleHomeRoutes h = new CircleHomeRoutes();
        BY_SERVER.put(s, h);

        s.route(API + "userCircle/queryfirstmix", q -> {
            int circle = ReplacementServer.parseInt(q.get("circle_id"));
            return s.circle.paged(q, s.circle.list(q, p -> p.circle == circle));
        });
        s.route(API + "userCircle/queryFirstMix2", q -> {
            // every circle's posts, the most liked and answered first
            List<Map<String, Object>> hot = new ArrayList<>(s.circle.list(q, p -> true));
            hot.sort(Comparator.comparingInt(m -> -((Integer) m.get("count_like") + (Integer) m.get("count_reply"))));
            Map<String, Object> d = s.circle.paged(q, hot);
            String first = q.get("first_page_time");
            d.put("first_page_time", first == null || first.isEmpty() ? today("yyyy-MM-dd HH:mm:ss") : first);
            return d;
        });
        s.route(API + "userCircle/querycirclefirstad", q ->
                Map.of("ad_list", h.ads.getOrDefault(ReplacementServer.parseInt(q.get("circle_id")), List.of())));
        s.route(API + "userCircle/querycirclefirstmenu", q -> {
            int circle = ReplacementServer.parseInt(q.get("circle_id"));
            String me = q.get("USERSESSID") == null ? null : s.sessions.get(q.get("USERSESSID"));
            List<Map<String, Object>> list = new ArrayList<>();
            List<String> names = h.menus.getOrDefault(circle, List.of());
            for (int i = 0; i < names.size(); i++) {
                list.add(Map.of("menu_id", i + 1, "menu_name", names.get(i), "menu_type", 1));
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("menu_list", list);
            d.put("is_signed_daily", me != null && h.signs.getOrDefault(me + "/" + circle, Set.of()).contains(today("yyyyMMdd")) ? 1 : 0);
            return d;
        });
        s.route(API + "userperson/signdailycircle", q -> {
            String me = s.userOf(q);
            Set<String> days = h.signs.computeIfAbsent(me + "/" + ReplacementServer.parseInt(q.get("circle_id")),
                    k -> ConcurrentHashMap.newKeySet());
            if (!days.add(today("yyyyMMdd"))) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "你已签过到啦！");
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("user_experience", 5 * days.size());
            d.put("user_experience_level_number", 1 + days.size() / 7);
            d.put("user_experience_level_name", "Lv" + (1 + days.size() / 7));
            return d;
        });
        s.route(API + "userCircle/queryTopicNameListByHot", q -> {
            int circle = ReplacementServer.parseInt(q.get("circle_id"));
            List<Map<String, Object>> list = new ArrayList<>();
            int id = 0;
            for (String topic : s.circle.topics.getOrDefault(circle, Set.of())) {
                long count;
                synchronized (s.circle) {
                    count = s.circle.posts.stream().filter(p -> p.topics.contains(topic)).count();
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("topic_id", ++id);
                m.put("topic", topic);
                m.put("count_post", count);
                m.put("count_post_see", String.valueOf(count));
                list.add(m);
            }
            list.sort(Comparator.comparingLong(m -> -(Long) m.get("count_post")));
            return CircleRoutes.after(q, "topic_list", "topic_id", list);
        });
        s.route(API + "userCommon/queryUrlWhite", q -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String domain : h.domains) {
                list.add(Map.of("url_domain", domain));
            }
            return Map.of("data_list", list);
        });
        s.route(API + "userCommon/getNoticeByCircleId", q -> {
            s.userOf(q);
            int circle = ReplacementServer.parseInt(q.get("circle_id"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> n : h.notices) {
                if (n.get("circle_id").equals(circle) || n.get("circle_id").equals(0)) {
                    list.add(n);
                }
            }
            return Map.of("data_list", list);
        });
        s.route(API + "userperson/querywemediauser", q -> {
            String me = s.userOf(q);
            List<Map<String, Object>> list = new ArrayList<>();
            for (String user : h.weMedia) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("user_id", user);
                m.put("nickname", s.circle.nickname(user));
                m.put("name", s.circle.nickname(user));
                m.put("count_fans", s.circle.fans(user).size());
                m.put("count_follow", s.circle.follows.getOrDefault(user, Set.of()).size());
                m.put("is_follow", s.circle.follows.getOrDefault(me, Set.of()).contains(user) ? 1 : 0);
                s.me.fill(user, m);
                m.putIfAbsent("headpic", Map.of("small", "", "middle", "", "large", "", "original", ""));
                list.add(m);
            }
            return Map.of("user_list", list, "return_page_lastid", "");
        });
        s.route(API + "userCircle/followcirclebygameId", q -> {
            String me = s.userOf(q);
            Set<Integer> games = ConcurrentHashMap.newKeySet();
            for (String id : q.getOrDefault("game_id", "").split(",")) {
                if (!s.home.games.containsKey(ReplacementServer.parseInt(id))) {
                    throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "游戏不存在");
                }
                games.add(ReplacementServer.parseInt(id));
            }
            s.home.followedGames.put(me, games);
            Integer chosen = q.get("default_game_id") == null ? null : ReplacementServer.parseInt(q.get("default_game_id"));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("default_game_id", chosen == null ? -1 : chosen);
            d.put("default_circle_id", chosen == null || !games.contains(chosen) ? -1 : s.home.games.get(chosen)[1]);
            return d;
        });
    }

    private static String today(String format) {
        return new SimpleDateFormat(format).format(new Date());
    }
}
