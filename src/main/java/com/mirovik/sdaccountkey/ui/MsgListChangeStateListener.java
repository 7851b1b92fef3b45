package com.mirovik.sdaccountkey.ui;

import android.view.View;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.PreferenceUtil;

/** The message list page's "change state": flips the network-down notice setting and shows it. */
final class MsgListChangeStateListener implements View.OnClickListener {
    final AkMsgListActivity activity;

    MsgListChangeStateListener(AkMsgListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        boolean state = !PreferenceUtil.getBoolean("msg_setting_isnetdown", true);
        PreferenceUtil.putBoolean("msg_setting_isnetdown", state);
        ((TextView) activity.findViewById(R.id.state)).setText(String.valueOf(state));
    }
}
