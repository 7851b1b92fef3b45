// Stand-in for the China Mobile one-key login SDK (com.cmic.gen.sdk), not the real library.
package com.cmic.gen.sdk.auth;

import org.json.JSONObject;

/** Told when the one-key login page opens. */
public interface GenLoginPageInListener {
    void onLoginPageInComplete(String resultCode, JSONObject result);
}
