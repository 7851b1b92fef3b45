package com.mirovik.sdaccountkey.ui.accountManage;

import android.content.Intent;
import android.view.View;

import com.mirovik.sdaccountkey.activity.setting.TXZPrivaceActivity_;

/** Opens the service agreement, where the member levels' rules are. */
final class VipPolicyLinkListener implements View.OnClickListener {
    final TXZAccountBaseActivity activity;

    VipPolicyLinkListener(TXZAccountBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(activity, TXZPrivaceActivity_.class));
    }
}
