/*
 * Screen where the user draws patterns to add, change or remove the lock pattern, as selected by
 * mode ("add", "modify" or "remove"). onPatternDetected steps through oldPattern and firstPattern.
 * In add mode the first drawing is stored and a second must match it. In modify mode the first
 * drawing is sent for deletion, and then a new pattern is drawn twice. In remove mode one drawing
 * is sent for removal. showMessage restyles the prompt and the pattern view, and timers handle
 * delayed resets and the lockout countdown.
 */
package com.mirovik.sdaccountkey.activity.gusturelock;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.core.service.gesture.lock.LockPatternService;
import com.quararex.GestureRecognition.LockPatternSmallView;
import com.quararex.GestureRecognition.LockPatternView;
import com.quararex.GestureRecognition.PatternDisplayMode;
import com.quararex.GestureRecognition.PatternListener;
import com.quararex.whq.android.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class KeyLoginLockSetupActivity extends BaseActivity implements
		View.OnClickListener, PatternListener {

	protected TextView messageText;
	protected LockPatternView patternView;
	protected LockPatternSmallView smallPatternView;

	/**
	 * This default is kept when no "method" extra is supplied. The subclass's readExtras
	 * overwrites it otherwise.
	 */
	protected String mode = "remove";
	
	LockPatternService lockService;

	private final int initialFailCount = 0;
	// 当前输入锁屏密码的失败次数
	int failCount = 0;
	// 刷新倒数的异步任务
	CountdownTask2 countdownTask = null;
	// 是否已经被锁屏了。
	boolean locked = false;
	// 锁屏剩余时间
	int remainingSeconds = 0;

	// ui更新用的消息处理
	Handler uiHandler;
	
	/**
	 * Raw lists of pattern cells. An empty list means that step has not been drawn yet, and
	 * refreshMode picks its prompt from which of the two lists are empty.
	 */
	List firstPattern = new ArrayList();
	List oldPattern = new ArrayList();

	private String message = "";
	/**
	 * onPatternStart replays message, messageColor and showSuccess through showMessage whenever a
	 * message is stored.
	 */
	private int messageColor = grayColor;
	private Boolean showSuccess = false;

	Timer countdownTimer;
	// 恢复原状的delaytimer
	Timer delayTimer;
	// 恢复原始状态的任务
	TimerTask delayTask;

	private Paint pathPaint;

	public static final int grayColor = Color.parseColor("#888888");
	public static final int redColor = Color.parseColor("#D41B24");

	public KeyLoginLockSetupActivity () {
		
		// The handler is built in the constructor, with this activity, before onCreate runs.
		uiHandler = new SetupMessageHandler(this);
	}

	// 切换UI显示，包括界面提示和界面背景。
	final void showMessage(final String message, final int textColor,
			final Boolean resetFlag, final Boolean mergeCellFlag) {
		// The path paint is fetched from patternView on first use, so patternView must already be
		// bound when showMessage is first called.
		if (pathPaint == null) {
			pathPaint = patternView.getmPathPaint();
		}
		Boolean success;
		// A null mergeCellFlag counts as true. For example, a mismatch passes redColor with null,
		// which selects the first red bitmap set.
		success = mergeCellFlag == null ? true : mergeCellFlag;
		messageText.setText(message);
		messageText.setTextColor(textColor);
		// The colour is compared by value, so only the exact redColor constant switches the path
		// paint and bitmaps to the red style.
		if (textColor == redColor) {
			pathPaint.setColor(getResources().getColor(2131427398));
			if (success) {
				patternView
						.setmBitmapBtnTouched(2130838236);
				patternView
						.setmBitmapCircleGreen(2130838236);
				patternView
						.setmBitmapCircleRed(2130838236);
			} else {
				patternView
						.setmBitmapBtnTouched(2130838237);
				patternView
						.setmBitmapCircleGreen(2130838237);
				patternView
						.setmBitmapCircleRed(2130838237);
			}
		} else {
			pathPaint.setColor(getResources().getColor(2131427340));
			patternView.setmBitmapBtnTouched(2130838237);
			patternView.setmBitmapCircleGreen(2130838237);
			patternView.setmBitmapCircleRed(2130838237);
		}

		// resetFlag is unboxed here, so it must be non-null; every call in this class passes
		// Boolean.valueOf.
		if (resetFlag) {
			scheduleReset();
		}

	}

	void refreshMode() {

		// Picks the prompt for the current step. A mode string that matches no case changes
		// nothing.
		switch (mode) {
		case "add": {
			smallPatternView.setVisibility(View.VISIBLE);
			if (firstPattern.isEmpty()) {
				message = getString(2131624067);
			} else {
				message = getString(2131624075);
			}
			showMessage(message, grayColor, Boolean.valueOf(true), null);
			break;
		}

		case "modify":
			smallPatternView.setVisibility(View.VISIBLE);
			if (oldPattern.isEmpty()) {
				// In modify mode the small preview stays hidden until the old pattern has been
				// entered.
				smallPatternView.setVisibility(View.INVISIBLE);
				message = getString(2131624068);
			} else if (firstPattern.isEmpty()) {
				message = getString(2131624067);
			} else {
				message = getString(2131624075);
			}
			showMessage(message, grayColor, Boolean.valueOf(true), null);
			break;

		case "remove":
			smallPatternView.setVisibility(View.INVISIBLE);
			// In remove mode message changes only while oldPattern is empty; otherwise the current
			// message is shown again. No reset is scheduled here.
			if (oldPattern.isEmpty()) {
				message = getString(2131624068);
			}
			showMessage(message, grayColor, Boolean.valueOf(false), null);
			break;
		}

	}

	// 启动一个异步任务，来刷新锁屏剩余时间。
	private void startCountdown() {
		// The Timer is reused while the activity stays resumed. Each new task first runs after one
		// second and then repeats every second.
		if (countdownTimer == null) {
			countdownTimer = new Timer();
		}
		countdownTask = new CountdownTask2(this);
		countdownTimer.schedule(countdownTask, 1000, 1000);

	}

	// 调度延迟重置任务
	final void scheduleReset() {
		// Timer.schedule throws if the timer was cancelled or the task was already scheduled. Such
		// exceptions are logged here instead of being thrown on.
		try {
			if (delayTimer == null) {
				delayTimer = new Timer();
			}
			delayTask = new DelayResetTask(this);
			// The reset task runs once, 300 ms later.
			delayTimer.schedule(delayTask, 300);
		} catch (Exception ex) {
			Log.e("LockSetupActivity", "exception: ", ex);
		}
	}

	//将新的密码在服务器端进行存储的动作。
	private void confirmNewPattern() {
		
		if (!chkNetworkValid()) {
			return;
		}
		// 显示进度条在save状态
		showDialogLoading(getString(2131623940));
		// firstPattern holds the confirmed new pattern at this point. It is turned into a string
		// with patternToString before it is saved.
		lockService.savePattern(LockPatternView.patternToString(firstPattern),
				new SaveNewPatternCallback(this));
	}

	// 将之前的锁屏密码在服务器端删除的操作。
	private void removePattern() {
		
		if (!chkNetworkValid()) {
			return;
		}
		showDialogLoading(getString(2131623940));
		// In remove mode the drawn pattern was copied into firstPattern, so that list is what gets
		// sent for removal.
		lockService.removePattern(LockPatternView.patternToString(firstPattern),
				new RemovePatternCallback(this));
		
    }

	private void changePattern() {
		if (!chkNetworkValid()) {
			return;
		}
		// 显示进度条在save状态
		showDialogLoading(getString(2131623940));
		// The new pattern is passed first and the old pattern second.
		lockService.changePattern(LockPatternView.patternToString(firstPattern),
				LockPatternView.patternToString(oldPattern),
				new ChangePatternCallback(this));
    }

	private void deletePattern() {
		if (!chkNetworkValid()) {
			return;
		}
		showDialogLoading(getString(2131623940));
		// Called as soon as the old pattern is drawn in modify mode. The result comes back through
		// DeleteOldPatternCallback.
		lockService.deletePattern(LockPatternView.patternToString(oldPattern),
				new DeleteOldPatternCallback(this));
    }

	protected void initViews() {
		initBackOfActionBar();
		initTitleOfActionBar("设置手势密码");
		patternView.setOnPatternListener(this);

		 if (getIntent() != null) {
		 // mode is already set here, because the subclass reads the extras before the views are
		 // bound; the title follows from mode.
		 if (mode.equals("remove")) {
		 mTitleTextView.setText("关闭手势密码");
		 } else if (mode.equals("modify")) {
		 mTitleTextView.setText("修改手势密码");
		 } else if (mode.equals("add")) {
		 mTitleTextView.setText("设置手势密码");
		 }
		 }
		smallPatternView.setIsRequireSmallatternChange(true);
		refreshMode();
	}

	// 手指接触屏幕的时候
	@Override
	public void onPatternCellAdded(List pattern) {
		Log.d("LockSetupActivity", "onPatternCellAdded");
	}

	@Override
	public void onPatternStart() {
		
		Log.d("LockSetupActivity", "onPatternStart");
		// 如果没有保存的提示，就显示灰色的正常提示。
		if (StringUtils.isNotEmpty(message)) {
			showMessage(message, messageColor, Boolean.valueOf(false),
					showSuccess);
		} else {
			showMessage(getString(2131624074), grayColor,
					Boolean.valueOf(false), showSuccess);
		}

    }

	// 当手指离开屏幕的时候回调，表示图案绘制完毕。
	@Override
	public void onPatternDetected(List pattern) {
		Log.d("LockSetupActivity", "onPatternDetected");
		// 检查一下，输入次数是否超限。
		if (failCount >= 5) {
			if (locked) {
				return;
			} else {
				remainingSeconds =  Math.round(30.0f);
				locked = true;
				startCountdown();
				return;
			}
		}
		int count = pattern.size();
		// Patterns with fewer than four cells are rejected with a toast and shown in the wrong
		// style, and no flow state changes.
		if (count < 4) {
			Toast.makeText(this, 2131624076,
					Toast.LENGTH_LONG).show();
			patternView.setDisplayMode(PatternDisplayMode.Wrong);
		} else {
			messageColor = grayColor;
			switch (mode) {
			case "add": {
				if (firstPattern.isEmpty()) {
					// 第一次输入
					firstPattern.addAll(pattern);
					smallPatternView.setPattern(pattern);

					refreshMode();
					scheduleReset();
				} else {
					// 不为空就要进行确认比较。
					if (pattern.equals(firstPattern)) {
						// 失败次数清空。
						failCount = 0;
						confirmNewPattern();
					} else {
						// A mismatch throws away the first drawing, so the user starts again from
						// the first step. It also counts toward the five-failure limit.
						firstPattern.clear();
						smallPatternView.resetCells();
						smallPatternView.refresh();
						patternView.clearPattern();
						showMessage(getString(2131624073),
								redColor, Boolean.valueOf(false), null);
						// message is stored so the next onPatternStart shows the mismatch text
						// again, but in gray.
						messageColor = grayColor;
						message = getString(2131624073);
						showSuccess = false;
						scheduleReset();
						// 失败次数累计
						failCount++;
					}

				}
				break;
			}
			case "remove": {
				if (pattern != null) {
					firstPattern.clear();
					firstPattern.addAll(pattern);
					removePattern();
				}
				break;
			}
			case "modify": {
				// The first drawing in modify mode is taken as the old pattern and sent for
				// deletion straight away, without any local comparison.
				if (oldPattern.isEmpty()) {
					oldPattern.addAll(pattern);
					deletePattern();
				} else {
					if (firstPattern.isEmpty()) {
						// 第一次输入
						firstPattern.addAll(pattern);
						smallPatternView.setPattern(pattern);

						refreshMode();
						scheduleReset();
					} else {
						if (pattern.equals(firstPattern)) {
							changePattern();
							// Both lists are non-empty here, so refreshMode shows the confirm-step
							// prompt while the change request is pending.
							refreshMode();
						} else {
							firstPattern.clear();
							smallPatternView.resetCells();
							smallPatternView.refresh();
							patternView.clearPattern();
							showMessage(getString(2131624073),
									redColor, Boolean.valueOf(true), null);
							messageColor = grayColor;
							message = getString(2131624073);
							showSuccess = false;
							scheduleReset();
							// 失败次数累计
							failCount++;
						}
					}
				}
				break;
			}

			}

		}

	}

	@Override
	public void onPatternCleared() {
		Log.d("LockSetupActivity", "onPatternCleared");
		smallPatternView.resetCells();
		smallPatternView.refresh();
	}

	@Override
	public void onPause() {
		Log.d("LockSetupActivity", "onPause start ...");
		super.onPause();
		// Both timers are cancelled and dropped on pause. startCountdown and scheduleReset create
		// new ones when they are needed again.
		if (countdownTask != null) {
			countdownTask.cancel();
			countdownTask = null;
		}
		if (countdownTimer != null) {
			countdownTimer.cancel();
			countdownTimer.purge();
			countdownTimer = null;
		}
		if (delayTask != null) {
			delayTask.cancel();
			delayTask = null;
		}
		if (delayTimer != null) {
			delayTimer.cancel();
			delayTimer.purge();
			delayTimer = null;
		}
	}

	@Override
	public void onResume() {
		Log.d("LockSetupActivity", "onResume start ...");
		super.onResume();
		// onPause cleared countdownTask, so a lockout that was active before the pause starts
		// counting again here.
		if (locked && countdownTask == null) {
			startCountdown();
		}
	}

}
