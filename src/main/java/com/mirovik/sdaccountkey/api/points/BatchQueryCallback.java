/*
 * Adapts a JSON reply to an ObjectConsumer. BatchQueryHelper.queryBatch hands an instance to
 * ApiRequester.requestJson; when the reply arrives, the response data is cast to JSONObject and
 * passed to the listener, if one is set.
 */
package com.mirovik.sdaccountkey.api.points;

import com.mirovik.sdaccountkey.ui.ObjectConsumer;

import org.json.JSONObject;

final class BatchQueryCallback extends com.a.b.c {
    final BatchQueryHelper owner;
    final ObjectConsumer listener;

    BatchQueryCallback(BatchQueryHelper owner, ObjectConsumer listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void a(String url, Object responseData, com.a.b.d responseInfo) {
        JSONObject resultJson = (JSONObject) responseData;
        if (listener != null) {
            listener.onResult(resultJson);
        }
    }
}
