package com.mirovik.sdaccountkey.common.net;

import android.content.Context;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;

import java.util.Map;

/**
 * A request to the key servers that carries the session ticket of one business (937: the key service). The
 * callback gets the reply's return_code, return_message and data.
 */
public class HttpRequest extends TicketHttpClient {
    private final int ticketType;

    public HttpRequest(Context context, int ticketType) {
        super(context);
        this.ticketType = ticketType;
    }

    public final void request(String url, Map params, JsonObjectCallback callback) {
        getJsonObject(url, ticketType, params, callback);
    }
}
