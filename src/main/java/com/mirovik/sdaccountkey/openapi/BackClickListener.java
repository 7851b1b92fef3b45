package com.mirovik.sdaccountkey.openapi;

import android.view.View;

import com.mirovik.sdaccountkey.base.ResultCodes;
import com.quararex.woa.android.OpenAPI;

/** The back button ends the plug-in log-in as cancelled by the user. */
final class BackClickListener implements View.OnClickListener {
    private final AkPluginLogin activity;

    BackClickListener(AkPluginLogin activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishCallback(ResultCodes.AUTH_CANCELED, OpenAPI.getStatusText(ResultCodes.AUTH_CANCELED), null, activity.pid);
    }
}
