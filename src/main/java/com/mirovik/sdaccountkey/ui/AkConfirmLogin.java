/*
 * Shows an incoming login request taken from the intent extras and counts down the time left to
 * answer it. A java.util.Timer runs countdownTask once a second. remainingSeconds starts from a
 * timeout read from a string resource. A later request delivered through onNewIntent replaces
 * token, message and sceneCode and restarts the count without creating a second timer. Results
 * arrive in onUiMessage as a numeric code that may close the screen, and the back key is
 * swallowed.
 */
package com.mirovik.sdaccountkey.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.AccountInfoUtil;

import java.util.Timer;
import java.util.TimerTask;

public class AkConfirmLogin extends BaseActivity {
	TextView messageView;
	TextView countdownView;
	Timer timer;
	private long timeoutMillis;
	/**
	 * 界面可以推后的秒数
	 */
	private int initialSeconds;
	private DisplayMetrics displayMetrics;
	/**
	 * 登录界面还存在的秒数
	 */
	int remainingSeconds;
	private DWSlidingUnlockView slideUnlockView;
	/**
	 * 请求端登录连接身份标识
	 */
	String token = "";
	private String message = "";
	String sceneCode = "";
	/**
	 * 是否是确认登录
	 */
	boolean confirmed = true;
	Handler handler = new LoginHandler(this);
	/**
	 * 每隔1秒执行一次的倒计时任务
	 */
	private TimerTask countdownTask = new CountdownTask(this);

	@Override
	public final void onUiMessage(Object... objects) {
		hideProgressDialog();
		if (AccountInfoUtil.isDebug())
			Log.d("tag", "ui回调,HandlerType:" + objects[0] + ",other:" + objects[1]);
		if (objects != null) {
			// objects[0] carries the result code as text. Code 11 shows a confirm or reject toast
			// chosen by confirmed and resets it to true. Code -1 reports an expired request. Both
			// finish the screen, while any other code only hides the progress dialog.
			int whatLevel1 = Integer.valueOf(objects[0].toString());
			if (whatLevel1 == 11) {
				String msg = confirmed ? "已确认,正在登录..." : "已拒绝登录请求";
				confirmed = true;
				Toast.makeText(AkConfirmLogin.this, msg, Toast.LENGTH_LONG)
						.show();
				finish();
			}
			if (whatLevel1 == -1) {
				
				if (AccountInfoUtil.isDebug())
					Log.d("AkConfirmLogin",
							"pushlogin errer,code:" + objects[1].toString());
				Toast.makeText(AkConfirmLogin.this, "本次登录已失效,请重试",
						Toast.LENGTH_LONG).show();
				finish();
			}
		}

	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Build.VERSION.SDK is a numeric string. Below API level 7, the first back-key press is
		// routed to onBackPressed, which does nothing, so the key is consumed.
		if (Integer.valueOf(android.os.Build.VERSION.SDK).intValue() < 7) {
			if (keyCode == KeyEvent.KEYCODE_BACK
					&& event.getRepeatCount() == 0) {
				onBackPressed();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 屏蔽返回键
	 */
	@Override
	public void onBackPressed() {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		float density = displayMetrics.density;
		int widthPixels = displayMetrics.widthPixels;
		int heightPixels = displayMetrics.heightPixels;

		if (AccountInfoUtil.isDebug())
			Log.d("tag", "widthPixels:" + widthPixels + ",heightPixels:"
					+ heightPixels + ",density:" + density);

		setContentView(2130903108);

		countdownView = (TextView) findViewById(R.id.countdown);
		timeoutMillis = Long.parseLong(getResources().getString(
				2131362391));// 界面推后的时间
		// Integer division drops any fraction, so a 30500 ms timeout gives 30 seconds.
		// initialSeconds keeps that starting value so later requests can reset the count.
		remainingSeconds = (int) (timeoutMillis / 1000);
		initialSeconds = remainingSeconds;

		if (getIntent() != null) {
			Bundle extras = getIntent().getExtras();
			if (extras != null) {
				// countdownTask is a single TimerTask, and java.util.Timer accepts a given task
				// only once. So it is scheduled only while no timer exists; otherwise the count is
				// just reset. Without extras no timer starts and token stays empty.
				if (timer == null) {
					timer = new Timer(); // 防止timer对象不唯一，在oncreate中生成，在ondestory 中cancel
					timer.schedule(countdownTask, 1000, 1000); // 1秒定时器，延时一秒执行，每隔1秒执行
				} else {
					remainingSeconds = initialSeconds; // 推后时间
				}

				token = getIntent().getExtras().getString("t"); // token 码
				message = extras.getString("m"); // 请求端描述
				sceneCode = extras.getString("s");// 请求端场景编号
			}
		}

		slideUnlockView = (DWSlidingUnlockView) findViewById(R.id.slide_unlock_main_view);
		slideUnlockView.reset();
		slideUnlockView
				.setUnlockListener(new SlideUnlockListener(this));

		messageView = (TextView) findViewById(R.id.message);
		messageView.setText(message); // 展示请求端身份

		Button btnCancel = (Button) findViewById(R.id.cancel);
		btnCancel.setOnClickListener(new CancelClickListener(this));
	}

	@Override
	protected void onDestroy() {
		// Cancelling before super stops further countdown ticks once the screen is being
		// destroyed.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		super.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		Bundle extras = intent.getExtras();
		Log.d("tag", "onnewintent");
		if (extras != null) {
			// If the activity was created without extras, no timer exists yet, so the count starts
			// here. remainingSeconds is reset before scheduling so the first tick counts down from
			// the full timeout.
			if (timer == null) {
				timer = new Timer(); // 防止timer对象不唯一，在oncreate中生成，在ondestory 中cancel
				remainingSeconds = initialSeconds;
				timer.schedule(countdownTask, 1000, 1000); // 1秒定时器，延时一秒执行，每隔1秒执行
			} else {
				remainingSeconds = initialSeconds; // 推后时间
			}

			token = intent.getExtras().getString("t"); // token 码
			message = extras.getString("m"); // 请求端描述
			sceneCode = extras.getString("s");// 请求端场景编号
		}

		// Runs even when the new intent has no extras; in that case the previous message is shown
		// again.
		messageView.setText(message);
		super.onNewIntent(intent);
	}

	@Override
	protected void onResume() {
		super.onResume();

	}
}
