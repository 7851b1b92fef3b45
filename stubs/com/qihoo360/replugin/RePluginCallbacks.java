// Stand-in for the RePlugin host library class of this name (not the real library).
package com.qihoo360.replugin;

import android.content.Context;

/** Host-side callbacks; the host subclasses it. */
public class RePluginCallbacks {
    protected final Context mContext;

    public RePluginCallbacks(Context context) {
        mContext = context;
    }
}
