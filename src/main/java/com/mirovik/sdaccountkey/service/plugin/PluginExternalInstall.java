/*
 * Fetches a plugin APK and installs it with RePlugin, keeping state in two static fields shared
 * between the download request and the later install. downloadExternalApk records the APK name and
 * its path in the cache download directory. It then either installs a copy already in the app
 * files directory or starts a download. When DownLoadReceiver reports success, install replaces
 * the app-files copy with the downloaded file, installs it, and preloads it on a new thread.
 * install relies on downloadExternalApk having stored these names earlier in the same process.
 */
package com.mirovik.sdaccountkey.service.plugin;

import android.content.Context;
import android.content.Intent;

import com.qihoo360.replugin.RePlugin;
import com.qihoo360.replugin.model.PluginInfo;
import com.qihoo360.replugin.utils.FileUtils;
import com.mirovik.download.Download;
import com.mirovik.sdaccountkey.app.App;
import com.quararex.mcommon.util.CacheUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * @ClassName: PluginExternalInstall
 * @Description: 用于安装插件
 */
public class PluginExternalInstall {

    /**
     * File name of the last requested plugin, built as pluginName plus ".apk"; both the app-files
     * target and the download path are derived from it.
     */
    private static String downApk = "";

    /**
     * Full path of the downloaded APK inside the cache download directory.
     */
    private static String downloadFilePath ="";

    /**
     * @Title: downloadExternalApk
     * @Description: 通过下载进行安装
     *
     * @param context 上下文信息
     * @param pluginName 插件名称
     * @param intent 其中的Download为下载链接
     */
    public static void downloadExternalApk(Context context,String pluginName,Intent intent){

        downApk = pluginName + ".apk";

        // Example: pluginName "wallet" gives downApk "wallet.apk", downloadFilePath
        // "<cache>/download/wallet.apk" and target "<filesDir>/wallet.apk".
        setDownloadFilePath(downApk);

        String targetDownFileName = App.getInstance().getFilesDir().getAbsolutePath() + File.separator + downApk;

        String downloadUrl = intent.getExtras().getString("Download");

        // An existing copy in the files directory is installed directly. Otherwise the download
        // saves under downApk, and the receiver later calls install.
        if(new File(targetDownFileName).exists())
            RePlugin.install(targetDownFileName);
        else
            Download.download(downloadUrl, downApk);
    }

    public static void install(){

        //首先判断插件文件是否已经存在
        String targetDownFileName = App.getInstance().getFilesDir().getAbsolutePath() + File.separator + downApk;
        File toDelFile = new File(targetDownFileName);
        // The previous copy is removed before the downloaded file is copied over it.
        if(toDelFile.exists()){
            FileUtils.deleteQuietly(toDelFile);
        }

        //从插件下载目录拷贝过来
        copyPluginFileToAppFiles(downloadFilePath, downApk);

        //安装插件
        File file = new File(targetDownFileName);
        PluginInfo info = null;
        // A failed copy deletes the target, which skips installation; a null PluginInfo from
        // RePlugin also skips the preload.
        if(file.exists()){
            info = RePlugin.install(targetDownFileName);
        }
        if(info != null){
            final PluginInfo finalInfo = info;
            // Preloading runs on its own thread, so it does not run on the caller's thread, which
            // for the receiver is the main thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //安装完成，进行预加载
                    RePlugin.preload(finalInfo);
                }
            }).start();
        }

    }

    /**
     * Copies the file in 1 KB chunks into the app's private files directory under fileName. On any
     * exception the partial target is deleted, so install will find no file.
     */
    private static void copyPluginFileToAppFiles(String filePath, String fileName) {
        FileInputStream is = null;
        FileOutputStream os = null;

        try {
            byte[] buffer = new byte[1024];
            int length;
            is = new FileInputStream(filePath);
            os = App.getInstance().openFileOutput(fileName, Context.MODE_PRIVATE);
            while ((length = is.read(buffer)) != -1)
                os.write(buffer, 0, length);
            os.flush();

        } catch (Exception e) {
            e.printStackTrace();
            App.getInstance().deleteFile(fileName);
        } finally {
            try {
                is.close();
                os.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static String getDownloadFilePath() {
        return downloadFilePath;
    }

    public static void setDownloadFilePath(String mDownloadFilePath) {
        // The given file name is appended to the cache download directory path.
        downloadFilePath = getDownloadPath(App.getInstance())+mDownloadFilePath;
    }
    /**
     * 缓存目录下的下载目录名
     */
    private static final String DOWNLOAD_DIR = "download";
    /**
     * @param context
     * @return 安装包下载路径
     */
    public static String getDownloadPath(Context context) {
        // The returned path ends with a separator, so a file name can be appended to it directly.
        String path = CacheUtil.getDiskCacheDir(context, DOWNLOAD_DIR).getAbsolutePath()
                + File.separator;
        return path;
    }
}
