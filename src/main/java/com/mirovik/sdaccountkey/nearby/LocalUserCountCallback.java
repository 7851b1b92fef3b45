/*
 * Turns the count-local-users reply into a Map from article id to user count for an
 * ObjectCallback. On an error the callback gets a null map instead.
 */
package com.mirovik.sdaccountkey.nearby;

import android.util.Log;

import com.mirovik.sdaccountkey.constants.ErrorCodes;
import com.mirovik.sdaccountkey.http.JsonCallback;
import com.mirovik.sdaccountkey.http.ObjectCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class LocalUserCountCallback implements JsonCallback {
    final LocalUserClient owner;
    final ObjectCallback callback;

    LocalUserCountCallback(LocalUserClient owner, ObjectCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onJsonResult(int errCode, String errMsg, JSONObject data) {
        // On a non-zero code the callback gets the error and no map.
        if (errCode != 0) {
            callback.onObjectResult(errCode, errMsg, null);
            return;
        }
        JSONArray objData = data.optJSONArray("Data");
        Log.d(LocalUserClient.TAG2, "countLocalUser optJSONArray: " + objData);
        Map map = new HashMap(0);
        try {
            // Each entry maps ArticleId to Count, with 0 for a missing field, and a repeated
            // ArticleId keeps the later count. Example:
            // [{ArticleId:5,Count:12},{ArticleId:5,Count:3}] gives {5=3}.
            for (int i = 0; i < objData.length(); i++) {
                JSONObject obj = objData.getJSONObject(i);
                int gameNo = obj.optInt("ArticleId");
                int num = obj.optInt("Count");
                map.put(gameNo, num);
            }
            callback.onObjectResult(errCode, errMsg, map);
        } catch (JSONException e) {
            Log.w(LocalUserClient.TAG2, "json error", e);
            callback.onObjectResult(ErrorCodes.ERR_JSON_PARSE,
                    (String) ErrorCodes.ERROR_MESSAGES.get(ErrorCodes.ERR_JSON_PARSE), null);
        }
    }
}
