/*
 * Part of the replacement server (a stand-in for the app's servers, not the real ones): the circle (community)
 * requests -- post lists, post detail, comments, likes, writing posts, votes and questions, casting votes, tags (topics),
 * search, following users and topics, a user's page. The state is kept here: the posts with their comments, likes
 * and votes, who follows whom and which topics; the circles themselves are HomeRoutes' games.
 */
package replacement.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

public class CircleRoutes {
    private static final String API = "app.example/api/";
    /** The post is gone: the detail page closes. */
    public static final int NO_POST = -10315046;
    private static final Gson GSON = new Gson();

    public static class Comment {
        public int id;
        public String user;
        public String text;
        public int parent;
        /** Set by CircleAdminRoutes: a best (精彩) comment; a deleted one. */
        public boolean best, removed;
        public final Set<String> likes = ConcurrentHashMap.newKeySet();
    }

    public static class Post {
        public String id;
        public int circle;
        public String user;
        public String title;
        /** The content blocks as the app sends them: [{type, val, ...}]. */
        public List<Map<String, Object>> content = new ArrayList<>();
        /** 1 news, 2 a post, 6 a vote. */
        public int type = 2;
        /** The news channel of a news item. */
        public int channel;
        public boolean top;
        public boolean best;
        public List<String> topics = new ArrayList<>();
        public Date published = new Date();
        public int reads;
        public int shares;
        public final Set<String> likes = ConcurrentHashMap.newKeySet();
        public final List<Comment> comments = new ArrayList<>();
        /** A vote: its options' texts, voteType 1 single / 2 several, voteLimit 1 once / 2 once a day, days open. */
        public List<String> options = new ArrayList<>();
        public int voteType = 1;
        public int voteLimit = 1;
        public int days = 1;
        /** user -> the days (yyyyMMdd) the user voted on and the option indexes chosen, one entry per vote. */
        public final Map<String, List<Object[]>> votes = new ConcurrentHashMap<>();
        /** Set by CircleAdminRoutes: 5 when hidden; deleted or shielded; closed to comments. */
        public int inactive;
        public boolean removed, noComment;

        public String text() {
            StringBuilder b = new StringBuilder();
            for (Map<String, Object> c : content) {
                if ("text".equals(c.get("type")) && c.get("val") != null) {
                    b.append(c.get("val"));
                }
            }
            return b.toString();
        }
    }

    /** The posts in publishing order (oldest first). */
    public final List<Post> posts = new ArrayList<>();
    /** user -> the users the user follows. */
    public final Map<String, Set<String>> follows = new ConcurrentHashMap<>();
    /** user -> the topics the user follows. */
    public final Map<String, Set<String>> followedTopics = new ConcurrentHashMap<>();
    /** circle id -> its topics (tags) in the order they were first used. */
    public final Map<Integer, Set<String>> topics = new ConcurrentHashMap<>();
    /** news channel id -> {circle id, channel name}. */
    public final Map<Integer, Object[]> channels = new java.util.TreeMap<>();
    private final Map<String, Integer> guids = new ConcurrentHashMap<>();
    private int nextId = 1000;
    private ReplacementServer s;

    /** Adds a post as its author would have published it, and returns it. */
    public synchronized Post publish(int circle, String user, String title, String text, String... topicNames) {
        Post p = new Post();
        p.id = String.valueOf(++nextId);
        p.circle = circle;
        p.user = user;
        p.title = title;
        Map<String, Object> block = new LinkedHashMap<>();
        block.put("type", "text");
        block.put("val", text);
        p.content.add(block);
        for (String t : topicNames) {
            p.topics.add(t);
            topics.computeIfAbsent(circle, c -> new LinkedHashSet<>()).add(t);
        }
        posts.add(p);
        return p;
    }

    public synchronized Post post(String id) {
        for (Post p : posts) {
            if (p.id.equals(id)) {
                return p;
            }
        }
        return null;
    }

    /** Counts of each option of a vote. */
    public synchronized int[] counts(Post p) {
        int[] n = new int[p.options.size()];
        for (List<Object[]> list : p.votes.values()) {
            for (Object[] v : list) {
                for (int i : (int[]) v[1]) {
                    n[i]++;
                }
            }
        }
        return n;
    }

    static void install(ReplacementServer s) {
        CircleRoutes c = new CircleRoutes();
        c.s = s;
        s.circle = c;

        s.route(API + "userCircle/queryposttoplist", q -> {
            List<Map<String, Object>> list = c.list(q, p -> p.top && p.circle == ReplacementServer.parseInt(q.get("circle_id")));
            return page(list.subList(0, Math.min(3, list.size())), null);
        });
        s.route(API + "userCircle/querypostmixhot", q -> {
            int circle = ReplacementServer.parseInt(q.get("circle_id"));
            int flag = ReplacementServer.parseInt(q.get("query_flag"));
            // query_flag 3: the circle's questions, is_adopted 3 the solved ones, 0 those still open, 2 all
            int adopted = ReplacementServer.parseInt(q.get("is_adopted"));
            return c.paged(q, c.list(q, p -> p.circle == circle && (flag != 2 || p.best) && (flag != 3 || p.type == 4
                    && (adopted == 2 || (adopted == 3) == s.me.adoptions.stream().anyMatch(a -> a[0].equals(p.id))))));
        });
        s.route(API + "userCircle/getPostDetail", q -> c.detail(q, false));
        s.route(API + "userNews/querychannellist", q -> {
            List<Map<String, Object>> list = new ArrayList<>();
            c.channels.forEach((id, ch) -> {
                if (ch[0].equals(ReplacementServer.parseInt(q.get("circle_id")))) {
                    list.add(Map.of("channel_id", id, "channel_name", ch[1], "circle_id", ch[0]));
                }
            });
            return Map.of("channel_list", list);
        });
        s.route(API + "userNews/querynewslist", q -> {
            int circle = ReplacementServer.parseInt(q.get("circle_id"));
            int channel = ReplacementServer.parseInt(q.get("channel_id"));
            return c.paged(q, c.list(q, p -> p.type == 1 && p.circle == circle && (channel == 0 || p.channel == channel)));
        });
        s.route(API + "userNews/queryNewsMixHot", q -> {
            int circle = ReplacementServer.parseInt(q.get("circle_id"));
            return c.paged(q, c.list(q, p -> p.type == 1 && p.circle == circle));
        });
        s.route(API + "userNews/getNewsDetail", q -> c.detail(q, false));
        s.route(API + "userCircle/getVoteDetail", q -> c.detail(q, true));
        s.route(API + "userCircle/readResource", q -> {
            c.found(q.get("resource_id")).reads++;
            return null;
        });
        s.route(API + "userCircle/queryCommentList", q -> {
            Post p = c.found(q.get("resource_id"));
            String me = c.me(q);
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (c) {
                for (Comment m : p.comments) {
                    list.add(c.comment(m, p, me));
                }
            }
            return after(q, "comment_list", "comment_id", list);
        });
        s.route(API + "userCircle/queryCommentListOnlyBest", q -> {
            Post p = c.found(q.get("resource_id"));
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (c) {
                p.comments.stream().filter(m -> m.best).forEach(m -> list.add(c.comment(m, p, c.me(q))));
            }
            return Map.of("comment_list", list);
        });
        s.route(API + "userCircle/replyResource", q -> {
            String me = s.userOf(q);
            Post p = c.found(q.get("resource_id"));
            CircleAdminRoutes.of(s).checkReply(p, me);
            List<Map<String, Object>> blocks = GSON.fromJson(q.get("reply_content"), new TypeToken<List<Map<String, Object>>>() {
            }.getType());
            StringBuilder text = new StringBuilder();
            for (Map<String, Object> b : blocks == null ? List.<Map<String, Object>>of() : blocks) {
                if ("text".equals(b.get("type")) && b.get("val") != null) {
                    text.append(b.get("val"));
                }
            }
            if (text.toString().trim().isEmpty()) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "回复内容不能为空");
            }
            // parent_id 1 (the first floor) is the post itself
            int sent = ReplacementServer.parseInt(q.get("parent_id"));
            int parent = sent > 1 ? sent : 0;
            Comment m = new Comment();
            synchronized (c) {
                if (parent > 0 && p.comments.stream().noneMatch(x -> x.id == parent)) {
                    throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "评论不存在");
                }
                m.id = ++c.nextId;
                m.user = me;
                m.text = text.toString();
                m.parent = parent;
                p.comments.add(m);
            }
            String guid = UUID.randomUUID().toString();
            c.guids.put(guid, m.id);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("guid", guid);
            d.put("comment_id", m.id);
            d.put("show_msg", "回复成功");
            return d;
        });
        s.route(API + "userCircle/getCommentStatus", q -> Map.of("comment_id", c.guids.getOrDefault(q.get("guid"), 0)));
        s.route(API + "userCircle/likeResource", q -> c.like(c.found(q.get("resource_id")).likes, s.userOf(q), true));
        s.route(API + "userCircle/unlikeResource", q -> c.like(c.found(q.get("resource_id")).likes, s.userOf(q), false));
        s.route(API + "userCircle/likeComment", q -> c.like(c.comment(q).likes, s.userOf(q), true));
        s.route(API + "userCircle/unlikeComment", q -> c.like(c.comment(q).likes, s.userOf(q), false));
        s.route(API + "userCircle/addPost", q -> {
            Post p = c.newPost(q);
            if (p.text().trim().isEmpty()) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "内容不能为空");
            }
            List<String> tags = q.get("topic_list") == null || q.get("topic_list").isEmpty() ? List.of()
                    : GSON.fromJson(q.get("topic_list"), new TypeToken<List<String>>() {
            }.getType());
            if (tags.size() > 3) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "只能添加三个标签");
            }
            return c.add(p, tags);
        });
        s.route(API + "userCircle/addAsk", q -> {
            Post p = new Post();
            p.user = s.userOf(q);
            p.circle = c.circle(q);
            p.type = 4;
            List<Map<String, Object>> content = q.get("content") == null ? null
                    : GSON.fromJson(q.get("content"), new TypeToken<List<Map<String, Object>>>() {
            }.getType());
            // the question is the first block (its text), the rest its pictures
            if (content == null || content.isEmpty() || !"text".equals(content.get(0).get("type"))
                    || String.valueOf(content.get(0).get("val")).trim().isEmpty()) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "内容不能为空");
            }
            p.title = String.valueOf(content.get(0).get("val")).trim();
            p.content = new ArrayList<>(content.subList(1, content.size()));
            return c.add(p, List.of());
        });
        s.route(API + "userCircle/addVoteCheck", q -> {
            s.userOf(q);
            c.circle(q);
            return null;
        });
        s.route(API + "userCircle/addVote", q -> {
            Post p = c.newPost(q);
            p.type = 6;
            List<Map<String, Object>> options = GSON.fromJson(q.get("vote_json"), new TypeToken<List<Map<String, Object>>>() {
            }.getType());
            if (options == null || options.size() < 2 || options.size() > 10) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "投票项须为2到10项");
            }
            for (Map<String, Object> o : options) {
                if (o.get("content") == null || o.get("content").toString().trim().isEmpty()) {
                    throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "请填写投票项描述");
                }
                p.options.add(o.get("content").toString());
            }
            p.voteType = ReplacementServer.parseInt(q.get("vote_type"));
            p.voteLimit = ReplacementServer.parseInt(q.get("vote_limit"));
            p.days = ReplacementServer.parseInt(q.get("vote_time_days"));
            if (p.voteType < 1 || p.voteType > 2 || p.voteLimit < 1 || p.voteLimit > 2 || p.days < 1) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "投票设置无效");
            }
            return c.add(p, List.of());
        });
        s.route(API + "userCircle/doVote", q -> {
            String me = s.userOf(q);
            Post p = c.found(q.get("resource_id"));
            if (p.type != 6) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "不是投票帖");
            }
            if (!c.open(p)) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "投票已结束");
            }
            Set<Integer> chosen = new LinkedHashSet<>();
            for (String id : q.getOrDefault("vote_id_list", "").split(",")) {
                int i = ReplacementServer.parseInt(id) - 1;
                if (i < 0 || i >= p.options.size() || !chosen.add(i)) {
                    throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "投票项无效");
                }
            }
            if (p.voteType == 1 && chosen.size() != 1) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "单选投票只能选一项");
            }
            String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
            synchronized (c) {
                List<Object[]> mine = p.votes.computeIfAbsent(me, k -> new ArrayList<>());
                if (!mine.isEmpty() && (p.voteLimit == 1 || mine.stream().anyMatch(v -> today.equals(v[0])))) {
                    throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, p.voteLimit == 1 ? "你已经投过票了" : "今天已经投过票了");
                }
                mine.add(new Object[]{today, chosen.stream().mapToInt(Integer::intValue).toArray()});
            }
            return null;
        });
        s.route(API + "userCircle/searchPost", q -> {
            String key = c.keyword(q.get("keyword"));
            int circle = ReplacementServer.parseInt(q.get("circle_id"));
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (c) {
                for (int i = c.posts.size() - 1; i >= 0; i--) {
                    Post p = c.posts.get(i);
                    if ((circle == 0 || p.circle == circle) && (p.title.contains(key) || p.text().contains(key))) {
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("resource_id", p.id);
                        m.put("resource_type", p.type);
                        m.put("resource_title", p.title);
                        m.put("resource_content_summary", p.text());
                        m.put("count_like", p.likes.size());
                        m.put("count_reply", p.comments.size());
                        m.put("media_type", 400);
                        m.put("status", 1);
                        m.put("last_update_time", c.time(p.published));
                        list.add(m);
                    }
                }
            }
            return after(q, "resource_list", "resource_id", list);
        });
        s.route(API + "userCircle/searchTopic", q -> {
            String key = c.keyword(q.get("keyword"));
            List<Map<String, Object>> list = new ArrayList<>();
            c.topics.forEach((circle, names) -> {
                for (String t : names) {
                    if (t.contains(key)) {
                        list.add(c.topic(circle, t, null));
                    }
                }
            });
            return after(q, "topic_list", "topic", list);
        });
        s.route(API + "userperson/searchUser", q -> {
            String key = c.keyword(q.get("key"));
            String me = c.me(q);
            List<Map<String, Object>> list = new ArrayList<>();
            for (String user : s.users.keySet()) {
                String name = c.nickname(user);
                if (name.contains(key)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("user_id", user);
                    m.put("user_nickname", name);
                    m.put("is_follow", c.following(me, user) ? 1 : 0);
                    m.put("count_fans", c.fans(user).size());
                    m.put("count_follow", c.follows.getOrDefault(user, Set.of()).size());
                    list.add(m);
                }
            }
            return after(q, "follow_list", "user_id", list);
        });
        s.route(API + "userCircle/queryTopicNameListTop", q -> c.tags(q, null));
        s.route(API + "userCircle/searchTopicNameList", q -> c.tags(q, q.getOrDefault("topic", "")));
        s.route(API + "userCircle/gettopicinfo", q -> {
            String topic = q.get("topic");
            Integer circle = null;
            for (Map.Entry<Integer, Set<String>> e : c.topics.entrySet()) {
                if (e.getValue().contains(topic)) {
                    circle = e.getKey();
                }
            }
            if (circle == null) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "话题不存在");
            }
            return c.topic(circle, topic, c.me(q));
        });
        s.route(API + "userCircle/querytopicmixhot", q -> c.paged(q, c.list(q, p -> p.topics.contains(q.get("topic")))));
        s.route(API + "userCircle/followtopic", q -> c.follow(c.followedTopics, s.userOf(q), c.knownTopic(q.get("topic")), true));
        s.route(API + "userCircle/unfollowtopic", q -> c.follow(c.followedTopics, s.userOf(q), c.knownTopic(q.get("topic")), false));
        s.route(API + "userCircle/followuser", q -> {
            String me = s.userOf(q);
            if (me.equals(q.get("user_id"))) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "不能关注自己");
            }
            return c.follow(c.follows, me, c.knownUser(q.get("user_id")), true);
        });
        s.route(API + "userCircle/unfollowuser", q -> c.follow(c.follows, s.userOf(q), c.knownUser(q.get("user_id")), false));
        s.route(API + "userperson/queryUserResourcelist", q -> {
            String user = c.knownUser(q.get("user_id"));
            return c.paged(q, c.list(q, p -> p.user.equals(user)));
        });
        s.route(API + "userperson/queryusercommentlist", q -> {
            String user = c.knownUser(q.get("user_id"));
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (c) {
                for (Post p : c.posts) {
                    for (Comment m : p.comments) {
                        if (m.user.equals(user)) {
                            Map<String, Object> r = c.comment(m, p, null);
                            r.put("resource_id", p.id);
                            r.put("resource_title", p.title);
                            r.put("user_nickname", c.nickname(m.user));
                            Object[] profile = s.me.profiles.get(m.user);
                            r.put("comment_user_id", m.user);
                            r.put("comment_user_nickname", c.nickname(m.user));
                            r.put("comment_headpic", Map.of("small", profile == null || profile[2] == null ? "" : profile[2]));
                            for (Comment x : p.comments) {
                                if (x.id == m.parent) {
                                    r.put("parent_user_id", x.user);
                                    r.put("parent_user_nickname", c.nickname(x.user));
                                    r.put("parent_content", c.comment(x, p, null).get("content"));
                                }
                            }
                            list.add(0, r);
                        }
                    }
                }
            }
            return after(q, "comment_list", "comment_id", list);
        });
        s.route(API + "userperson/queryuserfollowlist", q -> c.users(q, c.follows.getOrDefault(c.knownUser(q.get("user_id")), Set.of())));
        s.route(API + "userperson/queryuserfanslist", q -> c.users(q, c.fans(c.knownUser(q.get("user_id")))));
    }

    // ---- rules and views ----

    String me(Map<String, String> q) {
        String id = q.get("USERSESSID");
        return id == null ? null : s.sessions.get(id);
    }

    String nickname(String user) {
        return s.home.nicknames.getOrDefault(user, "user" + user);
    }

    String time(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(d);
    }

    private String keyword(String k) {
        if (k == null || k.trim().isEmpty()) {
            throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "请输入关键字");
        }
        return k.trim();
    }

    Post found(String id) {
        Post p = post(id);
        if (p == null || p.removed) {
            throw new ReplacementServer.Failure(NO_POST, "帖子不存在");
        }
        return p;
    }

    private synchronized Comment comment(Map<String, String> q) {
        int id = ReplacementServer.parseInt(q.get("comment_id"));
        for (Comment m : found(q.get("resource_id")).comments) {
            if (m.id == id) {
                return m;
            }
        }
        throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "评论不存在");
    }

    private String knownUser(String user) {
        if (user == null || !s.users.containsKey(user)) {
            throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "用户不存在");
        }
        return user;
    }

    String knownTopic(String topic) {
        if (topics.values().stream().noneMatch(t -> t.contains(topic))) {
            throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "话题不存在");
        }
        return topic;
    }

    private int circle(Map<String, String> q) {
        int id = ReplacementServer.parseInt(q.get("circle_id"));
        if (s.home.games.values().stream().noneMatch(g -> g[1].equals(id))) {
            throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "圈子不存在");
        }
        return id;
    }

    private boolean following(String me, String user) {
        return me != null && follows.getOrDefault(me, Set.of()).contains(user);
    }

    /** The users who follow the user. */
    public Set<String> fans(String user) {
        Set<String> fans = new LinkedHashSet<>();
        follows.forEach((u, set) -> {
            if (set.contains(user)) {
                fans.add(u);
            }
        });
        return fans;
    }

    /** Adds or removes a liker; liking twice or taking back a like never given is refused. */
    private Object like(Set<String> likes, String me, boolean like) {
        if (like ? !likes.add(me) : !likes.remove(me)) {
            throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, like ? "已经点过赞了" : "还没有点赞");
        }
        return null;
    }

    private Object follow(Map<String, Set<String>> map, String me, String what, boolean follow) {
        Set<String> set = map.computeIfAbsent(me, k -> ConcurrentHashMap.newKeySet());
        if (follow ? !set.add(what) : !set.remove(what)) {
            throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, follow ? "已经关注了" : "还没有关注");
        }
        return null;
    }

    /** A new post of the request's user with the title and content blocks it sent; the title 3 to 30 characters. */
    private Post newPost(Map<String, String> q) {
        Post p = new Post();
        p.user = s.userOf(q);
        p.circle = circle(q);
        p.title = q.getOrDefault("title", "").trim();
        if (p.title.length() < 3 || p.title.length() > 30) {
            throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "标题须为3到30个字");
        }
        List<Map<String, Object>> content = q.get("content") == null ? null
                : GSON.fromJson(q.get("content"), new TypeToken<List<Map<String, Object>>>() {
        }.getType());
        if (content != null) {
            p.content = content;
        }
        return p;
    }

    private synchronized Map<String, Object> add(Post p, List<String> tags) {
        p.id = String.valueOf(++nextId);
        for (String t : tags) {
            p.topics.add(t);
            topics.computeIfAbsent(p.circle, k -> new LinkedHashSet<>()).add(t);
        }
        posts.add(p);
        Map<String, Object> d = resource(p, p.user);
        d.put("show_msg", "发表成功");
        return d;
    }

    private boolean open(Post p) {
        return System.currentTimeMillis() < p.published.getTime() + p.days * 86400000L;
    }

    /** The posts that pass the filter, newest first, as the app's Resource_list. */
    List<Map<String, Object>> list(Map<String, String> q, Predicate<Post> filter) {
        String me = me(q);
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (this) {
            for (int i = posts.size() - 1; i >= 0; i--) {
                Post p = posts.get(i);
                if (!p.removed && (p.inactive != 5 || p.user.equals(me)) && filter.test(p)) {
                    list.add(resource(p, me));
                }
            }
        }
        return list;
    }

    /** One page of 20 after the page_lastid the app sends back (the last resource id it got). */
    Map<String, Object> paged(Map<String, String> q, List<Map<String, Object>> list) {
        String last = q.get("page_lastid");
        int from = 0;
        for (int i = 0; i < list.size() && last != null && !last.isEmpty(); i++) {
            if (last.equals(list.get(i).get("resource_id"))) {
                from = i + 1;
            }
        }
        return page(list.subList(from, Math.min(list.size(), from + 20)), last);
    }

    /**
     * The rows (20 at most) after the one whose idKey is the page_lastid the app sends back, under listKey, with the
     * total count and the id of the last row given, which the app sends back for the next page.
     */
    static Map<String, Object> after(Map<String, String> q, String listKey, String idKey, List<Map<String, Object>> list) {
        String last = q.get("page_lastid");
        int from = 0;
        for (int i = 0; i < list.size() && last != null && !last.isEmpty(); i++) {
            if (last.equals(String.valueOf(list.get(i).get(idKey)))) {
                from = i + 1;
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>(list.subList(from, Math.min(list.size(), from + 20)));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("count", list.size());
        d.put(listKey, rows);
        d.put("return_page_lastid", rows.isEmpty() ? last : String.valueOf(rows.get(rows.size() - 1).get(idKey)));
        return d;
    }

    private static Map<String, Object> page(List<Map<String, Object>> list, String last) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("count", list.size());
        d.put("resource_list", new ArrayList<>(list));
        d.put("return_page_lastid", list.isEmpty() ? last : list.get(list.size() - 1).get("resource_id"));
        return d;
    }

    private synchronized Map<String, Object> resource(Post p, String me) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("resource_id", p.id);
        m.put("resource_type", p.type);
        List<Map<String, Object>> pictures = CirclePostRoutes.pictures(p);
        m.put("media_type", pictures.isEmpty() ? 400 : 401);
        if (!pictures.isEmpty()) {
            m.put("three_image", new ArrayList<>(pictures.subList(0, Math.min(3, pictures.size()))));
            m.put("image_count", pictures.size());
        }
        m.put("title", p.title);
        m.put("content_summary", p.text());
        m.put("user_id", p.user);
        m.put("user_nickname", nickname(p.user));
        m.put("count_like", p.likes.size());
        m.put("count_reply", (int) p.comments.stream().filter(x -> !x.removed).count());
        m.put("count_read", p.reads);
        m.put("count_share", p.shares);
        m.put("is_like", me != null && p.likes.contains(me) ? 1 : 0);
        m.put("is_best", p.best ? 1 : 0);
        m.put("topic_list", p.topics);
        m.put("status", 1);
        m.put("publish_time", time(p.published));
        m.put("last_update_time", time(p.published));
        m.put("local_time_server", time(new Date()));
        if (p.type == 6) {
            vote(p, me, m);
        }
        return m;
    }

    private void vote(Post p, String me, Map<String, Object> m) {
        int[] counts = counts(p);
        List<Object[]> mine = me == null ? List.of() : p.votes.getOrDefault(me, List.of());
        List<Map<String, Object>> options = new ArrayList<>();
        int total = 0;
        for (int i = 0; i < counts.length; i++) {
            final int index = i;
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("vote_id", i + 1);
            o.put("content", p.options.get(i));
            o.put("vote_count", counts[i]);
            o.put("is_vote", mine.stream().anyMatch(v -> java.util.Arrays.stream((int[]) v[1]).anyMatch(x -> x == index)) ? 1 : 0);
            options.add(o);
            total += counts[i];
        }
        m.put("vote_json", options);
        m.put("vote_total", total);
        m.put("vote_person_time", p.votes.values().stream().mapToInt(List::size).sum());
        m.put("vote_type", p.voteType);
        m.put("vote_limit", p.voteLimit);
        m.put("vote_begin_time", time(p.published));
        m.put("vote_end_time", time(new Date(p.published.getTime() + p.days * 86400000L)));
        m.put("status", open(p) ? 1 : 0);
    }

    private Object detail(Map<String, String> q, boolean vote) {
        Post p = found(q.get("resource_id"));
        if (vote != (p.type == 6)) {
            throw new ReplacementServer.Failure(NO_POST, "帖子不存在");
        }
        String me = me(q);
        if (p.inactive == 5 && !p.user.equals(me) && !CircleAdminRoutes.of(s).isAdmin(p.circle, me)) {
            throw new ReplacementServer.Failure(NO_POST, "帖子不存在");
        }
        Map<String, Object> d = resource(p, me);
        d.put("content", p.content);
        d.put("content_type", 0);
        d.put("is_can_comment", p.noComment ? 0 : 1);
        d.put("inactive", p.inactive);
        d.put("is_collect", FavouriteRoutes.of(s).collected(me, p.id) ? 1 : 0);
        d.put("circle_ids", String.valueOf(p.circle));
        d.put("resource_user", user(p.user));
        List<Map<String, Object>> likers = new ArrayList<>();
        for (String u : p.likes) {
            likers.add(user(u));
        }
        d.put("like_users", likers);
        d.put("count_like_see", String.valueOf(p.likes.size()));
        List<Map<String, Object>> rewarders = new ArrayList<>();
        CirclePostRoutes.of(s).rewards.getOrDefault(p.id, Map.of()).keySet().forEach(u -> rewarders.add(user(u)));
        d.put("reward_users", rewarders);
        d.put("count_reward", rewarders.size());
        d.put("count_reward_see", String.valueOf(rewarders.size()));
        return d;
    }

    private Map<String, Object> user(String id) {
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("user_id", id);
        u.put("nickname", nickname(id));
        return u;
    }

    Map<String, Object> comment(Comment m, Post p, String me) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("comment_id", m.id);
        r.put("user_id", m.user);
        r.put("nickname", nickname(m.user));
        r.put("is_starter", m.user.equals(p.user) ? 1 : 0);
        r.put("floor_id", p.comments.indexOf(m) + 1);
        r.put("parent_id", m.parent);
        r.put("create_time", time(p.published));
        r.put("content", List.of(Map.of("type", "text", "val", m.removed ? "这条评论已删除" : m.text)));
        r.put("count_like", m.likes.size());
        r.put("is_like", me != null && m.likes.contains(me) ? 1 : 0);
        r.put("is_best", m.best ? 1 : 0);
        r.put("inactive", m.removed ? 1 : 0);
        CircleAdminRoutes.of(s).mark(p.circle, m.user, r);
        return r;
    }

    private Map<String, Object> topic(int circle, String topic, String me) {
        long count;
        synchronized (this) {
            count = posts.stream().filter(p -> p.topics.contains(topic)).count();
        }
        long followers = followedTopics.values().stream().filter(t -> t.contains(topic)).count();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("topic", topic);
        m.put("topic_name", topic);
        m.put("topic_type", "2");
        m.put("topic_id", new ArrayList<>(topics.get(circle)).indexOf(topic) + 1);
        m.put("count_post", count);
        m.put("count_post_see", String.valueOf(count));
        m.put("count_follow", followers);
        m.put("count_follow_see", String.valueOf(followers));
        m.put("is_follow", me != null && followedTopics.getOrDefault(me, Set.of()).contains(topic) ? 1 : 0);
        return m;
    }

    private Object tags(Map<String, String> q, String key) {
        int circle = ReplacementServer.parseInt(q.get("circle_id"));
        List<Map<String, Object>> list = new ArrayList<>();
        int i = 0;
        for (String t : topics.getOrDefault(circle, Set.of())) {
            i++;
            if (key == null || t.contains(key)) {
                list.add(Map.of("topic", t, "topic_id", i));
            }
        }
        return Map.of("topic_list", list);
    }

    private Object users(Map<String, String> q, Set<String> users) {
        String me = me(q);
        List<Map<String, Object>> list = new ArrayList<>();
        for (String u : users) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("user_id", u);
            m.put("nickname", nickname(u));
            m.put("user_nickname", nickname(u));
            m.put("is_follow", following(me, u) ? 1 : 0);
            list.add(m);
        }
        Map<String, Object> d = after(q, "follow_list", "user_id", list);
        d.put("fans_list", d.get("follow_list"));
        return d;
    }
}
