/*
 * Part of the replacement server (a stand-in for the app's servers, not the real ones): rewarding (打赏) a post --
 * the amounts the reward dialog draws at random (the app config "app_pay_reward_random" and
 * userCommon/getPayRandom), the order userCircle/payGetOrder makes, and the G宝 wallet's config
 * (wallet.mirovik.com/gbaoInf/getGbaoCfg) whose checkout page the app opens. That checkout is a billing stand-in: its
 * page, served here, takes no payment, so every order stays unpaid and no reward is recorded. The state is kept here:
 * the orders made.
 */
package replacement.server;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class RewardRoutes {
    private static final String API = "app.example/api/";
    private static final String CHECKOUT = "/wallet.mirovik.com/gbaoInf/checkout";
    private static final Map<ReplacementServer, RewardRoutes> BY_SERVER = new ConcurrentHashMap<>();

    /** An order to reward a post: who pays whom, for which post, the amount in hundredths. */
    public static class Order {
        public String id;
        public String user;
        public String author;
        public String resource;
        public int amount;
    }

    /** The orders made, oldest first (all unpaid: the checkout takes no payment). */
    public final List<Order> orders = new CopyOnWriteArrayList<>();

    public static RewardRoutes of(ReplacementServer s) {
        return BY_SERVER.get(s);
    }

    static void install(ReplacementServer s) {
        RewardRoutes r = new RewardRoutes();
        BY_SERVER.put(s, r);
        s.login.appConfig.put("app_pay_reward_random", "66,520,666,888,1314");

        s.route(API + "userCommon/getPayRandom", q -> {
            s.userOf(q);
            int[] amounts = Arrays.stream(s.login.appConfig.get("app_pay_reward_random").split(","))
                    .mapToInt(Integer::parseInt).toArray();
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("amount", amounts[new Random().nextInt(amounts.length)]);
            d.put("amount_max", Arrays.stream(amounts).max().getAsInt());
            return d;
        });
        s.route(API + "userCircle/payGetOrder", q -> {
            Order o = new Order();
            o.user = s.userOf(q);
            CircleRoutes.Post p = s.circle.post(q.get("resource_id"));
            if (p == null) {
                throw new ReplacementServer.Failure(CircleRoutes.NO_POST, "帖子不存在");
            }
            o.amount = ReplacementServer.parseInt(q.get("amount"));
            if (o.amount < 1 || o.amount > 20000) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "打赏金额须在0.01-200元之间");
            }
            o.author = p.user;
            o.resource = p.id;
            synchronized (r) {
                o.id = "R" + (r.orders.size() + 1);
                r.orders.add(o);
            }
            Map<String, Object> pay = new LinkedHashMap<>();
            pay.put("orderId", o.id);
            pay.put("userIdDest", o.author);
            pay.put("orderType", q.get("order_type"));
            pay.put("itemType", q.get("amount_type"));
            pay.put("payAmount", String.valueOf(o.amount));
            pay.put("itemId", p.id);
            pay.put("itemDetail", p.title);
            pay.put("subject", "打赏");
            pay.put("quantity", "1");
            pay.put("price", String.valueOf(o.amount));
            return Map.of("return_pay", pay);
        });
        s.route("wallet.mirovik.com/gbaoInf/getGbaoCfg", q -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("index_url", "");
            d.put("checkout_url", "http://127.0.0.1:" + s.http().getAddress().getPort() + CHECKOUT);
            d.put("depositPageUrl", "");
            d.put("conponListUrl", "");
            return d;
        });
    }

    /** Puts the checkout page on the server as it starts: it shows the order unpaid and takes no payment. */
    void openCheckout(ReplacementServer s) {
        s.http().createContext(CHECKOUT, ex -> OldScreenRoutes.send(ex, "text/html", "<html><body><p>G宝收银台</p><p>未支付</p></body></html>"));
    }
}
