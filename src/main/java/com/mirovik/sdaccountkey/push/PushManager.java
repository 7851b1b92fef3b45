/*
 * Routes push packets to handlers and plays the matching alert. The constructor maps appid strings
 * to four PushHandler instances and prepares a MediaPlayer and a default sound descriptor. It then
 * publishes itself as the static instance that getInstance returns. dispatchPacket parses each
 * packet body as JSON and picks the handler by appid. It swaps the sound descriptor when a sound
 * code is given and applies the sound, vibration and unread-count rules. Only after all that does
 * it call the handler's onReceive.
 */
package com.mirovik.sdaccountkey.push;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.util.Log;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.push.handler.ConfirmLoginHandler;
import com.mirovik.sdaccountkey.push.handler.ModalConfirmLoginHandler;
import com.mirovik.sdaccountkey.push.handler.MsgCenterHandler;
import com.mirovik.sdaccountkey.push.handler.NewPushLoginHandler;
import com.mirovik.sdaccountkey.push.handler.PushHandler;
import com.mirovik.sdaccountkey.gask.util.StringUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 管理消息推送
 */
public class PushManager {
	private static final String TAG = PushManager.class.getSimpleName();

	private static PushManager instance;

	/**
	 * Keys are appid values as strings, and each handler is initialised with the same number as an
	 * int.
	 */
	private Map handlers;

	private Context context;

	private MediaPlayer player;

	/**
	 * The sound that playSound plays. dispatchPacket replaces it per packet and closes the
	 * descriptor it replaces.
	 */
	private AssetFileDescriptor soundFd;

	private PushCallback callback;

	/**
	 * 构造器
	 */
	public PushManager(PushCallback callback) {
		context = AkApplication.getInstance();
		this.callback = callback;
		handlers = new HashMap();

		PushHandler pushHandler = new MsgCenterHandler();
		pushHandler.init(10000, this.callback);
		handlers.put("10000", pushHandler);

		PushHandler pushHandler2 = new ConfirmLoginHandler();
		pushHandler2.init(10001, this.callback);
		handlers.put("10001", pushHandler2);

		PushHandler pushHandler3 = new ModalConfirmLoginHandler();
		pushHandler3.init(10002, this.callback);
		handlers.put("10002", pushHandler3);

		PushHandler pushHandler4 = new NewPushLoginHandler();
		pushHandler4.init(10003,
				this.callback);
		handlers.put("10003", pushHandler4);

		// 播放提示音
		if (player == null) {
			player = new MediaPlayer();
			player.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
			player.setOnCompletionListener(new PlayerResetListener(this));
		}
		soundFd = context.getResources().openRawResourceFd(2131099648);

		// The last constructed PushManager wins, and getInstance returns null until one exists.
		instance = this;
	}

	/**
	 * 获取单例
	 * 
	 * @return 单例
	 */
	public static PushManager getInstance() {
		if (instance == null) {
			Log.e(TAG, "AkPushChnlMgr instance is null.");
		}
		return instance;
	}

	/**
	 * The sound argument only decides whether to play; the file itself comes from soundFd. The
	 * player is reset only on completion, so a call while a sound is still playing fails in
	 * setDataSource and is just logged.
	 */
	private void playSound(String sound) {
		if (sound == null || "".equals(sound)) {
			return;
		}
		try {
			player.setDataSource(soundFd.getFileDescriptor(),
					soundFd.getStartOffset(), soundFd.getLength());
			player.prepare();
			player.start();
		} catch (Exception e) {
			Log.e(TAG, "play sound exception: ", e);
		}
	}

	/**
	 * 停止
	 */
	public static void stopWork() {

		Log.d(TAG, "stopwork");

	}

	/**
	 * 根据当前手机设置获得是否需要震动
	 */
	private void vibrate2() {
		// Vibration follows the ringer mode. Silent never vibrates and vibrate mode always does.
		// Normal mode checks the ringer vibrate setting, where 0 means off and 1 or 2 mean on.
		boolean isVibrator = false;// 是否震动
		// 得到声音控制
		AudioManager audioManager = (AudioManager) AkApplication
				.getInstance().getSystemService(Context.AUDIO_SERVICE);
		// 得到手机设置
		int ringerMode = audioManager.getRingerMode();

		if (ringerMode == AudioManager.RINGER_MODE_SILENT) { // 静音模式下(0)
			isVibrator = false;
		} else if (ringerMode == AudioManager.RINGER_MODE_VIBRATE) { // 震动模式下(1)
			isVibrator = true;
		} else if (ringerMode == AudioManager.RINGER_MODE_NORMAL) { // 正常模式下(2)
			switch (audioManager
					.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER)) {
			case 0:
				isVibrator = false;
				break;
			case 1:
				isVibrator = true;
				break;
			case 2:
				isVibrator = true;
				break;

			}
		}

		// 进行震动
		if (isVibrator) {
			try {
				// Times are in ms: wait 100, vibrate 400, wait 100, vibrate 400. The -1 plays the
				// pattern once without repeating.
				long[] pattern = { 100, 400, 100, 400 };
				((Vibrator) context.getApplicationContext().getSystemService(
						Context.VIBRATOR_SERVICE)).vibrate(pattern, -1);
			} catch (Exception e) {
				Log.e(TAG, "play vibrator exception: ", e);
			}
		}
	}

	/**
	 * 使用调度器处理收到的包
	 * 
	 * @param packet
	 *            收到的包
	 * @return 操作是否成功
	 */
	public final boolean dispatchPacket(Packet packet) {
		if (packet == null) {
			return false;
		}

		try {
			// A missing appid throws JSONException and the packet is rejected. An appid with no
			// registered handler returns false with no side effects.
			JSONObject jObj = new JSONObject(String.valueOf(packet.getBody()));

			String appId = jObj.getString("appid");
			PushHandler handler = (PushHandler) handlers
					.get(appId);
			if (handler == null) {
				return false;
			}

			String sound = jObj.optString("sound", "");
			String msgid = jObj.optString("msgid", "");
			// 处理声音
			if (sound != null && !"".equals(sound)) {
				AssetFileDescriptor oldFd = soundFd;
				// Codes 0 and 1 share one resource and 6 through 10 share another. Any unlisted
				// code keeps the current descriptor.
				if ("0".equals(sound)) {
					soundFd = context.getResources()
							.openRawResourceFd(2131099649);
				} else if ("1".equals(sound)) {
					soundFd = context.getResources()
							.openRawResourceFd(2131099649);
				} else if ("2".equals(sound)) {
					soundFd = context.getResources()
							.openRawResourceFd(2131099648);
				} else if ("3".equals(sound)) {
					soundFd = context.getResources()
							.openRawResourceFd(2131099650);
				} else if ("4".equals(sound)) {
					soundFd = context.getResources()
							.openRawResourceFd(2131099653);
				} else if ("5".equals(sound)) {
					soundFd = context.getResources()
							.openRawResourceFd(2131099652);
				} else if ("6".equals(sound) || "7".equals(sound)
						|| "8".equals(sound) || "9".equals(sound)
						|| "10".equals(sound)) {
					soundFd = context.getResources()
							.openRawResourceFd(2131099651);
				}
				// The old descriptor is closed only when a new one was opened. An unlisted code
				// leaves oldFd equal to soundFd, so nothing is closed.
				if (oldFd != null && oldFd != soundFd) {
					try {
						oldFd.close();
					} catch (IOException e) {
						Log.e(TAG, "close sound fd exception: ", e);
					}
				}
			}

			// 处理
			String extPro = jObj.optString("attr");
			
			// Without attr, or with attr lacking nt, the type defaults to 3. Malformed attr JSON
			// throws and drops the packet before onReceive, though the sound descriptor may
			// already be swapped.
			int notifyType = 3;
			if(!StringUtils.isEmpty(extPro)){
				 JSONObject extJson = new JSONObject(extPro);
				  notifyType = extJson.optInt("nt", 3);
			}
			Log.d(TAG, notifyType + "");

			if (handler instanceof MsgCenterHandler) {
				if (notifyType == 1 || notifyType==3) {
					// A msgid of "1" still broadcasts but does not raise the unread count.
					if(!"1".equals(msgid)){
						GlobalSettings.addNewMsgCount(1);
					}
					// 发广播通知消息
					Intent intent = new Intent();
					intent.setAction("com.mirovik.sdaccountkey.receiver.newMsg");
					context.sendBroadcast(intent);
				}
				long currentTime = System.currentTimeMillis();
				AkApplication.getInstance();
				long lastPlayTime = GlobalSettings
						.getLong2("ak_last_ring_time");
				// Message-center alerts are throttled. Example: last ring at 10,000 ms and now at
				// 25,000 ms gives a 15,000 ms gap, which is under 20,000. So neither sound nor
				// vibration fires, and the stored time is not updated.
				if ((currentTime - lastPlayTime) >= 20000L) {
					AkApplication akApplication = AkApplication.instance;
					if (GlobalSettings.getBoolean2("msg_set_ring", true)) {
						playSound(sound);
					}

					if (GlobalSettings.getBoolean2("msg_setting_iszd", true)) {
						if(!"1".equals(msgid)){
							vibrate2();
						}
					}

					GlobalSettings.putLong("ak_last_ring_time",
							System.currentTimeMillis());
				}

			} else {

				// Other handlers alert on every packet, with no 20-second throttle and no msgid
				// check.
				AkApplication akApplication = AkApplication.instance;
				if (GlobalSettings.getBoolean2("msg_set_ring", true)) {
					playSound(sound);
				}

				if (GlobalSettings.getBoolean2("msg_setting_iszd", true)) {
					vibrate2();
				}

			}
			// 执行
			handler.onReceive(packet);
			return true;

		} catch (JSONException e) {
			Log.e(TAG, "parse json exception: ", e);
		}

		return false;
	}
}
