/*
 * Builds a signed request that carries the service, area and user id, and logs only the part of
 * the URL before the query. It sends the request through ApiRequester, and KickGameCallback relays
 * the outcome.
 */
package com.mirovik.sdaccountkey.api.points;

import android.content.Context;
import android.util.Log;

import com.mirovik.sdaccountkey.ui.ApiRequester;

import java.util.HashMap;
import java.util.Map;

public class KickGameRequest {
    private static final String logTag = KickGameRequest.class.getSimpleName();

    public static void kickFromGame(Context context, KickResultListener listener, String serviceId, String areaId, String userId) {
        // With a null context nothing is sent and the listener is never called.
        if (context != null) {
            Map params = new HashMap(0);
            params.put("ServiceID", serviceId);
            params.put("AreaID", areaId);
            params.put("sndaid", userId);
            // 945 is passed to RequestSigner as the bizId for the ticket lookup.
            String url = RequestSigner.buildSignedUrl(context, "http://service.example/fk/app/miscserver/kick_game", 945, params);
            // the query carries the ticket, so only the part before it is logged
            int queryStart = url.indexOf('?');
            Log.i(logTag, "url: " + (queryStart >= 0 ? url.substring(0, queryStart) : url));
            new ApiRequester(context).requestJson(url, new KickGameCallback(listener));
        }
    }
}
