/*
 * Builds a RePlugin configuration holding this app's host callbacks and HostEventCallbacks, then
 * attaches it to the application. The context passed to initConfigAndContext must be the
 * Application, because it is cast to one.
 */
package com.mirovik.sdaccountkey.service.plugin;

import android.app.Application;
import android.content.Context;

import com.qihoo360.replugin.RePlugin;
import com.qihoo360.replugin.RePluginConfig;

public class RepluginHelper {

    public static void initConfigAndContext(Context context){
        final RePluginConfig config = createConfig(context);
        RePlugin.App.attachBaseContext((Application)context, config);
    }

    public static RePluginConfig createConfig(Context context) {
        RePluginConfig configs = new RePluginConfig();
        //设置宿主回调和事件回调
        configs.setCallbacks(new HostCallbacks(context));
        configs.setEventCallbacks(new HostEventCallbacks(context));
        return configs;
    }
}
