package com.mirovik.sdaccountkey.activity.recharge;

import android.view.View;

import com.mirovik.sdaccountkey.core.model.recharge.RechargeRecord;
import com.mirovik.sdaccountkey.net.JsonObjectCallback;
import com.quararex.whq.android.view.pulltorefresh.PullToRefreshBase;

import org.json.JSONArray;
import org.json.JSONObject;

/** The first page of the month replaces the list; a full page (10) lets the list be pulled up for more. */
final class TradingPageCallback implements JsonObjectCallback {
    final RechargeTradingDetailActivity activity;

    TradingPageCallback(RechargeTradingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObject(int returnCode, String returnMessage, JSONObject json) {
        activity.hideDialog();
        activity.refreshView.onRefreshComplete();
        if (returnCode != 0) {
            activity.showErrMsgDialog(returnCode, returnMessage, false);
            return;
        }
        JSONArray list = json == null ? null : json.optJSONArray("list");
        int count = list == null ? 0 : list.length();
        activity.records.clear();
        for (int i = 0; i < count; i++) {
            activity.records.add(RechargeRecord.fromJson(list.optJSONObject(i)));
        }
        activity.updatePageCursor();
        activity.recordAdapter.notifyDataSetChanged();
        if (activity.records.isEmpty()) {
            activity.showEmptyState();
        } else {
            activity.listLayout.setVisibility(View.VISIBLE);
            activity.emptyLayout.setVisibility(View.GONE);
        }
        activity.refreshView.setMode(count >= 10 ? PullToRefreshBase.Mode.BOTH : PullToRefreshBase.Mode.PULL_FROM_START);
    }
}
