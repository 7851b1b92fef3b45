/*
 * Sends a batch query and returns the reply to the caller. It signs a URL that carries fixed order
 * and options values and logs only the part before the query. It then requests the URL as JSON
 * through ApiRequester, and BatchQueryCallback passes the reply to the caller's ObjectConsumer.
 */
package com.mirovik.sdaccountkey.api.points;

import android.content.Context;
import android.util.Log;

import com.mirovik.sdaccountkey.ui.ApiRequester;
import com.mirovik.sdaccountkey.ui.ObjectConsumer;

import java.util.HashMap;
import java.util.Map;

public class BatchQueryHelper {
    private static final String logTag = BatchQueryHelper.class.getSimpleName();

    private Context context;

    public BatchQueryHelper(Context context) {
        this.context = context;
    }

    public final void queryBatch(ObjectConsumer listener) {
        Map params = new HashMap(0);
        params.put("order", "-1,0,0,0");
        params.put("options", "9,7,12,15");
        // RequestSigner adds the ticket, netFlag, sequence and version entries to params before
        // the URL is built; 937 is passed on as the bizId for the ticket lookup.
        String url = RequestSigner.buildSignedUrl(context, "http://service.example/fk/app/batchquery", 937, params);
        // the query carries the ticket, so only the part before it is logged
        int queryStart = url.indexOf('?');
        Log.i(logTag, "url: " + (queryStart >= 0 ? url.substring(0, queryStart) : url));
        new ApiRequester(context).requestJson(url, new BatchQueryCallback(this, listener));
    }
}
