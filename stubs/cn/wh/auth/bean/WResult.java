// Stand-in for the network identity-auth SDK (cn.wh.auth), not the real library.
package cn.wh.auth.bean;

/** Outcome of an auth request; the app hands it to the web page as JSON. */
public class WResult {
    public final String resultCode;
    public final String resultDesc;

    public WResult(String resultCode, String resultDesc) {
        this.resultCode = resultCode;
        this.resultDesc = resultDesc;
    }
}
