/*
 * Callback pair that PluginListLoadTask uses to deliver a loaded list or a fallback list.
 */
package com.mirovik.sdaccountkey.ui.plugin;

import java.util.List;

public abstract interface PluginListCallback
{
	public abstract void onPluginListLoaded(List pluginList);

	public abstract void onPluginListFailed(List pluginList);
}
