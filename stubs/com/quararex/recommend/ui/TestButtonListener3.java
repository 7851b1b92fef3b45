// Part of the stand-in for the app-recommendation library's core (its screens' helpers), not the real library: the demo
// screen's cache button empties the pages' cache (the directory HtmlBaseActivity gives its web views).
package com.quararex.recommend.ui;

import android.content.Context;
import android.view.View;

import java.io.File;

final class TestButtonListener3 implements View.OnClickListener {
    private final TestActivity activity;

    TestButtonListener3(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        File[] files = activity.getApplicationContext().getDir("cache", Context.MODE_PRIVATE).listFiles();
        for (File f : files == null ? new File[0] : files) {
            f.delete();
        }
    }
}
