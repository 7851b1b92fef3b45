/*
 * Records a login-shield change locally once the server accepts it, then forwards the reply to the
 * caller's callback. The saved value mirrors the request flag: "2" when shielding, "1" when
 * unshielding.
 */
package com.mirovik.sdaccountkey.api.account.unbind;

import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

final class ShieldLoginCallback implements JsonObjectCallback {

    final ShieldLoginRequest       request;
    final boolean           shielded;
    final String            sndaId;
    final JsonObjectCallback callback;

    ShieldLoginCallback(ShieldLoginRequest request, boolean shielded, String sndaId, JsonObjectCallback callback){
        this.request = request;
        this.shielded = shielded;
        this.sndaId = sndaId;
        this.callback = callback;
    }

    @Override
    public final void onJsonObjectResult(int errorCode, String msg, JSONObject data) {
        if (errorCode == 0) {
            try {
                String shieldOnValue = null;
                if (shielded) {
                    shieldOnValue = "2";
                } else {
                    shieldOnValue = "1";
                }
                AppHelper.saveShield(sndaId, shieldOnValue, 4);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        
        // Forwarding happens for every code, and a null callback is allowed.
        if (this.callback != null) {
            this.callback.onJsonObjectResult(errorCode, msg, data);
        }
    }
}
