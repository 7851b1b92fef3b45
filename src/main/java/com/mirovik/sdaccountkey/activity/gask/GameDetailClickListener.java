package com.mirovik.sdaccountkey.activity.gask;

import android.content.Intent;
import android.view.View;

/** Side menu: the answer ranking. */
final class GameDetailClickListener implements View.OnClickListener {
    final GaskMainActivity activity;

    GameDetailClickListener(GaskMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setClassName(activity, "com.mirovik.sdaccountkey.activity.gask.GaskRankList_");
        activity.startActivity(intent);
    }
}
