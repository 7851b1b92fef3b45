package com.mirovik.sdaccountkey.ui;

import android.content.Intent;
import android.view.View;

/** The tip picture opens the one-key log-in's help (AkHelpActivity type 3). */
final class ThirdImageClickListener implements View.OnClickListener {
    final AkPushLoginActivity activity;

    ThirdImageClickListener(AkPushLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, AkHelpActivity.class);
        intent.putExtra("type", 3);
        ActivityHelper.beforeStartActivity();
        activity.startActivity(intent);
    }
}
