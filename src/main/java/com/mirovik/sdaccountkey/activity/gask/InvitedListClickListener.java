package com.mirovik.sdaccountkey.activity.gask;

import android.content.Intent;
import android.view.View;

/** Side menu "invited to answer": the questions the user is invited to answer. */
final class InvitedListClickListener implements View.OnClickListener {
    final GaskMainActivity activity;

    InvitedListClickListener(GaskMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setClassName(activity, "com.mirovik.sdaccountkey.activity.gask.GaskInvitedListActivity");
        activity.startActivity(intent);
    }
}
