/*
 * Handles download task results passed down through the inherited task callback, acting only on
 * task type 104. On success it installs the APK at the result's path. On failure with error code
 * 110, it removes any matching task from the download controller, sets the task's state to 1 and
 * rolls back the app's button state. It then installs the file and hands it to DownloadUtil. Any
 * other failure code shows a toast and sets the task's state to 2.
 */
package com.quararex.recommend.ui;

import android.text.TextUtils;

import com.quararex.recommend.DownloadController;
import com.quararex.recommend.base.task.ErrorCodes;
import com.quararex.recommend.base.view.ToastUtil;
import com.quararex.recommend.manager.RecommendManager;
import com.quararex.recommend.model.AppInfo;
import com.quararex.recommend.model.DownloadTask;
import com.quararex.recommend.util.CommonUtil;
import com.quararex.recommend.util.DownloadUtil;

import java.util.Map;

public class DownloadApkActivity extends RecmdAppActivity {
	@Override
	public void onTaskSuccess(Map result) {
		// The superclass hook runs first, so base handling happens before any install starts.
		super.onTaskSuccess(result);
		
		int tasktype = ((Integer)result.get("tasktype")).intValue();
		if (tasktype == 104)
		{
			String path = (String)result.get("path");
			// A null or empty path skips installation.
			if (!TextUtils.isEmpty(path))
				CommonUtil.installApk(this, this, path, false);
		}
	}
	
	@Override
	public void onTaskFailure(Map result) {
		super.onTaskFailure(result);
		
		int tasktype = ((Integer)result.get("tasktype")).intValue();
		if (tasktype == 104)
		{
			Integer errcode = (Integer)result.get("errcode");
			if (errcode.intValue() == 110) {
				String appkey = (String)result.get("appkey");
				
				DownloadTask task = RecommendManager.getInstance().getDownloadTask(appkey);
				if (task != null) {
					DownloadController.getInstance().removeTask(task);
					task.state = 1;
					AppInfo appInfo = RecommendManager.getInstance().getAppInfo(appkey);
					if (appInfo != null) {
						// Button state 3 becomes 1 and state 2 becomes 0; any other value is left
						// as it is.
						if (appInfo.btnState == 3)
							appInfo.btnState = 1;
						else if (appInfo.btnState == 2)
							appInfo.btnState = 0;
					}
				}
				// The install and file handling run even when no task is registered for the
				// appkey.
				CommonUtil.installApk(this, this, (String)result.get("path"), false);
				DownloadUtil.handleDownloadedFile(appkey);
				
			} else {
				// The named toast appears only when the appkey, its AppInfo and the app name are
				// all non-null; otherwise the generic toast at the end is shown instead.
				boolean toastShown = false;
				String appkey = (String)result.get("appkey");
				if (appkey != null) {
					AppInfo appInfo = RecommendManager.getInstance().getAppList().getAppInfo(appkey);
					if (appInfo != null) {
						String appName = appInfo.appName;
						if (appName != null) {
							ToastUtil.show(this, appName + "\u4e0b\u8f7d\u5931\u8d25:" + ErrorCodes.getMessage(errcode.intValue()));
							toastShown = true;
						}
					}
				}
				if (!toastShown)
					ToastUtil.show(this, "\u4e0b\u8f7d\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
				
				appkey = (String)result.get("appkey");
				// The task is looked up in the manager's downloadTasks collection, not through
				// getDownloadTask as in the 110 branch.
				DownloadTask task = RecommendManager.getInstance().downloadTasks.getTask(appkey);
				if (task != null) {
					task.state = 2;
				}
			}
		}	
	}
}
