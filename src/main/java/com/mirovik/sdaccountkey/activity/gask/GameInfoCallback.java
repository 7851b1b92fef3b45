package com.mirovik.sdaccountkey.activity.gask;

import com.mirovik.sdaccountkey.model2.BadgeCounts;
import com.mirovik.sdaccountkey.net.ObjectCallback;

/** The side menu's badge numbers arrived: they are kept for every G问 screen and shown. */
final class GameInfoCallback implements ObjectCallback {
    final GaskMainActivity activity;

    GameInfoCallback(GaskMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onObject(int code, String message, Object object) {
        if (code == 0 && object != null) {
            GaskMainActivity.userBadgeInfo = (BadgeCounts) object;
            GaskMainActivity.updateMenuBadges(activity);
        }
    }
}
