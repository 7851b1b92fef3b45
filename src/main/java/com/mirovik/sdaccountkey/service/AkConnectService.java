package com.mirovik.sdaccountkey.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.api.account.LoginPromotionApi;
import com.mirovik.sdaccountkey.business.check.DeviceChecker;
import com.mirovik.sdaccountkey.http.ResultCallback;
import com.mirovik.sdaccountkey.push.Packet;
import com.mirovik.sdaccountkey.push.PacketListener;
import com.mirovik.sdaccountkey.push.PushCallback;
import com.mirovik.sdaccountkey.push.PushManager;
import com.mirovik.sdaccountkey.push.TcpClient;
import com.mirovik.sdaccountkey.util.GlobalSettings;

import java.util.Calendar;

public class AkConnectService extends Service implements PacketListener, PushCallback {
	private final String TAG = "AkConnectService";
	private PendingIntent alarmIntent = null; // pending intent that starts this service again
	public static AkConnectService instance; // the running service, null while none runs
	public static android.content.ComponentName pendingStart; // a start asked for whose onCreate has not run yet
	private TcpClient tcpClient; // the push link to the servers of ak_main_push_ip
	private PushManager pushManager; // routes the pushed packets by appid to their handlers

	public static AkConnectService getInstance() {
		return instance;
	}

	/** Opens the push link to the servers of the setting ak_main_push_ip ("ip:port,..."), if it is set. */
	private void connectPushServer() {
		String servers = GlobalSettings.getString2("ak_main_push_ip", null);
		if (servers == null) {
			return;
		}
		String[] list = servers.split(",");
		String[] hosts = new String[list.length];
		int[] ports = new int[list.length];
		for (int i = 0; i < list.length; i++) {
			String[] hostPort = list[i].split(":");
			hosts[i] = hostPort[0];
			ports[i] = Integer.parseInt(hostPort[1]);
		}
		tcpClient = new TcpClient(hosts, ports);
		tcpClient.startListening(this);
	}

	/** Wakes a link waiting to retry, or opens it if it was not yet (the setting came after the start). */
	public void ensureConnected() {
		if (tcpClient == null) {
			connectPushServer();
		} else {
			synchronized (tcpClient) {
				tcpClient.notify();
			}
		}
	}

	@Override
	public void onPacket(Packet packet) {
		pushManager.dispatchPacket(packet);
	}

	@Override
	public void sendAck(Packet packet, String ackJson) {
		if (tcpClient != null) {
			tcpClient.send(packet.reply(ackJson));
		}
	}

	/**
	 * Schedules a repeating wake-up alarm that starts this service again. The first alarm fires 15
	 * minutes from now (15 * 60 = 900 s), then every 900000 ms.
	 */
	private void registerAlarmNotification() {
		Log.d(TAG, "AkConnectService regiterAlarmNotification");
		AlarmManager alm = (AlarmManager)this.getSystemService(ALARM_SERVICE);
		Intent intent = new Intent(AkApplication.getInstance(), AkConnectService.class);
		// The same intent and request code 0 give back the same PendingIntent, so each new
		// onCreate replaces the earlier alarm instead of adding a second one.
		alarmIntent = PendingIntent.getService(AkApplication.getInstance(), 0, intent, 0);
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		calendar.add(Calendar.SECOND, 15 * 60);
		alm.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), 15 * 60 * 1000, alarmIntent);
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		registerAlarmNotification();
		instance = this;
		pendingStart = null;
		pushManager = new PushManager(this);
		// the promotions that the log-in reminders (msgid 1003) of this link show
		new LoginPromotionApi(this).loadLoginPromotion(new ResultCallback() {
			@Override
			public void onResult(int returnCode, String returnMessage) {
				Log.d(TAG, "login promotions: " + returnCode + " " + returnMessage);
			}
		});
		connectPushServer();
		Log.d(TAG, "AkConnectService onCreate");
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		instance = null;
		if (tcpClient != null) {
			tcpClient.stop();
			tcpClient = null;
		}
		Log.d(TAG, "AkConnectService onDestroy");
	}
	
	@Override
	public void onLowMemory() {
		super.onLowMemory();
		Log.d(TAG, "AkConnectService onLowMemory");
	}
	
	@Override
	public void onRebind(Intent intent) {
		super.onRebind(intent);
	}
	
	@Override
	public void onStart(Intent intent, int startId) {
		// Runs on every start request, including each alarm, so the device check repeats on the
		// 15-minute schedule.
		DeviceChecker.checkDevice();
	}

	/**
	 * After a logout: the repeating alarm is cancelled and the service stops; the next screen
	 * starts it again (ServiceStarter) for the next account.
	 */
	public void reset() {
		if (alarmIntent != null) {
			((AlarmManager) getSystemService(ALARM_SERVICE)).cancel(alarmIntent);
		}
		stopSelf();
	}

	/** Stops the push link's service (as after a logout). */
	public void stop() {
		reset();
	}
}
