/*
 * Sends shield requests. fetchShieldConfig posts without parameters. setShieldEnabled posts SndaId
 * with OnOffValue 1 for on or 2 for off, and ShieldSwitchCallback records a successful change
 * through AppHelper before the caller hears back.
 */
package com.mirovik.sdaccountkey.api.points;

import android.content.Context;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.api.account.PostRequestApi;

import java.util.HashMap;
import java.util.Map;

public final class ShieldSettings {
    private Context context;

    public ShieldSettings(Context context) {
        this.context = context;
    }

    public final void fetchShieldConfig() {
        PostRequestApi postRequestApi = new PostRequestApi(context);
        postRequestApi.postSimple("http://service.example/fk/app/globa_shieldJM", new ShieldConfigCallback(this));
    }

    public final void setShieldEnabled(String gameId, boolean enabled, JsonObjectCallback callback) {
        Map params = new HashMap();
        // The gameId argument is sent under the key SndaId and is also the key
        // ShieldSwitchCallback later stores the new value under.
        params.put("SndaId", gameId);
        if (enabled) {
            params.put("OnOffValue", "1");
        } else {
            params.put("OnOffValue", "2");
        }

        PostRequestApi postRequestApi = new PostRequestApi(context);
        postRequestApi.postRequest("http://service.example/fk/app/local_JMswitch", 932, params, new ShieldSwitchCallback(this, enabled, gameId, callback));
    }
}
