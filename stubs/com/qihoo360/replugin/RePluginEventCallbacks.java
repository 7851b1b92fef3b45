// Stand-in for the RePlugin host library class of this name (not the real library).
package com.qihoo360.replugin;

import android.content.Context;

import com.qihoo360.replugin.model.PluginInfo;

/** Plugin events reported to the host; the host subclasses it. */
public class RePluginEventCallbacks {
    public enum InstallResult {
        SUCCEED, READ_PKG_INFO_FAIL
    }

    protected final Context mContext;

    public RePluginEventCallbacks(Context context) {
        mContext = context;
    }

    public void onInstallPluginFailed(String path, InstallResult code) {
    }

    public void onInstallPluginSucceed(PluginInfo info) {
    }

    public void onStartActivityCompleted(String plugin, String activity, boolean result) {
    }
}
