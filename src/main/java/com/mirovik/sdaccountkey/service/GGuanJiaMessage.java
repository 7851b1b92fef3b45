package com.mirovik.sdaccountkey.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.me.message.db.DBManager;
import com.mirovik.sdaccountkey.business.me.message.db.QuerySubscribeCallback;
import com.mirovik.sdaccountkey.common.util.SharedPreferencesUtil;
import com.mirovik.sdaccountkey.model.ChatMessage;
import com.mirovik.sdaccountkey.model.SubscribeGroupModel;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.login.ScanLoginConfirmActivity;
import com.mirovik.sdaccountkey.ui.login.ScanResultFragment;
import com.mirovik.sdaccountkey.ui.welcome.WelcomeActivity;
import com.nornetia.gameplus.chat.api.callback.GetUserInfoCallback;
import com.nornetia.gameplus.chat.ui.api.Chat;
import com.quararex.mcommon.util.PackageHelper;
import com.quararex.mcommon.util.ScreenUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import me.leolin.shortcutbadger.ShortcutBadgeException;
import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * Routes incoming chat and push messages to system notifications, the launcher badge and unread
 * counters. The counters are static, so every instance shares them; the notification id maps
 * belong to each instance.
 */
public class GGuanJiaMessage {
    public static String KEY_AT_TYPE = "atType";
    private static final String KEY_FRAGMENT_ARGS = "KEY_FRAGMENT_ARGS";
    private static final String KEY_FRAGMENT_CLASS = "KEY_FRAGMENT_CLASS";
    public static String KEY_USER_ID = "userId";
    private DBManager dbManager;
    /**
     * Both start values are incremented before use, so issued ids begin one above them.
     */
    private int startSysNotifyId = 2001;
    private int startPriNotifyId = 1011;
    private List<SubscribeGroupModel> subscribeGroupModels = new ArrayList<>();
    static public int privateMessageCount = 0;// 私信
    static public int remarkMessageCount = 0;// 回复
    static public int praiseMessageCount = 0;// 帖子被赞
    static public int acceptMessageCount = 0;// 回复被采纳
    static public int sysMessageCount = 0;// 系统消息
    static public int subMessageCount = 0;// 订阅消息
    static public int atPostMessageCount = 0;// at post
    static public int atRemarkMessageCount = 0;// at remark
    static public int atPostUnread = 0;
    static public int atRemarkUnread = 0;
    static public int loginMessageCount = 0;// 登录消息
    /**
     * Maps a userId or category key to its notification id. The same id is also the PendingIntent
     * request code.
     */
    private Map<String, Integer> userNotifyIds = new HashMap<>();
    private Map<String, Integer> sysNotifyIds = new HashMap<>();
    private Random random = new Random();
    private int min = 20;
    private int max = 50;

    public void dealScanResult(Context context, String result) {
        if (result == null) {
            return;
        }
        // 匹配二维码scheme
        if (result.contains("usercenter://")) {
            // With no '?' indexOf gives -1, so the whole result is parsed as the query.
            String uri = result.substring(result.indexOf("?") + 1);
            // Empty only when '?' is the last character.
            if (uri.equals("")) {
                return;
            }
            Map<String, String> param = new HashMap<>();
            // 解析
            String[] arrayValues = uri.split("&");
            for (String arrayValue : arrayValues) {
                // "codeKey=abc" gives {codeKey: abc}. "a=b=c" keeps "b", pairs without a value are
                // dropped, and a repeated key keeps its last value.
                String[] oneValues = arrayValue.split("=");
                if (oneValues.length > 1) {
                    param.put(oneValues[0], oneValues[1]);
                }
            }
            Intent intent = new Intent(context, ScanLoginConfirmActivity.class);
            // NEW_TASK is needed because context need not be an Activity.
            intent.setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            // A query with parameters but no codeKey still puts a null extra.
            if (param.size() > 0) {
                intent.putExtra("code_key", param.get("codeKey"));
            }
            context.startActivity(intent);
        } else {
            Intent mIntent = new Intent(context, GenericFragmentActivity.class);
            mIntent.putExtra(KEY_FRAGMENT_CLASS, ScanResultFragment.class.getCanonicalName());
            Bundle bundle = new Bundle();
            Bundle info = new Bundle();
            info.putString("code", result);
            bundle.putBundle(KEY_FRAGMENT_ARGS, info);
            mIntent.putExtras(bundle);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mIntent);
        }
    }

    /**
     * Does nothing when the user has turned login messages off; they are on by default. All login
     * messages for one userId share id 1008 and replace each other.
     */
    public void dealLoginMessage(Context context, ChatMessage message) {
        if (SharedPreferencesUtil.getDefault().getValue("isLoginMessageOn", true)) {
            String content = message.message;
            String title = context.getString(R.string.app_name);
            if (userNotifyIds == null) {
                userNotifyIds = new HashMap<>();
            }
            userNotifyIds.put(message.userId, 1008);
            showNotificationNew(context, message, content, title, message.userId);
        }
    }

    public static int totalMessageCount = 0;// 消息总数

    /**
     * Pushes totalMessageCount to the launcher badge. If the badge cannot be set, the failure is
     * only logged and never thrown.
     */
    public void setTotalMessageCount(Context context) {
        try {
            ShortcutBadger.applyCount(context, totalMessageCount);
        } catch (Exception e) {
            try {
                throw new ShortcutBadgeException("unable to resolve");
            } catch (ShortcutBadgeException e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Routes a message by userId. Category counters rise before the user's on/off setting is
     * checked, so switched-off categories still count. "at" is dropped without counting or
     * notifying.
     */
    public void dealMessage(Context context, ChatMessage message) {
        if (message == null) {
            return;
        }
        if (userNotifyIds == null) {
            userNotifyIds = new HashMap<>();
        }
        setTotalMessageCount(context);
        if (message.userId.equals("sys")) {
            sysMessageCount++;
            String sysTitle = message.title;
            if (sysTitle == null || "".equals(sysTitle)) {
                if (message.getExtraInfo() != null) {
                    sysTitle = message.getExtraInfo().title;
                } else {
                    sysTitle = "叨鱼";
                }
            }
            String summary = null;
            if (message.getExtraInfo() != null) {
                summary = message.getExtraInfo().contentSummary;
            }
            if (summary == null || "".equals(summary)) {
                if (message.message == null || "".equals(message.message)) {
                    summary = "新消息";
                } else {
                    summary = message.message;
                }
            }
            // 是否开启系统消息通知
            if (SharedPreferencesUtil.getDefault().getValue("isSysMessageOn", true)) {
                // Pre-increment makes the key and the id the same number. For example, the first
                // system message uses "sys2002" and id 2002, so each system message gets its own
                // notification instead of replacing the last.
                sysNotifyIds.put("sys" + ++startSysNotifyId, startSysNotifyId);
                showSysMessageNo(context, message, summary, sysTitle, "sys" + startSysNotifyId);
            }
        } else if (message.userId.equals("remark")) {
            remarkMessageCount++;
            String content = "您有" + remarkMessageCount + "条新回复";// 通知的内容
            String title = context.getString(R.string.app_name);// 标题
            if (SharedPreferencesUtil.getDefault().getValue("isReplyMessageOn", true)) {
                // Fixed id per category: a new reply replaces the previous notification, whose
                // text carries the running count. The third reply shows 3.
                userNotifyIds.put(message.userId, 1007);
                showNotificationNew(context, message, content, title, "remark");
            }
        } else if (message.userId.equals("praise")) {
            praiseMessageCount++;
            String content = "您收到了" + praiseMessageCount + "个赞";// 通知的内容
            String title = context.getString(R.string.app_name);// 标题
            if (SharedPreferencesUtil.getDefault().getValue("isPraiseMessageOn", true)) {
                userNotifyIds.put(message.userId, 1005);
                showNotificationNew(context, message, content, title, "praise");
            }
        } else if (message.userId.equals("accept")) {
            acceptMessageCount++;
            String content = "您有" + acceptMessageCount + "条回复被采纳为最佳答案";// 通知的内容
            String title = context.getString(R.string.app_name);// 标题
            if (SharedPreferencesUtil.getDefault().getValue("isAcceptMessageOn", true)) {
                userNotifyIds.put(message.userId, 1006);
                showNotificationNew(context, message, content, title, "accept");
            }
        }
        // 订阅消息
        else if (message.userId.equals("sub")) {
            String title = context.getString(R.string.app_name);// 标题
            // Subscription notifications ignore user settings. dbManager is created here because
            // dealSubscribeMessage uses it without a null check.
            userNotifyIds.put(message.userId, 1010);
            subMessageCount++;
            showNotificationNew(context, message, "您订阅的集结号更新了", title, "sub");
            if (dbManager == null) {
                dbManager = new DBManager(context);
            }
            dealSubscribeMessage(message);
        }
        // 游戏下线
        else if (message.userId.equals("ex")) {

        }
        // at remark
        else if (message.userId.equals("at_remark")) {
            atRemarkMessageCount++;
            String content = "您有" + atRemarkMessageCount + "条@我的评论消息";
            String title = context.getString(R.string.app_name);
            if (SharedPreferencesUtil.getDefault().getValue("isAtMessageOn", true)) {
                userNotifyIds.put(message.userId, 1012);
                showNotificationNew(context, message, content, title, "at_remark");
            }
        }
        // at post
        else if (message.userId.equals("at_post")) {
            atPostMessageCount++;
            String content = "您有" + atPostMessageCount + "条@我的帖子消息";
            String title = context.getString(R.string.app_name);
            if (SharedPreferencesUtil.getDefault().getValue("isAtMessageOn", true)) {
                userNotifyIds.put(message.userId, 1011);
                showNotificationNew(context, message, content, title, "at_post");
            }
        }
        // at
        else if (message.userId.equals("at")) {
            return;
        }
        // 私信
        else {
            privateMessageCount++;
            boolean isOpen = SharedPreferencesUtil.getDefault().getValue("isPriMessageOn", true);
            if (isOpen) {
                // The cap counts every key in userNotifyIds, including category and login keys. It
                // is checked before the sender lookup, so at 30 entries even known senders get no
                // notification. The counter above has still been incremented.
                if (userNotifyIds.size() >= 30) {
                    // 30个通知以后就不提示了
                    return;
                }
                // A sender keeps the id first given, so their later messages replace their earlier
                // notification.
                if (!userNotifyIds.containsKey(message.userId)) {
                    userNotifyIds.put(message.userId, ++startPriNotifyId);
                }

                // The notification appears later from the callback, titled with the sender's
                // nickName, or with the fallback when no bundle comes back.
                Chat.getUserInfo(context, new GetUserInfoCallback() {
                    @Override
                    public void getUserInfoCallback(int i, String s, Bundle bundle) {
                        String content = "";
                        // Types 7 and 3 show the image placeholder and 10 shows the voice
                        // placeholder; all others show the raw text.
                        if (message.messageType == 7 || message.messageType == 3) {
                            content = "[图片]";
                        } else if (message.messageType == 10) {
                            content = "[语音]";
                        } else {
                            content = message.message;
                        }
                        showNotificationNew(context, message, content, bundle != null ? bundle.getString("nickName") : "叨鱼", message.userId);
                    }
                }, message.userId);
            }
        }
    }

    /**
     * Does nothing while the app is in the foreground and the screen is unlocked. Precondition:
     * userNotifyIds must already hold userId, because its Integer is unboxed into both the
     * PendingIntent request code and the notification id. Every caller in this class puts the
     * entry first.
     */
    public void showNotificationNew(Context context, ChatMessage message, CharSequence content, String title, String userId) {
        if (message == null) {
            return;
        }
        boolean isFront = PackageHelper.isAppOnForeground(context);
        boolean islock = ScreenUtil.isScreenLocked(context);
        if (isFront && !islock) {
            // 应用在前台且未锁屏时不提示
            return;
        }
        int commentId = -1;
        if (message.getExtraInfo() != null && message.getExtraInfo().data != null) {
            commentId = message.getExtraInfo().data.commentId;  //详情评论id
        }
        Intent i = new Intent(context, WelcomeActivity.class);
        i.putExtra(KEY_USER_ID, userId);
        if (userNotifyIds == null) {
            userNotifyIds = new HashMap<>();
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // FLAG_UPDATE_CURRENT with a per-id request code means one id shares one PendingIntent
        // whose extras are refreshed. Distinct ids keep their own.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, userNotifyIds.get(userId), i, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder notificationBuilder;
        // Channels are required from Android O. Creating the existing "daoyu" channel again does
        // not change its importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("daoyu",
                    "daoyu",
                    NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
            notificationBuilder = new NotificationCompat.Builder(context, channel.getId());
        } else {
            notificationBuilder = new NotificationCompat.Builder(context);
        }
        // 构建通知
        Notification notification = notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pendingIntent).build();
        // jgj消息或同类消息数大于1时，不响、不震动
        if (message.userId.equals("jgj") || (message.userId.equals("sys") ? sysMessageCount > 1 : message.userId.equals("remark") ? remarkMessageCount > 1
                : message.userId.equals("praise") ? praiseMessageCount > 1 : message.userId.equals("accept") ? acceptMessageCount > 1 : message.userId.equals("sub") ? subMessageCount > 1
                : message.userId.equals("at_post") ? atPostMessageCount > 1 : message.userId.equals("at_remark") ? atRemarkMessageCount > 1 : privateMessageCount > 1)) {
            // Only the first message of a category rings or vibrates. Once that category's static
            // counter passes 1, or for "jgj", sound and vibration are cleared. Any userId not
            // listed, such as a private sender, is judged by privateMessageCount.
            notification.sound = null;
            notification.vibrate = null;
        } else {
            //声音
            if (SharedPreferencesUtil.getDefault().getValue("isSoundMessageOn", true)) {
                // This plain assignment must come before the |= below, or it would wipe out the
                // vibrate default.
                notification.defaults = Notification.DEFAULT_SOUND;
            } else {
                notification.sound = null;
            }
            // 振动
            if (SharedPreferencesUtil.getDefault().getValue("isShakeMessageOn", true)) {
                notification.defaults |= Notification.DEFAULT_VIBRATE;
            } else {
                notification.vibrate = null;
            }
        }
        // 点击以后自动消失
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        // 显示notification
        try {
            // Reusing an id replaces the notification already shown. Post failures are only
            // logged.
            notificationManager.notify(userNotifyIds.get(userId), notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as showNotificationNew, but ids come from sysNotifyIds and repeats are never muted;
     * only the sound and shake settings apply.
     */
    private void showSysMessageNo(Context context, ChatMessage message, CharSequence content, String title, String userId) {
        if (message == null) {
            return;
        }
        boolean isFront = PackageHelper.isAppOnForeground(context);
        boolean islock = ScreenUtil.isScreenLocked(context);
        if (isFront && !islock) {
            // 应用在前台且未锁屏时不提示
        } else {
            Intent i = new Intent(context, WelcomeActivity.class);
            i.putExtra(KEY_USER_ID, userId);
            if (sysNotifyIds == null) {
                sysNotifyIds = new HashMap<>();
            }
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // sysNotifyIds must hold userId; dealMessage puts it just before calling.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, sysNotifyIds.get(userId), i, PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationCompat.Builder notificationBuilder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel("daoyu",
                        "daoyu",
                        NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(channel);
                notificationBuilder = new NotificationCompat.Builder(context, channel.getId());
            } else {
                notificationBuilder = new NotificationCompat.Builder(context);
            }
            // 构建通知
            Notification notification = notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setContentIntent(pendingIntent).build();
            //声音
            if (SharedPreferencesUtil.getDefault().getValue("isSoundMessageOn", true)) {
                notification.defaults = Notification.DEFAULT_SOUND;
            } else {
                notification.sound = null;
            }
            // 振动
            if (SharedPreferencesUtil.getDefault().getValue("isShakeMessageOn", true)) {
                notification.defaults |= Notification.DEFAULT_VIBRATE;
            } else {
                notification.vibrate = null;
            }
            // 点击以后自动消失
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            // 显示notification
            try {
                notificationManager.notify(sysNotifyIds.get(userId), notification);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds the message to the group whose from matches extraInfo.from, or creates a group with one
     * unread. The loop uses whatever subscribeGroupModels holds right after query() returns, so it
     * reflects this query only if onSuccess ran by then. On failure the previous list is kept.
     * extraInfo must not be null.
     */
    private void dealSubscribeMessage(ChatMessage message) {
        dbManager.query(new QuerySubscribeCallback<SubscribeGroupModel>() {
            @Override
            public void onSuccess(List<SubscribeGroupModel> list) {
                subscribeGroupModels = list;
            }

            @Override
            public void onFailed() {

            }
        });
        if (subscribeGroupModels == null) {
            subscribeGroupModels = new ArrayList<>();
        }
        boolean needAdd = true;
        // No break: every group with a matching from receives the message and is written back.
        for (SubscribeGroupModel groupModel : subscribeGroupModels) {
            if (message.getExtraInfo().from.equals(groupModel.from)) {
                needAdd = false;
                if (groupModel.listData == null) {
                    groupModel.listData = new ArrayList<>();
                }
                groupModel.listData.add(message);
                groupModel.unreadCount = groupModel.unreadCount + 1;
                dbManager.updateGroup(groupModel);
            }
        }
        if (needAdd) {
            SubscribeGroupModel groupModel = new SubscribeGroupModel();
            groupModel.type = 8;
            groupModel.from = message.getExtraInfo().from;
            if (groupModel.listData == null) {
                groupModel.listData = new ArrayList<>();
            }
            groupModel.listData.add(message);
            groupModel.unreadCount = 1;
            dbManager.add(groupModel);
        }
    }
}
