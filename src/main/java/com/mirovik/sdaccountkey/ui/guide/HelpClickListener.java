package com.mirovik.sdaccountkey.ui.guide;

import android.content.Intent;
import android.view.View;

import com.mirovik.sdaccountkey.activity.setting.TXZPrivaceActivity_;

/** Opens the help page (the page viewer gets its address in the "url" extra). */
final class HelpClickListener implements View.OnClickListener {
    final TXZNoAccountActivity activity;

    HelpClickListener(TXZNoAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, TXZPrivaceActivity_.class);
        intent.putExtra("url", "http://download.example/cdn/appFile/help/Help.html");
        activity.startActivity(intent);
    }
}
