package com.mirovik.sdaccountkey.activity.gask;

import android.os.Handler;
import android.os.Message;

final class BackgroundTaskThread extends Thread
{

    BackgroundTaskThread(GaskMainActivity gaskmainactivity, Handler handler)
    {
        activity = gaskmainactivity;
        this.handler = handler;
    }

    @Override
    public final void run()
    {
        Message message = new Message();
        try
        {
            // A 6 second delay. If the sleep fails, what becomes -1, which BackgroundResultHandler ignores.
            sleep(6000L);
            message.what = 1;
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
            message.what = -1;
        }
        // The change is sent through the handler, so the view is changed on the handler's thread
        // and not on this one.
        handler.sendMessage(message);
    }

    final GaskMainActivity activity;
    final Handler handler;
}
