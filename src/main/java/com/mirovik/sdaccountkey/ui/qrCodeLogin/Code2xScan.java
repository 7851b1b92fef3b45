/*
 * Runs the camera scanning screen: it opens the camera once a preview surface exists, draws a
 * viewfinder with an animated scan line, and hands a decoded text to SelectAccountActivity.
 * onResume either opens the camera at once or registers this class as the surface callback, so
 * that surfaceCreated opens it. onPause stops the CaptureActivityHandler and closes the camera, so
 * each resume repeats the cycle. An inactivity timer and an accelerometer listener are set up in
 * onCreate and torn down in onDestroy.
 */
package com.mirovik.sdaccountkey.ui.qrCodeLogin;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.AppHelper;
import com.mirovik.sdaccountkey.ui.BaseActivity;
import com.mirovik.sdaccountkey.ui.qrCodeLogin.camera.CameraManager;
import com.mirovik.sdaccountkey.ui.qrCodeLogin.decoding.CaptureActivityHandler;
import com.mirovik.sdaccountkey.ui.qrCodeLogin.decoding.InactivityTimer;
import com.mirovik.sdaccountkey.ui.qrCodeLogin.view.ViewfinderView;

import java.io.IOException;
import java.util.Vector;

/**
 * Opens the camera and draws a viewfinder to help the user place the QR code
 * correctly. A decoded code is handed on to SelectAccountActivity.
 * 
 * （用摄像头来扫码）
 * 
 */
public class Code2xScan extends BaseActivity implements SurfaceHolder.Callback {

	public static boolean isScanning = false;
	public static boolean isDecoding = false;
	public static boolean isTorchOn = false;

	/**
	 * True between surfaceCreated and surfaceDestroyed; onResume uses it to open the camera
	 * immediately when the preview surface survived a pause, and otherwise waits for the callback.
	 */
	private boolean hasSurface;
	private InactivityTimer inactivityTimer;
	private String characterSet;
	private Vector decodeFormats;

	private CaptureActivityHandler captureHandler;
	private ViewfinderView viewfinderView;
	private final String logTag = Code2xScan.class.getSimpleName();

	float lastX = 0;
	float lastY = 0;

	/**
	 * Returns the magnitude, e.g. -2.5F gives 2.5F; -0.0F is not below zero and comes back
	 * unchanged.
	 */
	static float absValue(float value) {
		return value < 0.0F ? -value : value;
	}

	public final ViewfinderView getViewfinderView() {
		return viewfinderView;
	}

	/**
	 * Null before the camera opens and after onPause, since onPause clears it.
	 */
	public final Handler getHandler() {
		return captureHandler;
	}

	public static void clearScanState() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.d(logTag, "onCreate start ...");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_scan);

		CameraManager.init(getApplication());
		viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
		ImageView mImageView = (ImageView) findViewById(R.id.qrline);
		Animation mAnimation = AnimationUtils.loadAnimation(this,
				R.anim.qr_scan_line);
		mAnimation.setInterpolator(new LinearInterpolator());
		if (mAnimation != null) {
			mImageView.startAnimation(mAnimation);
		}
		TextView returnBtn = (TextView) findViewById(R.id.tv_return);
		returnBtn.setOnClickListener(new ScanClickListener(this));
		hasSurface = false;
		inactivityTimer = new InactivityTimer(this);
		AppHelper.prepare();

		// 监听
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		sensorListener = new SensorListener(this);
		// The accelerometer listener registered here is removed only in onDestroy, so it keeps
		// receiving events while the activity is paused.
		sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_GAME);
	}

	private SensorManager sensorManager;
	private SensorListener sensorListener;

	@Override
	protected void onDestroy() {
		inactivityTimer.shutdown();
		if (sensorManager != null && sensorListener != null) {
			sensorManager.unregisterListener(sensorListener);
		}
		super.onDestroy();
	}

	/**
	 * Marks activity on the inactivity timer, wraps the decoded text in a MessageCache under
	 * "code2x_key" for SelectAccountActivity, and finishes this screen; SelectAccountActivity's
	 * back key starts a fresh Code2xScan instead of returning here.
	 */
	public final void handleDecodeResult(com.google.zxing.Result obj) {
		inactivityTimer.markActivity();
		String code2x = obj.getText();
		MessageCache cache = new MessageCache();
		cache.setCode(code2x);

		Bundle bundle = new Bundle();
		bundle.putSerializable("code2x_key", cache);

		Intent intent = new Intent(Code2xScan.this,
				SelectAccountActivity.class);
		intent.putExtras(bundle);

		startActivity(intent);
		finish();
	}

	public final void redrawViewfinder() {
		viewfinderView.drawViewfinder();
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Returns true for every key, so the event is reported as handled after the superclass has
		// seen it.
		super.onKeyUp(keyCode, event);
		return true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Quitting and nulling the handler lets initCamera build a new one on the next resume; the
		// camera driver is closed on every pause.
		if (captureHandler != null) {
			captureHandler.quit();
			captureHandler = null;
		}
		CameraManager.getInstance().closeDriver();
	}

	@Override
	protected void onResume() {
		super.onResume();
		SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
		SurfaceHolder surfaceHolder = surfaceView.getHolder();
		if (hasSurface) {
			initCamera(surfaceHolder);
		} else {
			surfaceHolder.addCallback(this);
			surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		}

		decodeFormats = null;
		characterSet = null;
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		if (!hasSurface) {
			hasSurface = true;
			initCamera(holder);
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		hasSurface = false;
	}

	/**
	 * Opens the camera on the given surface. On an IO or runtime failure it shows a toast and
	 * returns before creating the decode handler, so no scanning starts. The handler is created
	 * only when none exists, using the format and character set fields as they stand at that
	 * moment.
	 */
	private void initCamera(SurfaceHolder surfaceHolder) {
		try {
			CameraManager.getInstance().openDriver(surfaceHolder);
		} catch (IOException e) {
			Log.e(logTag, "openDriver failed", e);
			Toast.makeText(this, "打开相机出错", Toast.LENGTH_LONG).show();
			return;
		} catch (RuntimeException e) {
			Log.e(logTag, "openDriver failed", e);
			Toast.makeText(this, "打开相机出错", Toast.LENGTH_LONG).show();
			return;
		}

		if (captureHandler == null) {
			captureHandler = new CaptureActivityHandler(this, decodeFormats,
					characterSet);
		}
	}
}
