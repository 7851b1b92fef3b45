/*
 * Runs the gesture-pattern lock as a small state machine keyed on step. initUi reads the encoded
 * pattern from SettingsStore and calls refreshState, which sets the prompt and view input for the
 * current step. Each finished gesture goes to onPatternDetected, which either checks it against
 * the stored cells or collects and confirms a new one, then moves step on and calls refreshState
 * again. Failed checks are counted and time-stamped in SettingsStore, so a lockout of five
 * failures within 30 seconds is still applied after onResume. showMessage styles text, path and
 * dots, and error messages start a delayed reset through scheduleReset.
 */
package com.mirovik.sdaccountkey.activity.gusturelock;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.quararex.GestureRecognition.LockPatternView;
import com.quararex.GestureRecognition.PatternDisplayMode;
import com.quararex.GestureRecognition.PatternListener;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.activity.setting.TXZSetStartPwdActivity_;
import com.mirovik.sdaccountkey.core.SettingsStore;
import com.quararex.whq.android.util.codec.PatternCodec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Gesture lock screen driven by step. Step 0 checks the stored pattern, 1 takes a new pattern, 3
 * asks for it again, and 4 saves it or reports a mismatch (then the repeat is asked for again). No
 * code here sets step to 2.
 */
public class LockSetupActivity extends BaseActivity implements View.OnClickListener, PatternListener {

	private static final String TAG = "LockSetupActivity";

	/**
	 * Set by the subclass in onViewChanged just before initUi, so it is null until the layout has
	 * been set.
	 */
	protected LockPatternView patternView;

	protected TextView statusText;

	/**
	 * Defaults to setting a new pattern. The subclass overwrites it from the "step" intent extra
	 * before onCreate, so initUi sees the requested step.
	 */
	protected int step = 1;
	
	private final int defaultStep = 0;
	/**
	 * First pattern drawn in step 1, kept as a copy. It is cleared when step 1 is shown and
	 * compared in step 3.
	 */
	private List choosePattern;
	/**
	 * Written in step 3 and read by refreshState in step 4 to choose between saving and reporting
	 * a mismatch.
	 */
	private boolean patternsMatch = false;
	
	public static final int colorGray = Color.parseColor("#888888");
	/**
	 * showMessage matches this exact int to choose error styling, so any other color gets the
	 * normal path and dot images.
	 */
	public static final int colorError = Color.parseColor("#D41B24");

	/**
	 * Static, so it keeps its value after this activity finishes. It is set only after a confirmed
	 * pattern has been stored.
	 */
	public static boolean keySaved = false;
	
	/**
	 * Sets text and color, then restyles the path paint and all three dot bitmaps as a group. An
	 * error color also queues scheduleReset.
	 */
	final void showMessage(String msg, int color) {
		statusText.setText(msg);
		statusText.setTextColor(color);
		Paint mPathPaint = patternView.getmPathPaint();
		int e = colorError;
		if (color == e) {
			mPathPaint.setColor(this.getResources().getColor(R.color.lock_bg_error));
			patternView.setmBitmapBtnTouched(R.drawable.lock_point_error);
			patternView.setmBitmapCircleGreen(R.drawable.lock_point_error);
			patternView.setmBitmapCircleRed(R.drawable.lock_point_error);
			scheduleReset();
		}else{
			mPathPaint.setColor(this.getResources().getColor(R.color.lock_bg_normal));
			patternView.setmBitmapBtnTouched(R.drawable.lock_point_normal);
			patternView.setmBitmapCircleGreen(R.drawable.lock_point_normal);
			patternView.setmBitmapCircleRed(R.drawable.lock_point_normal);
		}
	}
	
	/**
	 * Decoded pattern string read in initUi; step 1 uses a non-null value to show the change
	 * prompt rather than the first-time prompt.
	 */
	private String storedPatternKey;
	/**
	 * Cells parsed from storedPatternKey when step 0 is shown; onPatternDetected compares them
	 * with List.equals, so order and length must both match.
	 */
	private List storedPatternCells;
	
	/**
	 * Step values outside 0, 1, 3 and 4 fall through the switch and change nothing on screen.
	 */
	private void refreshState() {

		switch (step) {
		case 0:
			showMessage(getString(R.string.lock_pwd_check), colorGray);
			storedPatternCells = LockPatternView.stringToPattern(storedPatternKey);
			break;
		case 1:
			if(storedPatternKey!=null){
				showMessage(getString(R.string.lock_pwd_change), colorGray);
			}else{
				showMessage(getString(R.string.lock_pwd_init), colorGray);
			}
			choosePattern = null;
			patternsMatch = false;
			patternView.clearPattern();
			patternView.enableInput();
			break;

		case 3:
			showMessage(getString(R.string.lock_pwd_again), colorGray);
			patternView.clearPattern();
			patternView.enableInput();
			break;

		case 4:
			if (patternsMatch) {
				patternView.disableInput();
				// Stored under the same key that initUi reads and decodes, so the next visit
				// treats this as the existing pattern.
				SettingsStore.put("gusturelock_key", PatternCodec.encode(LockPatternView.patternToString(choosePattern)), null);
				keySaved = true;
				finish();
			} else {
				patternView.setDisplayMode(PatternDisplayMode.Wrong);
				patternView.enableInput();
				showMessage(getString(R.string.lock_pwd_unmatched), colorError);
				// showMessage with colorError has already queued a reset; this second call cancels
				// that task and queues a new one, so only one reset runs.
				scheduleReset();
				// step goes back to 3 without calling refreshState, so the next gesture is
				// compared with choosePattern again.
				step = 3;
			}
			break;
		}

	}

	TimerTask resetTask;
	Timer resetTimer;

	/**
	 * A fresh resetTask is made for each call, replacing any pending one, because Timer refuses a
	 * task that was already scheduled or cancelled with IllegalStateException.
	 */
	final void scheduleReset() {
		try {
			if (resetTimer == null)
				resetTimer = new Timer();
			if (resetTask != null)
				resetTask.cancel();
			resetTask = new ResetTask(this);
			// One-shot run 500 ms later on the Timer's background thread.
			resetTimer.schedule(resetTask, 500);
		} catch (Exception e) {
			// Exceptions from creating or scheduling are only logged, so the error styling may
			// stay on screen.
			Log.e(TAG, "exception: ", e);
		}
	}

	/**
	 * Called from the subclass's onViewChanged, so the views and the injected step are already in
	 * place. The title depends on step and on whether a pattern is stored.
	 */
	protected void initUi() {

		initBackOfActionBar();
		initTitleOfActionBar("设置启动密码");

		patternView.setOnPatternListener(this);
		storedPatternKey = PatternCodec.decode(SettingsStore.get("gusturelock_key", null, null));
		if (getIntent() != null) {
			if (step == 0)
				mTitleTextView.setText("验证启动密码");
			else if (storedPatternKey != null)
				mTitleTextView.setText("修改启动密码");
			else
				mTitleTextView.setText("设置启动密码");
		}

		// Applies the starting step's prompt; for step 0 this also parses the stored cells used
		// for checking.
		refreshState();
	}

	@Override
	public void onPatternCellAdded(List pattern) {
		Log.d(TAG, "onPatternCellAdded");
	}

	@Override
	public void onPatternStart() {
		Log.d(TAG, "onPatternStart");
		// Drawing a new gesture clears error styling, because colorGray selects the normal images.
		showMessage(getString(R.string.lock_pwd_dragged), colorGray);
	}
	
	/**
	 * In-memory failure count. It is mirrored to "gusturelock_count" so checkLockout can restore
	 * it after a pause.
	 */
	int failedAttempts = 0;
	LockSetupTickTask countdownTask = null;
	Timer countdownTimer;
	int lockoutSeconds = 0;
	/**
	 * Five failures trigger a lockout lasting LOCKOUT_TIME_BOUNDS milliseconds (30 s) from the
	 * last failure's timestamp.
	 */
	private final int FAILED_ATTEMPTS_BEFORE_TIMEOUT = 5;
	private final int LOCKOUT_TIME_BOUNDS = 30000;

	@Override
	public void onPatternDetected(List pattern) {
		Log.d(TAG, "onPatternDetected");
		switch (step) {
			case 0:
				// Once five failures are reached, gestures are ignored until 30 s have passed
				// since the last failure. For example, a failure 10 s ago gives 10000, which is
				// not above 30000, so the gesture is dropped. After 31 s the counter returns to
				// zero and checking resumes.
				if(failedAttempts >= FAILED_ATTEMPTS_BEFORE_TIMEOUT){
					long lastTime = SettingsStore.get("gusturelock_timestamp", 0l, null);
					if(System.currentTimeMillis() - lastTime > LOCKOUT_TIME_BOUNDS){
						failedAttempts = 0;
					}else {
						// still locked out
						break;
					}
				}
				if(pattern.equals(storedPatternCells)){
					failedAttempts = 0;
					// The zero count is persisted so a later checkLockout does not restore an old
					// lockout.
					SettingsStore.put("gusturelock_count", failedAttempts, null);
					showMessage(getString(R.string.lock_pwd_init), colorGray);
					startActivity(new Intent(this, TXZSetStartPwdActivity_.class));
					finish();
				}else{
					patternView.setDisplayMode(PatternDisplayMode.Wrong);
					failedAttempts++;
					SettingsStore.put("gusturelock_count", failedAttempts, null);
					SettingsStore.put("gusturelock_timestamp", System.currentTimeMillis(), null);
					// == means only the fifth failure starts the countdown; later gestures stop at
					// the lockout check above until the window ends.
					if(failedAttempts == FAILED_ATTEMPTS_BEFORE_TIMEOUT){
						// Integer division gives 30000/1000 = 30 before Math.round, so the message
						// shows 30 seconds.
						lockoutSeconds = Math.round(LOCKOUT_TIME_BOUNDS/1000);
						showMessage(getString(R.string.too_many_pattern_attempts, FAILED_ATTEMPTS_BEFORE_TIMEOUT, lockoutSeconds), colorError);
						startCountdown();
					}else{
						// Shows the tries left; after two failures it shows 5 - 2 = 3.
						showMessage(getString(R.string.lock_pwd_try_again_short, (FAILED_ATTEMPTS_BEFORE_TIMEOUT - failedAttempts)), colorError);
					}
					scheduleReset();
				}
				break;
			case 1:
				// Patterns shorter than four cells are rejected and step stays 1, so the user
				// draws again.
				if (pattern.size() < 4) {
					Toast.makeText(this, R.string.lock_pwd_need_dragfour, Toast.LENGTH_LONG).show();
					patternView.setDisplayMode(PatternDisplayMode.Wrong);
					break;
				}
				if (choosePattern == null) {
					// Copied so the kept first pattern does not depend on the list passed in.
					choosePattern = new ArrayList(pattern);
					Log.d(TAG, "choosePattern cells = " + choosePattern.size());
					step = 3;
					refreshState();
				}
				break;

			case 3:
				// Relies on choosePattern having been set in step 1, which is the only place step
				// becomes 3 with a pattern.
				Log.d(TAG, "choosePattern cells = " + choosePattern.size());
				Log.d(TAG, "pattern cells = " + pattern.size());
				if (choosePattern.equals(pattern)) {
					Log.d(TAG, "pattern matched");
					patternsMatch = true;
				} else
					patternsMatch = false;
				step = 4;
				refreshState();
				break;

		}
	}

	@Override
	public void onPatternCleared() {
		Log.d(TAG, "onPatternCleared");
	}
	
	/**
	 * First tick after 1 s, then every second. Each call makes a new task on the shared timer.
	 */
	private void startCountdown(){
		if(countdownTimer == null)
			countdownTimer = new Timer();

		countdownTask = new LockSetupTickTask(this, (byte) 0);
		countdownTimer.schedule(countdownTask, 1000, 1000);
	}
	
	/**
	 * Runs on every resume and rebuilds the lockout from storage. For example, a last failure
	 * 12,400 ms ago with a stored count of 5 gives (30000 - 12400)/1000 = 17 seconds left and
	 * restarts the countdown.
	 */
	private void checkLockout(){
		long endTime = SettingsStore.get("gusturelock_timestamp", 0l, null);
		long timeslot = System.currentTimeMillis() - endTime;
		if(timeslot <= LOCKOUT_TIME_BOUNDS){
			failedAttempts = SettingsStore.get("gusturelock_count", 0, null);
			if(failedAttempts >= FAILED_ATTEMPTS_BEFORE_TIMEOUT ){
				lockoutSeconds = Math.round((LOCKOUT_TIME_BOUNDS - timeslot)/1000);
				showMessage(getString(R.string.too_many_pattern_attempts, FAILED_ATTEMPTS_BEFORE_TIMEOUT, lockoutSeconds), colorError);
				startCountdown();
			}
		}
	}
	
	
	@Override
	public void onPause() {
		Log.d(TAG, "onPause start ...");
		super.onPause();
		// The task and timer are dropped together, and startCountdown then builds a new Timer,
		// because a cancelled Timer cannot schedule again.
		if (countdownTask != null) {
			countdownTask.cancel();
			countdownTask = null;
		}

		if (countdownTimer != null) {
			countdownTimer.cancel();
			countdownTimer.purge();
			countdownTimer = null;
		}
	}

	@Override
	public void onResume() {
		Log.d(TAG, "onResume start ...");
		super.onResume();
		checkLockout();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops any pending reset so it does not run after the activity is gone.
		if (resetTimer != null) {
			resetTimer.cancel();
			resetTimer = null;
		}
	}

	/**
	 * Both handlers are built with this activity when the instance is constructed.
	 */
	Handler uiHandler = new ResetHandler(this);
	Handler countdownHandler = new LockSetupTickHandler(this);

}
