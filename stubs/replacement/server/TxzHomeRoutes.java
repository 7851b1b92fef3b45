/*
 * Part of the stand-in for the app's own servers (see ReplacementServer): the TXZ home's log-out
 * (accounts.example/fk/app/loginstatus/deleteLoginStatusWithTicket), which ends the session its ticket names.
 */
package replacement.server;

public class TxzHomeRoutes {
    static void install(ReplacementServer s) {
        s.route("accounts.example/fk/app/loginstatus/deleteLoginStatusWithTicket", q -> {
            OldRoutes.user(s, q);
            s.sessions.remove(q.get("ticket"));
            return null;
        });
    }
}
