package com.mirovik.sdaccountkey.gask;

import android.os.Handler;
import android.os.Message;

final class HideTipHandler extends Handler
{

    HideTipHandler(GaskMainActivity gaskmainactivity)
    {
        activity = gaskmainactivity;
    }

    @Override
    public final void handleMessage(Message message)
    {
        // Only what 1 hides the tip; the -1 sent when the sleep fails is ignored.
        if (message.what == 1 && activity.gameTip.isShown())
            activity.gameTip.setVisibility(8);
    }

    final GaskMainActivity activity;
}
