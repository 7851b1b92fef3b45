package com.mirovik.sdaccountkey.activity.gask;

import com.mirovik.sdaccountkey.common.PrefsStore;
import android.view.View;

/** Closes the G问 intro (shown once) and shows the game hint, which hides itself after a while. */
final class IntroDismissClickListener implements View.OnClickListener {
    final GaskMainActivity activity;

    IntroDismissClickListener(GaskMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PrefsStore.putInt2("gask_seen_intro", 1);
        activity.hideDialog();
        activity.hintLayout.setVisibility(View.VISIBLE);
        GaskMainActivity.startBackgroundTask(activity);
    }
}
