package com.mirovik.sdaccountkey.common.x5WebView;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Debug overlay laid over a web page; detach takes it off the activity again.
 */
public class DebugView extends TextView {
    public DebugView(Context context) {
        super(context);
    }

    public void detach(Activity activity) {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }
}
