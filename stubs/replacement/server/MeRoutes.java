/*
 * Part of the replacement server (a stand-in for the app's servers, not the real ones): the requests of "me" --
 * editing the profile (nickname, sex, signature, head image from the default library or one the user uploaded to
 * UploadRoutes' host), the cancel-account flow
 * (initialize, SMS code, confirm), and the posts and comments that mention the user (@me), the comments others
 * wrote on the user's posts or in reply to the user's comments, the likes they gave them and the user's adopted answers, both read from CircleRoutes' posts. The state is kept here; the nickname lives in HomeRoutes, which
 * answers userperson/getinfo and asks fill() for the rest of the profile.
 */
package replacement.server;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class MeRoutes {
    private static final String API = "app.example/api/";
    private static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /** user id -> {sex, sign_str, headpic small url, headpic original url, headpic mark}. */
    public final Map<String, Object[]> profiles = new ConcurrentHashMap<>();
    /** The default head images: {mark, small url, original url}. */
    public final List<String[]> heads = new ArrayList<>();
    /** flowId -> {user id, SMS code or null}: the open cancel-account flows. */
    public final Map<String, String[]> cancelFlows = new ConcurrentHashMap<>();
    /** {post id, comment id}: the answers their askers adopted, oldest first. */
    public final List<String[]> adoptions = new ArrayList<>();
    /** The users whose cancellation was accepted (they can no longer use their sessions). */
    public final List<String> cancelled = new ArrayList<>();

    static void install(ReplacementServer s) {
        MeRoutes m = new MeRoutes();
        s.me = m;
        for (int i = 1; i <= 25; i++) {
            m.heads.add(new String[]{"head" + i, "https://img.example/head" + i + "_s.png", "https://img.example/head" + i + ".png"});
        }

        s.route(API + "userperson/modifyinfo", q -> {
            String user = s.userOf(q);
            String nick = q.getOrDefault("nickname", "").trim();
            String sign = q.getOrDefault("sign_str", "").trim();
            if (nick.isEmpty() || Character.isDigit(nick.charAt(0)) || width(nick) > 16) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "昵称不合法");
            }
            for (Map.Entry<String, String> e : s.home.nicknames.entrySet()) {
                if (e.getValue().equals(nick) && !e.getKey().equals(user)) {
                    throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "昵称已被占用");
                }
            }
            int sex = ReplacementServer.parseInt(q.get("sex"));
            if (sex < 0 || sex > 2 || sign.length() > 30) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "性别或签名不合法");
            }
            Object[] p = m.profile(user);
            String mark = q.get("headpic_mark");
            if (q.get("headpic") != null && !q.get("headpic").isEmpty()) {
                Map<?, ?> image = new Gson().fromJson(q.get("headpic"), Map.class);
                String[] head = m.heads.stream().filter(h -> h[0].equals(mark)).findFirst().orElse(null);
                if (mark == null && UploadRoutes.of(s).isAvatar(user, image.get("small"))) {
                    head = new String[]{null, (String) image.get("small"), (String) image.get("original")};
                }
                if (head == null || !head[1].equals(image.get("small"))) {
                    throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "头像不存在");
                }
                p[2] = head[1];
                p[3] = head[2];
                p[4] = mark;
            }
            p[0] = sex;
            p[1] = sign;
            s.home.nicknames.put(user, nick);
            return Map.of("extend_return", "");
        });
        s.route(API + "userCommon/getHeadPicList", q -> {
            int size = ReplacementServer.parseInt(q.get("page_size"));
            int index = ReplacementServer.parseInt(q.get("page_index"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = (index - 1) * size; index > 0 && i < Math.min(m.heads.size(), index * size); i++) {
                String[] h = m.heads.get(i);
                list.add(Map.of("mark", h[0], "small", h[1], "original", h[2]));
            }
            return Map.of("count", list.size(), "headpic_list", list);
        });

        s.route(API + "userCommon/checkLoginStatus", q -> {
            String user = s.userOf(q);
            String phone = s.users.get(user);
            return Map.of("displayName", phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4));
        });
        s.route(API + "userperson/cancel/initialize", q -> {
            String user = s.userOf(q);
            String flow = UUID.randomUUID().toString();
            String next = s.home.realNames.containsKey(user) ? "sendSms" : "promptUnavailable";
            if (next.equals("sendSms")) {
                m.cancelFlows.put(flow, new String[]{user, null});
            }
            return Map.of("flowId", flow, "nextAction", next);
        });
        s.route(API + "userperson/cancel/sendSms", q -> {
            String[] flow = m.flow(q);
            flow[1] = String.format("%06d", new Random().nextInt(1000000));
            return null;
        });
        s.route(API + "userperson/cancel/confirm", q -> {
            String[] flow = m.flow(q);
            String[] real = s.home.realNames.get(flow[0]);
            if (flow[1] == null || !flow[1].equals(q.get("smsCode"))) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "验证码错误");
            }
            if (!real[0].equals(q.get("name")) || !real[1].equalsIgnoreCase(q.get("idCard"))) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "实名信息不一致");
            }
            m.cancelFlows.remove(q.get("flowId"));
            m.cancelled.add(flow[0]);
            s.sessions.values().removeIf(flow[0]::equals);
            return null;
        });
        s.route(API + "userperson/queryUserNotifiedResourceList", q -> {
            String at = "@" + s.home.nicknames.getOrDefault(s.userOf(q), "user" + s.userOf(q));
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (s.circle) {
                for (int i = s.circle.posts.size() - 1; i >= 0; i--) {
                    CircleRoutes.Post p = s.circle.posts.get(i);
                    if (p.text().contains(at) || p.title.contains(at)) {
                        list.add(Map.of("resource_id", p.id, "resource_type", p.type, "title", p.title,
                                "user_id", p.user, "user_nickname", s.home.nicknames.getOrDefault(p.user, "user" + p.user),
                                "publish_time", TIME.format(p.published), "circle_name_default", "Circle " + p.circle));
                    }
                }
            }
            return page(q, list, "resource_list", "resource_id");
        });
        s.route(API + "userperson/queryUserNotifiedCommentList", q -> {
            String at = "@" + s.home.nicknames.getOrDefault(s.userOf(q), "user" + s.userOf(q));
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (s.circle) {
                for (int i = s.circle.posts.size() - 1; i >= 0; i--) {
                    CircleRoutes.Post p = s.circle.posts.get(i);
                    for (int j = p.comments.size() - 1; j >= 0; j--) {
                        CircleRoutes.Comment c = p.comments.get(j);
                        if (c.text.contains(at)) {
                            String nick = s.home.nicknames.getOrDefault(c.user, "user" + c.user);
                            Map<String, Object> r = new LinkedHashMap<>();
                            r.put("comment_id", c.id);
                            r.put("content", List.of(Map.of("type", "text", "val", c.text)));
                            r.put("create_time", TIME.format(p.published));
                            r.put("resource_id", p.id);
                            r.put("resource_title", p.title);
                            r.put("resource_type", p.type);
                            r.put("user_id", c.user);
                            r.put("comment_user_id", c.user);
                            r.put("user_nickname", nick);
                            r.put("comment_user_nickname", nick);
                            r.put("parent_id", c.parent);
                            r.put("circle_ids", List.of(p.circle));
                            r.put("circle_names", List.of("Circle " + p.circle));
                            list.add(r);
                        }
                    }
                }
            }
            return page(q, list, "comment_list", "comment_id");
        });
        s.route(API + "userperson/queryReceiveComment", q -> {
            String me = s.userOf(q);
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (s.circle) {
                for (int i = s.circle.posts.size() - 1; i >= 0; i--) {
                    CircleRoutes.Post p = s.circle.posts.get(i);
                    for (int j = p.comments.size() - 1; j >= 0; j--) {
                        CircleRoutes.Comment c = p.comments.get(j);
                        CircleRoutes.Comment parent = p.comments.stream().filter(x -> x.id == c.parent).findFirst().orElse(null);
                        boolean toMe = parent != null && parent.user.equals(me);
                        if (!c.user.equals(me) && (p.user.equals(me) || toMe)) {
                            Map<String, Object> r = new LinkedHashMap<>();
                            r.put("comment_id", c.id);
                            r.put("comment_content", List.of(Map.of("type", "text", "val", c.text)));
                            r.put("comment_parent_id", c.parent);
                            if (toMe) {
                                r.put("comment_parent_content", s.circle.comment(parent, p, null).get("content"));
                            }
                            r.put("user_id", c.user);
                            r.put("user_nickname", s.home.nicknames.getOrDefault(c.user, "user" + c.user));
                            r.put("resource_id", p.id);
                            r.put("resource_type", p.type);
                            r.put("resource_title", p.title);
                            r.put("create_time", TIME.format(p.published));
                            r.put("publish_time", TIME.format(p.published));
                            r.put("circle_ids", List.of(p.circle));
                            r.put("circle_names", List.of("Circle " + p.circle));
                            list.add(r);
                        }
                    }
                }
            }
            return page(q, list, "data_list", "comment_id");
        });
        s.route(API + "userperson/queryReceiveLike", q -> {
            String me = s.userOf(q);
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (s.circle) {
                for (int i = s.circle.posts.size() - 1; i >= 0; i--) {
                    CircleRoutes.Post p = s.circle.posts.get(i);
                    for (String liker : p.user.equals(me) ? p.likes : java.util.Set.<String>of()) {
                        if (!liker.equals(me)) {
                            Map<String, Object> r = new LinkedHashMap<>();
                            r.put("like_id", p.id + ":" + liker);
                            r.put("user_id", liker);
                            r.put("user_nickname", s.home.nicknames.getOrDefault(liker, "user" + liker));
                            r.put("resource_id", p.id);
                            r.put("resource_type", p.type);
                            r.put("resource_title", p.title);
                            r.put("create_time", TIME.format(p.published));
                            r.put("publish_time", TIME.format(p.published));
                            r.put("circle_ids", List.of(p.circle));
                            r.put("circle_names", List.of("Circle " + p.circle));
                            list.add(r);
                        }
                    }
                }
            }
            return page(q, list, "data_list", "like_id");
        });
        s.route(API + "userperson/queryReceiveAdopted", q -> {
            String me = s.userOf(q);
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (s.circle) {
                for (int i = m.adoptions.size() - 1; i >= 0; i--) {
                    CircleRoutes.Post p = s.circle.post(m.adoptions.get(i)[0]);
                    int id = Integer.parseInt(m.adoptions.get(i)[1]);
                    CircleRoutes.Comment c = p.comments.stream().filter(x -> x.id == id).findFirst().orElse(null);
                    if (c != null && c.user.equals(me)) {
                        Map<String, Object> r = new LinkedHashMap<>();
                        r.put("user_id", p.user);
                        r.put("user_nickname", s.home.nicknames.getOrDefault(p.user, "user" + p.user));
                        r.put("resource_id", p.id);
                        r.put("resource_type", p.type);
                        r.put("resource_title", p.title);
                        r.put("comment_id", c.id);
                        r.put("comment_content", List.of(Map.of("type", "text", "val", c.text)));
                        r.put("publish_time", TIME.format(p.published));
                        r.put("create_time", TIME.format(p.published));
                        r.put("circle_ids", List.of(p.circle));
                        r.put("circle_names", List.of("Circle " + p.circle));
                        list.add(r);
                    }
                }
            }
            return page(q, list, "data_list", "comment_id");
        });
    }

    /** The page of up to page_size items after the one whose key is page_lastid (the list is newest first). */
    static Map<String, Object> page(Map<String, String> q, List<Map<String, Object>> list, String name, String key) {
        String last = q.getOrDefault("page_lastid", "");
        int from = 0;
        for (int i = 0; i < list.size() && !last.isEmpty(); i++) {
            if (last.equals(String.valueOf(list.get(i).get(key)))) {
                from = i + 1;
            }
        }
        List<Map<String, Object>> page = list.subList(from, Math.min(list.size(), from + Math.max(1, ReplacementServer.parseInt(q.get("page_size")))));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("count", page.size());
        d.put(name, new ArrayList<>(page));
        d.put("return_page_lastid", page.isEmpty() ? last : String.valueOf(page.get(page.size() - 1).get(key)));
        return d;
    }

    /** The profile fields getinfo shows besides the nickname. */
    void fill(String user, Map<String, Object> d) {
        Object[] p = profile(user);
        d.put("sex", p[0]);
        d.put("sign_str", p[1]);
        if (p[2] != null) {
            d.put("headpic", Map.of("small", p[2], "original", p[3]));
            d.put("headpic_mark", p[4]);
        }
    }

    private Object[] profile(String user) {
        return profiles.computeIfAbsent(user, u -> new Object[]{2, "", null, null, null});
    }

    /** The open flow the request names, or a refusal. */
    private String[] flow(Map<String, String> q) {
        String[] flow = cancelFlows.get(String.valueOf(q.get("flowId")));
        if (flow == null) {
            throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "注销流程不存在");
        }
        return flow;
    }

    /** A nickname's width: a Chinese character counts twice. */
    static int width(String text) {
        int n = 0;
        for (char c : text.toCharArray()) {
            n += Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN ? 2 : 1;
        }
        return n;
    }
}
