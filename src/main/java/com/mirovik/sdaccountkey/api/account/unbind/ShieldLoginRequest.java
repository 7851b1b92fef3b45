package com.mirovik.sdaccountkey.api.account.unbind;

import android.content.Context;

import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;

import java.util.HashMap;
import java.util.Map;

public final class ShieldLoginRequest extends TicketHttpClient {

    public ShieldLoginRequest(Context context) {
        super(context);
    }

    /**
     * Sets the login shield of an account.
     * 
     * @param sndaId id need to shield
     * @param shield shield or unshield, true:shield, false:unshield
     * @param shieldFlag 1 prefixes the sequence with "a", any other value with "b"
     * @param listener response listener
     */
    public final void shieldLogin(String sndaId, boolean shield, int shieldFlag, JsonObjectCallback listener) {
        Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("SndaId", sndaId);
        // ShiledOn is "2" to shield and "1" to unshield. ShieldLoginCallback saves the same
        // mapping, so change both together.
        if (shield) {
            paramsMap.put("ShiledOn", "2");
        } else {
            paramsMap.put("ShiledOn", "1");
        }
        // The sequence is a freshly generated number with a one-letter prefix. For example, flag 1
        // and 123 give "a123".
        String par = String.valueOf(AppHelper.generateSequence());
        if(shieldFlag == 1){
            paramsMap.put("sequence", "a"+par);
        } else {
            paramsMap.put("sequence", "b"+par);
        }
        
        super.getJsonObject("https://service.example/fk/yaoshi/local_shieldlogin", 932, paramsMap,
                new ShieldLoginCallback(this, shield, sndaId, listener));
    }
}
