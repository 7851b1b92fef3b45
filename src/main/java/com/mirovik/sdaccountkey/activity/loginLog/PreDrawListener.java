package com.mirovik.sdaccountkey.activity.loginLog;

import android.view.ViewTreeObserver;

/** Once laid out, the header's height is where the day header starts to stay pinned. */
final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final LoginLogAttackTrackActivity activity;

    PreDrawListener(LoginLogAttackTrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        activity.pinnedOffset = activity.headerLayout.getHeight();
        return true;
    }
}
