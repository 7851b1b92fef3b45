package com.mirovik.sdaccountkey.common.widget;

import android.os.Bundle;

import com.tellanix.glog.GLog;
import com.mirovik.sdaccountkey.common.network.OperateHttp;
import com.quararex.mcommon.xwidget.McDialog;

/**
 * McDialog that reports its page events (create, resume, pause, destroy) like BaseFragment and
 * cancels the HTTP calls tagged with it when it goes away.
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
        OperateHttp.cancel(this);
        GLog.onDestroy(this);
        super.onDestroy();
    }
}
