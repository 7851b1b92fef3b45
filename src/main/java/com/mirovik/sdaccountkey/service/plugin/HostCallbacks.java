package com.mirovik.sdaccountkey.service.plugin;

import android.content.Context;

import com.qihoo360.replugin.RePluginCallbacks;

/**
 * 宿主回调，与 HostEventCallbacks 一起由 RepluginHelper 交给插件框架
 */
public class HostCallbacks extends RePluginCallbacks {

    public HostCallbacks(Context context) {
        super(context);
    }
}
