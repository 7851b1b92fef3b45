/*
 * Schedules SendLogService to start every hour through AlarmManager, first firing one hour from
 * now. A static flag makes any later call in the same process return without scheduling again.
 */
package com.mirovik.sdaccountkey.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.util.Log;

import com.mirovik.sdaccountkey.AkApplication;

import java.util.Calendar;

public class LogSendAlarmScheduler {
	private static final String TAG = LogSendAlarmScheduler.class.getSimpleName();
	private static PendingIntent alarmIntent = null;
	private static boolean registered = false;
	public static void registerAlarm() {
		if(!registered) {
			registered = true;
		} else {
			return;
		}
		Log.d(TAG, "regiterAlarmNotification");
		AlarmManager aManager = (AlarmManager) AkApplication.getContext()
				.getSystemService(Service.ALARM_SERVICE);
		Intent intent = new Intent(AkApplication.getContext(), SendLogService.class);
		alarmIntent = PendingIntent.getService(AkApplication.getContext(), 0, intent, 0);
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		// 3600 seconds ahead matches the 3,600,000 ms repeat interval, so the first run and every
		// later run are an hour apart.
		calendar.add(Calendar.SECOND, 3600);// make the intent come out one hour
		// RTC uses wall-clock time and does not wake the device, so a run that falls due while the
		// device sleeps waits until it wakes.
		aManager.setRepeating(AlarmManager.RTC, 
				calendar.getTimeInMillis(),
				3600000L, 
				alarmIntent);
	}
}
