/*
 * Part of the stand-in for the app's own servers (see ReplacementServer): what the Ak version's splash asks.
 * update.example/fk/update is its account update check, run once before the main tabs; it needs a live session
 * (the request carries it as "ticket").
 */
package replacement.server;

public class AkCoreRoutes {
    static void install(ReplacementServer s) {
        s.route("update.example/fk/update", q -> {
            OldRoutes.user(s, q);
            return null;
        });
    }
}
