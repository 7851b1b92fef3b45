package com.mirovik.sdaccountkey.activity.gask;

import android.content.Intent;
import android.view.View;

/** Side menu: the expert list. */
final class GameClickListener implements View.OnClickListener {
    final GaskMainActivity activity;

    GameClickListener(GaskMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setClassName(activity, "com.mirovik.sdaccountkey.activity.gask.GaskExpList_");
        activity.startActivity(intent);
    }
}
