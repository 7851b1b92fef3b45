/*
 * Installs, removes and checks plugin APKs through the droidplugin PluginManager. install queues
 * its work on one shared background HandlerThread and, when the manager is connected, reports the
 * integer result to the callback on the UI thread. unInstall and isInstalled call the manager
 * directly on the caller's thread.
 */
package com.mirovik.sdaccountkey.service.plugin;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.os.RemoteException;

import com.morgoo.droidplugin.pm.PluginManager;
import com.mirovik.sdaccountkey.app.App;
import com.mirovik.sdaccountkey.common.callback.ICallback;
import com.quararex.mcommon.util.L;
import com.quararex.mcommon.util.ThreadUtil;

public class PluginInstaller {
    private static final String TAG = PluginInstaller.class.getSimpleName();
    private static HandlerThread handlerThread;

    public static void install(final String packageName, final String apkPath, final ICallback<Integer> callback) {
        // The thread is created lazily and reused by later installs until a -1 or 1 result quits
        // it and clears the field; the next call after that starts a new thread.
        if(handlerThread==null) {
            handlerThread = new HandlerThread("install-thread", Process.THREAD_PRIORITY_BACKGROUND);
            handlerThread.start();
        }
        Handler handler = new Handler(handlerThread.getLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                final long startTime = System.currentTimeMillis();
                if (PluginManager.getInstance().isConnected()) {
                    // -110 remains the result when the lookup or install throws, so the callback
                    // still receives a code.
                    int re = -110;
                    try {
                        // The package-info lookup chooses the install flag. It shares one try
                        // block with installPackage, so a failure in either one leaves -110.
                        if (PluginManager.getInstance().getPackageInfo(packageName, 0) != null) {
                            // already installed: install as replacement
                            re = PluginManager.getInstance().installPackage(apkPath, 2);
                        } else {
                            re = PluginManager.getInstance().installPackage(apkPath, 0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    final int result=re;
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String prompt = "";
                            // Only -1, 1, -100001 and -3 produce a log message. Any other code
                            // logs an empty string but still reaches the callback unchanged.
                            switch (result) {
                                case -1:
                                case 1: {
                                    // The elapsed time runs from the start of the background job
                                    // to this UI-thread step; for example, a job started at 1000
                                    // ms and reaching here at 1350 ms logs 350 ms.
                                    long timeCost = System.currentTimeMillis() - startTime;
                                    prompt = "安装完成, 耗时：" + timeCost + " ms";
                                    if(handlerThread!=null) {
                                        handlerThread.quitSafely();
                                        handlerThread = null;
                                    }
                                }
                                break;
                                case -100001:
                                    prompt = "安装失败，文件请求的权限太多";
                                    break;
                                case -3:
                                    prompt = "宿主不支持插件的abi环境，可能宿主运行时为64位，但插件只支持32位";
                                    break;
                            }
                            L.d(TAG, prompt);
                            if (callback != null) {
                                callback.callback(result);
                            }
                        }
                    });
                } else {
                    // When the manager is not connected, the callback gets -4 directly on the
                    // install thread rather than the UI thread, and the thread keeps running.
                    if (callback != null) {
                        callback.callback(-4);
                    }
                }
            }
        });
    }

    public static void unInstall(String packageName) {
        if (!PluginManager.getInstance().isConnected()) {
            App.showToast("服务未连接");
        } else {
            try {
                // deletePackage is called with flag 0. A RemoteException is printed and skips the
                // completion toast.
                PluginManager.getInstance().deletePackage(packageName, 0);
                App.showToast("删除完成");
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean isInstalled(String packageName) {
        boolean result=false;
        try {
            // Returns true only when the manager is connected and has package info for the name; a
            // RemoteException leaves the result false.
            if (PluginManager.getInstance().isConnected()) {
                if (PluginManager.getInstance().getPackageInfo(packageName, 0) == null) {
                    result = false;
                } else {
                    L.d(TAG, "isInstalled=true");
                    result = true;
                }
            } else {
                result = false;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

}
