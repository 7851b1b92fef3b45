/*
 * Single entry point for starting, pausing, deleting and querying FileDownloader tasks. Every
 * public method takes a url and a file name and derives the same integer id from them through
 * generateId. That id also keys the listener map, so callers must pass the identical url and name
 * each time. startTask attaches a FileDownloadNotificationListener, which updates the shared
 * notification helper and then forwards events to any listener stored for task.getId(). File names
 * are resolved under FileDownloader's default save root, and getFilePath throws
 * IllegalArgumentException for any name that resolves outside it.
 */
package com.mirovik.download;

import android.util.Log;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

/**
 * 下载管理
 */
public class DownloadManager {

    private static final String TAG = "DownloadManager";
    private static DownloadManager instance;
    /**
     * Holds at most one listener per task id; adding again for the same url and name replaces the
     * earlier one.
     */
    private HashMap<Integer, DownloadListener> listenerMap = new HashMap<Integer, DownloadListener>();
    private FileDownloadNotificationHelper notificationHelper;

    private DownloadManager() {
        createNotificationHelper();
    }

    private void createNotificationHelper() {
        if (notificationHelper == null) {
            notificationHelper = new FileDownloadNotificationHelper();
        }
    }

    /**
     * Created lazily on first use, and the constructor also creates the notification helper that
     * every task listener shares.
     */
    public static DownloadManager getInstance() {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }

    public long getCacheSize() {
        // Only the direct entries of the default save root are summed; subfolders are not walked.
        File file = new File(FileDownloadUtils.getDefaultSaveRootPath());
        if (!file.isDirectory()) return 0;
        long size = 0;
        File[] files;
        int count = (files = file.listFiles()).length;

        for (int i = 0; i < count; ++i) {
            File f = files[i];
            size += f.length();
        }

        return size;
    }

    public void clearCache() {
        // Pausing all tasks first stops running downloads before their stored task data is
        // cleared.
        FileDownloader.getImpl().pauseAll();
        FileDownloader.getImpl().clearAllTaskData();
    }

    /**
     * 开始下载
     * @param url String
     * @param fileName 文件名称
     * @return Int
     */
    public int startTask(String url, String fileName) {
        int taskId = generateId(url, fileName);
        // Only a task already in progress returns early with its id. Paused, failed, completed or
        // unknown tasks fall through and are started again.
        int status = getTaskStatus(taskId, fileName);
        if(status == FileDownloadStatus.progress){
            Download.showToast("正在下载");
            return taskId;
        }else{
            Download.showToast("开始下载");
        }

        // The directory flag is true exactly when the name is blank, the same flag generateId
        // uses. That lets FileDownloader pick the file name inside the root and keeps the task id
        // in step with generateId.
        int id = FileDownloader.getImpl().create(url)
                .setPath(getFilePath(fileName), fileName == null || fileName.trim().length() <= 0)// 使用默认的文件夹（含id的文件名，xxx.xx.1 这样的），即保证了任务的能下载的唯一性，也能在看到文件名找到下载了的文件（过滤后缀后）
                .setListener(new FileDownloadNotificationListener(notificationHelper) {

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // Each override calls super first, so the notification is updated before
                        // the user's listener, and a missing listener is skipped.
                        super.progress(task, soFarBytes, totalBytes);
                        if (DownloadManager.this.getListener(task.getId()) != null) {
                            DownloadManager.this.getListener(task.getId()).onProgress(task.getId(), soFarBytes, totalBytes);
                        }
                    }

                    @Override
                    protected void started(BaseDownloadTask task) {
                        super.started(task);
                        if (DownloadManager.this.getListener(task.getId()) != null) {
                            DownloadManager.this.getListener(task.getId()).onPauseStart(true);
                        }
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.paused(task, soFarBytes, totalBytes);
                        if (DownloadManager.this.getListener(task.getId()) != null) {
                            DownloadManager.this.getListener(task.getId()).onPauseStart(false);
                        }
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        super.error(task, e);
                        if (DownloadManager.this.getListener(task.getId()) != null) {
                            DownloadManager.this.getListener(task.getId()).onError();
                        }
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        super.completed(task);
                        if (DownloadManager.this.getListener(task.getId()) != null) {
                            DownloadManager.this.getListener(task.getId()).onSuccess(task.getId(), task.getTargetFilePath());
                        }
                    }
                })

                .start();

        // Uses the channel id and name configured through Download.
        Utils.createNotificationChannel(Download.notificationChannelId,Download.notificationChannelName, Download.getContext());

        // Listeners added earlier through addListener used generateId with the same url, path and
        // directory flag, which is how the callbacks above find them by task.getId().
        return id;
    }

    /**
     * 暂停下载
     * @param id Int
     * @param filePath 文件路径
     */
    private void pauseTask(int id, String filePath) {
        Log.d(TAG, "pauseTask  id:" + id + " path:" + filePath);
        FileDownloader.getImpl().pause(id);
    }

    public void pauseTask(String url, String filePath) {
        // The raw name goes to generateId, which resolves it again itself, and the resolved path
        // goes to the id-based overload.
        pauseTask(generateId(url, filePath),getFilePath(filePath));
    }

    /**
     * 删除下载
     * @param id Int
     * @param filePath 文件路径
     */
    private void deleteTask(int id, String filePath) {
        Log.d(TAG, "deleteTask id:" + id + " path:" + filePath);
        // The task is paused before its data is cleared, and the notification is removed from the
        // helper and cancelled last.
        pauseTask(id, filePath);
        FileDownloader.getImpl().clear(id, filePath);
        notificationHelper.cancel(id);
    }

    public void deleteTask(String url, String filePath) {
        deleteTask(generateId(url, filePath), getFilePath(filePath));
    }

    /**
     * 获取下载任务状态
     * @param id Int
     * @param filePath 文件路径
     * @return Int 状态
     */
    private int getTaskStatus(int id, String filePath) {
        Log.d(TAG, "getTaskStatus id:" + id + " path:" + filePath);
        return FileDownloader.getImpl().getStatus(id, filePath);
    }

    public int getTaskStatus(String url, String filePath) {
        return getTaskStatus(generateId(url, filePath), getFilePath(filePath));
    }


    /**
     * 增加监听
     * @param id Int
     * @param listener DownloadListener
     */
    private void addListener(int id, DownloadListener listener) {
        if (listener == null) return;
        // A null listener is ignored, so it never overwrites an existing entry.
        listenerMap.put(id, listener);
    }

    public void addListener(String url, String filePath, DownloadListener listener) {
        addListener(generateId(url, filePath),listener);
    }

    /**
     * 删除监听
     * @param id Int
     */
    private void removeListener(int id) {
        if (listenerMap.containsKey(id)) {
            listenerMap.remove(id);
        }
    }

    /**
     * 删除监听
     * @param url String
     * @param filePath 文件名称
     */
    public void removeListenr(String url, String filePath) {
        // The url and name must match those used in addListener, or the computed id differs and
        // nothing is removed.
        removeListener(generateId(url,filePath));
    }


    private String getFilePath(String fileName) {
        String filePath;
        // A null or blank name resolves to the save root itself, which generateId and setPath then
        // treat as a directory.
        if(fileName!=null && fileName.trim().length()>0) {
            String root = FileDownloadUtils.getDefaultSaveRootPath();
            filePath = root + File.separator + fileName;
            // For example, "a/b.apk" resolves to root/a/b.apk, whose parents reach the root, so it
            // is accepted. "../x.apk" canonicalizes beside the root and is rejected with an
            // exception.
            if (!isInsideRoot(root, filePath)) {
                throw new IllegalArgumentException("Invalid file name: " + fileName);
            }
        }else{
            filePath = FileDownloadUtils.getDefaultSaveRootPath();
        }
        return filePath;
    }

    private static boolean isInsideRoot(String root, String path) {
        try {
            File base = new File(root).getCanonicalFile();
            // The walk starts at the file's parent, so the path itself must lie below the root. A
            // name such as "." resolves to the root itself and is therefore rejected.
            File current = new File(path).getCanonicalFile().getParentFile();
            while (current != null) {
                if (current.equals(base)) return true;
                current = current.getParentFile();
            }
        } catch (IOException e) {
            // A path that cannot be canonicalized falls through to false, so getFilePath rejects
            // the name.
            Log.w(TAG, "cannot resolve path: " + path, e);
        }
        return false;
    }


    /**
     * 获取标记
     *
     * @param url url
     * @param fileName 文件名称
     * @return 标记
     */
    private int generateId(String url, String fileName) {
        //使用默认的文件夹（含id的文件名，xxx.xx.1 这样的），即保证了任务的能下载的唯一性，也能在看到文件名找到下载了的文件（过滤后缀后）

        return FileDownloadUtils.generateId(url, getFilePath(fileName), fileName == null || fileName.trim().length() <= 0);
    }

    /**
     * 获取监听器
     *
     * @param id Int
     * @return 监听
     */
    private DownloadListener getListener(int id) {
        // Returns null for ids that have no registered listener, which the task callbacks check
        // before calling it.
        if (!listenerMap.containsKey(id)) return null;
        return listenerMap.get(id);
    }


}
