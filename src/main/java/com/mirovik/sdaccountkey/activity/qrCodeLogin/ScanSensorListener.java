package com.mirovik.sdaccountkey.activity.qrCodeLogin;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.quararex.qrcode.AppConfig;

/**
 * Follows the phone's movement on the scan screen: while the phone moves, the whole viewfinder is
 * redrawn each frame; once it is still again, only the frame area.
 */
final class ScanSensorListener implements SensorEventListener {
	final Code2xScan scan;

	ScanSensorListener(Code2xScan scan) {
		this.scan = scan;
	}

	@Override
	public final void onSensorChanged(SensorEvent event) {
		float x = event.values[0];
		float y = event.values[1];
		AppConfig.fullScreenRedraw = Math.abs(x - scan.lastX) > 1 || Math.abs(y - scan.lastY) > 1;
		scan.lastX = x;
		scan.lastY = y;
	}

	@Override
	public final void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
