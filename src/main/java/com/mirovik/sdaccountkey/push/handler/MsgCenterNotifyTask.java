/*
 * Turns one message-center push body into stored counts and user-facing alerts. doInBackground
 * parses the body into fields, syncs new messages for msgid "1", and reads the unread
 * private-message and message counts. onPostExecute then uses those fields on the main thread to
 * post a notification, broadcast a new private message, or open a login-promotion screen for msgid
 * "1003". A msgid of "2" posts its own notification, which opens the GASK invited list. The
 * instance fields carry state from the background step to the post step, so each task handles one
 * body.
 */
package com.mirovik.sdaccountkey.push.handler;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.TaskStackBuilder;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.data.contact.OrderInfo;
import com.mirovik.sdaccountkey.data.model.MsgService;
import com.mirovik.sdaccountkey.gask.util.StringUtils;
import com.quararex.whq.android.util.TextUtil;
import com.quararex.whq.android.util.cache.ObjectFileStore;

import java.util.HashMap;

import org.json.JSONObject;

public class MsgCenterNotifyTask extends AsyncTask<Object, Object, Object> {

	private static final String TAG = MsgCenterNotifyTask.class.getSimpleName();

	// the screens opened, named as the old screens' plug-in classes are (they build with those screens)
	static final String MSG_CENTER = "com.mirovik.sdaccountkey.activity.msgCenter.TXZMsgCenterActivity";
	static final String GASK_INVITED = "com.mirovik.sdaccountkey.activity.gask.GaskInvitedListActivity";

	/** 新的消息条数 **/
	private int newMsgCount = 0;

	/**
	 * 新的私信消息数量
	 */
	private int newTalkMsgCount = 0;
	
	/**
	 * Shared by all tasks; a private message whose sender equals it gets no tray notification.
	 */
	public static String lastSrc = "";

	// send_time=发送通知的时间
	// msgid =1表示私信，=2表示GASK应邀消息，=1003表示登录提醒
	private String sendTime = "";
	private String phone = "";
	private String msgId = "";
	private String sound = "";
	private String ackType = "";
	private String appId = "";
	private String msg = "";
	
	private String src = ""; // 发信人ID
	private String gid = "";
    /**
     * Taken from attr's nt; notifications are posted only for 2 or 3, and 3 is also the value when
     * attr or nt is absent.
     */
    private int notifyType = 3;

	private JSONObject json = null;

	public MsgCenterNotifyTask(JSONObject jsonObject) {
		json = jsonObject;
	}

	@Override
	protected Object doInBackground(Object... params) {

		// When parsing fails the counts stay 0, yet onPostExecute still runs with whatever fields
		// were set before the failure.
		if (parseJson()) {
			// 1 新消息中心消息
			if ("1".equals(msgId)) {
				MsgService.syncNewMessages(AkApplication.getInstance());
			}
			/**
			 * 查询所有的新私信数量
			 */
			newTalkMsgCount = MsgService.getNewMessageCount(AkApplication.getInstance());
			GlobalSettings.putInt("msg_newtalkmsg_count", newTalkMsgCount);
			
			// The message count is read back from settings rather than computed here.
			newMsgCount = GlobalSettings.getInt2("msg_newmsg_count", 0);
		}
		return null;
	}

	@Override
	protected void onPostExecute(Object result) {

		// msgid "2" is handled apart from the others: it never reaches the broadcast or
		// login-promotion steps below.
		if ("2".equals(msgId)) {
			if (!TextUtil.isEmpty(msg) && (notifyType == 2 || notifyType == 3)) {
                Context context = AkApplication.getInstance();
                NotificationManager nm  = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                //点击后进入Gask应邀界面
                Intent intent = new Intent().setClassName(AkApplication.getInstance(), GASK_INVITED);
                intent.putExtra("from", "notify");

                String message = msg;

                try {

                    CharSequence contentTitle = context.getResources().getString(2131165184);
                    CharSequence contentText = message;

                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    android.support.v4.app.NotificationCompat.Builder mBuilder =
                            new android.support.v4.app.NotificationCompat.Builder(context);
                    mBuilder.setContentTitle(contentTitle);
                    mBuilder.setContentText(contentText);
                    mBuilder.setSmallIcon(R.drawable.tray_icon_black);
                    mBuilder.setAutoCancel(true);
                    mBuilder.setPriority(Notification.PRIORITY_MAX);

                    PendingIntent pi = buildPendingIntent(intent);
                    // Cancelling and then rebuilding makes a fresh PendingIntent, so a stale one
                    // from an earlier notification with the same intent and request code 0 stops
                    // working and the new extras take effect.
                    pi.cancel();
                    pi = buildPendingIntent(intent);
                    mBuilder.setContentIntent(pi);

                    // This id, 888889, differs from the message-center id 888888, so a new GASK
                    // notification replaces only the previous GASK one.
                    int notifyId = 888889;
                    nm.notify(notifyId, mBuilder.build());

                } catch (Exception e) {
                    android.util.Log.e(TAG, "generate notification exception:", e);
                }
            }
		} else {
			// With src "" (attr absent or lacking src) and lastSrc still "", a private message
			// matches here and no notification is posted.
			if (("1".equals(msgId) && lastSrc.equals(src))) {
				// 收到私信, 且src与最后一条消息中的发信人ID相同，则不给通知栏消息
			} else {
				if (notifyType == 2 || notifyType == 3) {
                    Context context = AkApplication.getInstance();
                    NotificationManager nm  = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                    Intent intent = null;
                    String message = "";

                    Bundle bundle = new Bundle();
                    bundle.putBoolean("notify", true);
                    // Every message-center intent carries notify=true and tab=3; notify_type below
                    // records which case was chosen.
                    bundle.putInt("tab", 3);

                    // 1. 当多条信息到达时，进入消息盒子
                    if ((newMsgCount + newTalkMsgCount) >= 2) {
                        //新消息和新私信都有
                        if (newMsgCount > 0 && newTalkMsgCount > 0) {
                            // For example, 2 unread messages and 1 unread private message give
                            // this combined text with notify_type 2.
                            message = "您有" + newMsgCount + "条未读消息和" + newTalkMsgCount + "条未读私信";
                            bundle.putInt("notify_type", 2);
                        }
                        //新消息
                        else if (newMsgCount > 0) {
                            message = "您有" + newMsgCount + "条未读消息";
                            bundle.putInt("notify_type", 2);
                        }
                        //新私信
                        else if (newTalkMsgCount > 0) {
                            message = "您有" + newTalkMsgCount + "条未读私信";
                            bundle.putInt("notify_type", 4);
                        }

                        // All three cases open MSG_CENTER; only the text and notify_type differ.
                        intent = new Intent().setClassName(AkApplication.getInstance(), MSG_CENTER);
                        intent.putExtras(bundle);
                    }
                    // 2. 只有一条消息 且 是新消息 则进入消息内容
                    else if (newMsgCount == 1) {
                        // A single unread item shows the push's own msg text instead of a count.
                        message = msg;

                        intent = new Intent().setClassName(AkApplication.getInstance(), MSG_CENTER);
                        bundle.putInt("notify_type", 1);
                        intent.putExtras(bundle);
                    }
                    // 3. 只有一条消息 且 是新私信 则进入聊天窗口
                    else if (newTalkMsgCount == 1) {

                        message = msg;
                        intent = new Intent().setClassName(AkApplication.getInstance(), MSG_CENTER);
                        bundle.putInt("notify_type", 3);
                        intent.putExtras(bundle);
                    }

                    // 其余情况不需要显示通知
                    if (intent != null) {
                        try {

                            CharSequence contentTitle = context.getResources().getString(2131165184);
                            CharSequence contentText = message;

                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("loginrecordEntryFlag", "loginrecordEntryNoticeFlag");

                            android.support.v4.app.NotificationCompat.Builder mBuilder =
                                    new android.support.v4.app.NotificationCompat.Builder(context);
                            mBuilder.setContentTitle(contentTitle);
                            mBuilder.setContentText(contentText);
                            mBuilder.setSmallIcon(R.drawable.tray_icon_black);
                            mBuilder.setAutoCancel(true);
                            mBuilder.setPriority(Notification.PRIORITY_MAX);

                            PendingIntent pi = buildPendingIntent(intent);
                            pi.cancel();
                            pi = buildPendingIntent(intent);
                            mBuilder.setContentIntent(pi);

                            // Reusing 888888 makes each new message-center notification replace
                            // the last one instead of stacking.
                            int notifyId = 888888;
                            nm.notify(notifyId, mBuilder.build());

                        } catch (Exception e) {
                            android.util.Log.e(TAG, "generate notification exception:", e);
                        }
                    }
				}
			}

            // 如果是消息中心私信，发广播
            if ("1".equals(msgId)) {
                // Sent for every msgid "1" push, even when the tray notification was skipped, with
                // the sender id as "phone".
                Context context = AkApplication.getInstance();
                Intent intent = new Intent();
                intent.setAction("com.mirovik.sdaccountkey.receiver.newTalkMsg");
                intent.putExtra("phone", src);
                context.sendBroadcast(intent);
            }

			// 登录提醒
			if("1003".equals(msgId)) {
				Context context = AkApplication.getInstance();
				HashMap<String, OrderInfo>  loadPromotionMap = loadPromotionMap(context);
				// loadPromotionMap returns an empty map, not null, when reading fails, so a
				// missing cache just means no screen opens.
				if(loadPromotionMap != null){
					// gid is "" when attr lacks it, so the screen opens only if the cache holds an
					// entry under that exact gid.
					if(gid != null && loadPromotionMap.containsKey(gid)){
						OrderInfo orderInfo = loadPromotionMap.get(gid);
						Intent intent = new Intent().setClassName(context, "com.mirovik.sdaccountkey.ui.pushMsgLogin.TxzLoginPromotionActivity");
						intent.putExtra("msgContent", msg);
						intent.putExtra("loginPromotion", orderInfo);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
					}
				}
			}
		}
	}

	/**
	 * Wraps the intent in a back stack built from its component's declared parent activities, so
	 * leaving the opened screen returns through them; request code 0 with FLAG_UPDATE_CURRENT
	 * replaces the extras of a matching existing PendingIntent.
	 */
	private static PendingIntent buildPendingIntent(Intent intent) {
		TaskStackBuilder taskBuilder = TaskStackBuilder.create(AkApplication
				.getInstance());
		taskBuilder.addParentStack(intent.getComponent());
		taskBuilder.addNextIntent(intent);
		return taskBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
	}
	/**
	 * 读取缓存的登录提醒配置
	 * @param context 上下文
	 */
	private static HashMap loadPromotionMap(Context context){
		// Stays empty when context is null, when loading throws, or when the store returns null.
		HashMap<String, OrderInfo> map = new HashMap<String, OrderInfo>(0);
		if(context != null){
			try {
				map = (HashMap<String, OrderInfo>) ObjectFileStore.load(context, "login_promotion_setting.cache");
			} catch (Exception ignored) {
			}

			if (map == null) {
				map = new HashMap<String, OrderInfo>(0);
			}
		}
		return  map;
	}


	/**
	 * Fills the fields from the push body. Only msg must be present, so its absence returns false,
	 * while the other keys fall back to "". attr is itself a JSON string, for example
	 * {"nt":2,"src":"a","gid":"b"}, and a malformed one also returns false.
	 */
	private boolean parseJson() {

		boolean result;

		try {

			sendTime = json.optString("send_time", "");

			phone = json.optString("phone", "");

			msgId = json.optString("msgid", "");

			sound = json.optString("sound", "");

			ackType = json.optString("ack_type", "");

			appId = json.optString("appid", "");

			msg = json.getString("msg");
			
			String attr = json.optString("attr");
			if(!StringUtils.isEmpty(attr)) {
				JSONObject attrJson = new JSONObject(attr);
				// attr
				notifyType = attrJson.optInt("nt", 3);
				src = attrJson.optString("src");
				gid = attrJson.optString("gid");
			}

			result = true;

		} catch (Exception e) {
			android.util.Log.e(TAG, "parse json exception:", e);
			result = false;
		}

		return result;
	}
}
