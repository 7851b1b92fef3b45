/*
 * Shows a pushed login request for a mobile-number account and asks the user to draw their gesture
 * to approve it. The "t" and "m" intent extras give the ticket and the message text. The message
 * is split into login content, phone number and confirmation code for three text fields. A drawn
 * pattern of four or more cells is turned into a string and sent with the ticket through
 * loginService, and a failed reply turns the pattern red. A one-second Timer posts to a
 * main-thread Handler that counts timeoutSeconds down and finishes the activity at zero, while a
 * bright-screen wake lock is held from onResume until onDestroy.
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
import android.widget.TextView;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.activity.setting.TXZForgetGesturePwdActivity_;
import com.mirovik.sdaccountkey.core.AppInfo;
import com.mirovik.sdaccountkey.core.SettingsStore;
import com.mirovik.sdaccountkey.core.net.service.push.LoginService;
import com.quararex.GestureRecognition.LockPatternView;
import com.quararex.GestureRecognition.PatternListener;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PushGestureMobileAccountLogin extends BaseActivity implements PatternListener {

	private static final String TAG = PushGestureMobileAccountLogin.class.getSimpleName();

    protected TextView subtitleText;
    protected TextView ticketText;
    protected TextView statusText;
    protected TextView codeText2;
    protected TextView codeText3;
    protected TextView cancelButton;
    protected TextView accountLabel;
    protected TextView expiredText;
    protected TextView noticeText;
    protected TextView hintText;
    protected TextView codeText1;
    protected LockPatternView patternView;

    /**
     * Sends the confirmation request. confirmLogin uses it without a null check, so it must be
     * assigned before any pattern is detected.
     */
    protected LoginService loginService;

	/**
	 * Fires timerTask each second. A null value means no countdown is running, which lets
	 * startCountdown schedule at most one.
	 */
	private Timer countdownTimer;

	private Timer pollTimer;

	/**
	 * Timeout read from the R.string.timeout resource, in milliseconds. The resource must parse as
	 * a long, or initViews throws NumberFormatException.
	 */
	private long timeoutMillis;

	/**
	 * Remaining whole seconds shown in hintText. Only the main-thread handler decrements it.
	 */
	int timeoutSeconds;

	private PowerManager powerManager;

	/**
	 * Created in initViews, acquired in onResume, and released and nulled in onDestroy.
	 */
	private PowerManager.WakeLock wakeLock;

	/**
	 * Login ticket from the "t" extra. A missing key makes it null, because Bundle.getString
	 * returns null for absent keys.
	 */
	private String ticket = "";

	/**
	 * 透析登录信息里的 "m" 字段
	 */
	private String message = "";

	/**
	 * With this empty, the back key does nothing. The screen closes through the cancel button, the
	 * countdown reaching zero, or the forget-gesture link.
	 */
	@Override
	public void onBackPressed() {
		// 屏蔽返回键
	}

	/**
	 * Runs once the views are bound. It must run before onResume, because onResume calls
	 * wakeLock.isHeld without a null check.
	 */
	protected void initViews() {
		// 解析intent获取登录账户信息
		readExtras(this.getIntent());

        // 标题
		initTitleOfActionBar("一键验证");

		cancelButton.setVisibility(View.VISIBLE);
		cancelButton.setText("取消");
		accountLabel.setText("登录账号 : ");

		// 读取超时时间
		timeoutMillis = Long.parseLong(getResources().getString(R.string.timeout));
        // Integer division drops leftover milliseconds: a resource of "90000" gives 90 seconds,
        // and so does "90999".
        timeoutSeconds = (int) (timeoutMillis / 1000L);

        // 设置手势验证监听
        patternView.setOnPatternListener(this);

		// 取消按钮
        cancelButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

        // Started before the message is parsed, so the countdown runs even when showMessageFields
        // bails out.
        startCountdown();

        showMessageFields(message);

		powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// SCREEN_BRIGHT_WAKE_LOCK with ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is
		// acquired. ON_AFTER_RELEASE keeps it lit a little longer after release.
		wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "wakescreen");

	}

    @Override
    public void onPatternCellAdded(List pattern) {
        Log.d(TAG, "onPatternCellAdded");
    }

    @Override
    public void onPatternStart() {
        Log.d(TAG, "onPatternStart");
        // Each new draw resets the status text, trail colour and cell images to the normal look.
        // This undoes the red state left by a short pattern or a failed login.
        statusText.setText(R.string.sdk_puhs_login_gesture_status_draw_gesture_default);
        statusText.setTextColor(getResources().getColor(R.color.gesture_status_text_color));
        // 清除手势轨迹的颜色
        patternView.getmPathPaint().setColor(this.getResources().getColor(
                R.color.gesture_line_color_normal));

        patternView.setmBitmapBtnTouched(R.drawable.patt_pressed);
        patternView.setmBitmapCircleGreen(R.drawable.patt_pressed);
        patternView.setmBitmapCircleRed(R.drawable.patt_pressed);
    }

    @Override
    public void onPatternDetected(List pattern) {
        Log.d(TAG, "onPatternDetected");
        // Patterns of 0 to 3 cells are rejected here and never sent. Four or more cells go to the
        // server.
        if (pattern.size() < 4) {
            // 修改手势轨迹颜色
            patternView.getmPathPaint().setColor(
                    this.getResources().getColor(R.color.gesture_line_color_red));

            patternView.setmBitmapBtnTouched(R.drawable.patt_warn);
            patternView.setmBitmapCircleGreen(R.drawable.patt_warn);
            patternView.setmBitmapCircleRed(R.drawable.patt_warn);

            // 提示点数不足
            statusText.setText(R.string.sdk_puhs_login_gesture_status_draw_gesture_less_4);
            statusText.setTextColor(getResources()
                    .getColor(R.color.gesture_line_color_red));
        } else {
            loginWithPattern(pattern);
        }
    }

    @Override
    public void onPatternCleared() {
        Log.d(TAG, "onPatternCleared");
    }

	private void loginWithPattern(List cells) {
		// Without a usable network nothing is sent and no dialog appears. Otherwise the loading
		// dialog is shown before the asynchronous confirm.
		if (!chkNetworkValid()) {
			return;
		}
		showDialogLoading(getString(R.string.loading_please_wait));
		// bConfirm is always true here, because drawing a gesture can only approve. The pattern
		// travels in the string form from LockPatternView.patternToString.
		confirmLogin(PushGestureMobileAccountLogin.this, true, LockPatternView.patternToString(cells));
	}

	/** 透析登录信息里的 "t"、"m" 字段 */
	private void readExtras(Intent intent) {
		// With a null intent or no extras, ticket and message keep their previous values.
		if (intent != null) {
			Bundle bundle = intent.getExtras();
			if (bundle != null) {
				ticket = bundle.getString("t");

				message = bundle.getString("m");
			}
		}
	}

	private void showMessageFields(String msg) {

		// A null or empty message leaves the three code fields as they were.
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

		// For example, "您正在登录网页A, 请确认是否本人操作。手机号码：1xx登录确认码：C9请比对电脑上的登录确认码是否一致" becomes "网页A-1xx-C9"
		// after the replacements. It then splits into three pieces. A "-" inside any piece adds
		// pieces and shifts the fields.
		String[] bodys = msg.split("-");

		// Fewer than three pieces means the text did not have the expected layout, so nothing is
		// shown. Pieces after the third are ignored.
		if (bodys == null || bodys.length < 3) {
			Log.e(TAG, "msg bodys is null or length less than 3.");
			return;
		}

		codeText1.setText(bodys[0]); // 您正在登录
		codeText2.setText(bodys[1]); // 手机号码
		codeText3.setText(bodys[2]); // 登录确认码

	}

	private void startCountdown() {
        // The null check lets onNewIntent call this again without scheduling a second timer.
        if (countdownTimer == null) {
            countdownTimer = new Timer();
            // Delay 0 and period 1000 ms, so the first tick arrives at once and shows one second
            // less than the full timeout.
            countdownTimer.schedule(timerTask, 0, 1000);
        }
	}

	private TimerTask timerTask = new TimerTask() {

		@Override
		public void run() {
			// This runs on the Timer's own thread, so it only posts message 0. The handler touches
			// the views on the main thread.
			handler.sendEmptyMessage(0);
		}
	};

	/**
	 * Created with the activity on the main thread, so handleMessage runs there. Example with 90
	 * seconds: the first tick decrements to 89 and shows "01:29", the 90th shows "00:00", and the
	 * 91st sees 0, stops the timer and finishes.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (timeoutSeconds <= 0) {
				// The timer is stopped and nulled before finish, so no more ticks are queued for a
				// closing screen.
				if (countdownTimer != null) {
					countdownTimer.cancel();
					countdownTimer.purge();
					countdownTimer = null;
				}
                finish();
				return;
			}

			if (timeoutSeconds > 0)
				timeoutSeconds -= 1;

            StringBuilder sb = new StringBuilder();
            sb.append("手势窗口在");
            // "%0" + 2 + "d" builds "%02d", which zero-pads to two digits. For example, 125
            // seconds prints "02" and "05".
            String hint = String.format("%0" + 2 + "d", timeoutSeconds / 60);
            sb.append(" ").append(hint).append(":").append(String.format("%0" + 2 + "d", timeoutSeconds % 60)).append(" ");
            sb.append("秒后过期，请及时操作。");
            hintText.setText(sb.toString());
		}
	};

	@Override
	protected void onResume() {
		Log.d(TAG, "onResume start ...");
		super.onResume();
		// The isHeld check avoids a second acquire on each resume. A default WakeLock is reference
		// counted and would need one release per acquire.
		if (!wakeLock.isHeld()) {
			wakeLock.acquire();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		Log.d(TAG, "onNewIntent start ...");
		// The extras of the new intent are read here, so ticket and message follow the newest intent.
		readExtras(intent);
		// A countdown that is already running is not restarted, and timeoutSeconds is not reset
		// for the new request.
		startCountdown();
        showMessageFields(message);
		super.onNewIntent(intent);
	}

	@Override
	protected void onDestroy() {
		Log.d(TAG, "onDestroy start ...");
		// Stops the countdown thread so it stops posting ticks after the activity is gone.
		if (countdownTimer != null) {
			countdownTimer.cancel();
			countdownTimer.purge();
			countdownTimer = null;
		}

		if (pollTimer != null) {
			pollTimer.cancel();
			pollTimer.purge();
			pollTimer = null;
		}

		// Released only while held, because releasing an unheld reference-counted lock throws.
		if (wakeLock != null && wakeLock.isHeld()) {
			wakeLock.release();
			wakeLock = null;
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Build.VERSION.SDK is a string and is parsed here. Below API 7 the first back press is
		// sent to onBackPressed directly, and super.onKeyDown still runs for every key.
		if (Integer.valueOf(Build.VERSION.SDK).intValue() < 7 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 推送登录确认
	 */
	final void confirmLogin(Context context, boolean bConfirm, String code) {
		// The flag is written only while it is false, so later logins skip the write.
		if (!SettingsStore.getBoolean("ak_pushlogin_used", context)) {
			SettingsStore.putBoolean("ak_pushlogin_used", true, context);
		}
		if (AppInfo.isDebug()) {
			Log.d("tag", "开始confirmLogin");
		}
		// ticket is passed as is, even when null. The outcome arrives in the two overrides below.
		loginService.confirmLogin(ticket, bConfirm, code, new LoginCallbackWithOutWait(this, bConfirm) {
            @Override
            protected void onLoginSuccess() {
                showDialogLoading(getString(R.string.sdk_puhs_login_gesture_status_auth_success));
            }

            @Override
            protected void onLoginFailed() {
                // 修改手势轨迹颜色
                patternView.getmPathPaint().setColor(getResources().getColor(R.color.gesture_line_color_red));

                patternView.setmBitmapBtnTouched(R.drawable.patt_warn);
                patternView.setmBitmapCircleGreen(R.drawable.patt_warn);
                patternView.setmBitmapCircleRed(R.drawable.patt_warn);

                statusText.setText(R.string.sdk_puhs_login_gesture_status_gesture_noequ);
                statusText.setTextColor(getResources().getColor(R.color.gesture_line_color_red));
            }
        });
	}

    protected void openForgetGesturePwd(){
        // finish only requests closing, so the event record and startActivity below still run in
        // this call.
        finish();
        AkApplication.getDbHelper().addEventRecord("一键验证", "点击“忘记手势密码”");
        Intent intent = new Intent(this, TXZForgetGesturePwdActivity_.class);
        intent.putExtra("from", 1); //一键验证导入的
        startActivity(intent);
    }
}
