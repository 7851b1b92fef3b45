package com.mirovik.sdaccountkey.activity.qrCodeLogin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;
import android.widget.Toast;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.logic.net.account.AccountApi2;
import com.quararex.qrcode.AppConfig;
import com.quararex.qrcode.CaptureCallback;
import com.quararex.qrcode.camera.CameraManager;
import com.quararex.qrcode.decoding.CaptureHandler;
import com.quararex.qrcode.decoding.InactivityTimer;
import com.quararex.qrcode.view.ViewfinderView;

import java.io.IOException;
import java.util.Vector;

public class Code2xScan extends BaseActivity implements SurfaceHolder.Callback,  CaptureCallback{

    private final String tag = Code2xScan.class.getSimpleName();

    protected ViewfinderView viewfinder;
    
     float lastX = 0;
     float lastY = 0;
    
    private float abs( float a ){
    	if( a < 0 ){
    		return -a;
    	}
    	return a;
    }
    
    public static void prepare(){
    	
    }
    
    private void waitFor( long milliseconds ){
    	
    }
    
    private InactivityTimer inactivityTimer;
    private CaptureHandler captureHandler;

    private Vector decodeFormats;
    private String characterSet;
    private boolean hasSurface;
    private SensorManager sensorManager;
    private SensorEventListener sensorEventListener;

    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            Toast.makeText(this, "打开相机出错", Toast.LENGTH_LONG).show();
            return;
        } catch (RuntimeException e) {
            Toast.makeText(this, "打开相机出错", Toast.LENGTH_LONG).show();
            return;
        }
        if (captureHandler == null) {
            captureHandler = new CaptureHandler(this, decodeFormats, characterSet);
        }
    }
    
    public void initViews() {
    	
        AccountApi2 accountApi = new AccountApi2(this);
        accountApi.execute(new AccountApiCallback(this));

        CameraManager.init(getApplication());
    	
        Animation mAnimation = AnimationUtils.loadAnimation(this,R.anim.sq_qrcode_scanline);
        mAnimation.setInterpolator(new LinearInterpolator());
      
        TextView title = (TextView) this.findViewById(R.id.ac_title_2);

        title.setOnClickListener( new TitleClickListener(this) );

        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);

        sensorManager = (SensorManager)getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor=sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorEventListener = new ScanSensorListener(this);
        sensorManager.registerListener(sensorEventListener,sensor, SensorManager.SENSOR_DELAY_GAME);
      
    	
    }
     
    @Override
    public ViewfinderView getViewfinder() {
        return viewfinder;
    }
     
    @Override
    public Handler getHandler() {
        return captureHandler;
    }
     
    @Override
    public void drawViewfinder() {
        viewfinder.clearResultBitmap();
    }
     
    @Override
    public Context getContext() {
        return this;
    }

    
    @Override
    public void finish() {
    	 
    	super.finish();
    	
    }

    
    @Override
    public void finishWithResult(int resultCode, Intent data) {
    	super.setResult(resultCode, data);
    }
    
    @Override
    public void handleDecode(com.google.zxing.Result rawResult, Bitmap barcode) {
    	
    	String content;
    	
    	waitFor(0);
    	
		inactivityTimer.onActivity();
		
		content = rawResult.getText();
		
		AppConfig appConfig = new AppConfig();
		appConfig.setCode(content);
		
		Bundle bundle = new Bundle();
		bundle.putSerializable("code2x_key", appConfig);
		
		String code2x = appConfig.getCode();
		
		int r = SelectAccountActivity.detectSeparator(code2x,null);
		
		if( 1 == r ){
			SelectAccountActivity_.createBuilder(this).scanResult(appConfig).start();
		} else if( 2 == r ){
			this.openLoginProcessing(code2x);
		} else {
			// a two-character control prefix is skipped before classifying
			int t = SelectAccountActivity.classifyContent(code2x.startsWith("\u0001\u0010") && code2x.length() > 2 ? code2x.substring(2) : code2x);
			switch (t) {
			default:
				break;
			case 3:
				Code2xResultNetAddress_.intentBuilder(this).scanResult(appConfig).start();
				break;
			case 8:
				Code2xResultTextActivity_.intentBuilder(this).scanResult(appConfig).start();
				break;
			}
		}
		this.finish();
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
        hasSurface =  false; 
		
    }
   
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent msg)
    {
        super.onKeyUp(keyCode, msg);
        return true;
    }
    
    @Override
    public void startActivity(Intent intent) {

        super.startActivity(intent);
    }
    
    @Override
    protected void onDestroy() {
    	
		inactivityTimer.shutdown();
		if (sensorManager != null && sensorEventListener != null) {
			sensorManager.unregisterListener(sensorEventListener);
		}

        super.onDestroy();
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        if (null != captureHandler) {
            captureHandler.quit();
            captureHandler =  null;
        }
        CameraManager.get().closeDriver();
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
    
    private void openLoginProcessing(String code2xStr2){
        AppConfig appConfig2 = new AppConfig();
        appConfig2.setCode(code2xStr2);
        appConfig2.setLoginSnid("0");
        Code2xProcessing_.intentBuilder(this).scanResult(appConfig2).start();
        this.finish();
    }
}
