/*
 * Part of the stand-in for the app's own servers (see ReplacementServer): the TXZ personal centre's key-service
 * query (keyservice.example/fk/keyservice/query, QueryType 20000; ticket = the app session): the balance of the
 * user's bound accounts (AccountRoutes' accounts, summed) and how many are bound; QueryType 200, one account's (SndaId)
 * name for the TXZ account detail; and its log-in record screen's
 * history (service.example/fk/app/historyQuery/queryPtLoginHistory): the logins OldAcctRoutes keeps for the user,
 * newest first, with the game's id (AccountRoutes.games), the time in seconds, the place's name and the IP as a number.
 */
package replacement.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PcRoutes {
    static void install(ReplacementServer s) {
        s.route("keyservice.example/fk/keyservice/query", q -> {
            List<AccountRoutes.Account> accounts = OldRoutes.accounts(s, q);
            if ("200".equals(q.get("QueryType"))) {
                AccountRoutes.Account a = s.account.account(OldRoutes.user(s, q), q.get("SndaId"));
                return Map.of("DisplayName", a.displayName, "IsPhone", 0, "Refresh", 0, "UserName", a.displayName);
            }
            if (!"20000".equals(q.get("QueryType"))) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "unknown QueryType");
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("Balance", accounts.stream().mapToInt(a -> a.balance).sum());
            d.put("BindCount", accounts.size());
            return d;
        });
        s.route("service.example/fk/app/historyQuery/queryPtLoginHistory", q -> {
            OldAcctRoutes log = OldAcctRoutes.of(s);
            List<Object> list = new ArrayList<>();
            for (OldAcctRoutes.Record r : log.records.getOrDefault(OldRoutes.user(s, q), List.of())) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("LogApp", r.appName);
                m.put("LogTime", r.loginTime / 1000);
                m.put("LogCity", log.placeName(r.locationCode));
                m.put("PtId", r.accountName);
                m.put("Appid", s.account.games.entrySet().stream().filter(g -> g.getValue().equals(r.appName))
                        .map(Map.Entry::getKey).findFirst().orElse(""));
                m.put("Areaid", "");
                m.put("Sndaid", r.sndaId);
                long ip = 0;
                for (String part : r.ip.split("\\.")) {
                    ip = ip * 256 + Long.parseLong(part);
                }
                m.put("Clientip", String.valueOf(ip));
                list.add(m);
            }
            return Map.of("LoginInfo", list);
        });
    }
}
