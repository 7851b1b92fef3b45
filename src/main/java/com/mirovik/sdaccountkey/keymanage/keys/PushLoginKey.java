package com.mirovik.sdaccountkey.keymanage.keys;

import android.content.Context;

import com.mirovik.sdaccountkey.api.points.PushLoginSettings;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.keymanage.ManagedKey;

import org.json.JSONObject;

/** The log-in notice (a push asks the user to confirm a log-in), switched on the server through PushLoginSettings. */
public class PushLoginKey implements ManagedKey {
    private final PushLoginSettings settings;

    public PushLoginKey(Context context) {
        settings = new PushLoginSettings(context);
    }

    public boolean isDisabled() {
        return !settings.isPushLoginEnabled();
    }

    @Override
    public void setEnabled(final boolean enabled, final JsonObjectCallback callback) {
        settings.uploadPushLoginSwitch(enabled, new JsonObjectCallback() {
            @Override
            public void onJsonObjectResult(int code, String message, JSONObject json) {
                if (code == 0)
                    settings.setPushLoginEnabled(enabled);
                callback.onJsonObjectResult(code, message, json);
            }
        });
    }
}
