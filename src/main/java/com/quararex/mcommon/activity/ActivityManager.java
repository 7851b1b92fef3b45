package com.quararex.mcommon.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 通过 ActivityLifecycleCallbacks 记录存活的 Activity 和前台 Activity，并在应用进入前台/后台时回调
 */
public class ActivityManager implements Application.ActivityLifecycleCallbacks {

    public interface RunningCallback {
        /** 应用从后台回到前台 */
        void toForground(Activity activity);

        /** 应用进入后台 */
        void toBackground(Activity activity);
    }

    private static final ActivityManager instance = new ActivityManager();

    private final List<Activity> activities = new ArrayList<>();
    private final List<RunningCallback> runningCallbacks = new ArrayList<>();
    private Application application;
    private Activity foregroundActivity;
    private int startedCount;
    private boolean changingConfigurations;

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        return instance;
    }

    /**
     * 每个 Application 只登记一次；换了 Application 时，旧的回调随旧的 Application 作废
     */
    public synchronized void init(Application application) {
        if (this.application == application) return;
        this.application = application;
        runningCallbacks.clear();
        application.registerActivityLifecycleCallbacks(this);
    }

    public synchronized void registerRunningCallback(RunningCallback callback) {
        if (callback != null && !runningCallbacks.contains(callback)) runningCallbacks.add(callback);
    }

    /**
     * 存活的 Activity，按创建顺序
     *
     * @param containFinishing 是否包含正在结束的
     */
    public static List<Activity> getActivities(Context context, boolean containFinishing) {
        List<Activity> result = new ArrayList<>();
        synchronized (instance) {
            for (Activity activity : instance.activities) {
                if (containFinishing || !activity.isFinishing()) result.add(activity);
            }
        }
        return result;
    }

    /**
     * 最近一个 resumed 且未销毁的 Activity，没有时为 null
     */
    public static Activity getForegroundActivity(Context context) {
        synchronized (instance) {
            return instance.foregroundActivity;
        }
    }

    /**
     * 同 getForegroundActivity
     */
    public Activity getCurrentActivity() {
        return getForegroundActivity(null);
    }

    /**
     * 是否有该类的 Activity 存活
     */
    public boolean equalsActivity(Class<? extends Activity> clazz) {
        for (Activity activity : getActivities(null, false)) {
            if (activity.getClass() == clazz) return true;
        }
        return false;
    }

    /**
     * 结束所有 Activity
     */
    public void clear() {
        clear(null);
    }

    /**
     * 结束除 except 以外的所有 Activity
     */
    public void clear(Activity except) {
        for (Activity activity : getActivities(null, false)) {
            if (activity != except) activity.finish();
        }
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        List<RunningCallback> callbacks;
        synchronized (this) {
            startedCount++;
            if (startedCount != 1) return;
            if (changingConfigurations) {
                changingConfigurations = false;
                return;
            }
            callbacks = new ArrayList<>(runningCallbacks);
        }
        for (RunningCallback callback : callbacks) callback.toForground(activity);
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
        foregroundActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        List<RunningCallback> callbacks;
        synchronized (this) {
            if (startedCount > 0) startedCount--;
            if (startedCount == 0 && activity.isChangingConfigurations()) changingConfigurations = true;
            if (startedCount != 0 || activity.isChangingConfigurations()) return;
            callbacks = new ArrayList<>(runningCallbacks);
        }
        for (RunningCallback callback : callbacks) callback.toBackground(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
        if (foregroundActivity == activity) foregroundActivity = null;
    }
}
