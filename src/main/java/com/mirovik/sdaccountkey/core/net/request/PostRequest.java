package com.mirovik.sdaccountkey.core.net.request;

import android.content.Context;

import com.mirovik.sdaccountkey.constants.ErrorCodes;
import com.mirovik.sdaccountkey.core.net.api.RequestListener;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.RawCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A form POST with the ticket of the given type; the reply envelope (return_code, return_message,
 * data) reaches the callback as code, message and the data object.
 */
public class PostRequest extends TicketHttpClient {

    public PostRequest(Context context) {
        super(context);
    }

    public void post(String url, int ticketType, Map params, final JsonObjectCallback callback) {
        if (params == null)
            params = new HashMap(0);
        fillParams(params, ticketType);
        postRawWithHeaders(url, params, new HashMap(0), new HashMap(0), new RawCallback() {
            @Override
            public void onRawResult(int returnCode, String returnMessage, String rawResult, com.a.b.d info) {
                if (callback == null)
                    return;
                if (returnCode != 0) {
                    callback.onJsonObjectResult(returnCode, returnMessage, null);
                    return;
                }
                try {
                    JSONObject json = new JSONObject(rawResult);
                    callback.onJsonObjectResult(json.getInt("return_code"), json.optString("return_message"),
                            json.optJSONObject("data"));
                } catch (Exception e) {
                    callback.onJsonObjectResult(ErrorCodes.ERR_JSON_PARSE,
                            (String) ErrorCodes.ERROR_MESSAGES.get(ErrorCodes.ERR_JSON_PARSE), null);
                }
            }
        });
    }

    /** The same POST for callers that read the reply's data as text; a failed request is reported as no connection. */
    public void post(String url, final int ticketType, Map params, final RequestListener listener) {
        post(url, ticketType, params, new JsonObjectCallback() {
            @Override
            public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
                if (returnCode == ErrorCodes.ERR_JSON_PARSE)
                    listener.onParseError(ticketType);
                else if (returnCode != 0 || json == null)
                    listener.onDisconnected();
                else
                    listener.onRequestDone(returnCode, json.toString());
            }
        });
    }
}
