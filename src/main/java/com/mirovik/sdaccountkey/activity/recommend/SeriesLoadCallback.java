package com.mirovik.sdaccountkey.activity.recommend;

import com.mirovik.sdaccountkey.core.net.service.recommend.GameService;

import java.util.List;

/** The series' games replace the list; an error shows its message. */
final class SeriesLoadCallback implements GameService.Listener<List> {
    final RecommendSeriesActivity activity;

    SeriesLoadCallback(RecommendSeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List result) {
        activity.series.clear();
        activity.series.addAll(result);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(int code, String msg) {
        activity.showErrMsgDialog(code, msg, false);
    }
}
