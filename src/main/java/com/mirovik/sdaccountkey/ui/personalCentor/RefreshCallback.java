/*
 * When the game list is ready, sends message 6 to the activity's handler, so the list refresh runs
 * in MessageHandler on the handler's thread, not inside this callback.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.os.Message;

import com.mirovik.sdaccountkey.api.points.GameListListener;

final class RefreshCallback implements GameListListener {
    final TXZLoginRecordActivity activity;

    RefreshCallback(TXZLoginRecordActivity txzloginrecordactivity)
    {
        super();
        activity = txzloginrecordactivity;
    }

    @Override
    public final void onGameListReady()
    {
        Message message = activity.handler.obtainMessage(6);
        activity.handler.sendMessage(message);
    }
}
