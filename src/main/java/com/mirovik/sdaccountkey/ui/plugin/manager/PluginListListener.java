package com.mirovik.sdaccountkey.ui.plugin.manager;

import java.util.List;

/**
 * onPluginsLoaded fires only for a non-empty local list, before any network refresh.
 */
public interface PluginListListener {

    /**
     * 在插件列表从缓存或数据库中加载完毕后调用，通知监听者
     *
     * @param plugins 插件列表
     */
    void onPluginsLoaded(List plugins);

    /**
     * 在插件列表刷新完毕（或无需刷新）后调用，通知监听者
     *
     * @param plugins 插件列表
     */
    void onPluginsRefreshed(List plugins);
}
