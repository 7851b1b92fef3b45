/*
 * Requests one page of the message-center blacklist and lets BlacklistResponseHandler turn the
 * reply into a list of PartyInfo objects for the ListCallback.
 */
package com.mirovik.sdaccountkey.net.msgcentersetting;

import android.content.Context;

import com.mirovik.sdaccountkey.http.ListCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;

import java.util.HashMap;
import java.util.Map;

public class BlacklistRequest extends TicketHttpClient {
    static final String TAG = BlacklistRequest.class.getSimpleName();

    public BlacklistRequest(Context context) {
        super(context);
    }

    /**
     * to get black list.
     * 
     * @param listener
     * @param page
     */
    public final void getBlacklist(ListCallback listener, int page) {
        // A null listener sends nothing, since there would be no one to receive the parsed list.
        if (listener != null) {

            Map<String, String> paramsMap = new HashMap<String, String>(0);
            paramsMap.put("page", "" + page);//$NON-NLS-1$
            // Pages are fixed at ten entries. The caller supplies only the page number, which is
            // sent as a decimal string.
            paramsMap.put("size", "10");//$NON-NLS-1$
            super.getJsonObject("https://service.example/fk/yaoshi/msgcentersetting/client_pri_msg_blacklist_get",
                    939, paramsMap, new BlacklistResponseHandler(this, listener));
        }
    }
}
