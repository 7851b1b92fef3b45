/*
 * Sends a plain GET for a URL and routes the reply by callback type. A TypedResultCallback goes to
 * the JSON path, a StringResultCallback to the text path, and any other ResultCallback to the
 * string path. With no network flag, nothing is sent and the callback is answered at once on the
 * calling thread.
 */
package com.mirovik.sdaccountkey.api.points;

import android.util.Log;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.constants.ErrorCodes;
import com.mirovik.sdaccountkey.ui.ApiRequester;
import com.quararex.whq.android.util.http.UrlUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestDispatcher {
    private static final String logTag = RequestDispatcher.class
            .getSimpleName();

    public static void dispatch(String url, ResultCallback receiverWeak) {
        String networkFlag = AppHelper.getNetFlag();
        String parsedUrl;
        JSONObject errorJson;
        // Offline answers differ by type: a StringResultCallback gets an empty string, a
        // TypedResultCallback gets the error JSONObject, and any other callback gets that object's
        // text.
        if (networkFlag == null) {
            try {
                errorJson = new JSONObject();
                errorJson.put("return_code", ErrorCodes.ERR_NETWORK_UNAVAILABLE);
                if (receiverWeak instanceof StringResultCallback) {
                    ((StringResultCallback) receiverWeak).onResult("");
                } else if (receiverWeak instanceof TypedResultCallback) {
                    receiverWeak.onResult(errorJson);
                } else {
                    receiverWeak.onResult(errorJson.toString());
                }
            } catch (JSONException e) {
                Log.e(logTag, "generate json exception:", e);
            }
        } else {
            // No parameters are added here, so unlike RequestSigner there is no ticket or version.
            parsedUrl = UrlUtils.buildUrl(url, new HashMap(0), false);
            ApiRequester requester = new ApiRequester(AkApplication.getAppContext());
            // The checks run in this order, so a callback that implements both subinterfaces takes
            // the JSON path online but the empty-string path offline.
            if (receiverWeak instanceof TypedResultCallback) {
                requester.requestJsonCallback(parsedUrl, (TypedResultCallback) receiverWeak);
            } else if (receiverWeak instanceof StringResultCallback) {
                requester.requestTextCallback(parsedUrl, (StringResultCallback) receiverWeak);
            } else {
                requester.requestStringCallback(parsedUrl, receiverWeak);
            }
        }
    }
}
