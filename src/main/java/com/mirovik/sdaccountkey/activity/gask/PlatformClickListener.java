package com.mirovik.sdaccountkey.activity.gask;

import android.content.Intent;
import android.view.View;

/** Side menu "my questions": the question list of catalog 4, the user's own. */
final class PlatformClickListener implements View.OnClickListener {
    final GaskMainActivity activity;

    PlatformClickListener(GaskMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setClassName(activity, "com.mirovik.sdaccountkey.activity.gask.GaskQuestionList_");
        intent.putExtra("catalog", 4);
        intent.putExtra("isSelf", true);
        activity.startActivity(intent);
    }
}
