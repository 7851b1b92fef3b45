package com.mirovik.sdaccountkey.common.widget;

import android.os.Bundle;

import com.tellanix.glog.GLog;
import com.quararex.mcommon.xwidget.McDialog;

/**
 * McDialog that reports its page events (create, resume, pause, destroy) like BaseFragment. Calls
 * tagged with it outlive it: a picker closes at once and hands on its pick from the reply.
 */
public class EventMcDialog extends McDialog {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GLog.onCreate(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        GLog.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        GLog.onPause(this);
    }

    @Override
    public void onDestroy() {
        GLog.onDestroy(this);
        super.onDestroy();
    }
}
