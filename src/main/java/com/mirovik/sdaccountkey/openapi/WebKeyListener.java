package com.mirovik.sdaccountkey.openapi;

import android.view.KeyEvent;
import android.view.View;

/** The back key steps back in the log-in page, and on its first page cancels as the back button does. */
final class WebKeyListener implements View.OnKeyListener {
    private final AkPluginLogin activity;

    WebKeyListener(AkPluginLogin activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK)
            return false;
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (activity.wvContainer.canGoBack())
                activity.wvContainer.goBack();
            else
                new BackClickListener(activity).onClick(v);
        }
        return true;
    }
}
