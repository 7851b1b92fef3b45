/*
 * Turns the raw text reply of the listen-for-new-reviews request into a yes/no answer. The answer
 * is true only when the text parses and its Data array has at least one entry.
 */
package com.mirovik.sdaccountkey.nearby;

import com.mirovik.sdaccountkey.http.ObjectCallback;
import com.mirovik.sdaccountkey.http.RawCallback;

import org.json.JSONArray;
import org.json.JSONObject;

final class CometCallback implements RawCallback {
    final LocalUserClient owner;
    final ObjectCallback callback;

    CometCallback(LocalUserClient owner, ObjectCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onRawResult(int errCode, String errMsg, String content,
        com.a.b.d rsp) {
        if (errCode == 0) {
            try {
                JSONObject obj = new JSONObject(content);
                JSONArray reviews = obj.optJSONArray("Data");
                // A missing Data array leaves reviews null, so length() throws and the catch
                // reports false. Text that is not JSON is also reported as false.
                int count = reviews.length();
                callback.onObjectResult(errCode, errMsg, count > 0);
            } catch (Exception e) {
                callback.onObjectResult(errCode, errMsg, false);
            }
        } else {
            callback.onObjectResult(errCode, errMsg, false);
        }
    }
}
