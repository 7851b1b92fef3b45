/*
 * Shows a gesture-pattern screen whose job is set by the integer "mode" intent extra: mode 0
 * checks the drawing against the encrypted pattern in Preferences, mode 1 returns the drawing, and
 * mode 2 checks it against a pattern passed in the intent. Patterns go both ways through the
 * numeric-string helpers of LockPatternView. onPatternDetected counts wrong attempts in
 * Preferences and ignores drawings for 30 seconds after maxCount misses, and onResume restores
 * such a lockout. onPause stops the one-second timer and, outside mode 0, calls
 * InputStartPwdActivity.markUnlocked().
 */
package com.mirovik.sdaccountkey.ui.gusturelock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.data.Preferences;
import com.mirovik.sdaccountkey.ui.InputStartPwdActivity;
import com.mirovik.sdaccountkey.util.crypto.CryptUtils;

import java.util.List;
import java.util.Timer;

public class LockCheckActivity extends Activity implements LockPatternListener {

    private static final String TAG = "LockActivity";

    /**
     * These three keys hold the encrypted stored pattern, plus the failure count and last-failure
     * time used outside mode 2; the "_ext" pair keeps mode 2's count and time apart from them.
     */
    private static final String PREF_KEY = "gusturelock_key";
    private static final String PREF_TIMESTAMP = "gusturelock_timestamp";
    private static final String PREF_COUNT = "gusturelock_count";
    
    private static final String PREF_TIME_TSC = "gusturelock_timestamp_ext";
    private static final String PREF_CNT_TSC = "gusturelock_count_ext";

    /**
     * Lockout length in seconds, checked as 30000 ms against the time since the last stored
     * failure.
     */
    private static final int LOCKOUT_DURATION = 30;
    
    private final int defaultCount = 0;
    
    private LockPatternView patternView;
    TextView messageView;
    private TextView titleView;
    
    private String title;

    /**
     * Misses so far; zeroed on success or when a lockout has expired, reloaded in onResume while a
     * lockout window is still open.
     */
    int failCount = 0;

    Timer timer ;
    LockCheckTimerTask lockoutTask = null;
    int lockoutSeconds = 0;
    
    /**
     * Expected pattern; loaded in onCreate for modes 0 and 2, left null in mode 1.
     */
    private List pattern;
    private String patternString;
    
    private int mode = 0;               // 0，正常解锁；1，返回手势串；2，验证启动密码
	/**
	 * Stays 5 except when mode 2 supplies a "maxCount" extra.
	 */
	int maxCount = 5;           // 验证启动密码时，允许尝试的最大次数  

	Handler handler = new LockCheckHandler(this);
	

    public LockCheckActivity() {
    }

    
    /**
     * A cancelled Timer cannot be reused, so a new one is created after onPause nulls it. Each
     * call adds a task, built with this activity, that first runs after one second and then every
     * second.
     */
    private void startLockoutTimer() {
	    if (timer == null) {
	    	timer = new Timer();
	    }
	    lockoutTask = new LockCheckTimerTask(this);
	    timer.schedule(lockoutTask, 1000, 1000);
    }

    @Override
    public final void onPatternStart() {
    	Log.d(TAG, "onPatternStart");
    }

    @Override
    public final void onPatternCellAdded(List pattern) {
    	Log.d(TAG, "onPatternCellAdded");
    }

    @Override
    public final void onPatternCleared() {
    	Log.d(TAG, "onPatternCleared");
    }

    @Override
    public final void onPatternDetected(List pattern) {
    	Log.d(TAG, "onPatternDetected");
    	
    	switch (mode) {
    	case 0:     // 普通解锁启动
	    	// Locked out: drawings return unjudged until more than 30000 ms have passed since the
	    	// last stored failure, after which the count starts again from 0.
	    	if (failCount >= maxCount) {
	    		long timestamp = Preferences.getLong(PREF_TIMESTAMP);
	            long curtime = System.currentTimeMillis();
	    		if (curtime - timestamp > LOCKOUT_DURATION * 1000L) {
	    			failCount = 0;
	    		} else {
	    			return;
	    		}
	    	}
	    	
	        // Ordered list equality: the right cells in a different order are a miss.
	        if (pattern.equals(this.pattern)) {
	        	failCount = 0;
	    	    Preferences.putInt(PREF_COUNT, failCount);
	    	    messageView.setVisibility(View.GONE);
	    	    // 标记已解锁
                InputStartPwdActivity.markUnlocked();
	            finish();
	        } else {
	        	patternView.setDisplayMode(PatternDisplayMode.Wrong);
	        	failCount ++;
	        	Preferences.putInt(PREF_COUNT, failCount);
	        	// Storing the time on every miss makes the 30 s window start from the latest
	        	// failure.
	        	Preferences.putLong(PREF_TIMESTAMP, System.currentTimeMillis());
	    	    // Only the attempt that hits the limit exactly starts the lockout; with maxCount
	    	    // 5, the second miss reports 3 tries left.
	    	    if (failCount == maxCount) {
	    	    	lockoutSeconds = Math.round(LOCKOUT_DURATION);
	    	    	messageView.setText(getString(R.string.gl_skd_lock_pattern_fail_msg, maxCount, lockoutSeconds));
	    	    	startLockoutTimer();
	    	    } else {
		        	messageView.setText(getString(R.string.gl_skd_lock_pattern_fail_msg2, maxCount - failCount));
	    	    }
	    	    // The message line is shown after either text is set, since it may be hidden after
	    	    // a success.
	    	    messageView.setVisibility(View.VISIBLE);
	        }
	        break;
        case 1:
        	// No checking in mode 1: the drawing goes back as a numeric "lockstring" with
        	// RESULT_OK.
        	Intent intent = new Intent();
			intent.putExtra("lockstring", LockPatternView.patternToNumString(pattern));
			setResult(Activity.RESULT_OK, intent);
        	finish();
        	break;
        case 2:    // 验证启动密码时，需要计数
        	if (failCount >= maxCount) {
	    		long timestamp = Preferences.getLong(PREF_TIME_TSC);
	            long curtime = System.currentTimeMillis();
	    		if (curtime - timestamp > LOCKOUT_DURATION * 1000L) {
	    			failCount = 0;
	    		} else {
	    			return;
	    		}
	    	}
	    	
	        // Mode 2 does not mark the app unlocked here; onPause does that for every mode other
	        // than 0 when the screen finishes.
	        if (pattern.equals(this.pattern)) {
	        	failCount = 0;
	        	Preferences.putInt(PREF_CNT_TSC, failCount);
	        	messageView.setVisibility(View.GONE);
	    	    Intent in = new Intent();
				in.putExtra("lockstring", LockPatternView.patternToNumString(pattern));
				in.putExtra("lockResult", true);
				setResult(Activity.RESULT_OK, in);
	            finish();
	        } else {
	        	patternView.setDisplayMode(PatternDisplayMode.Wrong);
	        	failCount ++;
	        	Preferences.putInt(PREF_CNT_TSC, failCount);
	        	// Mode 2 failures are recorded only under the "_ext" keys.
	        	Preferences.putLong(PREF_TIME_TSC, System.currentTimeMillis());
	    	    if (failCount == maxCount) {
	    	    	lockoutSeconds = Math.round(LOCKOUT_DURATION);
	    	    	messageView.setText(getString(R.string.gl_skd_lock_pattern_fail_msg, maxCount, lockoutSeconds));
	    	    	startLockoutTimer();
	    	    } else {
		        	messageView.setText(getString(R.string.gl_skd_lock_pattern_fail_msg2, maxCount - failCount));
	    	    }
	    	    messageView.setVisibility(View.VISIBLE);
	        }
        	break;
    	}
    	
    }

    // 手势解锁输入界面初始化！
    @Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.lock_activity);
		
		patternView = (LockPatternView) findViewById(R.id.gl_skd_lock_pattern);
		patternView.setOnPatternListener(this);
		messageView = (TextView) findViewById(R.id.lock_message);
        titleView = (TextView) findViewById(R.id.lock_title);
        
        Intent intent = getIntent();
        // 标题栏
        title = intent.getStringExtra("title");
        if (title != null)
            titleView.setText(title);
        
        // 模式的传入
        mode = intent.getIntExtra("mode", 0);
        
        // A missing stored pattern in mode 0, or a missing "patternString" extra in mode 2, closes
        // the screen at once; mode 1 needs no expected pattern.
        switch (mode) {
        case 0:
        	patternString = CryptUtils.decrypt(Preferences.getString(PREF_KEY, null));
    		if(patternString != null) {
    			pattern = LockPatternView.numStringToPattern(patternString);
    		}
    		else {
    			finish();
    		}
    		break;
        case 2:   // 验证启动密码时，解锁输入
        	patternString = intent.getStringExtra("patternString");
    		if( patternString != null) {
    			pattern = LockPatternView.numStringToPattern(patternString);
    			maxCount = intent.getIntExtra("maxCount", 5);
    		}
    		else
    		{
    			finish();
    		}
        	break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In mode 0, Back exits the app through AkApplication and returns true, so the superclass
        // never sees the event.
        if (keyCode == KeyEvent.KEYCODE_BACK && mode == 0) {
        	AkApplication.exitApp(this);
            finish();
        	return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        Log.d(TAG, "onPause start ...");

        super.onPause();

        // Stops the countdown whenever the screen is left; the fields are nulled so that
        // startLockoutTimer builds new ones.
        if (lockoutTask != null) {
        	lockoutTask.cancel();
        	lockoutTask = null;
        }
        if (timer != null) {
        	timer.cancel();
        	timer.purge();
        	timer = null;
        }
        
        // Runs for modes 1 and 2 on every pause, whether or not a correct pattern was drawn.
        if (mode != 0) {
            InputStartPwdActivity.markUnlocked();
        }
    }

    @Override
    public void onResume() {
        Log.d(TAG, "onResume start ...");

        super.onResume();

        long timestamp = 0;
        long curtime = 0;
        long elapsed = 0;
        // Reloads a still-running lockout: the stored count is read only if the last mode 2
        // failure lies within 30000 ms.
        if(mode == 2)      // 验证启动密码时
        {
        	timestamp = Preferences.getLong(PREF_TIME_TSC);
            curtime = System.currentTimeMillis();
        	elapsed = curtime - timestamp;
        	if (elapsed <= LOCKOUT_DURATION * 1000) {
        		failCount = Preferences.getInt(PREF_CNT_TSC, defaultCount);
        		if (failCount >= maxCount) {
        			// Whole seconds left, e.g. a failure 5600 ms ago gives (30000 - 5600) / 1000 =
        			// 24.
        			lockoutSeconds = Math.round((LOCKOUT_DURATION * 1000 - elapsed) / 1000);
        			messageView.setText(getString(R.string.gl_skd_lock_pattern_fail_msg, maxCount, lockoutSeconds));
	        		messageView.setVisibility(View.VISIBLE);
	                startLockoutTimer();
        		}
        	}
        }
        else  
        {
	        // Any mode other than 2 reads the mode 0 count and time.
	        timestamp = Preferences.getLong(PREF_TIMESTAMP);
	        curtime = System.currentTimeMillis();
	        elapsed = curtime - timestamp;
	        if (elapsed <= LOCKOUT_DURATION * 1000) {
	        	failCount = Preferences.getInt(PREF_COUNT, defaultCount);
	        	if (failCount >= maxCount) {
	        		lockoutSeconds = Math.round((LOCKOUT_DURATION * 1000 - elapsed) / 1000);
	        		messageView.setText(getString(R.string.gl_skd_lock_pattern_fail_msg, maxCount, lockoutSeconds));
	        		messageView.setVisibility(View.VISIBLE);
	                startLockoutTimer();
	        	}
	        }
	        
        }
    }
}
