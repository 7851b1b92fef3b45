package com.mirovik.sdaccountkey.activity.recommend;

import android.view.View;

import com.mirovik.sdaccountkey.core.net.service.recommend.GameService;

import java.util.List;

/** The game assistants: they replace the list; an error shows its message in the error layout. */
final class LoadCallback implements GameService.Listener<List> {
    final RecommendGameAssistantActivity activity;

    LoadCallback(RecommendGameAssistantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List result) {
        activity.hideProgressDialog();
        activity.listView.stopRefresh();
        activity.items.clear();
        activity.items.addAll(result);
        activity.adapter.notifyDataSetChanged();
        activity.listView.setVisibility(View.VISIBLE);
        activity.errorLayout.setVisibility(View.GONE);
    }

    @Override
    public void onError(int code, String msg) {
        activity.hideProgressDialog();
        activity.listView.stopRefresh();
        activity.showEmptyState(2130838305, msg);
        activity.listView.setVisibility(View.GONE);
        activity.errorLayout.setVisibility(View.VISIBLE);
    }
}
