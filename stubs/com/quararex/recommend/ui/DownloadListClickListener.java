// Part of the stand-in for the app-recommendation library's core (its screens' helpers), not the real library: the
// download-list button opens the recommend list, where the apps' downloads show.
package com.quararex.recommend.ui;

import android.content.Intent;
import android.view.View;

final class DownloadListClickListener implements View.OnClickListener {
    private final RecmdAppActivity activity;

    DownloadListClickListener(RecmdAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, HtmlAppListActivity.class));
    }
}
