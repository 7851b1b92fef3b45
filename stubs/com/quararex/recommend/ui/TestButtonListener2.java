// Part of the stand-in for the app-recommendation library's core (its screens' helpers), not the real library: the demo
// screen's html button opens the recommend list.
package com.quararex.recommend.ui;

import android.content.Intent;
import android.view.View;

final class TestButtonListener2 implements View.OnClickListener {
    private final TestActivity activity;

    TestButtonListener2(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, HtmlAppListActivity.class));
    }
}
