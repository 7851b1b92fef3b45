/*
 * Part of the replacement server (a stand-in for the app's servers, not the real ones): favourite posts -- a post
 * favourited, or no longer, from its detail page (⋯ -> 收藏 / 取消收藏), and the user's favourites (我 -> 收藏), page
 * by page, as the circle list gives its posts. The state is kept here: each user's favourite posts, the latest
 * first; the posts are CircleRoutes', whose detail tells is_collect from it.
 */
package replacement.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class FavouriteRoutes {
    private static final String API = "app.example/api/userCircle/";
    private static final Map<ReplacementServer, FavouriteRoutes> BY_SERVER = new ConcurrentHashMap<>();

    /** user id -> the ids of the posts the user favourited, the latest first. */
    public final Map<String, List<String>> favourites = new ConcurrentHashMap<>();

    public static FavouriteRoutes of(ReplacementServer s) {
        return BY_SERVER.get(s);
    }

    /** Whether the user favourited the post. */
    public boolean collected(String user, String post) {
        return user != null && favourites.getOrDefault(user, List.of()).contains(post);
    }

    static void install(ReplacementServer s) {
        FavouriteRoutes f = new FavouriteRoutes();
        BY_SERVER.put(s, f);

        s.route(API + "collectResource", q -> {
            String me = s.userOf(q);
            String id = q.get("resource_id");
            if (s.circle.post(id) == null) {
                throw new ReplacementServer.Failure(CircleRoutes.NO_POST, "帖子不存在");
            }
            synchronized (f) {
                List<String> list = f.favourites.computeIfAbsent(me, k -> new CopyOnWriteArrayList<>());
                if (list.contains(id)) {
                    throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "已经收藏了");
                }
                list.add(0, id);
            }
            return null;
        });
        s.route(API + "uncollectResource", q -> {
            if (!f.favourites.getOrDefault(s.userOf(q), new ArrayList<>()).remove(q.get("resource_id"))) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "还没有收藏");
            }
            return null;
        });
        s.route(API + "queryCollectResource", q -> {
            List<String> ids = new ArrayList<>(f.favourites.getOrDefault(s.userOf(q), List.of()));
            List<Map<String, Object>> list = s.circle.list(q, p -> ids.contains(p.id));
            list.sort(Comparator.comparingInt(m -> ids.indexOf(m.get("resource_id"))));
            return CircleRoutes.after(q, "resource_list", "resource_id", list);
        });
    }
}
