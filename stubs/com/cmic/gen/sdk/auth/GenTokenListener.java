// Stand-in for the China Mobile one-key login SDK (com.cmic.gen.sdk), not the real library.
package com.cmic.gen.sdk.auth;

import org.json.JSONObject;

/** Receives the answer of a request: a code and a JSON object with "resultCode" and "desc". */
public interface GenTokenListener {
    void onGetTokenComplete(int code, JSONObject result);
}
