/*
 * Base activity that passes itself to GLog in onCreate, onResume, onPause and onDestroy. The
 * superclass call runs first in each of these except onPause, where GLog.onPause is called before
 * super.onPause.
 */
package com.nornetia.gameplus.chat.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.tellanix.glog.GLog;

public class BaseActivity extends FragmentActivity {

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GLog.onDestroy(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        GLog.onResume(this);
    }

    @Override
    protected void onPause() {
        GLog.onPause(this);
        super.onPause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GLog.onCreate(this);
    }
}
