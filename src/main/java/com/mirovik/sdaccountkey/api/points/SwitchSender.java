/*
 * Passes a user id, an on/off flag and a switch type to ShieldConsumeClient.requestShieldConsume.
 * The caller's callback is wrapped in ForwardingCallback, which relays the result unchanged and
 * needs a non-null callback.
 */
package com.mirovik.sdaccountkey.api.points;

import android.content.Context;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.api.account.ShieldConsumeClient;

public final class SwitchSender {
    private Context context;
    private ShieldConsumeClient requestHelper;

    public SwitchSender(Context context) {
        this.context = context;
        requestHelper = new ShieldConsumeClient(context);
    }

    public final void sendSwitch(String userId, boolean enabled, int switchType, JsonObjectCallback callback) {
        requestHelper.requestShieldConsume(userId, enabled, switchType, new ForwardingCallback(this, callback));
    }
}
