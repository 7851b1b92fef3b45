/*
 * Part of the replacement server (a stand-in for the app's servers, not the real ones): the blacklist -- a user
 * blocks and unblocks another from that user's page, and lists the users blocked (我 -> 黑名单), page by page. The
 * state is kept here: whom each user blocked, the latest first; HomeRoutes' profile (userperson/getinfo) tells
 * is_blocked from it.
 */
package replacement.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class BlacklistRoutes {
    private static final String API = "app.example/api/userperson/";
    private static final Map<ReplacementServer, BlacklistRoutes> BY_SERVER = new ConcurrentHashMap<>();

    /** user id -> the users the user blocked, the latest first. */
    public final Map<String, List<String>> blocked = new ConcurrentHashMap<>();

    public static BlacklistRoutes of(ReplacementServer s) {
        return BY_SERVER.get(s);
    }

    /** Whether the user blocked the other. */
    public boolean blocks(String user, String other) {
        return user != null && blocked.getOrDefault(user, List.of()).contains(other);
    }

    static void install(ReplacementServer s) {
        BlacklistRoutes b = new BlacklistRoutes();
        BY_SERVER.put(s, b);

        s.route(API + "blockUser", q -> {
            String me = s.userOf(q);
            String user = q.get("user_id");
            if (user == null || !s.users.containsKey(user)) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "用户不存在");
            }
            if (me.equals(user)) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "不能将自己加入黑名单");
            }
            synchronized (b) {
                List<String> list = b.blocked.computeIfAbsent(me, k -> new CopyOnWriteArrayList<>());
                if (list.contains(user)) {
                    throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "已在黑名单中");
                }
                list.add(0, user);
            }
            return null;
        });
        s.route(API + "unblockUser", q -> {
            if (!b.blocked.getOrDefault(s.userOf(q), new ArrayList<>()).remove(q.get("user_id"))) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "不在黑名单中");
            }
            return null;
        });
        s.route(API + "queryUserBlockList", q -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String user : b.blocked.getOrDefault(s.userOf(q), List.of())) {
                Object[] profile = s.me.profiles.get(user);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("user_id", user);
                m.put("user_nickname", s.circle.nickname(user));
                m.put("headpic", Map.of("small", profile == null || profile[2] == null ? "" : profile[2]));
                m.put("count_follow", s.circle.follows.getOrDefault(user, Set.of()).size());
                m.put("count_fans", s.circle.fans(user).size());
                rows.add(m);
            }
            return CircleRoutes.after(q, "user_list", "user_id", rows);
        });
    }
}
