/*
 * Keeps a push TCP connection alive in a started service. onCreate registers a repeating wake-up
 * alarm that restarts this same service every alarmIntervalSeconds. If the app is not locked, it
 * then builds the connection chain from the saved server list: client, a channel over it, and a
 * message mux and channel manager over the channel. Alarm starts reach onStart without a start
 * flag and are counted, so a heartbeat check runs every 300 seconds. The static instance lets
 * AkBootReceiver wake or trigger reconnects; onDestroy clears it and releases the chain.
 */
package com.mirovik.sdaccountkey.pushmsglisten;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.base.AccountInfoUtil;
import com.mirovik.sdaccountkey.base.AkStatReporter;
import com.mirovik.sdaccountkey.base.AppState;
import com.mirovik.sdaccountkey.base.PreferenceUtil;

import java.util.Calendar;

/**
 * push长连接服务
 */
public class AkConnectService extends Service {
	/**
	 * Set in onCreate and cleared in onDestroy; null means no live service.
	 */
	public static AkConnectService instance;
	private AkTcpClient tcpClient;
	private AkTcpChannel tcpChannel;
	private AkPushChannelMgr pushChannelMgr;
	private AkPushMsgMux pushMsgMux;

	private Context context;

	private PendingIntent alarmIntent;

	private final String tag = "AkConnectService";

	private String serverHost = "203.0.113.10"; // 默认主服务器地址
	private int serverPort = 12000; // 默认主服务器端口
	/**
	 * Alarm period, which also counts toward the 300-second check window: with 100, every third
	 * alarm runs a check.
	 */
	private int alarmIntervalSeconds = 100;
	/**
	 * Alarm-driven starts since the last heartbeat check.
	 */
	private int repeatCount = 0;

	public static AkConnectService getInstance() {
		return instance;
	}

	/**
	 * Reports event code 935 with the event id looked up by name, the current time, the given
	 * start time and a final value of 0.
	 */
	public static void reportStat(String name, long stime) {

		int eid;
		long ctime;

		AccountInfoUtil.nowMillis();
		eid = AkStatReporter.getInstance(null).getEventId(name);
		ctime = AccountInfoUtil.nowMillis();
		AkStatReporter.getInstance(null).reportStat(935, eid, 0, ctime, stime, 0L);
	}

	/**
	 * Same report as reportStat but with lg as the final value.
	 */
	public static void reportStatWithEnd(String name, long stime, long lg) {

		int eid;
		long ctime;

		AccountInfoUtil.nowMillis();
		eid = AkStatReporter.getInstance(null).getEventId(name);
		ctime = AccountInfoUtil.nowMillis();
		AkStatReporter.getInstance(null).reportStat(935, eid, 0, ctime, stime, lg);
	}
	
	/**
	 * 调试模式下记录日志
	 * @param type
	 * @param logstr
	 */
	public static void logIfDebug(String type,String logstr){
		if (AkApplication.getApp().debugMode){
			Log.e(type,logstr);
			AkStatReporter.getInstance(null);
			AkStatReporter.logDebug(type, logstr);
		}
	}

	private boolean connectPushServer() {
		logIfDebug(tag, "connectPushServer");
		// The stored value is a comma-separated list of host:port entries, so "a:1,b:2" gives
		// iparray {a,b} and portarray {1,2}. A null value returns false and builds nothing.
		String yisepushinfo = PreferenceUtil.getString("ak_main_push_ip",
				null);
		if (yisepushinfo != null) {
			String[] sipinfo = yisepushinfo.split(",");
			String[] iparray = new String[sipinfo.length];
			int[] portarray = new int[sipinfo.length];
			for (int i = 0; i < sipinfo.length; i++) {
				String[] serverinfo = sipinfo[i].split(":");
				// Any entry without exactly one colon aborts the whole list before any component
				// is built; a non-numeric port throws from Integer.valueOf.
				if (serverinfo.length != 2) {
					Log.e(tag, "connectPushServer:" + "the server info is rong");
					return false;
				} else {
					Log.d(tag, "push server " + i + "->" + sipinfo[i]);
					iparray[i] = serverinfo[0];
					portarray[i] = Integer.valueOf(serverinfo[1]);
				}
			}
			if (iparray.length > 0) {
				tcpClient = new AkTcpClient(iparray, portarray);

				Log.d(tag, "AkConnectService connectPushServer");
				logIfDebug(tag, "connectPushServer->new tcpclient");
				tcpChannel = new AkTcpChannel(tcpClient);
				logIfDebug(tag, "connectPushServer->new AkPushMsgMux");
				pushMsgMux = new AkPushMsgMux(tcpChannel);
				logIfDebug(tag, "connectPushServer->new AkConnectMonitor");
				pushChannelMgr = new AkPushChannelMgr(tcpChannel);
				// The channel wraps the client and the client is then given the channel, so each
				// holds the other.
				tcpClient.setChannel(tcpChannel);
				logIfDebug(tag, "connectPushServer->tcp connect");
				return true;
			}

			return false;
		}
		Log.d(tag, "yistepushserverinfo is null");
		return false;
	}

	/**
	 * Drops the mux, channel manager, channel and client in that order and nulls each one. Repeat
	 * calls do nothing, and notifyReconnect and triggerConnect become no-ops afterwards.
	 */
	private void releaseComponents() {
		if (pushMsgMux != null) {
			pushMsgMux.stop();
			pushMsgMux = null;
		}
		if (pushChannelMgr != null) {
			Log.d("AkPushChnlMgr", "stopwork");
			pushChannelMgr = null;
		}
		if (tcpChannel != null) {
			tcpChannel.close();
			tcpChannel = null;
		}

		if (tcpClient != null) {
			tcpClient.disconnect();
			tcpClient = null;
		}
		Log.d(tag, "AkConnectService deinitComponent");
	}

	public final void shutdown() {
		releaseComponents();
		Log.d(tag, "AkConnectService UnregiterAlarmNotification");
		AlarmManager am = (AlarmManager) this.getSystemService(ALARM_SERVICE);
		// Cancelling the repeating alarm keeps it from starting the service again after stopSelf.
		if (alarmIntent != null)
			am.cancel(alarmIntent);
		stopSelf();
	}

	public final void notifyReconnect() {
		if (tcpClient != null) {
			Log.d(tag, "AkConnectService notityTcpConnect");
			AkTcpClient client = tcpClient;
			Log.d("AkTcpClient", "wait reconnect notify->");
			// 唤醒等待重连的连接线程
			synchronized (client) {
				Log.d("AkTcpClient", "wait reconnect notify->2");
				client.notify();
			}
		}
	}

	public final void triggerConnect() {
		if (tcpClient != null) {
			Log.d(tag, "AkConnectService notityTcpConnect");
			// No-op when no client was built, as with a locked app or an empty or malformed server
			// list.
			tcpClient.startConnect();
		}
	}

	public final PowerManager getPowerManager() {
		return (PowerManager) getSystemService(POWER_SERVICE);
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Binding is not supported; the service runs only through start intents.
		return null;
	}

	/*
	 * 注册周期性闹钟，并在未锁定时连接push服务器
	 * 
	 * @see android.app.Service#onCreate()
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		Log.d(tag, "AkConnectService regiterAlarmNotification");
		// 周期性
		AlarmManager am = (AlarmManager) this.getSystemService(ALARM_SERVICE);
		// This intent carries no extras, so each alarm start arrives in onStart with a null
		// startflag.
		Intent in = new Intent(AkApplication.getApp(), AkConnectService.class);
		alarmIntent = PendingIntent.getService(AkApplication.getApp(), 0, in,
				0);
		Calendar cale = Calendar.getInstance();
		cale.setTimeInMillis(System.currentTimeMillis());
		cale.add(Calendar.SECOND, alarmIntervalSeconds);
		// The first alarm fires one interval from now and then repeats every interval, converted
		// to milliseconds (100 s gives 100000 ms).
		am.setRepeating(AlarmManager.RTC_WAKEUP, cale.getTimeInMillis(),
				alarmIntervalSeconds * 1000, alarmIntent);
		Log.d(tag, "AkConnectService onCreate");
		context = this;
		instance = this;
		if (!AccountInfoUtil.isAppLocked()) {
			connectPushServer();
		} else {
			// When the app is locked, the whole process is ended instead of connecting.
			android.os.Process.killProcess(android.os.Process.myPid());
		}
		reportStat("tcp_connect_service_start", AppState.startTime);
		logIfDebug(tag,"onCreate");
	}

	/*
	 * 释放所有连接组件
	 * 
	 * @see android.app.Service#onDestroy()
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.d(tag, "AkConnectService onDestroy");
		// Cleared first, so the receiver starts a new service instead of calling into this one
		// while it is torn down.
		instance = null;
		releaseComponents();
		reportStat("tcp_connect_service_stop", AppState.startTime);
		logIfDebug(tag,"onDestroy");
	}

	/*
	 * @see android.app.Service#onLowMemory()
	 */
	@Override
	public void onLowMemory() {
		super.onLowMemory();
		Log.d(tag, "AkConnectService onLowMemory");
		logIfDebug(tag,"onLowMemory");
	}

	/*
	 * @param intent
	 * 
	 * @see android.app.Service#onRebind(android.content.Intent)
	 */
	@Override
	public void onRebind(Intent intent) {
		super.onRebind(intent);
	}

	/*
	 * 从Intent中取出StartFlag的值，如果值为空则累计闹钟次数，
	 * 每满300S检测一次连接
	 * 
	 * @param intent
	 * 
	 * @param startid
	 * 
	 * @see android.app.Service#onStart(android.content.Intent, int)
	 */
	@Override
	public void onStart(Intent intent, int startid) {
		super.onStart(intent, startid);
		// A null intent carries no flag to inspect, so the start is not counted.
		if (intent != null) {
			String StartFlag = intent.getStringExtra("startflag");
			if (StartFlag == null) {
				repeatCount++;
				// 5 min we need check singal
				if (repeatCount * alarmIntervalSeconds == 300) {
					repeatCount = 0;
					// check connection
					if (pushMsgMux != null) {
						pushMsgMux.checkHeartbeat();
					}
				}
			}
			Log.d(tag,
					"AkConnectService Start StartFlag:" + StartFlag + " This:"
							+ this + "mRepeatCount=" + repeatCount);
		}
	}
}
