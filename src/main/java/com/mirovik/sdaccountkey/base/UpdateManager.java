package com.mirovik.sdaccountkey.base;

import android.app.Activity;

import com.mirovik.sdaccountkey.activity.update.UpdateRequester;
import com.mirovik.sdaccountkey.app.UpdateCallback;

/** The Ak splash's update check: asks the update server (source "auto", "menu", ...) and reports the result. */
public class UpdateManager {
    private final Activity activity;

    public UpdateManager(Activity activity) {
        this.activity = activity;
    }

    public void checkUpdate(Activity activity, String source, UpdateCallback callback) {
        UpdateRequester.checkUpdate(activity != null ? activity : this.activity, callback, source);
    }
}
