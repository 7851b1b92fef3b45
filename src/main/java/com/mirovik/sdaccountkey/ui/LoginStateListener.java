package com.mirovik.sdaccountkey.ui;

import com.mirovik.sdaccountkey.api.points.GameListListener;

/** Once the game list is there, the record screen queries the records. */
final class LoginStateListener implements GameListListener {
    final AkLoginRecordActivity activity;

    LoginStateListener(AkLoginRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGameListReady() {
        activity.handler.post(new Runnable() {
            @Override
            public void run() {
                activity.showEntryNotice();
            }
        });
    }
}
