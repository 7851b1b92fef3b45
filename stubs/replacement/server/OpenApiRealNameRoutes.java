/*
 * Part of the stand-in for the app's own servers (see ReplacementServer): the open API's real-name step. When the
 * user of a flow (AuthRoutes' thirdPartyAuth flows) has no real name on record, choosing the account leads here.
 * - app.example/api/thirdPartyAuth/setRealName (flowId, realName, idCard): records the user's real name (the one
 *   HomeRoutes' userSafe requests keep) and goes on with the flow to the user's confirmation.
 */
package replacement.server;

import java.util.Map;

public class OpenApiRealNameRoutes {
    static void install(ReplacementServer s) {
        s.route("app.example/api/thirdPartyAuth/setRealName", q -> {
            String[] flow = s.auth.flow(s, q);
            String name = q.getOrDefault("realName", "").trim();
            String id = q.get("idCard");
            if (flow[2].isEmpty() || name.length() < 2 || !HomeRoutes.validId(id)) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "实名信息无效");
            }
            if (s.home.realNames.putIfAbsent(flow[0], new String[]{name, id}) != null) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "已实名认证");
            }
            return Map.of("nextAction", "confirm");
        });
    }
}
