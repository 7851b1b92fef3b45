/*
 * Screen that asks the user to confirm a pushed login request by drawing a gesture pattern. A
 * subclass assigns the views, the services and displayContent before afterViews runs. afterViews
 * reads the timeout, starts a one-second countdown timer, binds up to five name/value items from
 * displayContent, and creates a screen wake lock; onResume acquires that lock and onDestroy
 * releases it. A completed pattern of at least four cells is turned into a string and sent through
 * pushLoginService.confirmLogin together with a GestureConfirmCallback. A shorter pattern only
 * repaints the view red, and the back key does nothing.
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

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.activity.setting.TXZForgetGesturePwdActivity_;
import com.mirovik.sdaccountkey.common.AppInfo;
import com.mirovik.sdaccountkey.common.SettingsStore;
import com.mirovik.sdaccountkey.common.model.push.ConfirmContent;
import com.mirovik.sdaccountkey.common.model.push.ConfirmItem;
import com.mirovik.sdaccountkey.core.service.gesture.lock.LockPatternService;
import com.mirovik.sdaccountkey.common.service.api.pushlogin.PushLoginService;
import com.quararex.GestureRecognition.LockPatternView;
import com.quararex.GestureRecognition.PatternListener;
import com.quararex.whq.android.util.StringUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class OpenPushGestureConfirmLogin extends BaseActivity implements
		PatternListener {
	static final String TAG = OpenPushGestureConfirmLogin.class
			.getSimpleName();
	protected PushLoginService pushLoginService;

	LockPatternService loginService;

	protected TextView firstTitleText;

	protected TextView secondTitleText;

	protected TextView thirdTitleText;

	protected TextView secondValueText;

	protected TextView secondValueTextTwo;

	protected TextView thirdValueText;

	protected TextView fourthText;

	protected TextView fifthText;

	protected TextView hintText;

	protected LockPatternView patternView;

	protected TextView cancelButton;

	private int currentMode = 1;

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
	
	/**
	 * Created during construction and given this activity; it is not bound to any view.
	 */
	Handler handler = new GestureConfirmHandler(this);
	
	protected void afterViews() {

		// The default title is set first, so a title from displayContent, applied later in
		// bindContent, replaces it.
		initTitleOfActionBar("一键验证");

		cancelButton.setVisibility(View.VISIBLE);
		cancelButton.setText("取消");

		secondTitleText.setText("登录账号 : ");

		// Long.parseLong throws NumberFormatException if the resource is not a plain integer.
		timeoutMillis = Long.parseLong(this.getResources().getString(
				R.string.timeoutseconds));
		timeoutSeconds=(int) (timeoutMillis / 1000);

		patternView.setOnPatternListener(this);

		cancelButton.setOnClickListener(new GestureCancelClickListener(this));

		// The countdown starts before the content is bound; its first tick runs at once on the
		// timer thread.
		this.startCountdown();

		bindContent();
		powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // SCREEN_BRIGHT keeps the screen on and bright, ACQUIRE_CAUSES_WAKEUP turns the screen on
        // when the lock is acquired, and ON_AFTER_RELEASE keeps it on briefly after release. The
        // lock is only created here; onResume acquires it.
        wakeLock = powerManager.newWakeLock(
        		PowerManager.SCREEN_BRIGHT_WAKE_LOCK
        				| PowerManager.ACQUIRE_CAUSES_WAKEUP
        				| PowerManager.ON_AFTER_RELEASE,
                "wakescreen");
	}

	
	
	/**
	 * Empty on purpose, so the back key neither closes nor hides this screen. Both onKeyDown
	 * overrides also route the back key here.
	 */
	@Override
	public void onBackPressed() {
	}
	
	protected void forgetPassword() {

		// The activity finishes first, then the event is logged and the forget-gesture screen is
		// opened with "from" set to 1.
		finish();

		AkApplication.getDbHelper().saveEvent("一键验证", "点击“忘记手势密码”");

		Intent intent = new Intent(this, TXZForgetGesturePwdActivity_.class);

		intent.putExtra("from", 1);

		startActivity(intent);
	}

	@Override
	public void onPatternCellAdded(List pattern) {// 点下
		Log.d(TAG, "onPatternCellAdded");

	}

	@Override
	public void onPatternStart() {// 画点
		Log.d(TAG, "onPatternStart");
		hintText.setText(R.string.input_pwd_hint);
		hintText.setTextColor(getResources().getColor(R.color.white_color));
		patternView.getmPathPaint().setColor(
                getResources().getColor(R.color.path_green));
		patternView.setmBitmapBtnTouched(R.drawable.btn_selected_mid);
        patternView.setmBitmapCircleGreen(R.drawable.btn_selected_mid);
        patternView.setmBitmapCircleRed(R.drawable.btn_selected_mid);

	}

	@Override
	public void onPatternDetected(List pattern) {//画完
		Log.d(TAG, "onPatternDetected");
		// Patterns with fewer than four cells are rejected locally: the path and cells turn red,
		// the hint shows an error, and nothing is sent. A pattern of exactly four cells is
		// accepted.
		if (pattern.size() < 4) {
			patternView.getmPathPaint().setColor(
					getResources().getColor(R.color.path_red));
			patternView.setmBitmapBtnTouched(R.drawable.btn_selected_error);
            patternView.setmBitmapCircleGreen(R.drawable.btn_selected_error);
            patternView.setmBitmapCircleRed(R.drawable.btn_selected_error);
			hintText.setText(R.string.err_less_than_4_pts);
			hintText.setTextColor(getResources().getColor(R.color.path_red));
		} else {
			
			loginWithPattern(pattern);
		}
	}

	@Override
	public void onPatternCleared() {// 清楚图形
		Log.d(TAG, "onPatternCleared");
	}

	private void loginWithPattern(List pattern) {

		// With no usable network, the pattern is dropped without a dialog or request.
		if (chkNetworkValid()) {
			showDialogLoading(getString(R.string.loading_login_error));
			confirmLogin(this, true, LockPatternView.patternToString(pattern));
		}

	}

	final void confirmLogin(final Context activity, boolean authWithPattern,
			String pwd) {

		// Sets "ak_pushlogin_used" the first time this flow runs; later calls leave it as it is.
		if (!SettingsStore.getFlag("ak_pushlogin_used", activity)) {
			SettingsStore.putBoolean("ak_pushlogin_used", true, activity);
		}

		if (AppInfo.isDebug()) {
			Log.d("tag", "开始confirmLogin");
		}

		// displayContent must be non-null here; without the intent extra, getConfirmId is called
		// on null.
		pushLoginService.confirmLogin(displayContent.getConfirmId(),
				authWithPattern, pwd,
				new GestureConfirmCallback(this, authWithPattern));
	}

	

	/**
	 * Items 0 to 2 fill separate title/value views. Items 3 and 4 are each shown as name and value
	 * joined into one text, and that text is hidden when both are empty. Each slot checks the list
	 * size and null on its own, so a two-item list fills the first two pairs and leaves the other
	 * views as the layout defines them. A null displayContent changes nothing.
	 */
	private void bindContent() {

		if (displayContent != null) {
			List<ConfirmItem> confirmItemList = displayContent.getItems();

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

			// The request's own title replaces the default action-bar title set in afterViews.
			this.initTitleOfActionBar(displayContent.getTitle());

			contentCode = displayContent.getCode();
			contentToken = displayContent.getToken();

		}

	}

	/**
	 * One task instance exists per activity. A TimerTask can be scheduled only once, which is why
	 * startCountdown schedules it only while countdownTimer is null.
	 */
	private TimerTask countdownTask = new GestureCountdownTask(this);

	private PowerManager powerManager;
    private PowerManager.WakeLock wakeLock;

	private void startCountdown() {// 开始计时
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
		
		// Both timers are cancelled and purged so no task runs after destruction; they are nulled
		// so the null checks stay accurate.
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
		
		// A lock that was never acquired is left in place; release is called only on a lock that
		// is held.
		if(wakeLock!=null&& wakeLock.isHeld()){
			wakeLock.release();
			wakeLock=null;
		}
		
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) { // 捕捉返回事件按钮
		// Build.VERSION.SDK is parsed as an integer. Below 7, the back key is routed to the empty
		// onBackPressed, and super.onKeyDown still runs.
		if (Integer.valueOf(Build.VERSION.SDK).intValue() < 7) {
			if ((keyCode == KeyEvent.KEYCODE_BACK)
					&& (event.getRepeatCount() == 0)) {
				onBackPressed();
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	
	
	@Override
	protected void onNewIntent(Intent intent) {
		Log.d(TAG, "onNewIntent start ...");
		// Because the countdown timer already exists, this does not reschedule the task;
		// bindContent uses whatever displayContent holds at this point.
		this.startCountdown();
		bindContent();
		super.onNewIntent(intent);
	}
	
	
	@Override
	protected void onResume() {
		Log.d(TAG, "onResume start ...");
		super.onResume();
		// onDestroy releases only once, so hold the lock at most once
		if (!wakeLock.isHeld()) {
			// wakeLock is created in afterViews, which runs from setContentView during onCreate
			// and therefore before onResume.
			wakeLock.acquire();
		}
	}
	
	
	
	

}
