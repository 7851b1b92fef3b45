// Stand-in for the network identity-auth SDK (cn.wh.auth), not the real library.
package cn.wh.auth.bean;

/** What the app passes to WAuthService: its ids, secret and server environment. */
public class WParams {
    public final String springId;
    public final String clientId;
    public final String secret;
    public final int env;

    public WParams(String springId, String clientId, String secret, int env) {
        this.springId = springId;
        this.clientId = clientId;
        this.secret = secret;
        this.env = env;
    }
}
