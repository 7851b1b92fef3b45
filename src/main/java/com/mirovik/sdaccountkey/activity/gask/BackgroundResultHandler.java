package com.mirovik.sdaccountkey.activity.gask;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class BackgroundResultHandler extends Handler
{

    BackgroundResultHandler(GaskMainActivity gaskmainactivity)
    {
        activity = gaskmainactivity;
    }

    @Override
    public final void handleMessage(Message message)
    {
        // Only what 1 hides the tip; the -1 sent when the sleep fails is ignored.
        if (message.what == 1 && activity.hintLayout.isShown())
            activity.hintLayout.setVisibility(View.GONE);
    }

    final GaskMainActivity activity;
}
