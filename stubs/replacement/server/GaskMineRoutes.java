/*
 * Part of the stand-in for the app's own servers (see ReplacementServer): the older G问 (Q&A) question lists of one
 * user (ask.example/handlerv2/GetUserQuestionList: the questions asked; userId 0 is the signed-in user) and the
 * keyword search, over GaskRoutes' question store; and the user's G问 experience: the level card and the list of
 * experience gained (ask.example/handlerv2/GetUserExpInfo, GetUserExpList). Requests carry the app session as "ticket".
 */
package replacement.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class GaskMineRoutes {
    /** A user's G问 level card. */
    public static class Card {
        public String nickname = "";
        public int level = 1;
        public int maxLevel = 10;
        public int eggs;
        public boolean expert;
        public boolean cheater;
    }

    /** user -> level card. */
    public final Map<String, Card> cards = new ConcurrentHashMap<>();
    /** user -> experience gained, newest first: {what for, points, when}. */
    public final Map<String, List<String[]>> exp = new ConcurrentHashMap<>();
    private static final Map<ReplacementServer, GaskMineRoutes> BY_SERVER = new ConcurrentHashMap<>();

    public static GaskMineRoutes of(ReplacementServer s) {
        return BY_SERVER.get(s);
    }

    /** The user earns points for something; listed first. */
    public void gain(String user, String what, int points) {
        exp.computeIfAbsent(user, k -> new CopyOnWriteArrayList<>()).add(0, new String[] {what, String.valueOf(points),
                new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date())});
    }

    private static int number(Map<String, String> q, String key, int otherwise) {
        try {
            return Integer.parseInt(q.get(key));
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    /** The user a request is about: its userId, or the signed-in user for 0 / none. */
    private static String about(ReplacementServer s, Map<String, String> q) {
        String user = OldRoutes.user(s, q);
        int id = number(q, "userId", 0);
        return id == 0 ? user : String.valueOf(id);
    }

    /** The page's slice (page from 0) of the questions that pass. */
    private static Map<String, Object> page(Map<String, String> q, List<GaskRoutes.Question> all,
            java.util.function.Predicate<GaskRoutes.Question> pass) {
        int page = Math.max(number(q, "page", 0), 0);
        int size = Math.max(number(q, "pageSize", 20), 1);
        List<Object> list = new ArrayList<>();
        int seen = 0;
        for (GaskRoutes.Question question : all) {
            if (pass.test(question) && seen++ >= page * size && list.size() < size) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("Id", question.id);
                m.put("GameNo", question.gameNo);
                m.put("Content", question.content);
                m.put("AnswerCount", question.answerCount);
                m.put("NewReplyCount", question.newReplyCount);
                m.put("LastReviewContent", question.lastReview);
                m.put("Status", question.status);
                list.add(m);
            }
        }
        return Map.of("List", list);
    }

    static void install(ReplacementServer s) {
        GaskMineRoutes r = new GaskMineRoutes();
        BY_SERVER.put(s, r);
        String ask = "ask.example/handlerv2/";
        s.route(ask + "GetUserQuestionList", q -> {
            String user = about(s, q);
            return page(q, GaskRoutes.of(s).questions, question -> user.equals(question.asker));
        });
        s.route(ask + "SearchQuestion", q -> {
            OldRoutes.user(s, q);
            int gameNo = number(q, "gameNo", -9999);
            String keyword = q.getOrDefault("keyword", "");
            if (keyword.trim().length() < 2) {
                throw new ReplacementServer.Failure(-1, "at least 2 characters");
            }
            return page(q, GaskRoutes.of(s).questions,
                    question -> (gameNo <= 0 || question.gameNo == gameNo) && question.content.contains(keyword.trim()));
        });
        s.route(ask + "GetUserExpInfo", q -> {
            Card card = r.cards.get(about(s, q));
            if (card == null) {
                throw new ReplacementServer.Failure(-4, "no such user");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("NickName", card.nickname);
            m.put("Level", card.level);
            m.put("MaxLevel", card.maxLevel);
            m.put("EggCount", card.eggs);
            m.put("IsExpert", card.expert);
            m.put("IsCheater", card.cheater);
            return m;
        });
        s.route(ask + "GetUserExpList", q -> {
            List<String[]> all = r.exp.getOrDefault(about(s, q), List.of());
            int page = Math.max(number(q, "page", 0), 0);
            int size = Math.max(number(q, "pageSize", 20), 1);
            List<Object> list = new ArrayList<>();
            for (int i = page * size; i < all.size() && list.size() < size; i++) {
                list.add(Map.of("Reason", all.get(i)[0], "Exp", Integer.parseInt(all.get(i)[1]), "Time", all.get(i)[2]));
            }
            return Map.of("List", list);
        });
    }
}
