/*
 * Turns a config-by-key reply into one ContentInfo for an AdvListener. The value stored under
 * configKey is itself a JSON array held as a string. The first element's image, url and title fill
 * the header, body and footer. A non-zero code reports a null adv to the listener.
 */
package com.mirovik.sdaccountkey.nearby;

import android.util.Log;

import com.mirovik.sdaccountkey.data.contact.ContentInfo;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class AdvCallback implements JsonObjectCallback {
    final ChatRoomClient owner;
    final String configKey;
    final AdvListener callback;

    AdvCallback(ChatRoomClient owner, String configKey, AdvListener callback) {
        this.owner = owner;
        this.configKey = configKey;
        this.callback = callback;
    }

    @Override
    public final void onJsonObjectResult(int code, String message, JSONObject data) {
        if (code == 0) {
            Log.d(ChatRoomClient.TAG4, " configKey:" + configKey);
            ContentInfo msg = new ContentInfo();
            try {
                JSONObject dataJsonObject = data;
                String tmpString = dataJsonObject.optString(configKey);
                Log.d(ChatRoomClient.TAG4, "getAdv tmpString:" + tmpString);
                // The config value arrives as text, so it is parsed a second time. A value that is
                // not a JSON array, or an empty one, throws JSONException. That exception is only
                // logged, and the listener is not called.
                JSONArray currArray = new JSONArray(tmpString);
                Log.d(ChatRoomClient.TAG4, "currArray length:" + currArray.length());
                // Only the first element is used; any later elements in the array are ignored.
                JSONObject currObject = currArray.getJSONObject(0);
                msg.setHeader(currObject.optString("image"));
                msg.setBody(currObject.optString("url"));
                msg.setFooter(currObject.optString("title"));
                callback.onAdv(code, msg);
            } catch (JSONException e) {
                Log.e(ChatRoomClient.TAG4, "iniAdv dataJsonObject", e);
            }
        } else {
            callback.onAdv(code, null);
        }
    }
}
