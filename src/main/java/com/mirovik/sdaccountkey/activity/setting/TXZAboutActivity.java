/*
 * Shows the about screen: onInitialize keeps the activity as its context, sets up the back button
 * and title, and fills a text view with the version.
 */
package com.mirovik.sdaccountkey.activity.setting;

import android.content.Context;
import android.widget.TextView;

import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.core.AppInfo;

public class TXZAboutActivity extends BaseActivity {
    private Context hostContext;

    protected void openPrivacy() {
        TXZPrivaceActivity_.intentBuilder(this.hostContext).start();
    }

    private void showVersionInfo() {
        initBackOfActionBar();
        initTitleOfActionBar("关于");
        ((TextView) findViewById(2131493961)).setText("极管家Android" + AppInfo.getVersionName().replace("a.", "") + "版");
    }

    protected void onInitialize() {
        this.hostContext = this;
        showVersionInfo();
    }
}
