package com.mirovik.sdaccountkey.activity.gask;

import android.content.Intent;
import android.view.View;

/** Side menu "my answers": the question list of catalog 5, the user's own. */
final class ChannelClickListener implements View.OnClickListener {
    final GaskMainActivity activity;

    ChannelClickListener(GaskMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setClassName(activity, "com.mirovik.sdaccountkey.activity.gask.GaskQuestionList_");
        intent.putExtra("catalog", 5);
        intent.putExtra("isSelf", true);
        activity.startActivity(intent);
    }
}
