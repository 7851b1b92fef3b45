/*
 * Sets up the application process: onCreate continues only in the main process (the one whose name
 * equals the package name), stores the singleton, then runs the plugin framework, logging,
 * activity tracking, the chained crash handler, HTTP and image loaders in order on the main
 * thread. Slower work goes to the LoginManager executor: clearing caches, crash reporting, the X5
 * web engine, downloads, pull-to-refresh layouts, the plugin preload and the open-API app record.
 * attachBaseContext prepares the plugin helper and MultiDex before onCreate runs. The static
 * helpers showToast, getInstance and getScreenWidth read the stored instance, so they need
 * onCreate to have run in the current process.
 */
package com.mirovik.sdaccountkey.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.multidex.MultiDex;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.tellanix.glog.GLog;
import com.qihoo360.replugin.RePlugin;
import com.mirovik.download.Download;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.constant.WebViewConfig;
import com.mirovik.sdaccountkey.common.json.JsonUtil;
import com.mirovik.sdaccountkey.common.log.PvLog;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.Response;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.util.AppUtils;
import com.mirovik.sdaccountkey.common.util.CacheUtil;
import com.mirovik.sdaccountkey.common.util.SharedPreferencesUtil;
import com.mirovik.sdaccountkey.common.x5WebView.WebViewUtils;
import com.mirovik.sdaccountkey.model.ToBackground;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.openapi.db.OpenApiDBManager;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.mirovik.sdaccountkey.service.login.LoginManager;
import com.mirovik.sdaccountkey.service.plugin.RepluginHelper;
import com.mirovik.sdaccountkey.ui.common.util.FrescoUtil;
import com.quararex.mcommon.activity.ActivityManager;
import com.quararex.mcommon.file.FileUtil;
import com.quararex.mcommon.network.Http;
import com.quararex.mcommon.network.HttpPolicyHandler;
import com.quararex.mcommon.support.ContextReference;
import com.quararex.mcommon.support.image.ShowImageActivity;
import com.quararex.mcommon.util.ImageSelecter;
import com.quararex.mcommon.util.L;
import com.quararex.mcommon.util.ManifestUtil;
import com.quararex.mcommon.util.PicassoUtil;
import com.quararex.mcommon.util.StringUtil;
import com.brarizo.eventcollection.EventLog;
import com.brarizo.log.Log;
import com.brarizo.log.adapter.ConsoleAdapter;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

import thirdpart.com.handmark.pulltorefresh.library.internal.LoadingLayout;

public class App extends Application {
    private static final String TAG = "App";
    /**
     * Set only by onCreate in the main process; the static helpers read it and depend on that
     * having happened.
     */
    private static App instance;

    public static void showToast(CharSequence resid) {
        Toast.makeText(instance, resid, Toast.LENGTH_SHORT).show();
    }

    public static App getInstance() {
        return instance;
    }

    /**
     * Width in pixels from the default display's deprecated getWidth, read through the stored
     * application instance.
     */
    public static int getScreenWidth() {
        return ((WindowManager)getInstance().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
    }

    public static boolean fromPushSdkNotLogin;

    @Override
    public void onCreate() {
        super.onCreate();

        // Application.onCreate runs once in every process of the app, so returning here keeps any
        // secondary process from repeating all the setup below.
        if (!TextUtils.equals(getPackageName(), AppUtils.getCurrentProcessName())) {
            return;
        }

        closeAndroidPDialog();

        // Only the first call assigns the instance; any later call keeps the existing one.
        if (instance == null) {
            instance = App.this;
        }

        // Published before the init steps so that the background task below can reach the context
        // through ContextReference.
        ContextReference.setContext(this);

        initRePlugin();
        initLog();
        initActivityManager();
        initErrorHandler();
        enableStrictMode();
        initHttp();
        initPic(this);

        //耗时的操作
        LoginManager.geteService().execute(() -> {
            // These steps run on LoginManager's executor, off the main thread, so they may still
            // be running when the first activity starts; code needing the X5 engine, Download or
            // Config's version fields cannot assume they are ready yet.
            cacheClear(ContextReference.getContext());
            initCrash(ContextReference.getContext());
            initX5(ContextReference.getContext());
            Download.init(ContextReference.getContext());
            initLoadingView();
            // Preloads the same plugin that initRePlugin maps the WXEntryActivity hook to.
            RePlugin.preload("jiguanjiareplugin");
            OpenApiDBManager.getInstance().addOrUpdateAppInfo(ContextReference.getContext());
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        // super must attach the base context before RepluginHelper and MultiDex use this
        // application; MultiDex then loads the secondary dex files so that classes outside the
        // primary dex resolve afterwards.
        super.attachBaseContext(base);
        RepluginHelper.initConfigAndContext(this);
        MultiDex.install(this);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // onLowMemory can also reach a process where onCreate returned early and instance is still
        // null, and showToast would need it.
        if (instance != null) {
            showToast("系统内存不足，请停止某些正在运行的其他程序！");
        }
        GLog.onEvent(this, "LowMemory");
    }

    /**
     * Deletes ImageSelecter's camera cache directory and clears the web view cache; this runs on
     * every main-process start as part of the background task.
     */
    private static void cacheClear(Context mContext) {
        FileUtil.deleteFile(ImageSelecter.getDefaultCameraCacheDir(mContext));
        WebViewUtils.clearCache(mContext);
    }

    /**
     * 初始化插件框架
     */
    private void initRePlugin() {
        // RePlugin.App.onCreate runs first; the hook registered next maps the host's
        // WXEntryActivity class name to the activity with the same simple name in the
        // jiguanjiareplugin plugin.
        RePlugin.App.onCreate();

        // 注册钩子
        RePlugin.registerHookingClass("com.mirovik.sdaccountkey.wxapi.WXEntryActivity",
                RePlugin.createComponentName("jiguanjiareplugin", "com.mirovik.box.wxapi.WXEntryActivity"), null);
    }

    /**
     * Initialises three image libraries (Picasso, Fresco, and Universal Image Loader with its
     * default configuration), then sets the subfolder name that ShowImageActivity uses for stored
     * pictures.
     */
    private static void initPic(Context mContext) {
        // 图片加载初始化
        PicassoUtil.initialize(mContext);
        FrescoUtil.initialize(mContext);
        // 插件页面用的 Universal Image Loader
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().init(
                com.nostra13.universalimageloader.core.ImageLoaderConfiguration.createDefault(mContext));
        // 工具类初始设置
        ShowImageActivity.setPicStorePath("User");
    }

    private static void initLoadingView() {
        // Registers the app's own vertical header and footer layouts with the pull-to-refresh
        // LoadingLayout.
        LoadingLayout.setHeaderVerticalLayoutResId(R.layout.pull_to_refresh_header_vertical);
        LoadingLayout.setFooterVerticalLayoutResId(R.layout.pull_to_refresh_footer_vertical);
    }

    /**
     * Configures the shared Http client with 10-second connect and socket timeouts, the CacheUtil
     * cache and no policies. CacheUtil.init must come first because CacheUtil.getInstance is read
     * while the handler is built. An IOException from either step is only printed, and Http is
     * then left without this setup.
     */
    private void initHttp() {
        try {
            CacheUtil.init(this);
            Http.initCachePolicyHandler(
                    this,
                    HttpPolicyHandler.getBuilder(this)
                            .connectionTimeout(10 * 1000)
                            .socketTimeout(10 * 1000)
                            .setPolicies(null)
                            .setCache(CacheUtil.getInstance())
                            .build(),
                    new Http.Init() {
                        @Override
                        public String[] getResponseMsg(String rawResponse) {
                            // Returns a pair {code, message} taken from the JSON envelope; null,
                            // blank and unparsable responses all map to the same fallback code
                            // with an empty message.
                            String[] rets = new String[2];
                            if (rawResponse == null || TextUtils.isEmpty(rawResponse.trim())) {
                                rets[0] = "-10869702";
                                rets[1] = "";
                                return rets;
                            }
                            try {
                                // Parsing into Response<Object> accepts any data payload, since
                                // only return_code and return_message are read.
                                Response<Object> response = JsonUtil.fromJson(rawResponse, new TypeToken<Response<Object>>() {
                                }.getType());
                                // A null parse result is turned into an exception so that it takes
                                // the same fallback path as malformed JSON.
                                if (response == null) {
                                    throw new JsonSyntaxException("Error format.");
                                }
                                rets[0] = "" + response.return_code;
                                rets[1] = response.return_message;
                                return rets;
                            } catch (Exception e) {
                                L.e("Http", e.getMessage(), e);
                                rets[0] = "-10869702";
                                rets[1] = "";
                                return rets;
                            }
                        }

                        @Override
                        public String getMethodName(String url) {
                            // Keeps the last path segment before the query string: for
                            // "a/b/login?x=1" the greedy .* backtracks to the last slash and the
                            // whole string becomes "login". A URL with no "?", or whose last
                            // segment has non-word characters, does not match and is returned
                            // unchanged.
                            return url.replaceAll(".*/(\\w+?)\\?.*", "$1");
                        }
                    });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void enableStrictMode() {
    }

    private void initErrorHandler() {
        // The previous default handler is captured before it is replaced, so the new handler can
        // pass each crash on to it.
        final Thread.UncaughtExceptionHandler ExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable ex) {
                ex.printStackTrace();
                ActivityManager.getInstance().clear();
                // Passing the exception on keeps whatever handling was installed before this
                // handler.
                ExceptionHandler.uncaughtException(thread, ex);
            }
        });
    }

    private static void initX5(Context mContext) {
        // Resets the static web debug switch to false on each start, before the X5 environment is
        // initialised.
        WebViewConfig.WEB_DEBUG_SWITCH = false;
        // 初始化x5 加速x5内核
        QbSdk.initX5Environment(mContext, new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean arg0) {//X5初始化回调
                Log.debug("App", "onViewInitFinished " + arg0);
            }

            @Override
            public void onCoreInitFinished() {
                Log.debug("App", "onCoreInitFinished");
            }
        });
    }

    private void initActivityManager() {
        // init(this) comes before the callback is registered, so that the manager is tracking
        // activity lifecycles when foreground and background changes are reported.
        ActivityManager.getInstance().init(this);
        ActivityManager.getInstance().registerRunningCallback(new ActivityManager.RunningCallback() {

            @Override
            public void toForground(Activity activity) {
                // On return to the foreground, checks the session with the server only when a
                // session id exists; Session starts with an empty user object, so a process that
                // has not logged in skips the request.
                UserLoginResponse userInfo = Session.getUserInfo();
                if (userInfo != null && !StringUtil.isEmpty(userInfo.USERSESSID)) {
                    NetworkServiceApi.checkSessionLogin(App.this, new AbstractReqCallback<Void>() {
                        @Override
                        public void onFailure(final ServiceException e) {
                            super.onFailure(e);
                            // 会话已失效
                            if (e.getReturnCode() == -10315777L) {
                                L.d("Daoyu Logout", "Daoyu Logout 后台回前台");
                                PvLog.onEvent("LogoutToForground");
                            }
                        }

                        @Override
                        protected void onSuccess(Void response) {
                        }
                    });
                }
            }

            @Override
            public void toBackground(Activity activity) {
                // Announces the switch to background on the default EventBus for any subscriber.
                EventBus.getDefault().post(new ToBackground());
            }
        });
    }
    
    private static void initCrash(Context mContext) {
        Config.ChannelCode = ManifestUtil.getMetaData(mContext, "CHANNEL_CODE");
        Config.VersionCode = ManifestUtil.getApkVersionCode(mContext);
        Config.VersionName = ManifestUtil.getApkVersionName(mContext);

        CrashReport.initCrashReport(mContext);
        CrashReport.setAppVersion(mContext, Config.VersionName + "." + Config.VersionCode); //设置version
        CrashReport.setAppChannel(mContext, Config.ChannelCode); //设置AppChannel
    }

    /**
     * Builds the static parameters that GLog attaches to its reports, including two id-and-time
     * pairs: the trace pair is created once and persisted, while the run-start pair is new on each
     * start.
     */
    private void initLog() {
        Log.addAdapter(new ConsoleAdapter(0));
        EventLog.init(this);

        Locale locale = Locale.getDefault();
        // The "+08:00" suffix is fixed text in the pattern. The clock fields are formatted in
        // GMT+08:00 to match it.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS+08:00", locale);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));

        String appTraceId = SharedPreferencesUtil.getDefault().getValue("app_trace_id", "");
        String appTraceSetTimeStr = SharedPreferencesUtil.getDefault().getValue("app_trace_id_set_time", "");
        String appRunStartId;
        // An empty preference means first launch: the new id is stored and also used as this run's
        // id, so on that launch both ids are equal. Otherwise a fresh random id marks this run.
        if (TextUtils.isEmpty(appTraceId)) {
            appTraceId = UUID.randomUUID().toString();
            SharedPreferencesUtil.getDefault().setValue("app_trace_id", appTraceId);
            appRunStartId = appTraceId;
        } else {
            appRunStartId = UUID.randomUUID().toString();
        }
        String appRunStartTimeStr;
        // The set time is checked separately from the id, so if only one of the two preferences is
        // present, the missing one is regenerated on its own.
        if (TextUtils.isEmpty(appTraceSetTimeStr)) {
            appTraceSetTimeStr = sdf.format(new Date());
            SharedPreferencesUtil.getDefault().setValue("app_trace_id_set_time", appTraceSetTimeStr);
            appRunStartTimeStr = appTraceSetTimeStr;
        } else {
            appRunStartTimeStr = sdf.format(new Date());
        }

        Map<String, Object> staticParams = new HashMap<>();
        int gameId = 0;
        staticParams.put("gameId", gameId);
        staticParams.put("appId", 0);//默认值
        staticParams.put("app_appid", Config.APP_ID);// 软件id
        String version = ManifestUtil.getApkVersionName(this);
        staticParams.put("app_version", version != null ? version : "");//版本号

        staticParams.put("sdkAppId", 0);//默认值
        staticParams.put("sdkVersion", "0");//sdk版本号，默认值
        staticParams.put("channelId", "A1");// 渠道编号，默认值

        // Unlike app_version above, this value goes into the map without a null check.
        String subChannelId = ManifestUtil.getMarketCode(this);
        staticParams.put("subChannelId", subChannelId);
        // 产品
        staticParams.put("productId", "daoyu");
        staticParams.put("app_trace_id", appTraceId); //首次启动产生的唯一id
        staticParams.put("app_trace_id_set_time", appTraceSetTimeStr);//appTraceId生成的时间
        staticParams.put("app_run_start_id", appRunStartId);//本次启动的id
        staticParams.put("app_run_start_id_set_time", appRunStartTimeStr);//本次启动id生成的时间

        GLog.init(this, Config.GLOG_URL, staticParams);
        GLog.setDebug(false);

        List<String> unsafeKeyList = new ArrayList<>();
        unsafeKeyList.add("idNo");
        unsafeKeyList.add("id_card");
        GLog.addSafeLogKey(unsafeKeyList);
    }
    private void closeAndroidPDialog() {
        // The reflection below targets framework internals and is only attempted from API 28;
        // earlier versions return at once.
        if (Build.VERSION.SDK_INT < 28) return;
        try {
            Class clazz = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = clazz.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Gets this process's ActivityThread through its static currentActivityThread and sets
            // its mHiddenApiWarningShown field to true. Each reflective block catches and prints
            // its own exceptions, so a failure in one stops neither the other nor startup.
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
