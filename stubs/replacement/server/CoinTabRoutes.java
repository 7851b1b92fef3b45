/*
 * Part of the stand-in for the app's own servers (see ReplacementServer): the TXZ home's 点券宝 tab
 * (ui/gcoin/TXZGCoinFragment). Requests carry the app session as "ticket" ("st" for the count).
 * - service.example/fk/app/batchquery: the user's bound accounts (AccountRoutes') in ValueBody, a JSON array as text:
 *   per account its sndaid, "9" its balance, "7" its name, "12" 0 while its coupon lock is on (it may not spend),
 *   else 1, and "15" "0" while it is silenced (AccountRoutes: its owner has still to prove the real name), else "1".
 * - api.example/fk/yaoshi/dq/task/queryList: today's tasks (tasks).
 * - api.example/Async/QueryTotalCount.ashx: how many of the wallet's messages the user has not read (unread), as
 *   TotalCount beside the return code.
 * - wallet.example/Async/AttachFun.ashx (plain JSON array; open() puts it on the running server's port): the tab's
 *   side menu (menu: ImgUrl, Title, Count, LinkUrl, ChildMenus each); an unknown ticket gets 401.
 */
package replacement.server;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class CoinTabRoutes {
    /** One of today's tasks, as the list sends it. */
    public static class Task {
        public int taskId;
        public String taskName;
        public int taskStatus;
        public int taskType;
        public String detailUrl = "";
        public String getAwardUrl = "";
        public String buttonText = "领取奖励";
    }

    public final List<Task> tasks = new CopyOnWriteArrayList<>();
    /** The side menu's entries, in their order. */
    public final List<Map<String, Object>> menu = new CopyOnWriteArrayList<>();
    /** user id -> the wallet's messages not yet read. */
    public final Map<String, Integer> unread = new ConcurrentHashMap<>();
    private final ReplacementServer s;
    private static final Map<ReplacementServer, CoinTabRoutes> BY_SERVER = new ConcurrentHashMap<>();

    CoinTabRoutes(ReplacementServer s) {
        this.s = s;
    }

    public static CoinTabRoutes of(ReplacementServer s) {
        return BY_SERVER.get(s);
    }

    static void install(ReplacementServer s) {
        CoinTabRoutes r = new CoinTabRoutes(s);
        BY_SERVER.put(s, r);
        s.route("service.example/fk/app/batchquery", q -> {
            List<Object> list = new ArrayList<>();
            for (AccountRoutes.Account a : OldRoutes.accounts(s, q)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("sndaid", a.sndaId);
                m.put("9", a.balance);
                m.put("7", a.displayName);
                m.put("12", a.locks[2] == 1 ? 0 : 1);
                m.put("15", a.silenced ? "0" : "1");
                list.add(m);
            }
            return Map.of("ValueBody", new Gson().toJson(list));
        });
        s.route("api.example/fk/yaoshi/dq/task/queryList", q -> {
            OldRoutes.user(s, q);
            return Map.of("list", r.tasks);
        });
        s.route("api.example/Async/QueryTotalCount.ashx", q -> {
            ReplacementServer.Top t = new ReplacementServer.Top();
            t.put("TotalCount", r.unread.getOrDefault(OldRoutes.user(s, Map.of("ticket", q.getOrDefault("st", ""))), 0));
            return t;
        });
    }

    /** Puts the side menu's host on the running server's port (ReplacementServer.start). */
    void open() {
        s.http().createContext("/wallet.example/Async/AttachFun.ashx", ex -> {
            String ticket = CrmRoutes.query(ex).get("ticket");
            OldScreenRoutes.send(ex, "application/json", ticket != null && s.sessions.containsKey(ticket) ? new Gson().toJson(menu) : null);
        });
    }
}
