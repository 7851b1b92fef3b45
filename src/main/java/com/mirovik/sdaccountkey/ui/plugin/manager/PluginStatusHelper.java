/*
 * Tracks plugin install state in two static id sets, loaded from the installed-info and
 * install-history tables. It writes the derived state and the download progress onto PluginInfo
 * objects. loadPluginSets, or notifyChanged, must run before updateStatus and updateProgress read
 * the sets; until then both sets are empty. Plugins whose platform is not 0 are judged from the
 * sets by sort order. Platform-0 plugins are judged by asking PackageManager for the package named
 * in getDescription and comparing its version with getVersion.
 */
package com.mirovik.sdaccountkey.ui.plugin.manager;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.mirovik.sdaccountkey.data.contact.TimedRecord;
import com.mirovik.sdaccountkey.database.InstalledHistoryDao;
import com.mirovik.sdaccountkey.database.InstalledInfoDao;
import com.mirovik.sdaccountkey.ui.plugin.info.PluginInfo;
import com.quararex.whq.android.util.StringUtils;

import java.util.HashSet;
import java.util.Set;

public class PluginStatusHelper {

	private static final String TAG = PluginStatusHelper.class.getSimpleName();

	private static final Set installedPluginIds = new HashSet(0);
	private static final Set blockedPluginIds = new HashSet(0);

	public static void loadPluginSets() {
		Set ipids = InstalledInfoDao.loadInstalledPids();// 已安装插件PID
		// A null result keeps the previous contents; otherwise the set is replaced.
		if (ipids != null) {
			installedPluginIds.clear();
			installedPluginIds.addAll(ipids);
		}
		Set bpids = InstalledHistoryDao.loadInstalledHistoryPids();// 安装历史PID
		if (bpids != null) {
			blockedPluginIds.clear();
			blockedPluginIds.addAll(bpids);
		}
	}

	/** A download changed the installed tables: the sets are read from them again. */
	public static void notifyChanged() {
		loadPluginSets();
	}

	public static void updateStatus(Context context, final PluginInfo plugin) {
		if (plugin == null)
			return;
		if (plugin.getPlatform() != 0) {
			plugin.setNew(false);
			plugin.setSize(0);
			// The installed set is checked first. An id found only in the history set stays at
			// size 0 even when the status is 1. As a result, a plugin removed through the
			// uninstall dialog, which deletes only the installed row, is not auto-installed again.
			if (installedPluginIds.contains(plugin.getSortOrder())) {
				plugin.setSize(1);
			} else if (blockedPluginIds.contains(plugin.getSortOrder())) {
				plugin.setSize(0);
			} else if (plugin.getStatus() == 1) {
				// 实现自动安装，实质是更新两个表
				InstalledInfoDao.saveInstalledInfo(plugin.getSortOrder());
				installedPluginIds.add(plugin.getSortOrder());
				InstalledHistoryDao.saveInstalledHistory(plugin.getSortOrder());
				blockedPluginIds.add(plugin.getSortOrder());
				plugin.setSize(1);
			}
		} else {
			if (StringUtils.isEmpty(plugin.getDescription())) {
				plugin.setSize(0);
				plugin.setNew(false);
			} else {
				String pkgName = plugin.getDescription();
				PackageInfo packageInfo = null;
				try {
					packageInfo = context.getPackageManager().getPackageInfo(
							pkgName, 0);
				} catch (PackageManager.NameNotFoundException e) {
				}
				// A NameNotFoundException leaves packageInfo null: the plugin counts as not
				// installed, gets size 0, and its new flag is left as it was.
				if (packageInfo == null) {
					plugin.setSize(0);
				} else {
					plugin.setSize(1);
					plugin.setNew(isVersionNewer(packageInfo.versionName,
							plugin.getVersion()));// 原始版本，新的版本
				}
			}
		}
	}

	public static void updateProgress(PluginInfo plugin) {
		if (plugin == null)
			return;
		plugin.setMinLevel(0);
		if (plugin.getPlatform() != 0) {
			if (!installedPluginIds.contains(plugin.getSortOrder())) {
				// The record is looked up by getDescription and getVersion, and progress uses the
				// same 100 * end / start ratio as PluginFiles.
				TimedRecord record = PluginFiles.getDownload(
						plugin.getDescription(), plugin.getVersion());
				if (record != null) {
					int progress = 0;
					try {
						progress = (int) (100.0f * record.getEndTime() / record
								.getStartTime());
					} catch (Exception e) {
						Log.e(TAG, TAG + " 获取下载百分比出错: ", e);
					}
					plugin.setMinLevel(progress);
				}
			}
		} else {
			if (!StringUtils.isEmpty(plugin.getDescription())) {
				// This path goes through getDownloadProgress, which may delete a stale temp file
				// or record.
				int progress = PluginFiles.getDownloadProgress(
						plugin.getDescription(), plugin.getVersion());
				plugin.setMinLevel(progress);
			}
		}
	}

	/**
	 * Returns true if new version string looks greater than old version string.
	 */
	private static boolean isVersionNewer(String oldVersion, String newVersion) {
		if (oldVersion == null || newVersion == null) {
			return false;
		}
		oldVersion = oldVersion.trim();
		newVersion = newVersion.trim();
		String[] oldArray = oldVersion.split("\\.");
		String[] newArray = newVersion.split("\\.");
		int oldLength = oldArray.length;
		int newLength = newArray.length;

		// Dot-separated parts are compared left to right. For example, 1.2 against 1.10 is newer
		// because 10 > 2, 1.2 against 1.2.1 is newer because it is longer, and 1.2.1 against 1.2
		// is not newer. A new part that fails to parse counts as 0, and if the old part fails,
		// both count as 0.
		for (int i = 0; i < oldLength; i++) {
			if (i >= newLength)
				return false;

			int oldN = 0;
			int newN = 0;
			try {
				oldN = Integer.valueOf(oldArray[i]);
				newN = Integer.valueOf(newArray[i]);
				System.out.println("old[" + i + "]:" + oldN + ", new[" + i
						+ "]:" + newN);
			} catch (Exception e) {
			}

			if (newN > oldN) {
				return true;
			} else if (newN < oldN) {
				return false;
			}
		}

		return newLength > oldLength;
	}
}
