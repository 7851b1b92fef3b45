package com.mirovik.sdaccountkey.activity.update;

import android.app.Activity;

import com.mirovik.sdaccountkey.activity.DialogHost;

/** The update check a user starts from a screen (settings, log-in detail): UpdateChecker under the name they use. */
public class UpdateManager extends UpdateChecker {
    public UpdateManager(DialogHost dialogHost, Activity activity) {
        super(dialogHost, activity);
    }
}
