/*
 * Shows a pushed login request for a mobile-number account and lets the user approve or reject it
 * with a slide switch. The "t" and "m" extras supply the ticket and message, and the message is
 * split into three text fields. Sliding open sends a confirm and sliding closed sends a reject,
 * both with an empty code; a failed reply resets the switch. Two timers feed one main-thread
 * Handler: a one-second countdown shown as "(mm:ss)" that closes the screen at zero, and a 100 ms
 * tick that lowers timeoutMillis. A bright-screen wake lock is held while resumed.
 */
package com.mirovik.sdaccountkey.activity.pushMsgLogin;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.core.SettingsStore;
import com.mirovik.sdaccountkey.core.net.service.push.LoginService;
import com.mirovik.sdaccountkey.util.view.SlidButton;

import java.util.Timer;
import java.util.TimerTask;

public class PushSlideMobileAccountLogin extends BaseActivity {

	private static final String TAG = PushSlideMobileAccountLogin.class.getSimpleName();
	
	protected TextView ticketText;
	protected TextView codeText1;
	protected TextView codeText2;
	protected TextView codeText3;
	protected SlidButton slidButton;

	private long timeoutMillis;
	
	int timeoutSeconds;
	
	int elapsedSeconds;

	private Timer countdownTimer;
	
	private Timer pollTimer;
	
	private PowerManager powerManager;
	
	private PowerManager.WakeLock wakeLock;

	String ticket = "";
	
	/** 透析登录信息里的 "m" 字段 */
	private String message = "";
	
	private String sdid = "";
	
	/**
	 * While true, each countdown tick writes the remaining time into the slide text field.
	 */
	boolean confirmEnabled = true;
	
	int slideMode = 1;

	/**
	 * Needs slidButton and the code fields bound first. It must run before onResume, which uses
	 * wakeLock without a null check.
	 */
	protected void initViews() {
		// 解析intent获取登录账户信息
		readExtras(this.getIntent());
		
		((TextView)findViewById(R.id.sdk_push_login_gesture_code_text_2)).setText("手机号码 : ");
		
		// 读取超时时间
        timeoutMillis = Long.parseLong(getResources().getString(R.string.timeout));
        timeoutSeconds = (int) (timeoutMillis / 1000L);
        
		slidButton.resetBtn();
		
		slidButton.setOnSlipListener(new SlidButton.OnSlipListener() {
	
			@Override
			public void onSlip(int whichChanged, int status) {
				// OPEN approves and CLOSE rejects. Any other status sends nothing.
				if (status == SlidButton.SLID_BUTTON_STATUS_OPEN) {
					confirmLogin(PushSlideMobileAccountLogin.this, ticket, true);
				} else if (status == SlidButton.SLID_BUTTON_STATUS_CLOSE) {
					confirmLogin(PushSlideMobileAccountLogin.this, ticket, false);
				}
			}
		});
		
		// 取消按钮
		((ImageView) findViewById(R.id.sdk_push_slide_close)).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
			
		startTimers();
		
		showMessageFields(message);
		
		powerManager = (PowerManager)getSystemService(Context.POWER_SERVICE);
		wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "wakescreen"); 
		
	}

	/**
	 * The parameter ticket shadows the field, and callers pass the field. A new LoginService is
	 * built for each call, and the code is "" because no gesture is drawn.
	 */
	final void confirmLogin(Context context, final String ticket, boolean bConfirm) {
		if (!SettingsStore.getBoolean("ak_pushlogin_used", context)) {
			SettingsStore.putBoolean("ak_pushlogin_used", true, context);
		}
		LoginService loginService = new LoginService(this);
		loginService.confirmLogin(ticket, bConfirm, "", new LoginCallbackWithOutWait(this, bConfirm) {

			@Override
			protected void onLoginSuccess() {
				showDialogLoading(getString(R.string.sdk_puhs_login_slide_status_confirm_success));
			}
			
			@Override
			protected void onLoginFailed() {
				// Returns the switch to its start so the user can slide again.
				slidButton.resetBtn();
			}
		});
	}

	/** 透析登录信息里的 "t"、"m" 字段 */
	private void readExtras(Intent intent) {
		// A null intent or missing extras keep the previous values. An absent key yields null.
		if (intent != null) {
			Bundle bundle = intent.getExtras();
			if (bundle != null) {
				ticket = bundle.getString("t");
				
				message = bundle.getString("m"); 
			}
		}
	}
	
	private void showMessageFields(String msg) {
		
		// A null or empty message leaves the fields unchanged.
		if (msg == null || "".equals(msg)) {
			Log.e(TAG, "msg is null.");
			return;
		}
		
		Log.d(TAG, "msg before replace is : " + msg);
		
		// 去掉固定文字，用"-"分隔出登录内容、手机号码和登录确认码
		msg = msg.replace("\r", "").replace("\n", "").replace("\t", "").
				replace("您正在登录", "").replace(", 请确认是否本人操作。手机号码：", "-").
				replace("登录确认码：", "-").replace("请比对电脑上的登录确认码是否一致", "");
		
		Log.d(TAG, "msg after replace is : " + msg);
		
        // For example, "您正在登录网页A, 请确认是否本人操作。手机号码：1xx登录确认码：C9请比对电脑上的登录确认码是否一致" becomes
        // "网页A-1xx-C9", which gives three pieces.
        String[] bodys = msg.split("-");

        // Fewer than three pieces shows nothing. A "-" inside a piece shifts the fields.
        if (bodys == null || bodys.length < 3) {
			Log.e(TAG, "msg bodys is null or length less than 3.");
			return;
		}
		
        codeText1.setText(bodys[0]); // 您正在登录
        codeText2.setText(bodys[1]); // 手机号码
        codeText3.setText(bodys[2]); // 登录确认码
        
	}
	
	private void startTimers() {
		// Each timer is created only when null, so onNewIntent calling again adds no duplicates.
		if (countdownTimer == null) {
			countdownTimer = new Timer();
			countdownTimer.schedule(countdownTask, 0, 1000);
		}
		
		if (pollTimer == null) {
			pollTimer = new Timer();
			// Posts message 1 every 100 ms, about ten times per second.
			pollTimer.schedule(pollTask, 0, 100); // 100ms
		}
	}
	
	private TimerTask countdownTask = new TimerTask() {
		
		@Override
		public void run() {
			handler.sendEmptyMessage(0);
		}
	};

	private TimerTask pollTask = new TimerTask() {
		
		@Override
		public void run() {
			handler.sendEmptyMessage(1);
		}
	};
	
	/**
	 * Runs on the main thread. Unlike the gesture screens, case 0 prints before decrementing. With
	 * 90 seconds it shows "(01:30)" first and "(00:01)" last, and the tick that finds 0 cancels
	 * both timers and finishes.
	 */
	Handler handler = new Handler() {
		
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0: // 每秒倒计时
				// Both timers are cancelled and nulled before finish, so neither keeps posting to
				// the closing screen.
				if (timeoutSeconds <= 0) {
					if (countdownTimer != null) {
						countdownTimer.cancel();
						countdownTimer = null;
					}
					if (pollTimer != null) {
						pollTimer.cancel();
						pollTimer = null;
					}
					finish();
					return;
				}
				if (confirmEnabled) {
					StringBuilder sb = new StringBuilder();
					sb.append("(");
					String minute = String.format("%0" + 2 + "d", timeoutSeconds / 60);
					sb.append(minute)
							.append(":")
							.append(String.format("%0" + 2 + "d", timeoutSeconds % 60))
							.append(")");
					((TextView)findViewById(R.id.sdk_push_login_slide_code_text_3)).setText(sb.toString());
				}
				if (timeoutSeconds > 0) {
					timeoutSeconds -= 1;
				}
				break;
				
			case 1: // 每100ms计时
				// Lowers timeoutMillis by 100 on each poll tick, so it falls by about 1000 per
				// second.
				timeoutMillis -= 100L;
				break;
			}
			super.handleMessage(msg);
		}
	};
	
	@Override
	protected void onResume() {
		Log.d(TAG, "onResume start ...");
		super.onResume();
		// Acquiring only when not held keeps the reference count at one, so the single release in
		// onDestroy is enough.
		if (!wakeLock.isHeld()) {
			wakeLock.acquire(); 
		}
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		Log.d(TAG, "onnewintent start ...");
		readExtras(intent);
		// A countdown that is already running keeps going, and timeoutSeconds is not reset for the
		// new request.
		startTimers();
		showMessageFields(message);
		super.onNewIntent(intent);
	}
	
	@Override
	protected void onDestroy() {
		// Cancels both timers and releases the wake lock only if held.
		if (countdownTimer != null) {
			countdownTimer.cancel();
			countdownTimer = null;
		}
		if (pollTimer != null) {
			pollTimer.cancel();
			pollTimer = null;
		}
		
		// Releasing an unheld reference-counted lock throws, hence the isHeld check.
		if (wakeLock != null && wakeLock.isHeld()) {
			wakeLock.release();
			wakeLock = null;
		}
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Build.VERSION.SDK is a string and is parsed here. Below API 7 the first back press is
		// routed to onBackPressed, and super.onKeyDown still runs.
		if (Integer.valueOf(Build.VERSION.SDK).intValue() < 7) {
			if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
				onBackPressed();
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	
}
