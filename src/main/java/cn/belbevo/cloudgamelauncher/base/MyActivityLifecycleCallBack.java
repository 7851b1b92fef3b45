/*
 * Singleton activity lifecycle listener that counts started minus stopped activities and stores
 * each resumed activity in LauncherConfig. isBackground() is true when that count is zero. The
 * Context overload instead asks ActivityManager for the top task and compares its top activity's
 * package with the app's package. The counter only reflects activities whose callbacks reach the
 * instance that getInstance returns.
 */
package cn.belbevo.cloudgamelauncher.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.List;

import cn.belbevo.cloudgamelauncher.utils.config.LauncherConfig;

public class MyActivityLifecycleCallBack implements Application.ActivityLifecycleCallbacks {

    /**
     * Rises in onActivityStarted and falls in onActivityStopped, so it counts visible activities.
     */
    private int activityCount = 0;

    private static MyActivityLifecycleCallBack myActivityLifecycleCallback;

    public static MyActivityLifecycleCallBack getInstance() {
        if (myActivityLifecycleCallback == null)
            myActivityLifecycleCallback = new MyActivityLifecycleCallBack();
        return myActivityLifecycleCallback;
    }

    public boolean isBackground() {
        Log.e("TAG", "isBackground: " + activityCount);
        // For example, one activity started and then stopped leaves 0, which reads as background.
        return activityCount == 0;
    }

    public boolean isBackground(Context context) {
        String packageName = context.getPackageName();
        String topActivityClassName = getForegroundActivity(context);

        // A null result from getForegroundActivity does not equal the package name, so it counts
        // as background.
        return !packageName.equals(topActivityClassName);
    }

    public String getForegroundActivity(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningTasks is called once, and that result is the one used.
        List<ActivityManager.RunningTaskInfo> runningTasks = manager.getRunningTasks(1);
        if (runningTasks == null || runningTasks.isEmpty()) {
            Log.e("TAG", "running task is null, ams is abnormal!!!");
            return null;
        }
        ActivityManager.RunningTaskInfo runningTaskInfo = runningTasks.get(0);
        if (runningTaskInfo == null) {
            Log.e("TAG", "failed to get RunningTaskInfo");
            return null;
        }

        // Returns the package of the top activity, not a class name, which is what
        // isBackground(Context) compares against.
        return runningTaskInfo.topActivity.getPackageName();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Log.i("TAG", "onActivityResumed: " + activity.getLocalClassName());
        activityCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Each resume overwrites the stored activity, so LauncherConfig holds the one resumed most
        // recently.
        LauncherConfig.getInstance().setActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Log.i("TAG", "onActivityStopped: " + activity.getLocalClassName());
        // Paired with the increment on start; a stop without an earlier start would push the count
        // below zero.
        activityCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
