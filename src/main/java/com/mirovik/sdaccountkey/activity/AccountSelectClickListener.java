package com.mirovik.sdaccountkey.activity;

import android.view.View;

import com.mirovik.sdaccountkey.adapter.SelectSndaAccountListAdapter;
import com.mirovik.sdaccountkey.core.model.AccountInfo;

/** Picks the tapped account (the row's tag is its position) in the account chooser of a web page. */
final class AccountSelectClickListener implements View.OnClickListener {
    final BaseOldWebviewActivity activity;

    AccountSelectClickListener(BaseOldWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int position = (Integer) v.getTag();
        activity.accountInfo = (AccountInfo) activity.sndaAccountList.get(position);
        ((SelectSndaAccountListAdapter) ((android.widget.ListView) v.getParent()).getAdapter()).setSelected(position);
    }
}
