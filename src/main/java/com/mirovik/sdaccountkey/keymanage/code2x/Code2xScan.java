package com.mirovik.sdaccountkey.keymanage.code2x;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;
import android.widget.Toast;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.AccountInfoUtil;
import com.mirovik.sdaccountkey.base.AkStatReporter;
import com.mirovik.sdaccountkey.keymanage.code2x.camera.CameraFrameManager;
import com.mirovik.sdaccountkey.keymanage.code2x.decoding.CaptureHandler;
import com.mirovik.sdaccountkey.keymanage.code2x.decoding.InactivityTimer;
import com.mirovik.sdaccountkey.keymanage.code2x.view.ViewfinderView;

import java.io.IOException;
import java.util.Vector;

public class Code2xScan extends Activity implements SurfaceHolder.Callback {
	private static int decodeCount = 0;
	private static int errorCount = 0;
	public static boolean playBeep = false;	
	public static boolean vibrate = false;
	public static boolean isScanning = false;
	public static float absoluteValue(float value)
	{
        if(value < 0)
        {
	   		return -value;
        }else{
        	return value;
        }
	}	
	
	private final String logTag = "==========Code2xScan";

	private CaptureHandler captureHandler;
	private ViewfinderView viewfinderView;
	private boolean hasSurface;
	private Vector decodeFormats;
	private String characterSet;
	private TextView  statusView;
	private boolean shouldPlayBeep;
	private InactivityTimer inactivityTimer;
	private boolean isResumed;
	
	private final String scanHint = "请将图像置于矩形框中央，软件会自动识别";
	private final String networkHint = "本服务需要您的手机处于联网状态，如果无法联网，请选择其他的登陆方式";
	public static void resetDecodeCount() {
		decodeCount = 0;
	}
	
	/**
	 * 初始化相机，并初始化CaptureHandler
	 */
	private void initCamera(SurfaceHolder surfaceHolder) {
		try {
			CameraFrameManager.getInstance().open(surfaceHolder);
		} catch (RuntimeException e) {
			Toast.makeText(this, "打开相机出错", Toast.LENGTH_LONG).show();
			return;
		} catch (IOException ioe) {
			Toast.makeText(this, "打开相机出错", Toast.LENGTH_LONG).show();
			return;
		}
		if (captureHandler == null) {
			captureHandler = new CaptureHandler(this, decodeFormats,	characterSet);
		}
	}
	
	public final void handleDecode(com.google.zxing.Result rawResult) {
		
		long currentTimme = System.currentTimeMillis();		
		long responseTime = 0;
		elapsedTime = currentTimme - startTime;
			
		pauseTime = 0;
				
		int uid = AccountInfoUtil.getUid();		// 取得uid
		
		// 解码成功时上传
		AkStatReporter.getInstance(null).report(moduleId, scanReportId, networkType, 
				uid, responseTime, elapsedTime);
		
		inactivityTimer.onActivity();
		String resault = rawResult.getText();		
		
		Code2xData code2xdata = new Code2xData();
		code2xdata.setCode2x(resault);
		Bundle bundle = new Bundle(); 	
    	bundle.putSerializable("code2x_key", code2xdata); 
    	startActivity(new Intent(this, SelectAccountActivity.class).putExtras(bundle));

	   	this.finish();     				
	}
	
	public final ViewfinderView getViewfinderView() {
		return viewfinderView;
	}
	
	public final Handler getCaptureHandler() {
		return captureHandler;
	}
	
	public final void drawViewfinder() {
		viewfinderView.drawViewfinder();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.capture);
		CameraFrameManager.init(getApplication());
		viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
		statusView = (TextView) findViewById(R.id.status_view);
		hasSurface = false;
		inactivityTimer = new InactivityTimer(this);
			
		// 二维码扫描上报开要的数据
		moduleId = 933;
		scanReportId = AkStatReporter.getInstance(null).getReportId("ak_code2x_scan");
		networkType = AccountInfoUtil.getLoginType();
		startTime = System.currentTimeMillis();
		
		// 摇一摇，传感器Sensor.TYPE_ACCELEROMETER
        sensorMgr = (SensorManager) getSystemService(SENSOR_SERVICE);
        Sensor sensor = sensorMgr.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorListener = new SensorListener(this);
        sensorMgr.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_GAME);
	}

	private SensorManager sensorMgr;
	private SensorListener sensorListener;

	@Override
	protected void onDestroy() {
		inactivityTimer.shutdown();
		if (sensorMgr != null && sensorListener != null) {
			sensorMgr.unregisterListener(sensorListener);
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
				super.onKeyUp(keyCode, event);
				return true;
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		if (captureHandler != null) {
			captureHandler.quit();
			captureHandler = null;
		}
		CameraFrameManager.getInstance().close();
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

		shouldPlayBeep = true;
		
		AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
		if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
			shouldPlayBeep = false;
		}
		
		isResumed = true;
	}
	
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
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

	private final MediaPlayer.OnCompletionListener beepListener = new BeepCompletionListener(this);

	// 统计部分的数据
	private int moduleId = 0;			// 模块Id
	private int scanReportId = 0;		// 扫描上报Id
	private int networkType = 0;		// 网络类型
	private long startTime = 0;			// 开始时间，单位：毫秒
	private long pauseTime = 0;			// 页面暂停，单位：毫秒 	
	private long elapsedTime = 0;		// 耗时，单位：毫秒
 
	// 摇一摇使用的参数 
	float currentX = 0;
	float currentY = 0;
	float currentZ = 0;
	
	float prevX = 0;
	float prevY = 0;
	float prevZ = 0;
}
