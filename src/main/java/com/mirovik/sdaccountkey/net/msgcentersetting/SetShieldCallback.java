/*
 * Applies a confirmed message-center shield setting locally, then reports the outcome to the
 * caller.
 */
package com.mirovik.sdaccountkey.net.msgcentersetting;

import android.content.Context;

import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.ResultCallback;

import org.json.JSONObject;

final class SetShieldCallback implements JsonObjectCallback {

    final MsgCenterSettingRequest request;
    final int                     shield;
    final ResultCallback          callback;

    SetShieldCallback(MsgCenterSettingRequest request, int shield, ResultCallback callback) {
        this.request = request;
        this.shield = shield;
        this.callback = callback;
    }

    @Override
    public final void onJsonObjectResult(int errorCode, String errorMessage, JSONObject response) {
        if (0 == errorCode) {
            // Only a shield value of 1 stores true under "gask_invite_push_hint_forbid"; any other
            // value stores false, and a failed request leaves the setting untouched.
            boolean forbiden = (1 == shield);
            Context context = request.context;
            GlobalSettings.putBoolean("gask_invite_push_hint_forbid", forbiden);
        }

        // The callback is invoked without a null check, because MsgCenterSettingRequest only
        // builds this object when its listener is non-null.
        this.callback.onResult(errorCode, errorMessage);
    }

}
