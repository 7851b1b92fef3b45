/*
 * Part of the stand-in for the app's own servers (see ReplacementServer): the older G问 answer thread's requests,
 * ask.example/handlerv2/{GetQuestionDetail, GetReplyList, AddReply}, on the questions GaskRoutes keeps. Each question
 * gets a thread here when first asked for: when it was opened (it closes 3 days later) and its answers in order. An
 * answer is refused when empty (-1), over 200 characters (-2) or from a muted user (-6); one from another user than
 * the asker counts as a new reply for the asker in GaskRoutes.
 */
package replacement.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class GaskThreadRoutes {
    /** A question's thread: when it was opened, and its answers {Id, UserId, NickName, Avatar, Content, CreateTime}. */
    public static class QuestionThread {
        public long opened = System.currentTimeMillis();
        public final List<Map<String, Object>> replies = new CopyOnWriteArrayList<>();
    }

    public final Map<Integer, QuestionThread> threads = new ConcurrentHashMap<>();
    private static final Map<ReplacementServer, GaskThreadRoutes> BY_SERVER = new ConcurrentHashMap<>();
    private int nextId = 100000;

    public static GaskThreadRoutes of(ReplacementServer s) {
        return BY_SERVER.get(s);
    }

    /** An answer by user to question id; returns its id. */
    public synchronized int reply(GaskRoutes.Question question, String user, String content) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Id", ++nextId);
        m.put("UserId", number(user));
        m.put("NickName", "G友" + user);
        m.put("Avatar", "");
        m.put("Content", content);
        m.put("CreateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        threads.computeIfAbsent(question.id, k -> new QuestionThread()).replies.add(m);
        return nextId;
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static GaskRoutes.Question question(ReplacementServer s, Map<String, String> q) {
        int id = number(q.get("id"));
        for (GaskRoutes.Question question : GaskRoutes.of(s).questions) {
            if (question.id == id) {
                return question;
            }
        }
        throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "no such question");
    }

    static void install(ReplacementServer s) {
        GaskThreadRoutes r = new GaskThreadRoutes();
        BY_SERVER.put(s, r);
        String ask = "ask.example/handlerv2/";
        s.route(ask + "GetQuestionDetail", q -> {
            OldRoutes.user(s, q);
            GaskRoutes.Question question = question(s, q);
            QuestionThread thread = r.threads.computeIfAbsent(question.id, k -> new QuestionThread());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("Id", question.id);
            m.put("UserId", number(question.asker));
            m.put("NickName", "G友" + question.asker);
            m.put("Avatar", "");
            m.put("Content", question.content);
            m.put("CreateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(thread.opened)));
            m.put("OwnerId", number(question.asker));
            m.put("Status", question.status);
            m.put("WonCount", 0);
            m.put("CloseSeconds", Math.max(0, (int) ((thread.opened + 3 * 86400000L - System.currentTimeMillis()) / 1000)));
            m.put("Reward", question.reward > 0 ? String.valueOf(question.reward) : "");
            return m;
        });
        s.route(ask + "GetReplyList", q -> {
            OldRoutes.user(s, q);
            GaskRoutes.Question question = question(s, q);
            int lastId = number(q.get("lastId"));
            int size = Math.max(number(q.get("pageSize")), 1);
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> reply : r.threads.computeIfAbsent(question.id, k -> new QuestionThread()).replies) {
                if ((Integer) reply.get("Id") > lastId && list.size() < size) {
                    list.add(reply);
                }
            }
            return Map.of("List", list);
        });
        s.route(ask + "AddReply", q -> {
            String user = OldRoutes.user(s, q);
            String content = q.getOrDefault("content", "").trim();
            if (content.isEmpty()) {
                throw new ReplacementServer.Failure(-1, "请输入回答内容");
            }
            if (content.length() > 200) {
                throw new ReplacementServer.Failure(-2, "回答不能超过200字");
            }
            if (GaskRoutes.of(s).muted.contains(user)) {
                throw new ReplacementServer.Failure(-6, "你已被禁言，不能回答");
            }
            GaskRoutes.Question question = question(s, q);
            int id = r.reply(question, user, content);
            if (!user.equals(question.asker)) {
                GaskRoutes.of(s).answer(question.id, content);
            }
            return Map.of("Id", id);
        });
    }
}
