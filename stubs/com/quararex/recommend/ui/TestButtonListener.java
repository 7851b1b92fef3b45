// Part of the stand-in for the app-recommendation library's core (its screens' helpers), not the real library: the demo
// screen's first button shows the notification that opens the recommend list, with the count of updates.
package com.quararex.recommend.ui;

import android.view.View;

import com.quararex.recommend.api.RecommendAPI;

final class TestButtonListener implements View.OnClickListener {
    private final TestActivity activity;

    TestButtonListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showNotification(RecommendAPI.getUpdateCount(activity) + "个应用可以更新");
    }
}
