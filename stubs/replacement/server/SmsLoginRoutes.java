/*
 * Part of the stand-in for the app's own servers (see ReplacementServer): the checks by an SMS the user sends to the
 * server's number (the uplinks AuthRoutes hands out with getReceivedSmsNumber and marks arrived when the phone
 * network delivers one: AuthRoutes.smsArrived). Until the SMS has arrived both answer "not received"; the app asks
 * again until it gives up.
 * - app.example/api/userCommon/validateReceivedSmsNumberLogin (phone, guid): the log-in by a sent SMS. It logs in the
 *   phone the SMS came from (the phone sent, if any, must be that one), as the SMS-code log-in does.
 * - app.example/api/userCommon/validateReceivedSmsNumberOnly (phone, guid): the logged-in user's phone is checked by
 *   his SMS; the key service then lets the user's log-in make protected changes without asking again.
 */
package replacement.server;

import java.util.Map;

public class SmsLoginRoutes {
    private static final String API = "app.example/api/userCommon/";

    /** The uplink of the request's guid once its SMS has arrived from the phone (when one is named); it is used up. */
    private static String[] arrived(ReplacementServer s, Map<String, String> q) {
        String[] sms = s.auth.uplinks.get(String.valueOf(q.get("guid")));
        if (sms == null) {
            throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "验证已失效，请重新发送短信");
        }
        if (!"1".equals(sms[2])) {
            throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "尚未收到短信");
        }
        String phone = q.getOrDefault("phone", "");
        if (!phone.isEmpty() && !phone.equals(sms[0])) {
            throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "发送短信的手机号与当前手机号不一致");
        }
        s.auth.uplinks.remove(q.get("guid"));
        return sms;
    }

    static void install(ReplacementServer s) {
        s.route(API + "validateReceivedSmsNumberLogin", q -> LoginRoutes.logIn(s, arrived(s, q)[0]));
        s.route(API + "validateReceivedSmsNumberOnly", q -> {
            String user = s.userOf(q);
            if (!s.users.get(user).equals(q.get("phone"))) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "发送短信的手机号与当前手机号不一致");
            }
            arrived(s, q);
            s.account.needSmsCheck.remove(user);
            return null;
        });
    }
}
