package com.mirovik.sdaccountkey.activity.mine;

import com.mirovik.sdaccountkey.core.model.AccountInfo;
import com.mirovik.sdaccountkey.http.ListCallback;
import com.mirovik.sdaccountkey.model.SettingsData;

import java.util.List;

/**
 * The bound accounts with their coupon balances: they become the wallet's list (the first one selected, unless the
 * selected one is still bound) and their sum the balance shown; a failure is shown.
 */
final class GcoinListCallback implements ListCallback {
    final MineGcoinActivity activity;

    GcoinListCallback(MineGcoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onListResult(int returnCode, String returnMessage, List list) {
        if (returnCode != 0) {
            activity.showErrMsgDialog(returnCode, returnMessage, false);
            return;
        }
        SettingsData selected = activity.adapter.getSelectedItem();
        activity.items.clear();
        long balance = 0;
        for (AccountInfo account : (List<AccountInfo>) list) {
            SettingsData item = SettingsData.of(account);
            item.setSelected(selected != null && item.getImageUrl().equals(selected.getImageUrl()));
            activity.items.add(item);
            balance += account.getCount();
        }
        if (activity.adapter.getSelectedItem() == null && !activity.items.isEmpty()) {
            activity.items.get(0).setSelected(true);
        }
        activity.accountCount = activity.items.size();
        activity.balanceText.setText(activity.amountFormat.format(balance));
        activity.adapter.notifyDataSetChanged();
    }
}
