package com.mirovik.sdaccountkey.activity.mine;

import android.view.View;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.core.model.CoinModel;
import com.mirovik.sdaccountkey.http.ListCallback;

import java.util.List;

/**
 * The user's own coins: those of the screen's account (all, when it names none) become the cards; none, or a
 * failure, shows the empty state.
 */
final class OnCoinsLoadedCallback implements ListCallback {
    final MineProprietaryCoinActivity activity;

    OnCoinsLoadedCallback(MineProprietaryCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onListResult(int returnCode, String returnMessage, List list) {
        activity.hideProgressDialog();
        activity.coinList.clear();
        if (returnCode == 0) {
            for (CoinModel coin : (List<CoinModel>) list) {
                if (activity.sndaId == null || activity.sndaId.equals(coin.getSndaId())) {
                    activity.coinList.add(coin);
                }
            }
        }
        activity.headerTitle.setText(activity.accountName == null ? "全部账号" : activity.accountName);
        activity.coinModel = activity.coinList.isEmpty() ? null : (CoinModel) activity.coinList.get(0);
        activity.viewPager.setAdapter(activity.pagerAdapter);
        activity.viewPager.setOffscreenPageLimit(activity.coinList.size());
        activity.emptyIcon.setVisibility(activity.coinList.isEmpty() ? View.VISIBLE : View.GONE);
        activity.emptyText.setVisibility(activity.coinList.isEmpty() ? View.VISIBLE : View.GONE);
        if (returnCode != 0) {
            activity.showEmptyState(R.drawable.mine_coin_noconn_icon, returnMessage);
        } else if (activity.coinList.isEmpty()) {
            activity.showEmptyState(R.drawable.mine_coin_noconn_icon, "该账号暂无专属币");
        }
    }
}
