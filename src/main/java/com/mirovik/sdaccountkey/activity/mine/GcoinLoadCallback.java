package com.mirovik.sdaccountkey.activity.mine;

import com.mirovik.sdaccountkey.core.model.AccountInfo;
import com.mirovik.sdaccountkey.http.ListCallback;

import java.util.List;

/**
 * The bound accounts with their G-coin balances become the wallet's items, grouped (accounts with
 * locked coupons apart) and listed; then the empty state or the error shows.
 */
final class GcoinLoadCallback implements ListCallback {
    final MineGcoinFragment fragment;

    GcoinLoadCallback(MineGcoinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onListResult(int returnCode, String returnMessage, List list) {
        fragment.hideProgressDialog();
        if (fragment.getActivity() == null)
            return;
        if (returnCode == 0) {
            MineGcoinFragment.allItems.clear();
            // rows in the grouped order: the unlocked accounts together, where the first of them stands
            int next = -1;
            for (AccountInfo account : (List<AccountInfo>) list) {
                GcoinItem item = new GcoinItem(account);
                if ("SPECIAL".equals(item.getCategory().getType()))
                    MineGcoinFragment.allItems.add(item);
                else {
                    next = next < 0 ? MineGcoinFragment.allItems.size() : next + 1;
                    MineGcoinFragment.allItems.add(next, item);
                }
            }
            fragment.groupItems(MineGcoinFragment.allItems);
            fragment.setupAdapter();
            fragment.listView.setVisibility(android.view.View.VISIBLE);
        }
        fragment.showResult(returnCode, returnMessage, list);
    }
}
