package com.mirovik.sdaccountkey.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/** The trailing placeholder row binds another account; an account's row goes on to the main tabs with the accounts as they are. */
final class ExistAccountItemClickListener implements AdapterView.OnItemClickListener {
    final AkExistAccountActivity activity;

    ExistAccountItemClickListener(AkExistAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == activity.boundAccounts.size() - 1) {
            activity.showMergeTip();
        } else {
            activity.startActivity(new Intent(activity, AkMainTabActivity.class));
            activity.finish();
        }
    }
}
