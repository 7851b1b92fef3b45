/*
 * Builds and sends a phone-number change request for an account. The two public methods fix the
 * account type and change type, sendPhoneChange assembles the parameter map, and
 * PhoneChangeResponseHandler turns the reply into a PhoneChangeListener call.
 */
package com.mirovik.sdaccountkey.api.account.bind;

import android.content.Context;
import android.util.Log;

import com.mirovik.sdaccountkey.http.TicketHttpClient;

import java.util.HashMap;
import java.util.Map;

public class PhoneChangeRequest extends TicketHttpClient {

    static final String TAG = PhoneChangeRequest.class.getSimpleName();

    public PhoneChangeRequest(Context context) {
        super(context);
    }

    /**
     * send PhoneChange Request
     * 
     * @param listener
     * @param sndaId
     * @param accountType
     * @param changeType 1: cancelBind,2: bind
     * @param oldPhone
     * @param newPhone
     */
    private void sendPhoneChange(PhoneChangeListener listener, String sndaId, String accountType, String changeType,
            String oldPhone, String newPhone) {
        // Without a listener no request is sent at all, which also ensures that the response
        // handler always has a listener to call.
        if (listener != null) {
            Map<String, String> paramsMap = new HashMap<String, String>(0);
            paramsMap.put("accountType", accountType);
            paramsMap.put("accountId", sndaId);
            paramsMap.put("changeType", changeType);
            // Phone fields are sent only when given, so a bind carries just destPhone and an
            // unbind just srcPhone.
            if (oldPhone != null) {
                paramsMap.put("srcPhone", oldPhone);// 		原始手机号,mobile
                                                    // or be null
            }
            if (newPhone != null) {
                paramsMap.put("destPhone", newPhone);// 		目标手机号
            }

            Log.d(PhoneChangeRequest.TAG, "paramsMap: " + paramsMap.toString());

            // The request goes out through the inherited getJsonObject, and the reply arrives at
            // PhoneChangeResponseHandler, which reports back to the listener.
            super.getJsonObject("https://gateway.example/apipool?method=txz_profile.phoneChange", 959,
                    paramsMap, new PhoneChangeResponseHandler(this, listener));
        }
    }

    public final void bindPhone(PhoneChangeListener listener, String sndaId, String newPhone) {

        sendPhoneChange(listener, sndaId, "-2", "2",
                null, newPhone);
    }

    public final void unbindPhone(PhoneChangeListener listener, String sndaId, String oldPhone) {

        sendPhoneChange(listener, sndaId, "13",
                "1", oldPhone, null);
    }

}
