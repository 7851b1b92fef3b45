package com.mirovik.sdaccountkey.ui;

import android.view.View;
import android.widget.AdapterView;

/** The trailing placeholder row binds another account; an account's row is selected. */
final class MgrAccountItemClickListener implements AdapterView.OnItemClickListener {
    final AkMultiAccountMgrActivity activity;

    MgrAccountItemClickListener(AkMultiAccountMgrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == activity.accountList.size() - 1)
            activity.startBindFlow();
        else
            activity.selectedIndex = position;
    }
}
