package com.mirovik.sdaccountkey.ui.plugin.manager;

import android.content.Context;
import android.os.AsyncTask;

import com.mirovik.sdaccountkey.data.contact.PluginEntry;
import com.mirovik.sdaccountkey.database.PhoneGameInfoDao;
import com.mirovik.sdaccountkey.ui.plugin.info.PluginInfo;

/**
 * Keeps the phone games of the game tab in the local database (tbl_phonegame_info), where the
 * detail page (GameDetailLoadTask) finds a game by its key when the memory cache misses.
 */
public class PluginStore {

	/** Saves one game off the UI thread. */
	public static void save(Context context, final PluginInfo plugin) {
		final PluginEntry entry = new PluginEntry(plugin);
		entry.prepareForSave();
		AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				PhoneGameInfoDao.save(entry);
			}
		});
	}
}
