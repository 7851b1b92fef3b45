/*
 * Sends the message-center shield setting to the server and lets SetShieldCallback store the
 * result locally before notifying the caller's ResultCallback.
 */
package com.mirovik.sdaccountkey.net.msgcentersetting;

import android.content.Context;

import com.mirovik.sdaccountkey.http.ResultCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;

import java.util.HashMap;
import java.util.Map;

/**
 * To visit the settings APIs of the message center.
 * 
 */
public final class MsgCenterSettingRequest extends TicketHttpClient {
    
    public MsgCenterSettingRequest(Context context) {
        super(context);
    }

    public final void setShield(ResultCallback listener, int shield) {
        // A null listener sends nothing. The shield value goes out as its decimal string, so 1 is
        // sent as "1".
        if (listener != null) {
            Map<String, String> paramsMap = new HashMap<String, String>(0);
            paramsMap.put("shield", "" + shield);//$NON-NLS-1$
            super.getJsonObject("https://service.example/fk/yaoshi/msgcentersetting/client_g_help_set", 939,
                    paramsMap, new SetShieldCallback(this, shield, listener));
        }
    }
}
