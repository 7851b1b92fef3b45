package com.mirovik.sdaccountkey.activity.gask;

import android.content.Intent;
import android.view.View;

import com.mirovik.sdaccountkey.core.account.AccountSession;
import com.mirovik.sdaccountkey.core.model.user.ParentPostInfo;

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
        // GaskExpList_ needs the user whose experience it lists: the signed-in one.
        intent.putExtra("curUser", new ParentPostInfo(AccountSession.getUserId()));
        activity.startActivity(intent);
    }
}
