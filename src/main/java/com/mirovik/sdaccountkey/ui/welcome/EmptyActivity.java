package com.mirovik.sdaccountkey.ui.welcome;

import android.app.Activity;
import android.os.Bundle;

/**
 * Opened by a push click while the app runs without a login: it shows nothing and closes at once,
 * so the running task comes to the front; App.fromPushSdkNotLogin (set by the caller) makes the
 * main screen open the messages after the login.
 */
public class EmptyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
