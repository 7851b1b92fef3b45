/*
 * Turns messages for the portrait chooser into UI actions. ERR_NETWORK_UNAVAILABLE opens an error
 * dialog reading "network unreachable", and any other what value shows the portrait list.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.os.Handler;
import android.os.Message;

import com.mirovik.sdaccountkey.constants.ErrorCodes;

final class PortraitMessageHandler extends Handler {

    private final TXZChooseDefaultPortraitActivity activity;

    PortraitMessageHandler(TXZChooseDefaultPortraitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        // Only this one code is treated as an error; every other code, including unknown ones,
        // falls to showing the list.
        if (message.what == ErrorCodes.ERR_NETWORK_UNAVAILABLE) {
            activity.showErrMsgDialog(ErrorCodes.ERR_NETWORK_UNAVAILABLE, "网络不通", true);
        } else {
            TXZChooseDefaultPortraitActivity.showPortraitList(activity);
        }
    }
}
