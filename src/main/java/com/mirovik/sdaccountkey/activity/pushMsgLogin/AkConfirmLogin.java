/*
 * Shows a push-login confirmation screen. readIntent takes the ticket, message and sdid from the
 * intent, showLoginInfo fills the device, account and code views, and startTimers runs a
 * one-second countdown and a 100 ms progress task. Both tasks change fields of this activity on
 * timer threads and post to handler, which updates the views on the main thread. confirmLogin
 * sends the answer through PushLoginApi, and showResultAndFinish or showExpiredAndFinish show a
 * toast and close the screen. A screen wake lock is held from onResume to onPause.
 */
package com.mirovik.sdaccountkey.activity.pushMsgLogin;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.common.PrefsStore;
import com.mirovik.sdaccountkey.common.net.api.login.PushLoginApi;
import com.mirovik.sdaccountkey.util.view.SlidingUnlockView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 消息推送登录_登录确认消息界面
 */
public class AkConfirmLogin extends BaseActivity { 

	private static final String TAG = AkConfirmLogin.class.getSimpleName();

	private SlidingUnlockView slideUnlockView;

	// 是否确认
	boolean confirmed;

	// 持续更换进度条的时间
	private long timeoutMillis;

	private TextView accountText;
	private TextView codeText;
	private TextView deviceText;
	TextView countdownText;
	ProgressBar progressBar;

	private Timer countdownTimer;
	private Timer progressTimer;

	// 剩余秒
	int remainingSeconds;

	// 进度条刻度
	int progressValue;

	/**
	 * Built while the activity is constructed, so it handles messages on the main thread's looper,
	 * where the timer tasks' updates can change views.
	 */
	Handler handler = new ConfirmLoginHandler(this);

	/**
	 * The null checks in startTimers keep this task from being scheduled twice, which Timer
	 * refuses with IllegalStateException.
	 */
	private TimerTask countdownTask = new CountdownTask(this);

	private TimerTask progressTask = new TimeoutTask(this);

	// 密钥ticket
	String ticket = "";

	// 推送消息内容
	private String message = "";
	
	// 在线
	String sdid = "";

	// 进度条累加点
	int progressStep = 1;

	/**
	 * A repeat call from onNewIntent finds both timers set and does not restart them; on the first
	 * call both tasks start with no delay.
	 */
	private void startTimers() {
		if (countdownTimer == null) {
			countdownTimer = new Timer();
			countdownTimer.schedule(countdownTask, 0, 1000);
		}

		if (progressTimer == null) {
			progressTimer = new Timer();
			progressTimer.schedule(progressTask, 0, 100);
		}
	}

	@Override
	public void onBackPressed() {
		// 返回键不做处理
	}

	/**
	 * Bundle.getString gives null for a missing key, so an absent "t", "m" or "s" replaces the ""
	 * default with null; with no extras at all the old values stay.
	 */
	private void readIntent(Intent intent) {
		if(intent == null) {
			Log.w(TAG, "parameters is null.");
			return;
		}
		Bundle bundle = intent.getExtras();
		if (bundle != null) {
			ticket = bundle.getString("t");
			message = bundle.getString("m");// 读取消息内容
			sdid = bundle.getString("s");// 读取在线sdid
			Log.d(TAG, "ticket[" + ticket + "] msg[" + message + "] sdid[" + sdid + "]");
		}
	}

	static void confirmLogin(AkConfirmLogin activity, Context context, String ticket, String sdid, boolean confirmed) {
		if (!PrefsStore.getFlag("ak_pushlogin_used")) {
			PrefsStore.putBoolean("ak_pushlogin_used", true);
		}
		// Only an exactly empty sdid gets the error dialog; a null sdid fails this test and is
		// sent.
		if ("".equals(sdid)) {
			activity.showErrorDialog(context, "数字账号解析错误,请稍后在试");
		} else {
			if (AkApplication.getInstance().debugMode) {
				Log.d("tag", "开始confirmLogin");
			}
			PushLoginApi.getInstance(activity).confirmLogin(ticket, confirmed, sdid, new ConfirmLoginCallback(activity));
		}
	}

	/**
	 * The message is cut to three dash-separated pieces. "您正在登录X, 请确认是否本人操作。登录账号：A登录确认码：C" becomes
	 * "X-A-C", so X, A and C go to deviceText, accountText and codeText. A dash inside a value
	 * shifts the fields. With fewer than three pieces the views keep their old text.
	 */
	private void showLoginInfo(String msg){
		if(msg==null || "".equals(msg)){
			Log.e(TAG, "msg is null.");
			return;
		}
		Log.d(TAG, "msg before replace is : " + msg);
		// Line breaks and tabs are removed first so the fixed phrases below still match when the
		// text wraps inside them.
		msg = msg.replace("\r", "").replace("\n", "").replace("\t", "");
		msg = msg.replace("您正在登录", "");
		msg = msg.replace(", 请确认是否本人操作。登录账号：", "-");
		msg = msg.replace("登录确认码：", "-");
		msg = msg.replace("请比对电脑上的登录确认码是否一致", "");

		Log.d(TAG, "msg after replace is : " + msg);
		String s[] = msg.split("-");
		if(s == null || s.length < 3) {
			Log.e(TAG, "msg bodys is null or length less than 3.");
			return;
		}

		accountText.setText(s[1]);
		codeText.setText(s[2]);
		deviceText.setText(s[0]);
	
	}

	/**
	 * confirmed has no initializer, so it reads false and the refusal text shows unless it was set
	 * earlier.
	 */
	static void showResultAndFinish(AkConfirmLogin activity) {
		Toast.makeText(activity, activity.confirmed ? "已确认,正在登录..." : "已拒绝登录请求", Toast.LENGTH_LONG).show();
		activity.finish();
	}

	static void showExpiredAndFinish(AkConfirmLogin activity) {
		Toast.makeText(activity, "本次登录已失效,请重试", Toast.LENGTH_LONG).show();
		activity.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log.d(TAG, "onCreate start ...");

		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_confirm5);

		readIntent(this.getIntent());

		// init the cancel title
		TextView title = (TextView) this.findViewById(R.id.secondtitle_text);
		title.setText("登录账号 : ");
		
		countdownText = (TextView) findViewById(R.id.activity_login_confirm_countdown);
		// A non-numeric resource makes parseLong throw. For "30000", remainingSeconds is 30: the
		// countdown shows 30" down to 1", then message 0 closes the screen.
		timeoutMillis = Long.parseLong(this.getResources().getString(R.string.txz_confirm_timeout));
		remainingSeconds = (int) (timeoutMillis / 1000);
		
		accountText = (TextView) findViewById(R.id.activity_login_confirm_sdid);
		codeText = (TextView) findViewById(R.id.activity_login_confirm_code);
		deviceText = (TextView) findViewById(R.id.activity_login_confirm_device);

		slideUnlockView = (SlidingUnlockView) findViewById(R.id.security_lockView);
		slideUnlockView.open();
		slideUnlockView.setOnDrawerCloseListener(new ConfirmDrawerClosedListener(this));

		// set listener for cancel
		ImageView imageView = (ImageView) findViewById(R.id.secondtitle_closeimg);
		imageView.setOnClickListener(new ConfirmClickListener(this));

		progressBar = (ProgressBar) findViewById(R.id.activity_push_msg_confirm_progress);

		startTimers();
		showLoginInfo(message);

		// Only created here; onResume acquires it, and its flags wake the screen and keep it
		// bright.
		powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
		wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "wakescreen");

	}

	private PowerManager powerManager;
	private PowerManager.WakeLock wakeLock;

	/**
	 * Cancelling the timers stops further task runs, so nothing keeps posting to the handler after
	 * the activity is gone.
	 */
	@Override
	protected void onDestroy() {
		Log.d(TAG, "onDestroy start ...");
		if (countdownTimer != null) {
			countdownTimer.cancel();
			countdownTimer.purge();
			countdownTimer = null;
		}

		if (progressTimer != null) {
			progressTimer.cancel();
			progressTimer.purge();
			progressTimer = null;
		}

		// Release the wake lock provided by the WakeLock.
		if (wakeLock != null && wakeLock.isHeld()) {
			wakeLock.release();
			wakeLock = null;
		}

		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// On API levels below 7 the first back press goes to the empty onBackPressed;
		// super.onKeyDown still runs in every case.
		if (Integer.valueOf(Build.VERSION.SDK).intValue() < 7) {
			if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
				onBackPressed();
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		Log.d(TAG, "onNewIntent start ...");

		// New extras replace the ticket, message and sdid, but the countdown keeps its old
		// remaining time because startTimers leaves running timers alone.
		readIntent(intent);

		startTimers();
		showLoginInfo(message);

		super.onNewIntent(intent);
	}

	@Override
	protected void onResume() {
		Log.d(TAG, "onResume start ...");
		super.onResume();
		wakeLock.acquire();
	}

	@Override
	protected void onPause() {
		if (wakeLock != null && wakeLock.isHeld()) {
			wakeLock.release();
		}
		super.onPause();
	}

}
