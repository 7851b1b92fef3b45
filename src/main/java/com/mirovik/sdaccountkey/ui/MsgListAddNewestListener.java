package com.mirovik.sdaccountkey.ui;

import com.mirovik.sdaccountkey.AkApplication;

import java.util.Map;

/** The message list page's "add newest list": every sender the settings name is received (message 101). */
final class MsgListAddNewestListener extends MsgListAddByIdListener {
    MsgListAddNewestListener(AkMsgListActivity activity) {
        super(activity, 101);
    }

    @Override
    Map senders() {
        return AkApplication.msgManager.getAppList();
    }
}
