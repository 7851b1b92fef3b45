package com.mirovik.sdaccountkey;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;

import com.mirovik.sdaccountkey.a.g.database.AccountKeyDatabaseHelper;
import com.mirovik.sdaccountkey.a.g.database.SdoKfDatabaseHelper;
import com.mirovik.sdaccountkey.a.g.database.GaskDatabaseHelper;
import com.mirovik.sdaccountkey.a.g.database.MsgFriendDatabaseHelper;
import com.mirovik.sdaccountkey.a.g.database.PluginDatabaseHelper;
import com.mirovik.sdaccountkey.a.g.database.TalkListDatabaseHelper;
import com.mirovik.sdaccountkey.app.App;
import com.mirovik.sdaccountkey.common.database.helper.CrmDatabaseHelper;
import com.quararex.mcommon.activity.ActivityManager;
import com.tellanix.glog.GLog;

import java.util.HashMap;
import java.util.Map;

/**
 * The older versions' application object. The application that runs is {@link App}; this is a
 * facade over it (a context wrapper around the running App) that keeps the old API: the
 * context getters, the debug flags, the event tracker (one tracker under all its old names,
 * reporting through GLog), the database helpers, and closing the open screens.
 */
public class AkApplication extends ContextWrapper {

    public static AkApplication instance = App.getInstance() == null ? null : new AkApplication(App.getInstance());

    /** Whether the running App is a debuggable build (the old names debug, debugMode, isDebug). */
    public final boolean debug;
    public final boolean debugMode;
    public final boolean isDebug;

    /** The Ak message centre's settings view (its sender names and time format, and the user's black and white lists). */
    public static final com.mirovik.sdaccountkey.data.MsgManager msgManager = new com.mirovik.sdaccountkey.data.MsgManager();
    public static final com.mirovik.sdaccountkey.data.MsgManager appManager = msgManager;

    /** The app's notifications as the Ak message screens clear them (a sender's list cancels the sender's). */
    public static final NotificationHelper notificationHelper = new NotificationHelper();

    public static final class NotificationHelper {
        public void cancel(int id) {
            ((android.app.NotificationManager) getContext().getSystemService(NOTIFICATION_SERVICE)).cancel(id);
        }
    }

    /** The account type the app acts for, sent with avatar uploads as "type". */
    private int state;

    /** Whether binding an account goes through the new-account limit check. */
    private static boolean isCreateNewAccount;

    /** One helper per database, made on first use, for the App that runs (so a new App gets new ones). */
    private PluginDatabaseHelper pluginDatabaseHelper;
    private TalkListDatabaseHelper databaseHelper;
    private CrmDatabaseHelper crmDbHelper;
    private AccountKeyDatabaseHelper accountDbHelper;
    private GaskDatabaseHelper gaskDbHelper;
    private MsgFriendDatabaseHelper friendDbHelper;

    private AkApplication(App app) {
        super(app);
        debug = debugMode = isDebug = (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** The facade over the App that runs now (a new App, as in each test, gets a new facade). */
    public static synchronized AkApplication getInstance() {
        App app = App.getInstance();
        if (instance == null || instance.getBaseContext() != app) {
            instance = new AkApplication(app);
        }
        return instance;
    }

    public static AkApplication getApp() {
        return getInstance();
    }

    public static AkApplication getConfig() {
        return getInstance();
    }

    public static AkApplication getSettings() {
        return getInstance();
    }

    public static AkApplication getAppConfig() {
        return getInstance();
    }

    public static Context getAppContext() {
        return getInstance().getApplicationContext();
    }

    public static Context getContext() {
        return getInstance().getApplicationContext();
    }

    public static Context l() {
        return getInstance().getApplicationContext();
    }

    public static Resources m() {
        return getInstance().getResources();
    }

    public static void ensureInit() {
        getInstance();
    }

    public static void ensureInitialized() {
        getInstance();
    }

    public int getState() {
        return state;
    }

    public static boolean getIsCreateNewAccount() {
        return isCreateNewAccount;
    }

    // ---- event tracking: one tracker under the names the versions gave it ----

    public static AkApplication getDbHelper() {
        return getInstance();
    }

    public static AkApplication getTracker() {
        return getInstance();
    }

    public static AkApplication getStatistics() {
        return getInstance();
    }

    public static AkApplication getEventTracker() {
        return getInstance();
    }

    public static AkApplication getStatTracker() {
        return getInstance();
    }

    public static AkApplication getStatAgent() {
        return getInstance();
    }

    public static AkApplication getEventRecorder() {
        return getInstance();
    }

    public static AkApplication getAnalytics() {
        return getInstance();
    }

    /** The tracker field of the older screens (AkApplication.statistics.record(n)), on the App that runs. */
    public static final Statistics statistics = new Statistics();

    /** The menu tracker of the older screens (AkApplication.menuTracker.onMenuSelected(n)): the same counter. */
    public static final Statistics menuTracker = statistics;

    /** Counts the user's action number n (a menu item) as an event. */
    public static final class Statistics {
        public void record(int action) {
            getInstance().trackEvent("statistics", String.valueOf(action));
        }

        public void onMenuSelected(int item) {
            record(item);
        }
    }

    /** The older screens' view of the log-in (AkApplication.loginInfo.getType()), on the App that runs. */
    public static final LoginInfo loginInfo = new LoginInfo();

    public static final class LoginInfo {
        /** The account type the app acts for ({@link #getState()}). */
        public int getType() {
            return getInstance().getState();
        }
    }

    /** Records the event category/action through GLog. */
    public void trackEvent(String category, String action) {
        GLog.onEvent(this, category, action);
    }

    /** Records the event category/action with its label through GLog. */
    public void trackEvent(String category, String action, String label) {
        if (label == null) {
            trackEvent(category, action);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("label", label);
        GLog.onEvent(this, category, action, map);
    }

    public void logEvent(String category, String action) {
        trackEvent(category, action);
    }

    public void logEvent(String category, String action, String label) {
        trackEvent(category, action, label);
    }

    public void addEvent(String category, String action) {
        trackEvent(category, action);
    }

    public void addEvent(String category, String action, String label) {
        trackEvent(category, action, label);
    }

    public void recordEvent(String category, String action) {
        trackEvent(category, action);
    }

    public void recordEvent(String category, String action, String label) {
        trackEvent(category, action, label);
    }

    public void addEventRecord(String category, String action) {
        trackEvent(category, action);
    }

    public void saveEvent(String category, String action) {
        trackEvent(category, action);
    }

    public void addRecord(String category, String action) {
        trackEvent(category, action);
    }

    public void resetNewCount(String category, String action) {
        trackEvent(category, action);
    }

    public void onEvent(String category, String action) {
        trackEvent(category, action);
    }

    public void onEvent(String category, String action, String label) {
        trackEvent(category, action, label);
    }

    public void activityStart(Activity activity) {
        GLog.onResume(activity);
    }

    public void activityStop(Activity activity) {
        GLog.onPause(activity);
    }

    // ---- open screens (tracked by the running App's ActivityManager) ----

    /** Finishes every open screen, the caller's too (the caller then starts what comes next). */
    public static void finishActivities(Context caller) {
        ActivityManager.getInstance().clear();
    }

    /** After another account signed in: every open screen is finished (the caller then opens the splash). */
    public static void resetApp(Context caller) {
        ActivityManager.getInstance().clear();
    }

    /** Leaves the app: every open screen is finished. */
    public static void exitApp(Context caller) {
        ActivityManager.getInstance().clear();
    }

    // ---- database helpers ----

    public static synchronized PluginDatabaseHelper getPluginDatabaseHelper() {
        AkApplication app = getInstance();
        if (app.pluginDatabaseHelper == null) {
            app.pluginDatabaseHelper = new PluginDatabaseHelper(app.getApplicationContext());
        }
        return app.pluginDatabaseHelper;
    }

    public static synchronized TalkListDatabaseHelper getDatabaseHelper() {
        AkApplication app = getInstance();
        if (app.databaseHelper == null) {
            app.databaseHelper = new TalkListDatabaseHelper(app.getApplicationContext());
        }
        return app.databaseHelper;
    }

    /** The customer-service database ("KfMobile.db"). */
    public static synchronized CrmDatabaseHelper getCrmDbHelper() {
        AkApplication app = getInstance();
        if (app.crmDbHelper == null) {
            app.crmDbHelper = new CrmDatabaseHelper(app.getApplicationContext());
        }
        return app.crmDbHelper;
    }

    /** The same customer-service database helper, as the game-list DAO names it. */
    public static SdoKfDatabaseHelper c() {
        return getCrmDbHelper();
    }

    public static synchronized AccountKeyDatabaseHelper getAccountDbHelper() {
        AkApplication app = getInstance();
        if (app.accountDbHelper == null) {
            app.accountDbHelper = new AccountKeyDatabaseHelper(app.getApplicationContext());
        }
        return app.accountDbHelper;
    }

    /** The G-ask games database (GaskGameDao). */
    public static synchronized GaskDatabaseHelper d() {
        AkApplication app = getInstance();
        if (app.gaskDbHelper == null) {
            app.gaskDbHelper = new GaskDatabaseHelper(app.getApplicationContext());
        }
        return app.gaskDbHelper;
    }

    /** The message friends database (FriendDao). */
    public static synchronized MsgFriendDatabaseHelper e() {
        AkApplication app = getInstance();
        if (app.friendDbHelper == null) {
            app.friendDbHelper = new MsgFriendDatabaseHelper(app.getApplicationContext());
        }
        return app.friendDbHelper;
    }
}
