/*
 * Records the outcome of each RePlugin install and plugin activity start as a debug log line and a
 * PvLog event. RepluginHelper.createConfig registers it.
 */
package com.mirovik.sdaccountkey.service.plugin;

import android.content.Context;

import com.qihoo360.replugin.RePluginEventCallbacks;
import com.qihoo360.replugin.model.PluginInfo;
import com.mirovik.sdaccountkey.common.log.PvLog;
import com.quararex.mcommon.util.L;

public class HostEventCallbacks extends RePluginEventCallbacks{

    private static final String TAG = "com.mirovik.sdaccountkey.service.plugin.HostEventCallbacks";

    public HostEventCallbacks(Context context) {
        super(context);
    }

    @Override
    public void onInstallPluginFailed(String path, InstallResult code) {
        // 发生安装错误
        L.d(TAG, "onInstallPluginFailed");
        PvLog.onEvent("RePlugin_onInstallPluginFailed");
        // Logging happens first, and the base handler is still called, so these overrides add
        // events without replacing RePlugin's default handling.
        super.onInstallPluginFailed(path, code);
    }

    @Override
    public void onInstallPluginSucceed(PluginInfo info) {
        // 安装成功
        L.d(TAG, "onInstallPluginSucceed");
        PvLog.onEvent("RePlugin_onInstallPluginSucceed");
        super.onInstallPluginSucceed(info);
    }

    @Override
    public void onStartActivityCompleted(String plugin, String activity, boolean result) {
        // The activity name goes only into the debug log, while the PvLog event name records just
        // success or failure.
        if(result){
            L.d(TAG, activity + " onStartActivitySucceed");
            PvLog.onEvent("RePlugin_onStartActivitySucceed");
        }else {
            L.d(TAG, activity +" onStartActivityFailed");
            PvLog.onEvent("RePlugin_onStartActivityFailed");
        }
        super.onStartActivityCompleted(plugin, activity, result);
    }



}
