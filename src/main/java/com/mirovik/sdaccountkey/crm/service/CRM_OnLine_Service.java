/*
 * Runs the online customer-service message loop in the background and raises a status-bar
 * notification for new messages. onStartCommand reads the service key and token from
 * GlobalSettings, creates a CrmMessageSender and queues PollRunnable on a main-looper Handler.
 * PollRunnable calls pollMessages, which hands a ServiceMessageCallback to the sender, and then
 * reschedules itself according to pollState. notifyNewMessage keeps one Notification object and a
 * static unread count, which resetMessageCount clears.
 */
package com.mirovik.sdaccountkey.crm.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.crm.message.CrmMessageSender;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.constants.DisplayConfig;

import java.util.List;

/**
 * 在线客服服务
 */
public class CRM_OnLine_Service extends Service {
    /**
     * Counts messages notified since the last resetMessageCount; being static, it is shared by
     * every instance in the process.
     */
    private static int messageCount = 0;
    int backoffCount = 0;
    /**
     * Recreated on every onStartCommand and set to null in onDestroy; PollRunnable treats null as
     * the signal to stop.
     */
    Handler handler;
    private IBinder binder = new ServiceBinder(this);
    private ActivityManager activityManager;
    private PendingIntent pendingIntent;
    /**
     * Static and assigned in onStartCommand, so notifyNewMessage needs the service to have been
     * started first.
     */
    public static NotificationManager notificationManager;
    private Notification notification;
    //最新应用标识
    private String lastAppId = "0";
    /**
     * A fixed id, so each notify call replaces the one notification instead of adding another.
     */
    private int notificationId = 1234;
    private CrmMessageSender messageController;
    private Runnable pollTask;
    /**
     * Values 0 and 1 let pollMessages run and choose the retry delay in PollRunnable; any other
     * value stops both.
     */
    int pollState = 0;
    String osServiceKey;
    String token;
    int serviceMode = 1;//在线客服模式


    @Override
    public void onCreate() {
        Log.i("OS_Service", "onCreate");
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        Log.i("OS_Service", "onDestroy");
        super.onDestroy();
        messageController = null;
        // Stops the loop: a queued poll is removed, and any later run sees the null handler and
        // does nothing.
        if (this.handler != null) this.handler.removeCallbacks(pollTask);
        this.handler = null;
        this.pollTask = null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("OS_Service", "onStartCommand");
        try {
            osServiceKey = GlobalSettings.getString2("crm_os_service", "");
            token = GlobalSettings.getString2("crm_token", "");
            handler = new Handler(Looper.getMainLooper());
            if (messageController == null) {
                Log.d("OS_Service", "new message controller");
                messageController = new CrmMessageSender(AkApplication.getInstance());
            }
            // A new PollRunnable is queued with no delay, so the first poll runs as soon as the
            // main thread is free.
            pollTask = new PollRunnable(this);
            handler.postDelayed(pollTask, 0L);
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        } catch (Exception e) {
            stopSelf();
            return START_STICKY;
        }
        return START_STICKY;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        Log.i("OS_Service", "onStart");
        super.onStart(intent, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * 重置消息数量
     */
    public static void resetMessageCount() {
        messageCount = 0;
    }

    /**
     * 发送通知
     * @param newmgs
     */
    public final void notifyNewMessage(String newmgs) {
        //如果在当前界面不需要处理.
        if (isChatScreenOnTop()) return;
        //若有新消息了.
        messageCount++;
        Log.i("notification ", "show");
        // The first message builds and posts a new notification; later messages take the else
        // branch and only update its text, ticker and count.
        if (this.notification == null) {
            Log.i("newmgs", newmgs);
            String appId = GlobalSettings.getString2("crm_current_appid", "0");

            String content;
            // Only one fixed text is kept as the content; every other message gets the same
            // generic content text.
            if (newmgs.equals("本次客服对话已经结束")) {
            	content = "本次客服对话已经结束";
            } else {
            	content = "你有新的客服消息";
            }
            String title = "客服:";

            // Long messages are cut for the ticker: a 25-character message becomes its first 19
            // characters plus "...", while a 20-character one is kept whole.
            title += newmgs.length() > 20 ? newmgs.substring(0, 19) + "..." : newmgs;
            this.notification = new Notification(R.drawable.notification_icon, title, System.currentTimeMillis());
            this.notification.flags |= Notification.FLAG_AUTO_CANCEL;
            this.notification.defaults |= Notification.DEFAULT_SOUND;
            Class activity;
            try {
                activity = Class.forName("com.mirovik.sdaccountkey.ui.guide.AkSplashActivity");
                Intent localIntent = new Intent(getApplicationContext(), activity);
                localIntent.putExtra("nameUI", DisplayConfig.ONLINE_SERVICE_KEY);
                // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent,
                // so tapping carries the nameUI value set here.
                this.pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, localIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                this.notification.setLatestEventInfo(getApplicationContext(), "G家", content, this.pendingIntent);
                this.notification.number = 1;
                notificationManager.notify(notificationId, notification);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            Log.i("update", String.valueOf(messageCount));
            String newMessage = newmgs;
            if (newmgs.equals("本次客服对话已经结束")) {
            	newMessage = "本次客服对话已经结束";
            } else {
            	newMessage = "你有新的客服消息";
            }
            String title = "客服:";
            title += newmgs.length() > 20 ? newmgs.substring(0, 19) + "..." : newmgs;
            int mgscount = messageCount;
            this.notification.setLatestEventInfo(getApplicationContext(), "G家", newMessage, this.pendingIntent);
            this.notification.tickerText = title;
            // The badge shows the running count, for example 3 after the third counted message.
            this.notification.number = mgscount;
            notificationManager.notify(notificationId, notification);
        }
    }

    /**
     * 轮询消息
     */
    protected final void pollMessages() {
        Log.d("OS_Service", "ReceiveMsg start ...");
        if ((this.pollState != 0)  && (this.pollState != 1)) return;
        if (this.messageController != null) {
            ServiceMessageCallback callback = new ServiceMessageCallback(this);
            GlobalSettings.getString2("crm_current_appid", "0");
            String mPhoneNum = GlobalSettings.getString2("ak_main_phonenum",null);
            CrmMessageSender messageSender = this.messageController;
            String appId = this.lastAppId;
            messageSender.fetchMessages(callback, osServiceKey, token);
        }
    }

    public final boolean isChatScreenOnTop() {
        if (activityManager == null) {
            activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        }
        // Only the topmost task is fetched; its top activity's full class name is compared with
        // one fixed class name.
        List localList = activityManager.getRunningTasks(1);
        if (localList.isEmpty()) return false;
        ComponentName localComponentName = ((ActivityManager.RunningTaskInfo) localList.get(0)).topActivity;
        String packageName = localComponentName.getPackageName();
        String packageClass = localComponentName.getClassName();
        Log.d("OS_Service", "packageName[" + packageName + "]");
        Log.d("OS_Service", "packageClass[" + packageClass + "]");
        return packageClass.equals("com.mirovik.sdaccountkey.crm.ui.CRM_OnLineService");
    }
}
