/*
 * Part of the replacement server (a stand-in for the app's servers, not the real ones): what a post's author and a
 * circle's admins do on posts and comments -- reporting (the report reasons), deleting (with a reason when an admin
 * deletes), hiding, closing to comments, shielding, marking best posts and comments, muting a user -- and the circle
 * card's masters and gods with its best-post notice switch. The state is kept here: who administers which circle
 * in which role (set by a test's own call, as the server's records would hold it; the profile answer lists it as
 * circle_admin), the reports, the reasons of deletions, the muted users and the notice switches. The posts and
 * comments are CircleRoutes', whose Post and Comment carry what these requests change.
 */
package replacement.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class CircleAdminRoutes {
    private static final String API = "app.example/api/";
    private static final Map<ReplacementServer, CircleAdminRoutes> BY_SERVER = new ConcurrentHashMap<>();
    /** The roles (role_type) in a circle: 1 super admin (in circle 0, of every circle), 2 admin, 3 master, 4 god. */
    public static final int SUPER = 1, ADMIN = 2, MASTER = 3, GOD = 4;

    /** user -> circle id -> the user's role there. */
    public final Map<String, Map<Integer, Integer>> roles = new ConcurrentHashMap<>();
    /** The report reasons: issue_type -> its text. */
    public final Map<Integer, String> issueTypes = new LinkedHashMap<>();
    /** The reasons an admin deletes a post for: delete_type -> its text (0 is the author's own deletion). */
    public final Map<Integer, String> deleteTypes = new LinkedHashMap<>();
    /** The reports: {user, post id, comment id (0 for the post itself), issue_type}. */
    public final List<Object[]> reports = new CopyOnWriteArrayList<>();
    /** post id -> the delete_type it was deleted with. */
    public final Map<String, Integer> deletions = new ConcurrentHashMap<>();
    /** user -> the time (ms) the user's mute ends. */
    public final Map<String, Long> muted = new ConcurrentHashMap<>();
    /** user -> whether the user gets the best-post notices. */
    public final Map<String, Boolean> bestNotices = new ConcurrentHashMap<>();
    private ReplacementServer s;

    public static CircleAdminRoutes of(ReplacementServer s) {
        return BY_SERVER.get(s);
    }

    /** Gives the user a role in the circle (circle 0 with SUPER: every circle). */
    public void setRole(String user, int circle, int role) {
        roles.computeIfAbsent(user, u -> new ConcurrentHashMap<>()).put(circle, role);
    }

    /** Whether the user administers the circle: any role in it, or the super admin's. */
    public boolean isAdmin(int circle, String user) {
        Map<Integer, Integer> r = user == null ? Map.of() : roles.getOrDefault(user, Map.of());
        return Integer.valueOf(SUPER).equals(r.get(0)) || circle != 0 && r.containsKey(circle);
    }

    private boolean hasRole(int circle, String user, int role) {
        return Integer.valueOf(role).equals(roles.getOrDefault(user, Map.of()).get(circle));
    }

    /** The profile's circle_admin: each circle the user has a role in. */
    void fill(String user, Map<String, Object> d) {
        List<Map<String, Object>> list = new ArrayList<>();
        roles.getOrDefault(user, Map.of()).forEach((circle, role) -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("circle_id", circle);
            m.put("circle_name", s.home.games.values().stream().filter(g -> g[1].equals(circle)).map(g -> g[2]).findFirst().orElse(""));
            m.put("role_type", role);
            list.add(m);
        });
        d.put("circle_admin", list);
    }

    /** A comment row's marks of its writer's role in the post's circle. */
    void mark(int circle, String user, Map<String, Object> row) {
        row.put("is_circlemaster", hasRole(circle, user, MASTER) ? 1 : 0);
        row.put("is_god", hasRole(circle, user, GOD) ? 1 : 0);
    }

    /** Refuses a reply on a post closed to comments, or from a muted user. */
    void checkReply(CircleRoutes.Post p, String user) {
        if (p.noComment) {
            throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "该帖子已禁止评论");
        }
        if (muted.getOrDefault(user, 0L) > System.currentTimeMillis()) {
            throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "你已被禁言");
        }
    }

    static void install(ReplacementServer s) {
        CircleAdminRoutes a = new CircleAdminRoutes();
        a.s = s;
        BY_SERVER.put(s, a);
        a.issueTypes.put(1, "垃圾广告");
        a.issueTypes.put(2, "色情低俗");
        a.issueTypes.put(3, "人身攻击");
        a.issueTypes.put(4, "其他");
        a.deleteTypes.put(1, "广告");
        a.deleteTypes.put(2, "灌水");
        a.deleteTypes.put(3, "违规内容");

        s.route(API + "userCircle/queryIssueType", q -> {
            List<Map<String, Object>> list = new ArrayList<>();
            a.issueTypes.forEach((type, desc) -> list.add(Map.of("issue_type", type, "issue_type_desc", desc)));
            return Map.of("issue_list", list);
        });
        s.route(API + "userCircle/reportIssuePost", q -> a.report(q, false));
        s.route(API + "userCircle/reportIssueComment", q -> a.report(q, true));
        s.route(API + "userCircle/queryDeleteType", q -> {
            List<Map<String, Object>> list = new ArrayList<>();
            a.deleteTypes.forEach((type, desc) -> list.add(Map.of("type", type, "desc", desc)));
            return Map.of("data_list", list);
        });
        s.route(API + "userCircle/adminCloseResource", q -> {
            String me = s.userOf(q);
            CircleRoutes.Post p = a.post(q);
            int type = ReplacementServer.parseInt(q.get("delete_type"));
            if (type == 0 ? !p.user.equals(me) && !a.isAdmin(p.circle, me) : !a.isAdmin(p.circle, me)) {
                throw a.notAllowed();
            }
            if (type != 0 && !a.deleteTypes.containsKey(type)) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "请选择删除原因");
            }
            a.deletions.put(p.id, type);
            p.removed = true;
            return null;
        });
        s.route(API + "userCircle/adminSetResourceDisabled", q -> {
            CircleRoutes.Post p = a.moderated(q);
            p.removed = true;
            return null;
        });
        s.route(API + "userCircle/adminSetResourceHidden", q -> {
            CircleRoutes.Post p = a.managed(q);
            a.once(p.inactive == 5);
            p.inactive = 5;
            return null;
        });
        s.route(API + "userCircle/adminUnSetResourceHidden", q -> {
            CircleRoutes.Post p = a.managed(q);
            a.once(p.inactive != 5);
            p.inactive = 0;
            return null;
        });
        s.route(API + "userCircle/adminSetResourceNoComment", q -> {
            CircleRoutes.Post p = a.managed(q);
            a.once(p.noComment);
            p.noComment = true;
            return null;
        });
        s.route(API + "userCircle/adminUnSetResourceNoComment", q -> {
            CircleRoutes.Post p = a.managed(q);
            a.once(!p.noComment);
            p.noComment = false;
            return null;
        });
        s.route(API + "userCircle/adminSetBest", q -> {
            CircleRoutes.Post p = a.moderated(q);
            a.once(p.best);
            p.best = true;
            return null;
        });
        s.route(API + "userCircle/adminCloseUser", q -> {
            String me = s.userOf(q);
            String user = q.get("user_id");
            int minutes = ReplacementServer.parseInt(q.get("close_time"));
            if (a.roles.getOrDefault(me, Map.of()).isEmpty()) {
                throw a.notAllowed();
            }
            if (user == null || !s.users.containsKey(user)) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "用户不存在");
            }
            if (minutes <= 0) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "禁言时间无效");
            }
            a.muted.put(user, System.currentTimeMillis() + minutes * 60000L);
            return null;
        });
        s.route(API + "userCircle/adminCloseComment", q -> {
            String me = s.userOf(q);
            CircleRoutes.Post p = a.post(q);
            CircleRoutes.Comment m = a.comment(p, q);
            if (!(m.user.equals(me) && p.type != 4) && !a.isAdmin(p.circle, me)) {
                throw a.notAllowed();
            }
            m.removed = true;
            m.best = false;
            return null;
        });
        s.route(API + "userCircle/adminSetBestComment", q -> {
            CircleRoutes.Post p = a.moderated(q);
            CircleRoutes.Comment m = a.comment(p, q);
            a.once(m.best);
            m.best = true;
            return null;
        });
        s.route(API + "userCircle/adminUnSetBestComment", q -> {
            String me = s.userOf(q);
            CircleRoutes.Post p = a.post(q);
            CircleRoutes.Comment m = a.comment(p, q);
            if (!m.user.equals(me) && !a.isAdmin(p.circle, me)) {
                throw a.notAllowed();
            }
            a.once(!m.best);
            m.best = false;
            return null;
        });
        s.route(API + "userperson/querycirclemasterlist", q -> a.holders(q, MASTER));
        s.route(API + "userperson/querygodlist", q -> a.holders(q, GOD));
        s.route(API + "userperson/setIsBestNotice", q -> {
            String me = s.userOf(q);
            String need = q.get("need_best_notify");
            if (!"0".equals(need) && !"1".equals(need)) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "参数错误");
            }
            a.bestNotices.put(me, "1".equals(need));
            return null;
        });
    }

    private ReplacementServer.Failure notAllowed() {
        return new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "没有权限");
    }

    /** The post the request names, or the answer the app takes as a post that is gone. */
    private CircleRoutes.Post post(Map<String, String> q) {
        CircleRoutes.Post p = s.circle.post(q.get("resource_id"));
        if (p == null || p.removed) {
            throw new ReplacementServer.Failure(CircleRoutes.NO_POST, "帖子不存在");
        }
        return p;
    }

    private CircleRoutes.Comment comment(CircleRoutes.Post p, Map<String, String> q) {
        int id = ReplacementServer.parseInt(q.get("comment_id"));
        synchronized (s.circle) {
            for (CircleRoutes.Comment m : p.comments) {
                if (m.id == id && !m.removed) {
                    return m;
                }
            }
        }
        throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "评论不存在");
    }

    /** The request's post, which its author or an admin of its circle manages. */
    private CircleRoutes.Post managed(Map<String, String> q) {
        String me = s.userOf(q);
        CircleRoutes.Post p = post(q);
        if (!p.user.equals(me) && !isAdmin(p.circle, me)) {
            throw notAllowed();
        }
        return p;
    }

    /** The request's post, which only an admin of its circle moderates. */
    private CircleRoutes.Post moderated(Map<String, String> q) {
        String me = s.userOf(q);
        CircleRoutes.Post p = post(q);
        if (!isAdmin(p.circle, me)) {
            throw notAllowed();
        }
        return p;
    }

    /** Refuses a change to what already is so. */
    private void once(boolean already) {
        if (already) {
            throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "无需重复操作");
        }
    }

    private Object report(Map<String, String> q, boolean ofComment) {
        String me = s.userOf(q);
        CircleRoutes.Post p = post(q);
        int comment = ofComment ? comment(p, q).id : 0;
        int type = ReplacementServer.parseInt(q.get("issue_type"));
        if (!issueTypes.containsKey(type)) {
            throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "请选择举报类型");
        }
        reports.add(new Object[]{me, p.id, comment, type});
        return null;
    }

    /** The users holding the role in the request's circle, as the circle card lists them. */
    private Object holders(Map<String, String> q, int role) {
        int circle = ReplacementServer.parseInt(q.get("circle_id"));
        if (s.home.games.values().stream().noneMatch(g -> g[1].equals(circle))) {
            throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "圈子不存在");
        }
        String me = q.get("USERSESSID") == null ? null : s.sessions.get(q.get("USERSESSID"));
        List<Map<String, Object>> list = new ArrayList<>();
        roles.forEach((user, r) -> {
            if (Integer.valueOf(role).equals(r.get(circle))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("user_id", user);
                m.put("user_nickname", s.circle.nickname(user));
                m.put("count_follow", s.circle.follows.getOrDefault(user, java.util.Set.of()).size());
                m.put("count_fans", s.circle.fans(user).size());
                m.put("is_follow", me != null && s.circle.fans(user).contains(me) ? 1 : 0);
                s.me.fill(user, m);
                list.add(m);
            }
        });
        return CircleRoutes.after(q, "admin_list", "user_id", list);
    }
}
