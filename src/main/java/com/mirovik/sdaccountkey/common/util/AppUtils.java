/*
 * Static helpers over installed packages and running tasks and processes: checking whether a
 * package is installed, launching another app by package name, checking whether an activity is the
 * base of a recent task, and finding the current process name. Each call queries PackageManager or
 * ActivityManager afresh, and the class keeps no state.
 */
package com.mirovik.sdaccountkey.common.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Process;
import android.widget.Toast;

import com.qihoo360.loader2.PMF;

import java.util.ArrayList;
import java.util.List;

public class AppUtils {

    public static boolean isAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();//获取packagemanager
        // Flag 0 asks for basic package info only; the result is whether packageName is among the
        // collected names, so an unknown name gives false.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息
        List<String> pName = new ArrayList<String>();//用于存储所有已安装程序的包名
        //从pinfo中将包名字逐一取出，压入pName list中
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packageName);//判断pName中是否有目标程序的包名，有TRUE，没有FALSE
    }

    public static boolean openApp(Activity activity, String packageName) {
        boolean install = false;
        PackageManager pi = activity.getPackageManager();
        Intent packageinfo = new Intent();
        // A null launch intent means the package has no launchable activity here; the user then
        // sees a short toast and false is returned.
        packageinfo = pi.getLaunchIntentForPackage(packageName);
        if (packageinfo == null) {
            Toast.makeText(activity, "未安装", Toast.LENGTH_SHORT).show();
        } else {
            install = true;
            activity.startActivity(packageinfo);
        }
        return install;
    }

    /**
     * 判断指定的Activity是否存在
     */
    public static boolean isLaunchedActivity(Context context, final Class<?> activityClass) {
        try {
            Intent intent = new Intent(context, activityClass);
            // resolveActivity returns null when no activity matches the intent, and flag then
            // stays false.
            ComponentName cmpName = intent.resolveActivity(context.getPackageManager()); // 解析成componentName
            boolean flag = false;
            if (cmpName != null) { // 说明系统中存在这个activity
                ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
                if (am == null) {
                    return false;
                }
                // Only the 15 most recent tasks are checked, and a match is by the task's base
                // activity, so an activity opened on top of another base is not found.
                List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(15);  // 获取最近的15个任务
                for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
                    if (taskInfo.baseActivity.equals(cmpName)) { // 说明它已经启动了
                        flag = true;
                        break;  //跳出循环，优化效率
                    }
                }
            }
            return flag;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取当前程序运行的进程名
     * @return 当前程序运行的进程名
     */
    public static String getCurrentProcessName() {
        int currentProcPid = Process.myPid();
        String currentProcName = "";
        // Uses the context from PMF.getApplicationContext(); the entry whose pid matches gives the
        // name, and if none matches the empty string is returned.
        ActivityManager manager = (ActivityManager) PMF.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses())
        {
            if (process.pid == currentProcPid)
            {
                currentProcName = process.processName;
            }
        }
        return currentProcName;
    }

}
