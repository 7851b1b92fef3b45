/*
 * Shows the phone-number variant of the push-login confirmation screen, built like AkConfirmLogin.
 * readIntent reads the ticket and message, showLoginInfo fills the device, phone and code views,
 * and startTimers drives a countdown and a progress task that post to handler. confirmLogin sends
 * the answer through PushLoginApi.confirmPhoneLogin. confirmed starts true and is set back to true
 * after each result toast. The wake lock is acquired in onResume and released in onDestroy.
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
public class AkNewConfirmLogin extends BaseActivity {

	private static final String TAG = AkNewConfirmLogin.class.getSimpleName();

	private SlidingUnlockView slideUnlockView;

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
	int totalSeconds;

	// 进度条刻度
	int seconds;

	/**
	 * Created during construction, so its messages are handled on the main thread, where views may
	 * be changed.
	 */
	Handler handler = new ProgressHandler(this);

	private TimerTask countdownTask = new CountdownTask2(this);

	private TimerTask progressTask = new ProgressTimeoutTask(this);

	// 密钥ticket
	String ticket = "";

	// 推送消息内容
	private String message = "";
	
	// 在线
	String sdid = "";

	// 是否确认
	boolean confirmed = true;

	// 进度条累加点
	int progressStep = 1;

	/**
	 * The null checks make a second call, as from onNewIntent, keep the running timers; a
	 * TimerTask scheduled twice would make Timer throw IllegalStateException.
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

	/**
	 * Reads only "t" and "m", and a missing key gives null. sdid is not taken from the intent, so
	 * it keeps its "" value unless other code in the package assigns it.
	 */
	private void readIntent(Intent intent) {
		if(intent == null){
			return;
		}
		Bundle bundle = intent.getExtras();
		if (bundle != null) {
			ticket = bundle.getString("t");
			message = bundle.getString("m");// 读取消息内容
		}
	}

	static void confirmLogin(AkNewConfirmLogin activity, String ticket, String sdid, boolean confirmed) {
		if (!PrefsStore.getFlag("ak_pushlogin_used")) {
			PrefsStore.putBoolean("ak_pushlogin_used", true);
		}
		// Unlike AkConfirmLogin, sdid is not checked here, so an empty sdid is sent as is.
		PushLoginApi.getInstance(activity).confirmPhoneLogin(ticket, confirmed, sdid, new NewConfirmLoginCallback(activity));
	}

	private void showLoginInfo(String msg){
		if(msg==null || "".equals(msg)){
			Log.e(TAG, "msg is null.");
			return;
		}
		Log.d(TAG, "msg before replace is : " + msg);
		msg = msg.replace("\r", "").replace("\n", "").replace("\t", "");
		msg = msg.replace("您正在登录", "");
		// Matches the phone-number wording, so s[1] is the phone number: "您正在登录X,
		// 请确认是否本人操作。手机号码：P登录确认码：C" becomes "X-P-C". A dash inside a value shifts the fields, and
		// with fewer than three pieces the views are left unchanged.
		msg = msg.replace(", 请确认是否本人操作。手机号码：", "-");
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

	static void showResultAndFinish(AkNewConfirmLogin activity) {
		String text = activity.confirmed ? "已确认,正在登录..." : "您拒绝了本次登录";
		// Resetting confirmed to true means the refusal text shows only when something sets it to
		// false before this call.
		activity.confirmed = true;
		Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
		activity.finish();
	}

	static void showExpiredAndFinish(AkNewConfirmLogin activity) {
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
		title.setText("手机号码 : ");
		
		countdownText = (TextView) findViewById(R.id.activity_login_confirm_countdown);
		timeoutMillis = Long.parseLong(this.getResources().getString(R.string.txz_confirm_timeout));
		// For a resource value of "30000", totalSeconds is 30; a non-numeric value makes parseLong
		// throw.
		totalSeconds = (int) (timeoutMillis / 1000);

		accountText = (TextView) findViewById(R.id.activity_login_confirm_sdid);
		codeText = (TextView) findViewById(R.id.activity_login_confirm_code);
		deviceText = (TextView) findViewById(R.id.activity_login_confirm_device);
		
		slideUnlockView = (SlidingUnlockView) findViewById(R.id.security_lockView);
		slideUnlockView.open();
		slideUnlockView.setOnDrawerCloseListener(new NewConfirmDrawerClosedListener(this));

		// set listener for cancel
		ImageView imageView = (ImageView) findViewById(R.id.secondtitle_closeimg);
		imageView.setOnClickListener(new NewConfirmClickListener(this));

		progressBar = (ProgressBar) findViewById(R.id.activity_push_msg_confirm_progress);

		// Messages from the timer threads are handled only once onCreate returns to the main
		// looper, so the views above are assigned first.
		startTimers();
		showLoginInfo(message);

		powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
		wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "wakescreen");

	}

	private PowerManager powerManager;
	private PowerManager.WakeLock wakeLock;

	@Override
	protected void onDestroy() {
		// Cancelling stops further timer runs, so nothing posts to the handler after the activity
		// is gone; the wake lock acquired in onResume is released here.
		if (countdownTimer != null) {
			countdownTimer.cancel();
			countdownTimer = null;
		}

		if (progressTimer != null) {
			progressTimer.cancel();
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
		if (Integer.valueOf(Build.VERSION.SDK).intValue() < 7) {
			if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
				onBackPressed();
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		Log.d(TAG, "onnewintent start ...");

		readIntent(intent);

		// Running timers are kept, so a new push continues the old countdown rather than
		// restarting it.
		startTimers();
		showLoginInfo(message);

		super.onNewIntent(intent);
	}

	@Override
	protected void onResume() {
		Log.d(TAG, "onResume start ...");

		super.onResume();
		// The isHeld check keeps repeated resumes from acquiring the lock again while it is still
		// held.
		if (!wakeLock.isHeld()) {
			wakeLock.acquire();
		}

	}

}
