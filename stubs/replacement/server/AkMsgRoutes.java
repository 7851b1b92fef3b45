/*
 * Part of the stand-in for the app's own servers (see ReplacementServer): deleting message centre messages by id
 * (the Ak message centre's and detail's delete, and the TXZ message centre's).
 * - api.example/fk/yaoshi/msgcenter/DeleteMessageByOids (Oid: ids joined by commas): deletes those of the user's
 *   messages (InfraRoutes.messages); an id the user has not fails the request, and then none is deleted.
 */
package replacement.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AkMsgRoutes {
    static void install(ReplacementServer s) {
        s.route("api.example/fk/yaoshi/msgcenter/DeleteMessageByOids", q -> {
            List<InfraRoutes.Msg> mine = InfraRoutes.of(s).messagesOf(OldRoutes.user(s, q));
            List<InfraRoutes.Msg> gone = new ArrayList<>();
            for (String oid : q.getOrDefault("Oid", "").split(",")) {
                InfraRoutes.Msg found = null;
                for (InfraRoutes.Msg m : mine) {
                    if (m.oid.equals(oid)) {
                        found = m;
                    }
                }
                if (found == null) {
                    throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "no such message");
                }
                gone.add(found);
            }
            mine.removeAll(gone);
            return Map.of();
        });
    }
}
