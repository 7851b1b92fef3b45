// Stand-in for the BasePopup library (repackaged in the launcher), not the real library: keeps the
// resumed activity, on which popups made with a non-activity context are shown.
package cn.belbevo.cloudgamelauncher.razerdp.basepopup;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class BasePopupComponentManager implements Application.ActivityLifecycleCallbacks {
    private static final BasePopupComponentManager INSTANCE = new BasePopupComponentManager();
    private Application application;
    private Activity topActivity;

    public static BasePopupComponentManager getInstance() { return INSTANCE; }

    public void init(Application app) {
        if (application == app) return;
        if (application != null) application.unregisterActivityLifecycleCallbacks(this);
        application = app;
        app.registerActivityLifecycleCallbacks(this);
    }

    Activity getTopActivity() { return topActivity; }

    @Override public void onActivityCreated(Activity a, Bundle b) { topActivity = a; }
    @Override public void onActivityStarted(Activity a) { }
    @Override public void onActivityResumed(Activity a) { topActivity = a; }
    @Override public void onActivityPaused(Activity a) { }
    @Override public void onActivityStopped(Activity a) { }
    @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }

    @Override
    public void onActivityDestroyed(Activity a) {
        if (topActivity == a) topActivity = null;
    }
}
