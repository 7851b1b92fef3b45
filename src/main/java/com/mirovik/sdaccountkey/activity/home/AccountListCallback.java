package com.mirovik.sdaccountkey.activity.home;

import com.mirovik.sdaccountkey.core.AccountStatus;
import com.mirovik.sdaccountkey.core.model.AccountInfo;
import com.mirovik.sdaccountkey.http.ListCallback;

import com.quararex.whq.android.util.cache.ObjectStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes the bound accounts with their locks for the security check (and keeps them as the account cache the pages
 * read); the risk state is the lowest account score. Then the check shows the accounts; a failed request shows the
 * retry.
 */
final class AccountListCallback implements ListCallback {
    final HomeAccountNewFragment fragment;

    AccountListCallback(HomeAccountNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onListResult(int returnCode, String returnMessage, List list) {
        if (fragment.getActivity() == null)
            return;
        fragment.slipButton.setEnabled(true);
        if (returnCode != 0) {
            fragment.showCheckFailed();
            return;
        }
        fragment.accountInfoList.clear();
        int risk = 100;
        for (Object o : list) {
            fragment.accountInfoList.add((AccountInfo) o);
            risk = Math.min(risk, ((AccountInfo) o).getScore());
        }
        ObjectStore.write(fragment.getActivity(), new ArrayList(list), "account_list.cache");
        AccountStatus.riskState = risk;
        AccountStatus.scoreLoaded = false;
        fragment.loadAccountList();
    }
}
