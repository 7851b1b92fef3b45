/*
 * JSON callback for the message detail screen that discards the result code, message and body, so
 * a request sent with it produces no visible outcome.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import org.json.JSONObject;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

final class EmptyResponseCallback implements JsonObjectCallback {
    
    final TXZMsgDetailActivity activity;
    
    EmptyResponseCallback(TXZMsgDetailActivity txzmsgdetailactivity)
    {
        activity = txzmsgdetailactivity;
    }

    @Override
    public final void onJsonObjectResult(int i, String s, JSONObject jsonobject)
    {
    }
}
