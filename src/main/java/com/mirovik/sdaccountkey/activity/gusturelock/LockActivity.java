/*
 * Gesture lock screen with three modes. Mode 0 checks the drawing against the key stored in
 * SettingsStore, mode 1 returns the drawing to the caller unchecked, and mode 2 checks it against
 * a pattern passed in the intent. Modes 0 and 2 count and time-stamp failures under separate
 * SettingsStore keys. Reaching maxCount locks input for 30 seconds while a one-second task counts
 * down. restoreLockState reads these values back on each resume, so a lockout survives leaving and
 * reopening the screen.
 */
package com.mirovik.sdaccountkey.activity.gusturelock;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.activity.BaseFuncActivity;
import com.mirovik.sdaccountkey.activity.common.InputStartPwdActivity;
import com.mirovik.sdaccountkey.core.SettingsStore;
import com.quararex.GestureRecognition.LockPatternView;
import com.quararex.GestureRecognition.PatternDisplayMode;
import com.quararex.GestureRecognition.PatternListener;
import com.quararex.whq.android.util.StringUtils;
import com.quararex.whq.android.util.codec.PatternCodec;

import java.util.List;
import java.util.Timer;

public class LockActivity extends BaseFuncActivity implements
		PatternListener {

	protected TextView messageText;
	protected TextView hintText;
	protected TextView subtitleText;
	protected LockPatternView patternView;

	private String patternString;

	// 作为锁屏界面使用的时候，填充标题。
	protected String title;

	// 只有0是在本地通过gusturelock_key读取
	// 1是锁屏界面输入正确后，回收指纹串，回收的输出对象：lockstring
	// 2是加入外部传入的，指纹串结果：lockResult
	protected int mode = 0;
	
	/**
	 * initViews parses this from patternString in modes 0 and 2; in mode 1 it stays null.
	 */
	private List correctPattern;
	
	/**
	 * The number of attempts allowed before lockout. In mode 2 the "maxCount" extra can override
	 * it.
	 */
	int maxCount = 5;
	
	private final int initialFailCount = 0;
	//当前输入锁屏密码的失败次数
	int failCount = 0;
	//刷新倒数的异步任务
	LockActivityTickTask countdownTask = null;
	//锁屏剩余时间
	int remainingSeconds = 0;
	
	//ui更新用的消息处理
	Handler uiHandler;
	
	Timer countdownTimer;
	
	public LockActivity () {
		
		uiHandler = new LockActivityTickHandler(this);
	}


	// 有提示就显示提示，没有就隐藏提示框
	void showHint(final String m) {
		// A null or empty message hides the message view and shows the static hint view in its
		// place.
		if (StringUtils.isEmpty(m)) {
			messageText.setVisibility(View.GONE);
			hintText.setVisibility(View.VISIBLE);
		} else {
			messageText.setVisibility(View.VISIBLE);
			hintText.setVisibility(View.GONE);
			messageText.setText(m);
		}
	}



	//启动一个异步任务，来刷新锁屏剩余时间。
	private void startCountdown() {
		if (countdownTimer == null) {
			countdownTimer = new Timer();
		}
		// The task repeats every second after a one-second delay. The timer is shared while the
		// screen is resumed and dropped in onPause.
		countdownTask = new LockActivityTickTask(this, (byte) 0);
		countdownTimer.schedule(countdownTask, 1000, 1000);

	}
	
	// 直接返回绘制的指纹串
	private void returnPattern(List pattern) {
	    
        Intent intent = new Intent();
        // In mode 1 the drawn pattern is returned under "lockstring" without any check.
        intent.putExtra("lockstring", LockPatternView.patternToString(pattern));
        this.setResult(RESULT_OK, intent);
        finish();
	}
	
	
	//验证本地保存的手势密码
	private void verifyPattern(List pattern) {
		
		//检查一下，输入次数是否超限。
		if (failCount >= maxCount) {
			// While locked out, drawings are ignored until more than 30 seconds have passed since
			// the last failure; then the count restarts at zero. For example, after a failure at
			// 100000 ms, a drawing at 125000 ms is ignored and one at 131000 ms is checked.
			long duration = SettingsStore.get("gusturelock_timestamp", 0L, null);
			if (System.currentTimeMillis() - duration > 30 * 1000) {
				failCount = 0;
			}
			else {
				return;
			}
		}
		// List.equals is order-sensitive, so the drawn cells must match correctPattern position by
		// position.
		if (pattern.equals(correctPattern)) {
			//清空失败计数
			failCount = 0;
			// The zeroed count is saved so restoreLockState does not bring back an old lockout.
			SettingsStore.put("gusturelock_count", failCount, null);			
			// 清空提示文本
			showHint(null);
			
			InputStartPwdActivity.markUnlocked();

			finish();
		} else {
			// 图案绘制错误
			patternView.setDisplayMode(PatternDisplayMode.Wrong);

			// 输入错误，计数增加一次。
			failCount++;
			// 记录失败次数
			SettingsStore.put("gusturelock_count", failCount, null);
			// 记录最后失败的时间点
			SettingsStore.put("gusturelock_timestamp", System.currentTimeMillis(),
					null);
			// Only the failure that reaches exactly maxCount starts a lockout. Any other failure
			// shows the attempts left; for example, with maxCount 5 and failCount 2 the hint
			// reports 3.
			if (failCount == maxCount) {
				// 锁定屏幕，
				remainingSeconds = Math.round(30.0f); // 30秒
				showHint(getString(2131624066,
						maxCount, remainingSeconds));
				// 自动任务，刷新界面
				startCountdown();
			} else {
				showHint(getString(2131624065,
						maxCount - failCount));
			} 
		}
	}

	//回到前台时，读取上次的失败计数和时间，决定是否继续显示锁屏剩余时间
	private void restoreLockState() {
		long timestamp;
		// Mode 2 reads the _ext keys and every other mode reads the local keys, which only mode 0
		// writes.
		if (mode == 2)
			timestamp = SettingsStore.get("gusturelock_timestamp_ext", 0L, null);
		else
			timestamp = SettingsStore.get("gusturelock_timestamp", 0L, null);
		long duration = System.currentTimeMillis() - timestamp;
		// 30秒锁屏间隔
		if (duration <= 30 * 1000) {
			// 开始获得锁屏状态
			if (mode == 2)
				failCount = SettingsStore.get("gusturelock_count_ext", 0, null);
			else
				failCount = SettingsStore.get("gusturelock_count", 0, null);
			if (failCount >= maxCount) {
				// 锁屏剩余时间
				remainingSeconds = Math
						.round((30 * 1000 - duration) / 1000);
			
				showHint(getString(2131624066,
						maxCount, remainingSeconds));
				// 自动任务，刷新界面
				startCountdown();
			}
		}
	}	
	
	//验证第三方传入指纹串，
	private void verifyExtPattern(List pattern) {
		
		//检查一下，输入次数是否超限。
		if (failCount >= maxCount) {
			// Same lockout rule as verifyPattern, but using the _ext timestamp and the maxCount
			// set from the intent.
			long duration = SettingsStore.get("gusturelock_timestamp_ext", 0L, null);
			if (System.currentTimeMillis() - duration > 30 * 1000) {
				failCount = 0;
			}
			else {
				return;
			}
		}
		if (pattern.equals(correctPattern)) {
			//清空失败计数
			failCount = 0;
			SettingsStore.put("gusturelock_count_ext", failCount, null);			
			// 清空提示文本
			showHint(null);
			
			InputStartPwdActivity.markUnlocked();

			// On success the caller gets the pattern and lockResult true. A failed attempt sets no
			// result and keeps the screen open.
			Intent intent = new Intent();
			intent.putExtra("lockstring", LockPatternView.patternToString(pattern));
			intent.putExtra("lockResult", true);
			this.setResult(RESULT_OK, intent);
			finish();
		} else {
			// 图案绘制错误
			patternView.setDisplayMode(PatternDisplayMode.Wrong);

			// 输入错误，计数增加一次。
			failCount++;
			// 记录失败次数
			SettingsStore.put("gusturelock_count_ext", failCount, null);
			// 记录最后失败的时间点
			SettingsStore.put("gusturelock_timestamp_ext", System.currentTimeMillis(),
					null);
			if (failCount == maxCount) {
				// 锁定屏幕，
				remainingSeconds = Math.round(30.0f); // 30秒
				showHint(getString(2131624066,
						maxCount, remainingSeconds));
				// 自动任务，刷新界面
				startCountdown();
			} else {
				showHint(getString(2131624065,
						maxCount - failCount));
			} 
		}
	}
	



	
	protected void initViews() {
		patternView.setOnPatternListener(this);

		messageText.setVisibility(View.GONE);
		hintText.setVisibility(View.VISIBLE);
		
		// title comes from the "title" extra, which is read before the views are bound.
		if (title != null) {
			subtitleText.setText(title);
		}

		//根据模式加载正确的手势图案
		switch (mode) {
		case 2:
			// Mode 2 finishes at once when no patternString extra is present. Mode 0 finishes at
			// once when decoding gives null.
			patternString = getIntent().getStringExtra("patternString");
			if (patternString == null) {
				finish();
				break;
			}
			correctPattern = LockPatternView.stringToPattern(patternString);
			maxCount = getIntent().getIntExtra("maxCount", 5);
			break;
		case 0:
			// The stored key is decoded with PatternCodec before being parsed into cells.
			patternString = PatternCodec.decode(SettingsStore.get("gusturelock_key", null, null));
			if (patternString == null) {
				finish();
				break;
			}
			correctPattern = LockPatternView.stringToPattern(patternString);
			break;
		}
	}

	// 手指接触屏幕的时候
	@Override
	public void onPatternCellAdded(List pattern) {
		Log.d("LockActivity", "onPatternCellAdded");
	}

	@Override
	public void onPatternStart() {
		Log.d("LockActivity", "onPatternStart");
	}

	// 当手指离开屏幕的时候回调，表示图案绘制完毕。
	@Override
	public void onPatternDetected(List pattern) {
		Log.d("LockActivity", "onPatternDetected");
	    switch (mode) {
	    case 0 :
	    	verifyPattern(pattern);
	    	
	    	break;
	    case 1 :
	    	returnPattern(pattern);
	    	break;
	    case 2 :
	    	verifyExtPattern(pattern);
	    	break;
	    }

	}

	@Override
	public void onPatternCleared() {
		Log.d("LockActivity", "onPatternCleared");
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// In mode 0, back calls AkApplication.finishActivities and also finishes this screen. The
		// event still goes to the base class.
		if (keyCode == KeyEvent.KEYCODE_BACK && mode == 0) {
			AkApplication.finishActivities(this);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onPause() {
		Log.d("LockActivity", "onPause start ...");
		super.onPause();
		// Stops the countdown while in the background. restoreLockState rebuilds it from the
		// stored values on resume.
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
		Log.d("LockActivity", "onResume start ...");
		super.onResume();
		// In mode 0 the screen closes itself when InputStartPwdActivity reports that no lock is
		// needed; otherwise any saved lockout is restored.
		if (mode == 0 && InputStartPwdActivity.isNoLockRequired(this)) {
			finish();
		}else{
			restoreLockState();
		}
	}

}
