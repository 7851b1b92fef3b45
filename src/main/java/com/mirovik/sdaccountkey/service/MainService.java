/*
 * Long-lived Android service that keeps the user logged in and answers IpcV2 message codes.
 * onCreate starts an auto-login, registers one IpcV2 handler per code, retries auto-login on
 * connectivity changes, and subscribes to EventBus for chat messages, message counts and
 * unread-count badge updates. onDestroy stops the alive timer and removes the EventBus and
 * receiver registrations. Chat and login messages go to a GGuanJiaMessage held in a static field,
 * and the launcher badge is updated by broadcasting the unread count.
 */
package com.mirovik.sdaccountkey.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.blankj.utilcode.util.BarUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mirovik.bender.ipc.ICallback;
import com.mirovik.bender.ipc.IHandler;
import com.mirovik.bender.ipc.IpcV2;
import com.mirovik.download.Download;
import com.mirovik.sdaccountkey.business.AppDownloadInfo;
import com.mirovik.sdaccountkey.business.PvLogInfo;
import com.mirovik.sdaccountkey.common.log.PvLog;
import com.mirovik.sdaccountkey.common.util.SharedPreferencesUtil;
import com.mirovik.sdaccountkey.model.ChatMessage;
import com.mirovik.sdaccountkey.model.ChatUnreadCountEvent;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.quararex.mcommon.activity.ActivityManager;
import com.quararex.mcommon.util.L;
import com.quararex.mcommon.util.ThreadUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

public class MainService extends Service {

    private static final String TAG = "MainService";

    /**
     * IpcV2 message codes used when registering handlers in onCreate; codes 6, 11 and 28 are
     * registered there as literals.
     */
    public static final int LOGIN_MESSAGE_SEND_CODE = 1;
    public static final int SCAN_RESULT_CODE_SEND_CODE = 2;
    public static final int TCP_CONNECT_STATE_SEND_CODE = 3;
    public static final int MESSAGE_SEND_CODE = 4;
    public static final int MESSAGE_SOUND_ON = 7;
    public static final int MESSAGE_SHAKE_ON = 8;
    public static final int MESSAGE_LOGIN_DIALOG_ON = 9;
    public static final int EXIT_SEND_CODE = 10;

    /**
     * Last TCP connection state received through IPC code 3; it is static, so it can be read
     * without a service instance.
     */
    public static boolean isConnect = false;

    private BroadcastReceiver networkStateReceiver;

    /**
     * Static and replaced on every onCreate; the login, scan and message paths below all route
     * through it.
     */
    private static GGuanJiaMessage gGuanJiaMessage;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only started.
        return null;
    }

    /** 存活定时任务的间隔 **/
    private static final int ALIVE_REPORT_INTERVAL = 1000 * 60 * 60 * 2;
    private Handler handler;
    /**
     * Only reschedules itself every 1000*60*60*2 = 7,200,000 ms (two hours) while handler is
     * non-null. enableAliveReport(false) removes pending runs and nulls handler, which ends the
     * chain.
     */
    private Runnable aliveReportRunnable = new Runnable() {
        @Override
        public void run() {
            if (handler != null) {
                handler.postDelayed(aliveReportRunnable, ALIVE_REPORT_INTERVAL);
            }
        }
    };

    /**
     * Uses the service for the login itself but the given context for the chat fallback. A
     * non-zero code triggers ServiceChatApi.ayscLoginGchat, while autoLogin's silent early return
     * after an earlier success triggers nothing.
     */
    private void autoLogin(final Context context) {
        LoginServiceApi.autoLogin(MainService.this, new LoginServiceApi.LoginCallback() {
            @Override
            public void callback(int resultCode, String message, UserLoginResponse userInfo) {
                if (resultCode != 0) {// 登录失败
                    ServiceChatApi.ayscLoginGchat(context);
                }
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        L.d(TAG, "onCreate");
        gGuanJiaMessage = new GGuanJiaMessage();
        // Skips the startup attempt when already logged in; in that case autoLogin would only
        // report success.
        if (!LoginServiceApi.isLogin()) {
            L.d(TAG, "LoginServiceApi.autoLogin 03");
            autoLogin(getApplicationContext());
        }

        // Code 1 wraps the raw string in a ChatMessage tagged with user ID "jgj" before treating
        // it as a login message. Like most handlers here, it replies null when a callback is
        // supplied.
        IpcV2.register(MainService.LOGIN_MESSAGE_SEND_CODE, new IHandler<String>() {
            @Override
            public void process(String message, ICallback callback) {
                ChatMessage chatMessage = new ChatMessage();
                chatMessage.message = message;
                chatMessage.userId = "jgj";
                gGuanJiaMessage.dealLoginMessage(getApplicationContext(), chatMessage);
                if (null != callback) {
                    callback.callback(null);
                }
            }
        });
        IpcV2.register(MainService.SCAN_RESULT_CODE_SEND_CODE, new IHandler<String>() {
            @Override
            public void process(String message, ICallback callback) {
                gGuanJiaMessage.dealScanResult(MainService.this, message);
                if (null != callback) {
                    callback.callback(null);
                }
            }
        });
        IpcV2.register(MainService.TCP_CONNECT_STATE_SEND_CODE, new IHandler<Boolean>() {
            @Override
            public void process(Boolean isConnectAsTrue, ICallback callback) {
                isConnect = isConnectAsTrue;
                if (null != callback) {
                    callback.callback(null);
                }
            }
        });
        // Code 4 parses the JSON payload into a ChatMessage with Gson and then acknowledges.
        IpcV2.register(MainService.MESSAGE_SEND_CODE, new IHandler<String>() {
            @Override
            public void process(String message, ICallback callback) {
                Gson gson = new GsonBuilder().create();
                ChatMessage chatMessage = gson.fromJson(message, ChatMessage.class);
                if (null != callback) {
                    callback.callback(null);
                }
            }
        });
        // 下载应用
        IpcV2.register(6, new IHandler<AppDownloadInfo>() {
            @Override
            public void process(AppDownloadInfo info, ICallback callback) {
                // Code 6 starts a download from the info's URL under its app name.
                Download.download(info.getDownloadUrl(), info.getAppName());
                if (null != callback) {
                    callback.callback(null);
                }
            }
        });
        IpcV2.register(MainService.EXIT_SEND_CODE, new IHandler<Void>() {
            @Override
            public void process(Void message, ICallback callback) {
                // Code 10 replies before ActivityManager.clear runs, so the sender gets its
                // acknowledgement first.
                if (null != callback) {
                    callback.callback(null);
                }
                ActivityManager.getInstance().clear();
            }
        });
        // PV 日志
        IpcV2.register(11, new IHandler<PvLogInfo>() {
            @Override
            public void process(PvLogInfo info, ICallback msg) {
                // Code 11 chooses the PV call from the payload. Type 0 logs a single event; any
                // other type with page_time 0 starts a timed event, and a non-zero page_time ends
                // it. For example, type 1 with page_time 0 calls onEventStart. No reply is sent.
                if (info.getType() == 0) {
                    PvLog.onEvent(info.getPvName());
                } else if (info.getPage_time() == 0) {
                    PvLog.onEventStart(info.getPvName());
                } else {
                    PvLog.onEventEnd(info.getPvName());
                }
            }
        });
        // 状态栏高度
        IpcV2.register(28, new IHandler<String>() {
            @Override
            public void process(String message, ICallback callback) {
                // Code 28 answers with the status bar height from BarUtils; it is the only handler
                // here that replies with a value rather than null.
                L.d(TAG, "REQUEST_STATUS_BAR_HEIGHT_CODE result =" + BarUtils.getStatusBarHeight());
                if (null != callback) {
                    callback.callback(BarUtils.getStatusBarHeight());
                }
            }
        });

        // 网络状态的广播
        networkStateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, Intent intent) {
                String action = intent.getAction();
                L.d(TAG, "onCreate BroadcastReceiver onReceive action=" + action);
                // Each connectivity broadcast with an available active network reruns autoLogin on
                // the UI thread; when already logged in, autoLogin only reports success.
                if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                    // 获取ConnectivityManager对象对应的NetworkInfo对象
                    ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Service.CONNECTIVITY_SERVICE);
                    final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

                    if (networkInfo != null && networkInfo.isAvailable()) {
                        L.d(TAG, "当前网络名称：" + networkInfo.getTypeName());
                        ThreadUtil.runOnUiThread(context, new Runnable() {
                            @Override
                            public void run() {
                                L.d(TAG, "LoginServiceApi.autoLogin 01");
                                autoLogin(context);
                            }
                        });
                    } else {
                        L.d(TAG, "没有可用网络");
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkStateReceiver, filter);

        // Each unread-count update refreshes the total through gGuanJiaMessage.
        ServiceChatApi.getUnreadCount(getApplicationContext(), new ServiceChatApi.ChatUnreadCountListener() {
            @Override
            public void onUnreadCountUpdate(int unreadCount) {
                gGuanJiaMessage.setTotalMessageCount(getApplicationContext());
            }
        });

        // Both registrations are undone in onDestroy.
        enableAliveReport(true);
        EventBus.getDefault().register(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSysMessageReceiveEvent(ChatMessage message) {
        // Every ChatMessage is handed to gGuanJiaMessage first. Only a message from user "ex"
        // whose extra info has fromType "getrank" then clears that user's unread flag and sets the
        // rank-award preference.
        gGuanJiaMessage.dealMessage(getApplicationContext(), message);
        if (!message.userId.equals("ex")) {
            return;
        }
        if (message != null && message.getExtraInfo() != null
            && message.getExtraInfo().fromType != null && message.getExtraInfo().fromType.equals("getrank")) {
            ServiceChatApi.clearUnreadFlag(MainService.this, "ex");
            SharedPreferencesUtil.getDefault().setValue("Rank_SharedPreferences_Award", true);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessaCountReceiveEvent(Integer message) {
        // Any Integer posted on EventBus is taken as the new total message count and written to
        // the static field before setTotalMessageCount is called.
        GGuanJiaMessage.totalMessageCount = message;
        gGuanJiaMessage.setTotalMessageCount(getApplicationContext());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed; a recreated
        // service may get a null intent, which this method ignores.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the alive timer and removes the EventBus and network-receiver registrations made
        // in onCreate.
        enableAliveReport(false);
        EventBus.getDefault().unregister(this);
        L.d(TAG, "onDestroy");
        unregisterReceiver(networkStateReceiver);
    }

    private void enableAliveReport(final boolean enable) {
        if (enable) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            handler.postDelayed(aliveReportRunnable, ALIVE_REPORT_INTERVAL);
        } else {
            if (handler != null) {
                handler.removeCallbacks(aliveReportRunnable);
                handler = null;
            }
        }
    }

    /**
     * Returns without broadcasting when no launcher activity of this package is found. Otherwise
     * it sends the count with the package and launcher class to launchers that listen for
     * BADGE_COUNT_UPDATE.
     */
    public static void setBadge(Context context, int count) {

        // modify badge
        String launcherClassName = getLauncherClassName(context);
        if (launcherClassName == null) {
            return;
        }
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launcherClassName);
        context.sendBroadcast(intent);
    }

    public static String getLauncherClassName(Context context) {

        // Queries every activity that answers MAIN with CATEGORY_LAUNCHER and returns the class
        // name of the first one in this package, comparing package names case-insensitively, or
        // null if none matches.
        PackageManager pckManager = context.getPackageManager();

        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        List<ResolveInfo> resolveInfoList = pckManager.queryIntentActivities(intent, 0);

        for (ResolveInfo resolveInfo : resolveInfoList) {
            if (resolveInfo.activityInfo.applicationInfo.packageName.equalsIgnoreCase(context
                .getPackageName())) {

                return resolveInfo.activityInfo.name;
            }
        }

        return null;
    }

    /**
     * With sticky = true, EventBus delivers the most recent sticky ChatUnreadCountEvent as soon as
     * the service registers, so the badge is set even if the count was posted before onCreate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onChatUnreadCountEvent(ChatUnreadCountEvent cucEvent) {
        L.d(TAG, "Chat service update unread count " + cucEvent.unreadCount);
        setBadge(getApplicationContext(), cucEvent.unreadCount);
    }

}
