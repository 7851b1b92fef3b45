package com.mirovik.sdaccountkey.ui;

import android.content.Intent;
import android.view.View;

/** Opens the dynamic password's help (AkHelpActivity type 1). */
final class SettingsClickListener implements View.OnClickListener {
    final AkDynamicPwdKeyActivity activity;

    SettingsClickListener(AkDynamicPwdKeyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, AkHelpActivity.class);
        intent.putExtra("type", 1);
        activity.startActivity(intent);
    }
}
