/*
 * Part of the stand-in for the app's own servers (see ReplacementServer): the own coins (专属币) of the user's bound
 * accounts, which games give an account (wallet.example/fk/coin/list; ticket = the app session): per account the
 * coins it holds, listed with their account's sndaId for every account the user has bound.
 */
package replacement.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CoinRoutes {
    /** sndaId -> coin name -> how many the account holds. */
    public final Map<String, Map<String, Long>> coins = new ConcurrentHashMap<>();
    private static final Map<ReplacementServer, CoinRoutes> BY_SERVER = new ConcurrentHashMap<>();

    public static CoinRoutes of(ReplacementServer s) {
        return BY_SERVER.get(s);
    }

    /** A game gives the account amount of its coin. */
    public void give(String sndaId, String coin, long amount) {
        coins.computeIfAbsent(sndaId, a -> new ConcurrentHashMap<>()).merge(coin, amount, Long::sum);
    }

    static void install(ReplacementServer s) {
        CoinRoutes r = new CoinRoutes();
        BY_SERVER.put(s, r);
        s.route("wallet.example/fk/coin/list", q -> {
            List<Object> list = new ArrayList<>();
            for (AccountRoutes.Account a : OldRoutes.accounts(s, q)) {
                r.coins.getOrDefault(a.sndaId, Map.of()).forEach((name, amount) ->
                        list.add(Map.of("sndaId", a.sndaId, "name", name, "amount", amount)));
            }
            return Map.of("list", list);
        });
    }
}
