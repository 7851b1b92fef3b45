package com.mirovik.sdaccountkey.keymanage.code2x;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.AccountInfoUtil;
import com.mirovik.sdaccountkey.base.AkStatReporter;
import com.mirovik.sdaccountkey.base.HttpRequest;

import java.util.HashMap;
import java.util.Map;

public class Code2xProcessing extends Activity {

	private final String logTag = "Code2xProcessing";
	private String code2x = "";
	private boolean initialized = false;
	boolean backPressed = false;
	
	// 统计模块相关数据
	int moduleId = 0;
	int reportId = 0;
	int reportType = 0;
	long startTime = 0;
	long responseTime = 0;
	long elapsedTime = 0;

	// 根据状态码显示错误提示，找不到对应提示时显示未知错误
	void showErrorDialog(Context context, int state, Intent intent) {
		String errorCode;
		if (state < 0) {
			errorCode = "_" + String.valueOf(-state);
		} else {
			errorCode = String.valueOf(state);
		}
		try {
			String message = AccountInfoUtil.getErrorMessage(errorCode);
			new AlertDialog.Builder(context).setCancelable(false).setTitle(2131362023).setMessage(message)
					.setPositiveButton(android.R.string.ok, new ErrorCodeDialogListener(this, intent)).show();
		} catch (Exception e) {
			Log.d(logTag, "Exception e = " + e.getMessage());
			if (context == null) {
				Log.d(logTag, "Exception context is null");
			} else {
				Log.d(logTag, "Exception context is not null context = " + context);
			}
			int unknownErrorId = AccountInfoUtil.getResourceId(R.string.class, "err_unknown");
			String message = AkApplication.getInstance().getString(unknownErrorId)
					+ "(错误码:" + errorCode + ")";
			new AlertDialog.Builder(context).setCancelable(false).setTitle(2131362023).setMessage(message)
					.setPositiveButton(android.R.string.ok, new UnknownErrorDialogListener(this, intent)).show();
		}
	}

	void showMessageDialog(Context context, Intent intent, String message) {
		new AlertDialog.Builder(context).setCancelable(false).setTitle(2131362023).setMessage(message)
				.setPositiveButton(android.R.string.ok, new MessageDialogListener(this, intent)).show();
	}

	public final void reportTiming(long responseTime) {
		long currentTmie = System.currentTimeMillis();
		this.responseTime = responseTime;
		this.elapsedTime = currentTmie - startTime;
		
		int uid = AccountInfoUtil.getUid();
		
		AkStatReporter.getInstance(null).report(moduleId, reportId, reportType, 
				uid,this.responseTime, this.elapsedTime);		
	}
	
	@Override  
	public void onCreate(Bundle savedInstanceState) {  
		super.onCreate(savedInstanceState);  
		setContentView(R.layout.result);
		
		if(!initialized)
		{
			// 二维码（Code2x）处理
			//1.获取扫描码二维码数据
			Intent intent = getIntent();	
			Bundle scan_bundle = intent.getExtras();
			Code2xData scanData = (Code2xData) scan_bundle.getSerializable("code2x_key");  
			code2x = scanData.getCode2x(); 
			Log.d(logTag, "m_code2x=" + code2x);
			String qrData = code2x;
	    	Map<String, String> params = new HashMap<String, String>();
	    	String code2X = qrData;
	    	
	        // 2.调通接口
	        params.put("Code2X", code2X);
	        Log.d(logTag, "preParams.putCode2X="+code2X);

			params.put("loginSnid", scanData.getLoginSnid());
			
			// 进行耗时的上报
			moduleId = 933;
			reportId = AkStatReporter.getInstance(null).getReportId("http://keyservice.example/fk/yaoshi/xcode_pub/loginNotification");
			reportType = 2;		// 上报类型
			startTime = System.currentTimeMillis();
		
			new HttpRequest(null, moduleId).sendRequest(
					"https://keyservice.example/fk/yaoshi/xcode_pub/loginNotification",
					params,
					new ResponseCallback(this));
			
			initialized = true;		// 标志已经初始化
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		switch(keyCode)
		{
		case KeyEvent.KEYCODE_BACK:
		case KeyEvent.KEYCODE_BACKSLASH:
			Log.d(logTag, "BackPressed");
			backPressed = true;		// 表示已经有至少一次的返回请求
			break;
		}
    	return super.onKeyUp(keyCode,event);
	}
	
	Handler handler = new ProcessingHandler(this);
}
