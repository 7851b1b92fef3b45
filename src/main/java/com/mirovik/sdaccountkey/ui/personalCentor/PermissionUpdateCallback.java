/*
 * Carries the permission value a request asked for, and hands it with the parsed reply to
 * handlePermissionUpdate.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.util.Log;

import com.a.b.c;
import com.a.b.d;

import org.json.JSONObject;

final class PermissionUpdateCallback extends c {

    private final TXZPersonalVipPermissionActivity activity;
    /**
     * Fixed at construction, so the handler knows which value to apply once the reply arrives.
     */
    private final boolean enabled;

    PermissionUpdateCallback(TXZPersonalVipPermissionActivity activity, boolean enabledValue) {
        this.activity = activity;
        this.enabled = enabledValue;
    }

    @Override
    public final void a(String tag, Object response, d responseInfo) {
        JSONObject json = (JSONObject) response;
        // Only the first argument is logged; the JSON body itself is not.
        Log.d(TXZPersonalVipPermissionActivity.TAG, tag);
        TXZPersonalVipPermissionActivity.handlePermissionUpdate(activity, json, this.enabled);
    }
}
