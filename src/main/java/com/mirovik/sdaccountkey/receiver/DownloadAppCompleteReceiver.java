/*
 * Handles the system download-complete broadcast. It finds which cached package download the
 * finished id belongs to, reports a download or update step for that package, and removes the id
 * from both caches. It then looks up the local file of a successful download and opens the package
 * installer on it. The package-to-id map and the update id set come from DownloadIdCache, and the
 * update set is written back through ObjectStore.
 */
package com.mirovik.sdaccountkey.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.mirovik.sdaccountkey.common.download.DownloadIdCache;
import com.mirovik.sdaccountkey.log.report.LogReporter;
import com.quararex.whq.android.util.StringUtils;
import com.quararex.whq.android.cache.ObjectStore;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * 应用下载完成广播接收器
 */
public class DownloadAppCompleteReceiver extends BroadcastReceiver {
    private static final String TAG = DownloadAppCompleteReceiver.class
            .getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || context == null) {
            return;
        }
        String action = intent.getAction();
        if (action == null
                || !action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
            return;
        }

        // The id is -1 when the extra is missing.
        long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID,
                -1);
        if (context != null) {
            HashMap<String, Long> recommendMap = DownloadIdCache
                    .loadRecommendMap(context);
            if (recommendMap == null) {
                recommendMap = new HashMap<String, Long>(0);
            }
            String pkgName = null;
            Long tmpId;
            // Searches the package map for the finished id one entry at a time. pkgName is reset
            // after each non-matching entry, so it stays null when nothing matches. For example,
            // with {a:5, b:7} and id 7 the loop breaks with pkgName b.
            for (Iterator<String> iterator = recommendMap.keySet().iterator(); iterator
                    .hasNext();) {
                pkgName = iterator.next();
                tmpId = recommendMap.get(pkgName);
                if (tmpId != null && tmpId.longValue() == downloadId) {
                    break;
                }
                pkgName = null;
            }
            // 上报
            if (StringUtils.isNotEmpty(pkgName)) {
                boolean isUpdateAPK = false;// 是否是更新ak
                HashSet<Long> akIds = DownloadIdCache
                        .loadUpdateIdSet(context);
                LogReporter reporter = new LogReporter(context);
                // An id found in the update set marks the download as an app update, which is
                // reported as DownApp_UpdateOk instead of DownApp_DownOk.
                if (akIds != null && akIds.contains(downloadId)) {
                    isUpdateAPK = true;
                }
                if (isUpdateAPK) {
                    reporter.reportStepExtended(
                            "DownApp_UpdateOk",
                            pkgName, "", "");
                } else {
                    reporter.reportStepExtended(
                            "DownApp_DownOk", pkgName, "",
                            "");
                }
            }
            String fileName = "";
            // Exceptions in this block are ignored, and fileName keeps whatever value it had so
            // far, empty unless the query already read it.
            try {
                // 清除缓存中下载完成的id
                HashSet<Long> akIds = DownloadIdCache
                        .loadUpdateIdSet(context);
                if (akIds == null) {
                    akIds = new HashSet<Long>(0);
                }
                // The finished id is removed and the set saved back. A missing set is replaced by
                // an empty one, so the save still runs.
                akIds.remove(downloadId);
                ObjectStore.save(context, akIds,
                        "update_app_download_id_set.cache");

                DownloadIdCache.removeRecommendDownload(context,
                        downloadId);

                DownloadManager manager = (DownloadManager) context
                        .getSystemService(Context.DOWNLOAD_SERVICE);
                DownloadManager.Query query = new DownloadManager.Query();
                // The query matches only a successful download with this id, so a failed download
                // leaves fileName empty and no installer is started.
                query.setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL);
                query.setFilterById(downloadId);
                Cursor c = manager.query(query);
                if (c.moveToFirst()) {
                    int index;
                    index = c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
                    fileName = c.getString(index);
                } else {
                    fileName = "";
                }
                c.close();
            } catch (Exception e) {
            }

            Log.i(TAG, "download file name:" + fileName);
            if (StringUtils.isNotEmpty(fileName)) {
                String sourcePath = fileName.replace("file://", "");
                File file = new File(sourcePath);
                Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                viewIntent.setDataAndType(Uri.fromFile(file),
                        "application/vnd.android.package-archive");
                // NEW_TASK is needed because the activity is started from a receiver context
                // rather than from an activity.
                viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(viewIntent);
            }

        }
    }
}
