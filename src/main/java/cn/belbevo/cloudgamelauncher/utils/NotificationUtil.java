/*
 * Builds one high-priority notification at construction and posts it on demand. The constructor
 * stores the context and prepares a NotificationCompat builder with the given title and text, plus
 * a tap action that reopens the app's top task activity. Calling notify then builds the
 * notification and shows it through NotificationManagerCompat.
 */
package cn.belbevo.cloudgamelauncher.utils;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import cn.belbevo.cloudgamelauncher.R;
import cn.belbevo.cloudgamelauncher.Util;

public class NotificationUtil {

    private final Context mContext;

    private NotificationCompat.Builder notification;
    private NotificationManagerCompat notificationManager;

    public NotificationUtil(Context mContext, String channelId, String channelName, String ticker, String richText, int  reason) {
        this.mContext = mContext;
        initNotification(channelId, channelName, ticker, richText, reason);
    }

    private void initNotification(String channelId, String channelName, String ticker, String richText, int reason) {
        // Request code 0 with FLAG_UPDATE_CURRENT reuses any existing matching pending intent and
        // replaces its extras with the current top-activity intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, Util.getTaskTopActivityIntent(mContext), PendingIntent.FLAG_UPDATE_CURRENT);
        String realChannelId = null;
        // A channel is created only on API 24 and above; on older versions realChannelId stays
        // null and the builder receives no channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            realChannelId = Util.createNotificationChannel(mContext, channelId, channelName,
                    NotificationManager.IMPORTANCE_HIGH);
        }
        notification = new NotificationCompat.Builder(mContext, realChannelId)
                .setContentTitle(ticker)
                .setContentText(richText)
                .setContentIntent(pendingIntent).setSmallIcon(R.mipmap.ic_point_mark_3)
                //设置通知小图标
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                //设置Notification的优先级为高
                .setAutoCancel(true); // 设置通知被点击一次是否自动取消 ;
        // Public visibility lets the full content show on the lock screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notification.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        }
    }

    public void notify(String ticker, String richText) {
        notificationManager = NotificationManagerCompat.from(mContext);
        // Every call uses the fixed id 100, so each one replaces the notification shown before it
        // instead of adding another.
        notificationManager.notify(100, notification.build());
    }

    public static void checkAllowNotify() {
    }
}
