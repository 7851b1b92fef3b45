/*
 * Part of the stand-in for the app's own servers (see ReplacementServer): the older G问 (Q&A) home screen's
 * requests, ask.example/handlerv2/*, and the login history it picks the user's game from. Requests carry the
 * app session as "ticket" (OldRoutes.user). It keeps the questions (newest first; each of one game, by its
 * asker, with the users invited to answer it), the games each user logged in to lately, each user's G问 card
 * (GM flag, expert game), the adopted answers the ranking counts, the games, the benefit kinds, the muted users, and the private-message
 * contacts the benefit screen invites (api.example/.../client_pri_msg_friend_get).
 */
package replacement.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class GaskRoutes {
    /** A question: id, game, asker, text, answers, new replies the asker has not read, status, invited users. */
    public static class Question {
        public int id;
        public int gameNo;
        public String asker;
        public String content;
        public int answerCount;
        public int newReplyCount;
        public String lastReview = "";
        public String firstReviewTime = "";
        public String lastReviewTime = "";
        public int status;
        public int reward;
        public int benefitType;
        public String benefitDesc = "";
        public final List<String> invited = new CopyOnWriteArrayList<>();
    }

    /** Newest first. */
    public final List<Question> questions = new CopyOnWriteArrayList<>();
    /** user -> games logged in to lately, newest first: {app id, game name}. */
    public final Map<String, List<String[]>> loginHistory = new ConcurrentHashMap<>();
    /** user -> {IsGM, ExpertGameNo}. */
    public final Map<String, Map<String, Object>> cards = new ConcurrentHashMap<>();
    /** Answers adopted: {user, nickname, when (ms)}; the ranking counts those of its period. */
    public final List<Object[]> adoptions = new CopyOnWriteArrayList<>();
    /** Benefit kinds: {Id, Image}. */
    public final List<Map<String, Object>> benefitTypes = new CopyOnWriteArrayList<>();
    /** The games G问 has questions for: id -> name. */
    public final Map<Integer, String> games = new ConcurrentHashMap<>();
    /** user -> the users they exchange private messages with: {user id, nickname}. */
    public final Map<String, List<String[]>> friends = new ConcurrentHashMap<>();
    /** Users who may not ask. */
    public final List<String> muted = new CopyOnWriteArrayList<>();
    private static final Map<ReplacementServer, GaskRoutes> BY_SERVER = new ConcurrentHashMap<>();
    private int nextId = 100;

    public static GaskRoutes of(ReplacementServer s) {
        return BY_SERVER.get(s);
    }

    /** A question asked by user in a game; the new one is listed first. */
    public synchronized Question ask(String user, int gameNo, String content) {
        Question question = new Question();
        question.id = ++nextId;
        question.gameNo = gameNo;
        question.asker = user;
        question.content = content;
        questions.add(0, question);
        return question;
    }

    /** Someone answers a question: the asker gets a new reply to read. */
    public void answer(int id, String text) {
        Question question = find(id);
        question.answerCount++;
        question.newReplyCount++;
        question.lastReview = text;
        question.lastReviewTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        if (question.firstReviewTime.isEmpty()) {
            question.firstReviewTime = question.lastReviewTime;
        }
    }

    /** An answer of user (nickname) adopted daysAgo days ago. */
    public void adopt(String user, String nickname, int daysAgo) {
        adoptions.add(new Object[] {user, nickname, System.currentTimeMillis() - daysAgo * 86400000L});
    }

    /** The asker invites a user to answer a question. */
    public void invite(int id, String user) {
        find(id).invited.add(user);
    }

    private Question find(int id) {
        for (Question question : questions) {
            if (question.id == id) {
                return question;
            }
        }
        throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "no such question");
    }

    private static int number(Map<String, String> q, String key, int otherwise) {
        try {
            return Integer.parseInt(q.get(key));
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    /** -9999 (or no game) stands for all games. */
    private static boolean inGame(Question question, int gameNo) {
        return gameNo <= 0 || question.gameNo == gameNo;
    }

    private static Map<String, Object> item(Question question) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Id", question.id);
        m.put("GameNo", question.gameNo);
        m.put("Content", question.content);
        m.put("AnswerCount", question.answerCount);
        m.put("NewReplyCount", question.newReplyCount);
        m.put("LastReviewContent", question.lastReview);
        m.put("FirstReviewTime", question.firstReviewTime);
        m.put("LastReviewTime", question.lastReviewTime);
        m.put("Status", question.status);
        return m;
    }

    static void install(ReplacementServer s) {
        GaskRoutes r = new GaskRoutes();
        BY_SERVER.put(s, r);
        String ask = "ask.example/handlerv2/";
        s.route(ask + "GetQuestionList", q -> {
            OldRoutes.user(s, q);
            int gameNo = number(q, "gameNo", -9999);
            int page = Math.max(number(q, "page", 0), 0);
            int size = Math.max(number(q, "pageSize", 20), 1);
            List<Object> list = new ArrayList<>();
            int seen = 0;
            for (Question question : r.questions) {
                if (inGame(question, gameNo) && seen++ >= page * size && list.size() < size) {
                    list.add(item(question));
                }
            }
            return Map.of("List", list);
        });
        s.route(ask + "GetNewQuestionCount", q -> {
            OldRoutes.user(s, q);
            int gameNo = number(q, "gameNo", -9999);
            int since = number(q, "sinceId", Integer.MAX_VALUE);
            int maxId = 0;
            int count = 0;
            for (Question question : r.questions) {
                if (inGame(question, gameNo)) {
                    maxId = Math.max(maxId, question.id);
                    count += question.id > since ? 1 : 0;
                }
            }
            return Map.of("MaxId", maxId, "Count", count);
        });
        s.route(ask + "GetUnreadCount", q -> {
            String user = OldRoutes.user(s, q);
            int replies = 0;
            int invited = 0;
            for (Question question : r.questions) {
                replies += user.equals(question.asker) ? question.newReplyCount : 0;
                invited += question.invited.contains(user) ? 1 : 0;
            }
            return Map.of("QuestionCount", replies, "AnswerCount", 0, "StatusCount", replies, "InvitedCount", invited);
        });
        s.route(ask + "GetInvitedQuestionList", q -> {
            String user = OldRoutes.user(s, q);
            int page = Math.max(number(q, "page", 0), 0);
            int size = Math.max(number(q, "pageSize", 20), 1);
            List<Object> list = new ArrayList<>();
            int seen = 0;
            for (Question question : r.questions) {
                if (question.invited.contains(user) && seen++ >= page * size && list.size() < size) {
                    list.add(item(question));
                }
            }
            return Map.of("List", list);
        });
        s.route(ask + "GetQuestion", q -> {
            OldRoutes.user(s, q);
            return item(r.find(number(q, "id", 0)));
        });
        s.route(ask + "AddQuestion", q -> {
            String user = OldRoutes.user(s, q);
            String content = q.getOrDefault("content", "").trim();
            int reward = number(q, "reward", 0);
            if (content.isEmpty()) {
                throw new ReplacementServer.Failure(-1, "no question");
            }
            if (content.length() < 5 || content.length() > 150) {
                throw new ReplacementServer.Failure(-2, "5 to 150 characters");
            }
            if (reward < 10 || reward > 30 || reward % 5 != 0) {
                throw new ReplacementServer.Failure(-3, "wrong reward");
            }
            if (r.muted.contains(user)) {
                throw new ReplacementServer.Failure(-6, "");
            }
            Question question = r.ask(user, number(q, "gameNo", -9999), content);
            question.reward = reward;
            question.benefitType = number(q, "benefitType", 0);
            question.benefitDesc = q.getOrDefault("benefitDesc", "");
            return Map.of("Id", question.id);
        });
        s.route(ask + "InviteUsers", q -> {
            OldRoutes.user(s, q);
            Question question = r.find(number(q, "id", 0));
            for (String invited : q.getOrDefault("users", "").split(",")) {
                if (!invited.isEmpty()) {
                    question.invited.add(invited);
                }
            }
            return Map.of();
        });
        s.route(ask + "GetBenefitTypes", q -> {
            OldRoutes.user(s, q);
            return Map.of("List", new ArrayList<>(r.benefitTypes));
        });
        s.route("api.example/fk/yaoshi/msgcentersetting/client_pri_msg_friend_get", q -> {
            List<Object> list = new ArrayList<>();
            for (String[] friend : r.friends.getOrDefault(OldRoutes.user(s, q), List.of())) {
                list.add(Map.of("userid", friend[0], "nickname", friend[1], "headphoto", ""));
            }
            return Map.of("ResponseBody", new com.google.gson.Gson().toJson(Map.of("friendUser", list)));
        });
        s.route(ask + "GetGameList", q -> {
            OldRoutes.user(s, q);
            List<Object> list = new ArrayList<>();
            r.games.forEach((id, name) -> list.add(Map.of("Id", String.valueOf(id), "Name", name)));
            return Map.of("List", list);
        });
        s.route(ask + "GetRankList", q -> {
            OldRoutes.user(s, q);
            int[] days = {1, 7, 30, 365};
            int period = number(q, "period", 1);
            long since = System.currentTimeMillis() - days[Math.min(Math.max(period, 1), 4) - 1] * 86400000L;
            Map<String, Integer> counts = new LinkedHashMap<>();
            Map<String, String> names = new LinkedHashMap<>();
            for (Object[] adoption : r.adoptions) {
                if ((Long) adoption[2] >= since) {
                    counts.merge((String) adoption[0], 1, Integer::sum);
                    names.put((String) adoption[0], (String) adoption[1]);
                }
            }
            List<Object> list = new ArrayList<>();
            counts.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(e -> list.add(Map.of(
                    "UserId", number(Map.of("id", e.getKey()), "id", 0), "NickName", names.get(e.getKey()),
                    "PhotoHead", "", "CountAccepted", e.getValue())));
            return Map.of("List", list);
        });
        s.route(ask + "GetUserCardInfo", q -> r.cards.getOrDefault(OldRoutes.user(s, q), Map.of("IsGM", false, "ExpertGameNo", "")));
        s.route("accounts.example/fk/historyQuery/queryPtLoginHistory", q -> {
            List<Object> records = new ArrayList<>();
            for (String[] game : r.loginHistory.getOrDefault(OldRoutes.user(s, q), List.of())) {
                records.add(Map.of("Appid", game[0], "LogApp", game[1]));
            }
            return Map.of("LoginInfo", records);
        });
    }
}
