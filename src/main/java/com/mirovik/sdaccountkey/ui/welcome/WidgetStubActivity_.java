/*
 * Stub screen that routes a TREASURE, XCODE or PUSH intent action to its target. When the needed
 * login state is missing, it starts WelcomeActivity instead, and it closes itself on resume.
 */
package com.mirovik.sdaccountkey.ui.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.mirovik.sdaccountkey.base.BaseActivity;
import com.mirovik.sdaccountkey.service.GGuanJiaApi;
import com.mirovik.sdaccountkey.service.GGuanJiaServerApi;
import com.mirovik.sdaccountkey.service.LoginServiceApi;
import com.mirovik.sdaccountkey.ui.MainActivity;

@Deprecated
public class WidgetStubActivity_ extends BaseActivity {
    /**
     * Action strings matched against the intent. TREASURE is also put into the extras when
     * forwarding to the welcome screen.
     */
    private static final String TREASURE = "TREASURE";
    private static final String XCODE = "XCODE";
    private static final String PUSH = "PUSH";
    /**
     * Cleared in onCreate, so the first onResume already calls onBackPressed and closes this
     * screen after routing.
     */
    private boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        isFirst = false;
        Intent intent = getIntent();
        String actionString = intent.getAction();
        if (actionString.equals(TREASURE)) {
            // TREASURE checks LoginServiceApi.isLogin, while XCODE and PUSH check for
            // GGuanJiaServerApi login info.
            if (LoginServiceApi.isLogin()) {
                MainActivity.goTreasure(this);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString(TREASURE, TREASURE);
                Intent startIntent = new Intent(this, WelcomeActivity.class);
                startIntent.putExtras(bundle);
                startActivity(startIntent);
            }
        } else if (actionString.equals(XCODE)) {
            if (null != GGuanJiaServerApi.getLoginInfo()) {
                GGuanJiaApi.scan(this);
            } else {
                Intent startIntent = new Intent(this, WelcomeActivity.class);
                startActivity(startIntent);
            }
        } else if (actionString.equals(PUSH)) {
            if (null != GGuanJiaServerApi.getLoginInfo()) {
                GGuanJiaApi.oneStepLogin(this);
            } else {
                Intent startIntent = new Intent(this, WelcomeActivity.class);
                startActivity(startIntent);
            }
        }
    }

    @Override
    protected void onResume() {
        // Runs before super.onResume, so routing has already been started in onCreate when the
        // stub backs out.
        if (!isFirst) {
            onBackPressed();
        }
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
