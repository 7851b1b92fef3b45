package com.mirovik.sdaccountkey.ui;

import android.view.View;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.data.AccountKeyHelper;

/** The message detail's actions: mark read asks the server again, delete deletes the message; the popup closes. */
final class MsgDetailMenuClickListener implements View.OnClickListener {
    final AkMsgDetail activity;

    MsgDetailMenuClickListener(AkMsgDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ak_msg_action_markread) {
            AccountKeyHelper.getInstance().updateMessageState(Integer.parseInt(activity.message.getId()),
                    activity.message.getStrategy(), new MsgDetailReadListener(activity));
        } else if (v.getId() == R.id.ak_msg_action_delete) {
            AccountKeyHelper.getInstance().deleteMessage(activity.message.getId(), new AkMsgResultCallback(activity, 6));
        }
        activity.menu.dismiss();
    }
}
