/*
 * Part of the replacement server (a stand-in for the app's servers, not the real ones): what a user does on a circle
 * post beyond reading, liking and replying -- a question's detail and adopting one of its answers, the lists of a
 * post's likers, rewarders and voters, a post's short link and the share reports, an ad item's view count, a post's
 * pictures and the @ search among the users one follows. The posts with their comments, likes, votes, reads and
 * shares and who follows whom are CircleRoutes', the adopted answers MeRoutes'; the rewards and the topics' shares
 * are kept here.
 */
package replacement.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class CirclePostRoutes {
    private static final String API = "app.example/api/";
    private static final Map<ReplacementServer, CirclePostRoutes> BY_SERVER = new ConcurrentHashMap<>();

    /** post id -> the users who rewarded it and when, in order. */
    public final Map<String, Map<String, Date>> rewards = new ConcurrentHashMap<>();
    /** topic -> how many shares of it were reported. */
    public final Map<String, Integer> topicShares = new ConcurrentHashMap<>();

    public static CirclePostRoutes of(ReplacementServer s) {
        return BY_SERVER.get(s);
    }

    /** The pictures of a post's content (its img and gif blocks), each as the app's Image. */
    static List<Map<String, Object>> pictures(CircleRoutes.Post p) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> block : p.content) {
            if (("img".equals(block.get("type")) || "gif".equals(block.get("type"))) && block.get("img") instanceof Map) {
                Map<String, Object> image = new LinkedHashMap<>();
                ((Map<?, ?>) block.get("img")).forEach((k, v) -> image.put(String.valueOf(k), v));
                if (block.get("src") != null) {
                    image.put("src", block.get("src"));
                }
                list.add(image);
            }
        }
        return list;
    }

    static void install(ReplacementServer s) {
        CirclePostRoutes r = new CirclePostRoutes();
        BY_SERVER.put(s, r);
        CircleRoutes c = s.circle;

        s.route(API + "userCircle/getAskDetail", q -> {
            CircleRoutes.Post p = c.found(q.get("resource_id"));
            if (p.type != 4) {
                throw new ReplacementServer.Failure(CircleRoutes.NO_POST, "帖子不存在");
            }
            String me = c.me(q);
            Map<String, Object> d = new LinkedHashMap<>();
            Map<String, Object> asker = person(s, p.user);
            asker.put("is_starter", 1);
            d.put("resource_user", asker);
            d.put("resource_type", 4);
            d.put("circle_ids", String.valueOf(p.circle));
            d.put("ask_time", c.time(p.published));
            d.put("local_time_server", c.time(new Date()));
            // the question is the first text block, the rest its body
            List<Map<String, Object>> content = new ArrayList<>();
            content.add(Map.of("type", "text", "val", p.title));
            content.addAll(p.content);
            d.put("content", content);
            d.put("content_summary", p.text());
            d.put("topic_list", p.topics);
            d.put("is_can_comment", 1);
            d.put("is_best", p.best ? 1 : 0);
            d.put("count_like", p.likes.size());
            d.put("count_read", p.reads);
            d.put("share_url", shortUrl(p));
            synchronized (c) {
                d.put("count_reply", p.comments.size());
                CircleRoutes.Comment adopted = adopted(s, p);
                d.put("status", adopted == null ? 1 : 2);
                if (adopted != null) {
                    d.put("adopted_comment_id", adopted.id);
                    d.put("adopted_comment_object", c.comment(adopted, p, me));
                }
            }
            return d;
        });
        s.route(API + "userCircle/acceptAsk", q -> {
            String me = s.userOf(q);
            CircleRoutes.Post p = c.found(q.get("resource_id"));
            int id = ReplacementServer.parseInt(q.get("comment_id"));
            synchronized (c) {
                if (p.type != 4) {
                    throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "不是问答帖");
                }
                if (!p.user.equals(me) && !CircleAdminRoutes.of(s).isAdmin(p.circle, me)) {
                    throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "只有提问者或圈子管理员可以采纳");
                }
                CircleRoutes.Comment answer = p.comments.stream().filter(m -> m.id == id).findFirst()
                        .orElseThrow(() -> new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "评论不存在"));
                if (answer.user.equals(p.user)) {
                    throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "不能采纳自己的回答");
                }
                if (adopted(s, p) != null) {
                    throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "已经采纳过了");
                }
                s.me.adoptions.add(new String[]{p.id, String.valueOf(id)});
            }
            return null;
        });
        s.route(API + "userCircle/queryResourceLikeUserList", q -> {
            List<Map<String, Object>> list = new ArrayList<>();
            c.found(q.get("resource_id")).likes.stream().sorted().forEach(u -> list.add(person(s, u)));
            return CircleRoutes.after(q, "user_list", "user_id", list);
        });
        s.route(API + "userCircle/queryResourceRewardUserList", q -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (r.rewards) {
                r.rewards.getOrDefault(c.found(q.get("resource_id")).id, Map.of()).forEach((u, when) -> {
                    Map<String, Object> m = person(s, u);
                    m.put("reward_time", c.time(when));
                    list.add(m);
                });
            }
            return CircleRoutes.after(q, "user_list", "user_id", list);
        });
        s.route(API + "userCircle/queryVoteUserByResourceId", q -> {
            CircleRoutes.Post p = c.found(q.get("resource_id"));
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (c) {
                p.votes.forEach((u, votes) -> {
                    if (!votes.isEmpty()) {
                        String day = (String) votes.get(votes.size() - 1)[0];
                        Map<String, Object> m = person(s, u);
                        m.put("vote_time", day.substring(0, 4) + "-" + day.substring(4, 6) + "-" + day.substring(6) + " 00:00:00");
                        list.add(m);
                    }
                });
            }
            // the latest voters first
            list.sort(Comparator.comparing((Map<String, Object> m) -> (String) m.get("vote_time")).reversed()
                    .thenComparing(m -> (String) m.get("user_id")));
            return CircleRoutes.after(q, "data_list", "user_id", list);
        });
        s.route(API + "userCircle/getShortUrlResource", q -> {
            CircleRoutes.Post p = c.found(q.get("resource_id"));
            return Map.of("short_url", shortUrl(p), "content_summary", p.text());
        });
        s.route(API + "userperson/shareCallback", q -> {
            s.userOf(q);
            CircleRoutes.Post p = c.found(q.get("resource_id"));
            synchronized (c) {
                p.shares++;
            }
            return null;
        });
        s.route(API + "userperson/shareTopicCallback", q -> {
            s.userOf(q);
            r.topicShares.merge(c.knownTopic(q.get("topic")), 1, Integer::sum);
            return null;
        });
        s.route(API + "userCircle/viewResource", q -> {
            CircleRoutes.Post p = c.found(q.get("resource_id"));
            synchronized (c) {
                p.reads++;
            }
            return null;
        });
        s.route(API + "userCircle/querypostfile", q -> {
            CircleRoutes.Post p = c.found(q.get("resource_id"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> image : pictures(p)) {
                Map<String, Object> file = new LinkedHashMap<>();
                file.put("img", image);
                file.put("src", image.get("src"));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("file_id", list.size() + 1);
                m.put("resource_id", p.id);
                m.put("file_json", file);
                list.add(m);
            }
            return Map.of("count", list.size(), "data_list", list);
        });
        s.route(API + "userperson/searchAtUser", q -> {
            String me = s.userOf(q);
            String key = q.get("key") == null ? "" : q.get("key").trim();
            if (key.isEmpty()) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "请输入关键字");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            c.follows.getOrDefault(me, Set.of()).stream().sorted().forEach(u -> {
                if (c.nickname(u).contains(key)) {
                    Map<String, Object> m = person(s, u);
                    m.put("is_follow", 1);
                    list.add(m);
                }
            });
            return CircleRoutes.after(q, "follow_list", "user_id", list);
        });
    }

    /** The answer the post's asker adopted, or null. */
    private static CircleRoutes.Comment adopted(ReplacementServer s, CircleRoutes.Post p) {
        for (String[] a : s.me.adoptions) {
            if (a[0].equals(p.id)) {
                int id = Integer.parseInt(a[1]);
                return p.comments.stream().filter(m -> m.id == id).findFirst().orElse(null);
            }
        }
        return null;
    }

    private static String shortUrl(CircleRoutes.Post p) {
        return "https://app.example/p/" + p.id;
    }

    /** A user as the user lists show one: names, head picture, follow and fan counts. */
    private static Map<String, Object> person(ReplacementServer s, String user) {
        int follows = s.circle.follows.getOrDefault(user, Set.of()).size();
        int fans = s.circle.fans(user).size();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("user_id", user);
        m.put("nickname", s.circle.nickname(user));
        m.put("user_nickname", s.circle.nickname(user));
        m.put("count_follow", follows);
        m.put("count_follow_see", String.valueOf(follows));
        m.put("count_fans", fans);
        m.put("count_fans_see", String.valueOf(fans));
        s.me.fill(user, m);
        return m;
    }
}
