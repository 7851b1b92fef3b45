/*
 * When run, reads the app type list from AppConfigManager using the application context. It then
 * reports that list with code 0 and an empty message.
 */
package com.mirovik.sdaccountkey.api.account;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.util.config.AppConfigManager;
import com.mirovik.sdaccountkey.http.ListCallback;

import java.util.List;

final class LoadCachedUsersRunnable implements Runnable {
    final MsgCenterApi owner;
    final ListCallback callback;

    LoadCachedUsersRunnable(MsgCenterApi owner, ListCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() {
        List result = AppConfigManager.getAppTypeList(AkApplication.instance.getApplicationContext());
        // If the callback is null, the loaded list is simply discarded.
        if(this.callback != null) {
            this.callback.onListResult(0, "", result);
        }
    }
}
