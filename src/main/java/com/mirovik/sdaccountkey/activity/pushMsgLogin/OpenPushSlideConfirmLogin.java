/*
 * Screen that asks the user to confirm a pushed login request with a slide gesture. A subclass
 * assigns the views, pushLoginService and displayContent before afterViews runs. afterViews reads
 * the timeout, resets the slide button, starts a one-second countdown timer, binds up to five
 * items and creates a screen wake lock. onResume acquires that lock, while onPause and onDestroy
 * release it. A confirmed slide sends pushLoginService.confirmLogin with no pattern flag and an
 * empty password, and the back key does nothing.
 */
package com.mirovik.sdaccountkey.activity.pushMsgLogin;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.common.AppInfo;
import com.mirovik.sdaccountkey.common.SettingsStore;
import com.mirovik.sdaccountkey.common.model.push.ConfirmContent;
import com.mirovik.sdaccountkey.common.model.push.ConfirmItem;
import com.mirovik.sdaccountkey.common.service.api.pushlogin.PushLoginService;
import com.mirovik.sdaccountkey.util.view.SlidButton;
import com.quararex.whq.android.util.StringUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class OpenPushSlideConfirmLogin extends BaseActivity {
	static final String TAG = OpenPushSlideConfirmLogin.class
			.getSimpleName();
	protected PushLoginService pushLoginService;

	protected TextView firstTitleText;

	protected TextView secondTitleText;

	protected TextView thirdTitleText;

	protected TextView secondValueText;

	protected TextView secondValueTextTwo;

	protected TextView thirdValueText;

	protected TextView fourthText;

	protected TextView fifthText;

	protected TextView hintText;

	protected SlidButton slideButton;

	protected ConfirmContent displayContent;

	String contentCode;

	String contentToken;

	private Timer countdownTimer;

	private Timer timeoutTimer;

	/**
	 * Holds the "timeoutseconds" string resource parsed as a long. Dividing it by 1000 gives
	 * timeoutSeconds, so "60000" becomes 60.
	 */
	private long timeoutMillis;

	int timeoutSeconds;

	Handler handler = new SlideConfirmHandler(this);

	protected void afterViews() {

		this.timeoutMillis = Long.parseLong(this.getResources().getString(
				R.string.timeoutseconds));
		timeoutSeconds=(int) (timeoutMillis / 1000);

		// The slide button is reset before its listener is set, so it starts in its initial
		// position.
		this.slideButton.resetBtn();
		this.slideButton.setOnSlipListener(new SlideConfirmListener(this));
		this.startCountdown();

		bindContent();
		powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// SCREEN_BRIGHT keeps the screen on and bright, ACQUIRE_CAUSES_WAKEUP turns the screen on
		// when the lock is acquired, and ON_AFTER_RELEASE keeps it on briefly after release. The
		// lock is only created here.
		wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK
				| PowerManager.ACQUIRE_CAUSES_WAKEUP
				| PowerManager.ON_AFTER_RELEASE, "wakescreen");

	}

	/**
	 * A slide that arrives while the activity is finishing is ignored, so no request starts after
	 * the user has left.
	 */
	protected void onSlideConfirmed() {
		if (this.isFinishing()) {
			return;
		}
		this.showDialogLoading(getString(2131623958));
		// Unlike the gesture screen, this path does not check the network before sending.
		this.confirmLogin(this, false);
	}

	final void confirmLogin(final Context activity, boolean authWithPattern) {

		// Sets "ak_pushlogin_used" only if it is not already set.
		if (!SettingsStore.getFlag("ak_pushlogin_used", activity)) {
			// 第一次使用该功能
			SettingsStore.putBoolean("ak_pushlogin_used", true, activity);
		}
		if (AppInfo.isDebug()) {
			Log.d("tag", "开始confirmLogin");
		}

		// displayContent must be non-null here. The password is sent as an empty string because
		// the slide carries none.
		pushLoginService.confirmLogin(displayContent.getConfirmId(),
				authWithPattern, "",
				new SlideConfirmCallback(this, authWithPattern));
	}

	/**
	 * Items 0 to 2 fill separate title/value views. Items 3 and 4 are each shown as name and value
	 * joined into one text, and that text is hidden when both are empty. Each slot checks the list
	 * size and null on its own, so missing items leave their views as the layout defines them.
	 */
	private void bindContent() {

		if (this.displayContent != null) {
			List<ConfirmItem> confirmItemList = this.displayContent.getItems();
			if (confirmItemList != null) {
				int itemSize = confirmItemList.size();

				if ((itemSize >= 1) && (confirmItemList.get(0)) != null) {

					firstTitleText.setText(confirmItemList.get(0).getName());

					secondValueText.setText(confirmItemList.get(0).getValue());
				}

				if ((itemSize >= 2) && (confirmItemList.get(1)) != null) {

					secondTitleText.setText(confirmItemList.get(1).getName());

					secondValueTextTwo.setText(confirmItemList.get(1).getValue());
				}

				if ((itemSize >= 3) && (confirmItemList.get(2)) != null) {
					thirdTitleText.setText(confirmItemList.get(2).getName());
					thirdValueText.setText(confirmItemList.get(2).getValue());

				}
				if ((itemSize >= 4) && (confirmItemList.get(3)) != null) {
					if (StringUtils.isNotEmpty(confirmItemList.get(3).getName())
							|| StringUtils.isNotEmpty(confirmItemList.get(3).getValue())) {
						fourthText.setText(confirmItemList.get(3).getName()
								+ confirmItemList.get(3).getValue());
					} else {
						fourthText.setVisibility(View.GONE);
					}
				}

				if ((itemSize >= 5) && (confirmItemList.get(4) != null)) {
					if (StringUtils.isNotEmpty(confirmItemList.get(4).getName())
							|| StringUtils.isNotEmpty(confirmItemList.get(4).getValue())) {
						fifthText.setText(confirmItemList.get(4).getName()
								+ confirmItemList.get(4).getValue());
					} else {
						fifthText.setVisibility(View.GONE);
					}

				}

			}

			// The request title goes into the hint text rather than the action bar.
			hintText.setText(displayContent.getTitle());

			this.contentCode = displayContent.getCode();
			this.contentToken = displayContent.getToken();

		}

	}

	/**
	 * One task instance exists per activity, and a TimerTask can be scheduled only once, so
	 * startCountdown schedules it only while countdownTimer is null.
	 */
	private TimerTask countdownTask = new SlideCountdownTask(this);

	private PowerManager powerManager;
	private PowerManager.WakeLock wakeLock;

	private void startCountdown() {
		if (this.countdownTimer == null) {
			this.countdownTimer = new Timer();
			// No initial delay and a 1000 ms period, so the task runs at once and then every
			// second on the Timer's own thread.
			this.countdownTimer.schedule(this.countdownTask, 0, 1000);
		}
	}

	@Override
	protected void onDestroy() {

		Log.d(TAG, "onDestroy start ...");
		// Both timers are cancelled and purged so no task runs after destruction.
		if (this.countdownTimer != null) {
			this.countdownTimer.cancel();
			this.countdownTimer.purge();
			this.countdownTimer = null;
		}
		if (this.timeoutTimer != null) {
			this.timeoutTimer.cancel();
			this.timeoutTimer.purge();
			this.timeoutTimer = null;
		}

		if (wakeLock != null && wakeLock.isHeld()) {
			wakeLock.release();
			wakeLock = null;
		}

		super.onDestroy();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) { // 捕捉返回事件按钮
		// Build.VERSION.SDK is parsed as an integer. Below 7, the back key goes to the empty
		// onBackPressed, and super still runs.
		if (Integer.valueOf(Build.VERSION.SDK).intValue() < 7) {
			if ((keyCode == KeyEvent.KEYCODE_BACK)
					&& (event.getRepeatCount() == 0)) {
				onBackPressed();
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Empty on purpose, so the back key never closes this screen.
	 */
	@Override
	public void onBackPressed() {
	}

	@Override
	protected void onNewIntent(Intent intent) {
		Log.d(TAG, "onNewIntent start ...");
		// Because the countdown timer already exists, this does not reschedule the task, and the
		// content is not bound again here.
		this.startCountdown();
		super.onNewIntent(intent);

	}

	@Override
	protected void onPause() {
		// The lock is released whenever the screen leaves the foreground, so the screen is kept on
		// only while this activity is visible; onResume acquires it again.
		if (wakeLock != null && wakeLock.isHeld()) {
			wakeLock.release();
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		Log.d(TAG, "onResume start ...");
		super.onResume();
		// onDestroy releases only once, so hold the lock at most once
		if (!wakeLock.isHeld()) {
			wakeLock.acquire();
		}
	}

}
