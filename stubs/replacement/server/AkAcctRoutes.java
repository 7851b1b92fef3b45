/*
 * Part of the stand-in for the app's own servers (see ReplacementServer): what the Ak version's account screens ask
 * beyond the key service's routes of the older screens (OldRoutes, OldAcctRoutes, GuideRoutes): the existing-account
 * screen's JM status query on keyservice.example, answered from the JM status GuideRoutes keeps per user.
 */
package replacement.server;

import java.util.Map;

public class AkAcctRoutes {
    static void install(ReplacementServer s) {
        s.route("keyservice.example/fk/yaoshi/queryJMstatus",
                q -> Map.of("status", GuideRoutes.of(s).jmStatus.getOrDefault(OldRoutes.user(s, q), 1)));
    }
}
