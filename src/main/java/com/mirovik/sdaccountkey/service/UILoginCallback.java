/*
 * Passes the first LoginResult posted on the default EventBus to a LoginServiceApi.LoginCallback
 * on the main thread; the constructor registers and the handler unregisters, so each instance
 * delivers one result.
 */
package com.mirovik.sdaccountkey.service;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UILoginCallback {

    private LoginServiceApi.LoginCallback callback;

    public UILoginCallback(LoginServiceApi.LoginCallback callback) {
        this.callback = callback;
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallback(LoginResult result) {
        if (callback != null) {
            callback.callback(result.getCode(), result.getMesssage(), result.getUserInfo());
        }
        // Runs even when callback is null, so a null callback does not keep the instance
        // registered.
        EventBus.getDefault().unregister(this);
    }
}
