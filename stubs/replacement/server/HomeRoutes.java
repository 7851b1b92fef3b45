/*
 * Part of the replacement server (a stand-in for the app's servers, not the real ones): the requests of the home
 * screen's tabs (toolbox menu, circle, discover), the web pages' tickets and of "me" (profile, real-name information). The state is kept here:
 * each user's real-name record and toolbox order, the circles and the discover catalogue.
 */
package replacement.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HomeRoutes {
    private static final String API = "app.example/api/";
    /** Province codes an ID number may start with. */
    private static final List<String> PROVINCES = Arrays.asList("11", "12", "13", "14", "15", "21", "22", "23", "31",
            "32", "33", "34", "35", "36", "37", "41", "42", "43", "44", "45", "46", "50", "51", "52", "53", "54", "61", "62",
            "63", "64", "65", "71", "81", "82", "91");

    /** user id -> {real_name, id_card} of a certified user. */
    public final Map<String, String[]> realNames = new ConcurrentHashMap<>();
    /** user id -> nickname. */
    public final Map<String, String> nicknames = new ConcurrentHashMap<>();
    /** menu code -> name: the toolbox functions the server offers (the app's own screens, by their codes). */
    public final Map<String, String> menus = new LinkedHashMap<>();
    /** user id -> the user's order of menu codes (all menus until the user saves an order). */
    public final Map<String, List<String>> menuOrders = new ConcurrentHashMap<>();
    /** game id -> {game name, circle id, circle name}. */
    public final Map<Integer, Object[]> games = new LinkedHashMap<>();
    /** user id -> the games whose circles the user follows. */
    public final Map<String, java.util.Set<Integer>> followedGames = new ConcurrentHashMap<>();
    /** The promotions of the toolbox and the banners of discover (none until a test adds some). */
    public final List<Map<String, Object>> promotions = new ArrayList<>();
    public final List<Map<String, Object>> ads = new ArrayList<>();
    /** discover category code -> name; while categoriesBusy is set their request fails, as the real one can't serve. */
    public final Map<String, String> categories = new LinkedHashMap<>();
    public volatile boolean categoriesBusy;
    /** advertising id of a promotion link -> the page it leads to; the click trace ids the app sent with them. */
    public final Map<String, String> adTargets = new ConcurrentHashMap<>();
    public final List<String> clickTraces = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** ticket -> user id: the tickets issued to the app's web pages (getDaoyuTicket). */
    public final Map<String, String> tickets = new ConcurrentHashMap<>();

    static void install(ReplacementServer s) {
        HomeRoutes h = new HomeRoutes();
        s.home = h;
        h.menus.put("SafeLoginLog", "登录日志");
        h.menus.put("SafeAccountLock", "账号锁");
        h.menus.put("SafeRecharge", "充值");
        h.menus.put("SafeDealDetail", "交易明细");
        h.menus.put("SafeAccountScan", "账号体检");
        h.games.put(1, new Object[]{"Game One", 11, "Circle One"});
        h.games.put(2, new Object[]{"Game Two", 12, "Circle Two"});
        h.categories.put("rpg", "角色扮演");
        h.categories.put("card", "卡牌");

        s.route(API + "userSafe/getRealName", q -> {
            String[] r = h.realNames.get(s.userOf(q));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("status", r == null ? 0 : 1);
            if (r != null) {
                d.put("real_name", r[0].charAt(0) + "*");
                d.put("id_card", r[1].substring(0, 3) + "***" + r[1].substring(r[1].length() - 2));
            }
            return d;
        });
        s.route(API + "userSafe/addRealName", q -> {
            String user = s.userOf(q);
            String name = q.get("real_name");
            String id = q.get("id_card");
            if (name == null || name.trim().length() < 2 || !validId(id)) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "实名信息无效");
            }
            if (h.realNames.putIfAbsent(user, new String[]{name, id}) != null) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "已实名认证");
            }
            return null;
        });
        s.route(API + "userperson/getinfo", q -> {
            String me = s.userOf(q);
            String user = q.get("user_id") == null || q.get("user_id").isEmpty() ? me : q.get("user_id");
            if (!s.users.containsKey(user)) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "no such user");
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("user_id", user);
            d.put("nickname", h.nicknames.getOrDefault(user, "user" + user));
            d.put("count_follow", s.circle.follows.getOrDefault(user, java.util.Set.of()).size());
            d.put("count_fans", s.circle.fans(user).size());
            d.put("is_follow", s.circle.fans(user).contains(me) ? 1 : 0);
            d.put("is_blocked", BlacklistRoutes.of(s).blocks(me, user) ? 1 : 0);
            d.put("user_level", 1);
            s.me.fill(user, d);
            CircleAdminRoutes.of(s).fill(user, d);
            return d;
        });
        s.route(API + "userSafe/queryBaibaoxiangMenu", q -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String code : h.menuOrders.getOrDefault(s.userOf(q), new ArrayList<>(h.menus.keySet()))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("menu_id", new ArrayList<>(h.menus.keySet()).indexOf(code) + 1);
                m.put("menu_code", code);
                m.put("menu_name", h.menus.get(code));
                m.put("url_open_type", 2); // each one opens its in-app screen, found by its code
                list.add(m);
            }
            return Map.of("data_list", list);
        });
        s.route(API + "userSafe/setUserBaibaoxiangMenu", q -> {
            String user = s.userOf(q);
            List<String> codes = new ArrayList<>();
            for (String code : q.getOrDefault("all_menu_code", "").split(",")) {
                if (!h.menus.containsKey(code) || codes.contains(code)) {
                    throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "bad menu " + code);
                }
                codes.add(code);
            }
            h.menuOrders.put(user, codes);
            return null;
        });
        s.route(API + "ad/getTargetUrl", q -> {
            if (q.get("advertising_id") == null) {
                return Map.of("target_url", ""); // no promotion link opened this install: nothing to open
            }
            String target = h.adTargets.get(String.valueOf(q.get("advertising_id")));
            if (target == null) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "no such promotion");
            }
            h.clickTraces.add(q.get("click_trace_id"));
            return Map.of("target_url", target);
        });
        s.route(API + "userCommon/getDaoyuTicket", q -> {
            String ticket = Long.toHexString(new java.util.Random().nextLong());
            h.tickets.put(ticket, s.userOf(q));
            return Map.of("ticket", ticket);
        });
        s.route(API + "userCommon/queryPromotionGold", q -> Map.of("promotion_list", h.promotions));
        s.route(API + "userCircle/getCircleInfoByGameId", q -> {
            s.userOf(q);
            Object[] g = h.games.get(ReplacementServer.parseInt(q.get("game_id")));
            if (g == null) {
                throw new ReplacementServer.Failure(-10315103, "no circle for this game");
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("game_name", g[0]);
            d.put("circle_name", g[2]);
            return d;
        });
        s.route(API + "userCircle/getDefaultCircle", q -> {
            s.userOf(q);
            Map.Entry<Integer, Object[]> first = h.games.entrySet().iterator().next();
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("default_game_id", first.getKey());
            d.put("default_circle_id", first.getValue()[1]);
            d.put("game_name", first.getValue()[0]);
            return d;
        });
        s.route(API + "userCircle/queryGameListAndCirleInfo", q -> {
            List<Map<String, Object>> list = new ArrayList<>();
            String me = q.get("USERSESSID") == null ? null : s.sessions.get(q.get("USERSESSID"));
            java.util.Set<Integer> followed = me == null ? java.util.Set.of() : h.followedGames.getOrDefault(me, java.util.Set.of());
            h.games.forEach((id, g) -> {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("game_id", id);
                m.put("game_name", g[0]);
                m.put("game_name_initial", g[0].toString().substring(0, 1).toUpperCase());
                m.put("is_follow", followed.contains(id) ? 1 : 0);
                m.put("circle_id", g[1]);
                m.put("circle_name", g[2]);
                list.add(m);
            });
            return Map.of("game_list", list);
        });
        s.route(API + "discovery/queryContentCategory", q -> {
            if (h.categoriesBusy) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "服务繁忙，请稍后再试");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            h.categories.forEach((code, name) -> list.add(Map.of("categoryCode", code, "categoryName", name)));
            return Map.of("categoryList", list);
        });
        s.route(API + "discovery/queryAdList", q -> Map.of("adList", h.ads));
        s.route(API + "discovery/queryContentList", q -> {
            String name = h.categories.get(q.get("categoryCode"));
            if (name == null) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "no such category");
            }
            return Map.of("contentList", List.of(Map.of("contentId", 1, "name", name + " 1")));
        });
    }

    /** An ID number of 15 digits, or 17 digits and a check character; a known province and a real birth date. */
    static boolean validId(String id) {
        if (id == null || !(id.matches("\\d{15}") || id.matches("\\d{17}[\\dXx]")) || !PROVINCES.contains(id.substring(0, 2))) {
            return false;
        }
        String birth = id.length() == 18 ? id.substring(6, 14) : "19" + id.substring(6, 12);
        try {
            java.time.LocalDate date = java.time.LocalDate.parse(birth, java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
            if (date.isAfter(java.time.LocalDate.now()) || date.getYear() < 1900) {
                return false;
            }
        } catch (java.time.format.DateTimeParseException e) {
            return false;
        }
        if (id.length() == 15) {
            return true;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }
}
