package com.mirovik.sdaccountkey.activity.home;

import android.view.View;
import android.widget.Toast;

import com.mirovik.sdaccountkey.core.model.AccountInfo;
import com.mirovik.sdaccountkey.http.ListCallback;

import java.util.List;

/**
 * The bound accounts with their locks: with every account's log-in and coupons locked the safe mode is on and the
 * switch shows it; otherwise the score is the lowest account's. A failure keeps the loading panel with its retry.
 */
final class HomeGroupListListener implements ListCallback {
    final HomeAccountFragment fragment;

    HomeGroupListListener(HomeAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onListResult(int returnCode, String returnMessage, List list) {
        if (fragment.getActivity() == null) {
            return;
        }
        if (returnCode != 0) {
            fragment.stopPulseTimer();
            fragment.scanPanel.setVisibility(View.GONE);
            fragment.loadingPanel.setVisibility(View.VISIBLE);
            Toast.makeText(fragment.getActivity(), returnMessage, Toast.LENGTH_SHORT).show();
            return;
        }
        boolean safeMode = !list.isEmpty();
        int score = 100;
        for (AccountInfo account : (List<AccountInfo>) list) {
            safeMode &= account.getLoginLock() == 1 && account.getCouponLock() == 1;
            score = Math.min(score, account.getScore());
        }
        fragment.slipButton.setNowChoose(safeMode);
        if (safeMode) {
            HomeAccountFragment.showEnabled(fragment, list.size());
        } else {
            HomeAccountFragment.showScore(fragment, score, list.size());
        }
    }
}
