/*
 * Part of the stand-in for the app's own servers (see ReplacementServer): the face-verification orders of
 * gfc.mirovik.com. A site that asks the owner of a phone to prove who he is shows a QR code (newOrder, valid ten
 * minutes); the app scans it and asks for the face SDK's parameters:
 * - gfc.mirovik.com/api/faceVerify/dy/init (codeContent: the QR's text; authenToken: the session): for the user whose
 *   phone the order names, a face id and the SDK's parameters signed with the server's ticket (faceParams), kept with
 *   the order. An unknown or expired code is answered CODE_EXPIRED and another user's OTHER_PHONE, the codes the app
 *   tells apart.
 * The face SDK after it is an unavailable stand-in, so no verification result comes back (dy/verifyResult).
 */
package replacement.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class FaceVerifyRoutes {
    public static final int CODE_EXPIRED = -10315007;
    public static final int OTHER_PHONE = -10315016;
    static final long LIFETIME_MILLIS = 10 * 60 * 1000;
    static final String WB_APP_ID = "IDAFACE01";
    static final String API_VERSION = "1.0.0";
    private static final Map<ReplacementServer, FaceVerifyRoutes> BY_SERVER = new ConcurrentHashMap<>();

    /** A verification a site asked for: the phone to check, when, and once scanned the user and face id given. */
    public static class Order {
        public final String phone;
        public final long created = System.currentTimeMillis();
        public final String orderNo = UUID.randomUUID().toString().replace("-", "");
        public String user;
        public String faceId;

        Order(String phone) {
            this.phone = phone;
        }
    }

    /** The key the QR code holds -> its order. */
    public final Map<String, Order> orders = new ConcurrentHashMap<>();
    private final String ticket = UUID.randomUUID().toString();

    public static FaceVerifyRoutes of(ReplacementServer s) {
        return BY_SERVER.get(s);
    }

    /** A site asks the phone's owner to verify his face: returns the text of the QR code it shows. */
    public String newOrder(String phone) {
        String key = UUID.randomUUID().toString().replace("-", "");
        orders.put(key, new Order(phone));
        return "https://qrcscan.vendor.example/faceVerify," + key;
    }

    /** SHA-1 of the values sorted, with the server's ticket: the signature the face SDK's parameters carry. */
    private String sign(String... values) {
        TreeSet<String> sorted = new TreeSet<>(java.util.List.of(values));
        sorted.add(ticket);
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(String.join("", sorted).getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static void install(ReplacementServer s) {
        FaceVerifyRoutes r = new FaceVerifyRoutes();
        BY_SERVER.put(s, r);
        s.route("gfc.mirovik.com/api/faceVerify/dy/init", q -> {
            String user = s.userOf(Map.of("USERSESSID", q.getOrDefault("authenToken", "")));
            String code = q.getOrDefault("codeContent", "");
            Order o = r.orders.get(code.substring(code.lastIndexOf(',') + 1));
            if (o == null || System.currentTimeMillis() > o.created + LIFETIME_MILLIS) {
                throw new ReplacementServer.Failure(CODE_EXPIRED, "二维码已过期，请刷新后重新扫描");
            }
            if (!o.phone.equals(s.users.get(user))) {
                throw new ReplacementServer.Failure(OTHER_PHONE, "当前登录的手机号与待核验的手机号不一致");
            }
            o.user = user;
            o.faceId = UUID.randomUUID().toString().replace("-", "");
            String nonce = UUID.randomUUID().toString().replace("-", "");
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("userId", user);
            p.put("orderNo", o.orderNo);
            p.put("faceId", o.faceId);
            p.put("license", r.sign(WB_APP_ID));
            p.put("nonce", nonce);
            p.put("sign", r.sign(WB_APP_ID, user, o.orderNo, API_VERSION, nonce));
            p.put("wbAppId", WB_APP_ID);
            p.put("apiVersion", API_VERSION);
            return Map.of("faceParams", p);
        });
    }
}
