/*
 * Part of the replacement server (a stand-in for the app's servers, not the real ones): a circle's home page -- its
 * header (name, posts, followers, the user's level by the days signed in), feed, banner ads, menu and daily sign-in,
 * hot topics, notices and the domains its links may open --, the recommended feed of the hot-info page (each post
 * with its circle), the we-media users, following circles by game, a game's download page and a topic's short link.
 * The state is kept here: each circle's ads and menu, the sign-ins, the notices, the we-media users, the domains, the
 * games' download pages and the topics shared; the posts and topics are CircleRoutes', the games and who follows
 * them HomeRoutes'.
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
    /** game id -> its download page (a game without one shows its names alone). */
    public final Map<Integer, GameDetail> gameDetails = new ConcurrentHashMap<>();
    /** The topics shared, in order: the short link of the n-th is ".../t/n". */
    public final List<String> sharedTopics = new CopyOnWriteArrayList<>();

    /** A game's download page, beside the game's and its circle's names. */
    public static class GameDetail {
        public String logo = "", summary = "", developer = "", video = "", downloadUrl = "", version = "", schema = "";
        public List<String> images = new ArrayList<>();
    }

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

    private boolean signedToday(String me, int circle) {
        return me != null && signs.getOrDefault(me + "/" + circle, Set.of()).contains(today("yyyyMMdd"));
    }

    /** The user's experience in the circle: 5 a day signed in, a level each 7 days. */
    private void experience(String me, int circle, Map<String, Object> d) {
        int days = me == null ? 0 : signs.getOrDefault(me + "/" + circle, Set.of()).size();
        d.put("user_experience", 5 * days);
        d.put("user_experience_level_number", 1 + days / 7);
        d.put("user_experience_level_name", "Lv" + (1 + days / 7));
        d.put("user_experience_next_level", 35 * (1 + days / 7));
        d.put("user_experience_next_precent", days % 7 * 100 / 7);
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
            for (Map<String, Object> m : hot) {
                m.put("circle_ids", List.of(s.circle.post((String) m.get("resource_id")).circle));
            }
            hot.sort(Comparator.comparingInt(m -> -((Integer) m.get("count_like") + (Integer) m.get("count_reply"))));
            Map<String, Object> d = s.circle.paged(q, hot);
            String first = q.get("first_page_time");
            d.put("first_page_time", first == null || first.isEmpty() ? today("yyyy-MM-dd HH:mm:ss") : first);
            return d;
        });
        ReplacementServer.Handler ads = q ->
                Map.of("ad_list", h.ads.getOrDefault(ReplacementServer.parseInt(q.get("circle_id")), List.of()));
        s.route(API + "userCircle/querycirclefirstad", ads);
        s.route(API + "userCircle/querycirclefirstad2", ads);
        ReplacementServer.Handler menu = q -> {
            int circle = ReplacementServer.parseInt(q.get("circle_id"));
            String me = q.get("USERSESSID") == null ? null : s.sessions.get(q.get("USERSESSID"));
            List<Map<String, Object>> list = new ArrayList<>();
            List<String> names = h.menus.getOrDefault(circle, List.of());
            for (int i = 0; i < names.size(); i++) {
                list.add(Map.of("menu_id", i + 1, "menu_name", names.get(i), "menu_type", 1));
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("menu_list", list);
            d.put("is_signed_daily", h.signedToday(me, circle) ? 1 : 0);
            return d;
        };
        s.route(API + "userCircle/querycirclefirstmenu", menu);
        s.route(API + "userCircle/queryCircleFirstMenuNoCircle", menu);
        s.route(API + "userCircle/getcircleinfo", q -> {
            int circle = ReplacementServer.parseInt(q.get("circle_id"));
            String me = q.get("USERSESSID") == null ? null : s.sessions.get(q.get("USERSESSID"));
            Map.Entry<Integer, Object[]> game = s.home.games.entrySet().stream()
                    .filter(e -> e.getValue()[1].equals(circle)).findFirst()
                    .orElseThrow(() -> new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "圈子不存在"));
            long posts;
            synchronized (s.circle) {
                posts = s.circle.posts.stream().filter(p -> p.circle == circle).count();
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("circle_name", game.getValue()[2]);
            d.put("count_post", posts);
            d.put("count_follow", s.home.followedGames.values().stream().filter(g -> g.contains(game.getKey())).count());
            d.put("is_follow", me != null && s.home.followedGames.getOrDefault(me, Set.of()).contains(game.getKey()) ? 1 : 0);
            d.put("is_signed_daily", h.signedToday(me, circle) ? 1 : 0);
            h.experience(me, circle, d);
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
            h.experience(me, ReplacementServer.parseInt(q.get("circle_id")), d);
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
        s.route(API + "userCircle/getShortUrlTopic", q -> {
            String topic = s.circle.knownTopic(q.get("topic"));
            synchronized (h.sharedTopics) {
                if (!h.sharedTopics.contains(topic)) {
                    h.sharedTopics.add(topic);
                }
            }
            return Map.of("short_url", "https://app.example/t/" + (h.sharedTopics.indexOf(topic) + 1));
        });
        s.route(API + "userCircle/getGameDetail4Web", q -> {
            int id = ReplacementServer.parseInt(q.get("game_id"));
            Object[] g = s.home.games.get(id);
            if (g == null) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "游戏不存在");
            }
            GameDetail detail = h.gameDetails.getOrDefault(id, new GameDetail());
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("game_name", g[0]);
            d.put("circle_id", g[1]);
            d.put("circle_name", g[2]);
            d.put("game_logo", detail.logo);
            d.put("game_summary", detail.summary);
            d.put("game_developer", detail.developer);
            d.put("game_desc_vedio", detail.video);
            d.put("game_desc_imgs", detail.images);
            d.put("client_cfg", Map.of("mobile_android_cfg", Map.of("download_url", detail.downloadUrl,
                    "version", detail.version, "schema", detail.schema)));
            return d;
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
