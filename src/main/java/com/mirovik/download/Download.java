package com.mirovik.download;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 下载调用类
 * <pre>
 *     //通过url添加下载
 *     Download.download("http://www.baidu.com")
 *
 *     //通过url和自定义名称添加
 *     Download.download("http://www.baidu.com","百度.html")
 *
 *     //通过url添加，并设置监听器
 *     Download.download("http://www.baidu.com",new DownloadListener(){
 *          fun onProgress(id:Int,soFar:Int,total:Int){
 *          //进度
 *          }
 *
 *          fun onSuccess(id:Int,path:String){
 *          //成功
 *          }
 *
 *          fun onError(){
 *          //错误
 *          }
 *
 *          fun onPauseStart(isStart:Boolean){
 *          //暂停 开始
 *          }
 *      });
 *
 *      //通过url和自定义名称 添加，并设置监听器
 *      Download.download("http://www.baidu.com", "我的百度.html",new DownloadListener(){
 *
 *           fun onProgress(id:Int,soFar:Int,total:Int){
 *           //进度
 *           }
 *
 *           fun onSuccess(id:Int,path:String){
 *           //成功
 *           }
 *
 *           fun onError(){
 *           //错误
 *           }
 *
 *           fun onPauseStart(isStart:Boolean){
 *           //暂停 开始
 *           }
 *       });
 *
 *
 *      //通过url 暂停下载
 *      Download.pause("http://www.baidu.com")
 *
 *      //通过url和名称 暂停下载
 *      Download.pause("http://www.baidu.com", "我的百度.html")
 *
 *
 *      //通过url 取消下载
 *      Download.cancel("http://www.baidu.com")
 *
 *      //通过url和名称 取消下载
 *      Download.cancel("http://www.baidu.com", "我的百度.html")
 *
 *  </pre>
 */
public class Download {

    private static final String TAG = "Download";
    private static Application sApplication;


    public static String notificationChannelId = "";
    public static String notificationChannelName = "";

    /**
     * 初始化库
     *
     * @param context 可以是ApplicationContext
     */
    public static void init(Context context) {
        if (context == null) {
            Log.e(TAG, "init fail!!  context is null !!");
            return;
        }

        sApplication = (Application) context.getApplicationContext();
        FileDownloader.setup(sApplication);
        notificationChannelName = context.getPackageName();
        notificationChannelId = context.getPackageName();
    }

    /**
     * 初始化Download Notification参数
     *
     * @param notificationChannelId   String
     * @param notificationChannelName String
     */
    public static void initNotification(String notificationChannelId, String notificationChannelName) {
        Download.notificationChannelId = notificationChannelId;
        Download.notificationChannelName = notificationChannelName;
    }

    public static Context getContext() {
        if (sApplication == null) return null;
        return sApplication.getApplicationContext();
    }

    /**
     * 下载
     * Download through url, the file name is guessed from the url.
     *
     * @param url String
     * @return Int
     */
    public static int download(String url) {
        return download(url, guestFileName(url));
    }

    /**
     * 暂停
     * Pause through url, the file name is guessed from the url.
     *
     * @param url String
     */
    public static void pause(String url) {
        pause(url, guestFileName(url));
    }

    /**
     * 取消
     * Cancel through url, the file name is guessed from the url.
     *
     * @param url String
     */
    public static void cancel(String url) {
        cancel(url, guestFileName(url));
    }

    /**
     * 下载
     * Download through url and custom name.
     *
     * @param url      String
     * @param fileName String
     * @param listener DownloadListener
     * @return Int
     */
    public static int download(String url, String fileName, DownloadListener listener) {
        if (listener != null) {
            DownloadManager.getInstance().addListener(url, fileName, listener);
        }
        return DownloadManager.getInstance().startTask(url, fileName);
    }

    /**
     * 下载
     * Download through url and custom name.
     *
     * @param url      String
     * @param fileName String
     * @return Int
     */
    public static int download(String url, String fileName) {
        return download(url, fileName, null);
    }

    /**
     * 下载
     * Download through url, the file name is guessed from the url.
     *
     * @param url      String
     * @param listener DownloadListener
     * @return Int
     */
    public static int download(String url, DownloadListener listener) {
        return download(url, guestFileName(url), listener);
    }

    /**
     * 暂停
     * pause through url and name
     *
     * @param url      String
     * @param filename String
     */
    public static void pause(String url, String filename) {
        DownloadManager.getInstance().pauseTask(url, filename);
    }

    /**
     * 删除下载任务
     *
     * @param url      String
     * @param filename String
     */
    public static void cancel(String url, String filename) {
        DownloadManager.getInstance().deleteTask(url, filename);
    }

    /**
     * 获取下载任务的状态
     *
     * @param url      String
     * @param filename String
     * @return 参考FileDownloadStatus
     */
    public static int getStatus(String url, String filename) {
        return DownloadManager.getInstance().getTaskStatus(url, filename);
    }

    /**
     * 获取下载任务的状态
     *
     * @param url String
     * @return 参考FileDownloadStatus
     */
    public static int getStatus(String url) {
        return getStatus(url, guestFileName(url));
    }

    /**
     * 移除下载监听器
     *
     * @param url      String
     * @param filename String
     */
    public static void removeDownloadListener(String url, String filename) {
        DownloadManager.getInstance().removeListenr(url, filename);
    }

    /**
     * 移除下载监听器
     *
     * @param url String
     */
    public static void removeDownloadListener(String url) {
        removeDownloadListener(url, guestFileName(url));
    }

    /**
     * 获取缓存大小
     *
     * @return Long
     */
    public static long getCacheSize() {
        return DownloadManager.getInstance().getCacheSize();
    }

    /**
     * 清除缓存
     */
    public static void clearCache() {
        DownloadManager.getInstance().clearCache();
    }

    public static void showToast(String s) {
        Toast.makeText(sApplication, s, Toast.LENGTH_SHORT).show();
    }


    public static String guestFileName(String url) {
        if (url == null || url.length() <= 0) return "unKnown";
        String fileName = FileDownloadUtils.generateFileName(url);
        Pattern pattern = Pattern.compile("[\\w]+[\\.](avi|mpeg|3gp|mp3|mp4|wav|jpeg|gif|jpg|png|apk|exe|pdf|rar|zip|docx|doc)");
        Matcher matcher = pattern.matcher(url);
        while (matcher.find()) {
            fileName += "." + matcher.group();
        }
        return fileName;
    }

}
