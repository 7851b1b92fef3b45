/*
 * Controls the login-notification feature. A lazily created shared instance sends a settings
 * request, and its success callback turns on the local "ak_login_notify_open" flag. A separate
 * path posts a no-network warning notification. That warning uses notification id 888888, the same
 * id that TcpClient.reconnect cancels once a connection succeeds.
 */
package com.mirovik.sdaccountkey.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.api.account.SettingSetRequest;

public class LoginNotifier
{
    static final String TAG = LoginNotifier.class.getSimpleName();
    private Context context;
    static LoginNotifier instance = null;
    private static Object lock = new Object();
    
    public LoginNotifier(Context context)
    {
        this.context = context;
    }
    
    /**
     * Double-checked locking on lock keeps only the first caller's context, and context arguments
     * from later callers are ignored.
     */
    public static LoginNotifier getInstance(Context context)
    {
        if (instance == null)
        {
            synchronized (lock)
            {
                if (instance == null)
                {
                    instance = new LoginNotifier(context);
                }
            }
        }
        return instance;
    }
    
    public final void enableLoginNotify()
    {
        GlobalSettings.putBoolean("ak_login_notify_open", true);
    }
    
    public final void requestLoginNotify()
    {
        // The request goes out with the shared instance's context, not this object's. On a zero
        // result the callback sets the flag through enableLoginNotify.
        LoginNotifyCallback callback = new LoginNotifyCallback(this);
        new SettingSetRequest(instance.context).setLoginNotify(callback);
    }
    
    public final void notifyNetworkDown()
    {
        // The warning is shown only when this user setting is on, and the setting defaults to
        // false.
        boolean isnetdown = GlobalSettings.getBoolean2("msg_setting_isnetdown", false);
        
        if (!isnetdown)
            return;
        
        // Records when the tip was sent, before the notification is posted.
        GlobalSettings.putLong("ak_sendtip_last_time", System.currentTimeMillis());
        
        Context context = AkApplication.getInstance();
        NotificationManager notificationManager = (NotificationManager)context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        
        String sendFailure = context.getResources().getString(R.string.send_failure);
        Notification notification = new Notification(R.drawable.listen_stop, "您目前没有网络连接,将无法收到登录通知",
                System.currentTimeMillis());
        
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);
        notification = new Notification.Builder(context).setSmallIcon(R.drawable.listen_stop)
                .setTicker("您目前没有网络连接,将无法收到登录通知").setWhen(notification.when)
                .setContentTitle(sendFailure).setContentText("您目前没有网络连接,将无法收到登录通知")
                .setContentIntent(pendingIntent).build();
        notificationManager.notify(888888, notification);
        
    }
}
