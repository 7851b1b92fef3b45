/*
 * Walks the user through setting or changing the gesture pattern, using the step field as a small
 * state machine that starts at the "step" intent extra. Step 0 checks the pattern saved under
 * PREF_KEY, with a 5-attempt, 30-second lockout on preference key strings equal to LockActivity's
 * mode 0 keys, and on success opens TXZSetStartPwdActivity. Step 1 takes a new pattern of at least
 * four cells, step 3 asks for it again, and step 4 either saves it encrypted or goes back to step
 * 3. onPatternDetected changes step and then calls refreshStep, which sets the prompt and the
 * pattern view for the new step.
 */
package com.mirovik.sdaccountkey.ui.gusturelock;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.data.Preferences;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.ui.setting.TXZSetStartPwdActivity;
import com.mirovik.sdaccountkey.util.crypto.CryptUtils;
import com.quararex.GestureRecognition.LockPatternView;
import com.quararex.GestureRecognition.PatternDisplayMode;
import com.quararex.GestureRecognition.PatternListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class LockSetupActivity extends BaseActivity implements View.OnClickListener, PatternListener {

    private static final String TAG = "LockSetupActivity";
    
    /**
     * Prompt color for guidance text; errorColor marks wrong or mismatched input.
     */
    public static final int normalColor = Color.parseColor("#353535"); 
    public static final int errorColor = Color.parseColor("#D41B24");

    private LockPatternView patternView;
    private TextView messageView;

    Timer timer;
    LockSetupTimerTask lockoutTask = null;

    /**
     * Current stage: 0 checks the old pattern, 1 takes a new one, 3 confirms it, 4 compares the
     * two; refreshStep and onPatternDetected handle only these values.
     */
    private int step;
    /**
     * chosenPattern is a copy of the first valid step 1 drawing; storedPattern is the decoded
     * saved pattern checked in step 0.
     */
    private List chosenPattern;
    private List storedPattern;
    
    private final int defaultCount = 0;
    private static final String PREF_TIMESTAMP = "gusturelock_timestamp";
    private static final String PREF_COUNT = "gusturelock_count";
    private static final String PREF_KEY = "gusturelock_key";
    private static final int FAIL_COUNT_LIMIT = 5;
    private static final int LOCKOUT_DURATION = 30;
    int failCount = defaultCount;
    int lockoutSeconds = 0;
    /**
     * Result of the step 3 comparison, read when refreshStep runs step 4.
     */
    private boolean patternMatches = false;
    /**
     * Decrypted saved pattern string, or null when none is stored; it also decides the step 1
     * prompt and the title.
     */
    private String savedPattern;
    
    Handler handler = new LockSetupHandler(this);
   

    public LockSetupActivity() {
    }

    /**
     * 修改提示文字和颜色
     * @param msg
     * @param color
     */
    final void setMessage2(String msg, int color) {
        messageView.setText(msg);
        messageView.setTextColor(color);
    }

    /**
     * 按当前步骤刷新提示文字和手势输入状态
     */
    private void refreshStep() {
    	switch (step) {
    	case 0:
    		setMessage2(getString(R.string.gl_skd_check_old_lock), normalColor);
    		// Step 0 decodes the saved string once here, so each step 0 drawing is compared
    		// against the same list.
    		storedPattern = LockPatternView.stringToPattern(savedPattern);
    		break;
    	case 1:
    		if (savedPattern != null) {
            	setMessage2(getString(R.string.gl_skd_modify_old_lock),normalColor);
            } else {
            	setMessage2(getString(R.string.gl_skd_set_new_lock),normalColor);
            }
            // Clearing chosenPattern lets the next valid drawing in onPatternDetected become the
            // new choice.
            chosenPattern = null;
            patternMatches = false;
            patternView.clearPattern();
            patternView.enableInput();
    		break;
    	case 3:
    		setMessage2(getString(R.string.gl_skd_moedify_lock2),normalColor);
    		patternView.clearPattern();
    		patternView.enableInput();
    		break;
    	case 4:
    		// On a match, input is frozen and the chosen pattern is stored encrypted under
    		// PREF_KEY before closing. On a mismatch, step goes back to 3 and chosenPattern is
    		// kept, so the next drawing is compared with the same first choice.
    		if (patternMatches) {
    			patternView.disableInput();
    			Preferences.putString(PREF_KEY, CryptUtils.encrypt(LockPatternView.patternToString(chosenPattern)));
    			finish();
           
    		}
    		else {
    			patternView.setDisplayMode(PatternDisplayMode.Wrong);
    			patternView.enableInput();
    			setMessage2(getString(R.string.gl_skd_confirm_failed), errorColor);
    			step = 3;
    		}
    		break;
    	}
    }
  
    /**
     * Creates a new Timer after onPause has cancelled and nulled the old one; each call schedules
     * a task, built with this activity, every second after a one-second delay.
     */
    private void startLockoutTimer() {
	    if (timer == null) {
	    	timer = new Timer();
	    }
	    lockoutTask = new LockSetupTimerTask(this);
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
    	switch(step) {
    	case 1:
    		// A drawing of fewer than four cells, e.g. three, gets a toast and the wrong-pattern
    		// display, and step stays 1.
    		if (pattern.size() < 4) {
            	Toast.makeText(this, R.string.gl_skd_messageTooShort, Toast.LENGTH_LONG).show();
    			patternView.setDisplayMode(PatternDisplayMode.Wrong);
    		} else {
    			// Only the first valid drawing is copied into chosenPattern; refreshStep then
    			// moves on to the confirmation prompt.
    			if (chosenPattern == null) {
    				chosenPattern = new ArrayList(pattern);
    				step = 3;
    				refreshStep();
    			}
    		}
    		break;
    	case 3:
    		// Any drawing in step 3 moves to step 4, matching or not; step 4 then acts on
    		// patternMatches.
    		if (chosenPattern.equals(pattern)) {
    			patternMatches = true;
    		}
    		else
    			patternMatches = false;
    		step = 4;
    		refreshStep();
    		break;
    	case 0:
    		// While locked out, step 0 ignores drawings until more than 30000 ms have passed since
    		// the last stored failure; then the count restarts at 0.
    		if (failCount >= FAIL_COUNT_LIMIT) {
	    		long timestamp = Preferences.getLong(PREF_TIMESTAMP);
	            long now = System.currentTimeMillis();
	    		if (now - timestamp > LOCKOUT_DURATION * 1000L) {
	    			failCount = 0;
	    		} else {
	    			return;
	    		}
	    	}
	    	
    		if (pattern.equals(storedPattern)) {
	    	    failCount = 0;
	    	    Preferences.putInt(PREF_COUNT, failCount);
	    	    setMessage2(getString(R.string.gl_skd_set_new_lock), normalColor);
                // A correct old pattern hands over to TXZSetStartPwdActivity and closes this
                // screen rather than going on to step 1.
                startActivity(new Intent(this, TXZSetStartPwdActivity.class));
                finish();
    		}
    		else {
	    		 patternView.setDisplayMode(PatternDisplayMode.Wrong);
	        	 failCount ++;
	        	 Preferences.putInt(PREF_COUNT, failCount);
	        	 Preferences.putLong(PREF_TIMESTAMP, System.currentTimeMillis());
	    	     // Only the miss that reaches 5 exactly starts the 30 s lockout; earlier misses
	    	     // show how many tries remain, e.g. 1 after the fourth.
	    	     if (failCount == FAIL_COUNT_LIMIT) {
	    	    	 lockoutSeconds = Math.round(LOCKOUT_DURATION);
	    	    	 setMessage2(getString(R.string.gl_skd_lock_pattern_fail_msg, FAIL_COUNT_LIMIT, lockoutSeconds), errorColor);
	    	    	 startLockoutTimer();
	    	    } else {
		        	setMessage2(getString(R.string.gl_skd_lock_pattern_fail_msg2, FAIL_COUNT_LIMIT - failCount), errorColor);
	    	    }
    		}
    		break;
		
    	}
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.lock_setup);
        
        initBackOfActionBar();
        initTitleOfActionBar("设置启动密码");
        messageView = (TextView) findViewById(R.id.lock_message);
        patternView = (LockPatternView) findViewById(R.id.gl_skd_lock_pattern);
        patternView.setOnPatternListener(this);
        savedPattern = CryptUtils.decrypt(Preferences.getString(PREF_KEY, null));
        if (getIntent() != null) {
        	// Without a "step" extra the flow starts at 1, a new pattern; the title reflects
        	// verify, change or first setup.
        	step = getIntent().getIntExtra("step", 1);
        	if (step == 0) {
        		mTitleTextView.setText("验证启动密码");
        	}
        	else if(savedPattern != null)
        		mTitleTextView.setText("修改启动密码");
        	else {
        		mTitleTextView.setText("设置启动密码");
        	}
        }
        // Must come after the view lookups, because refreshStep writes to messageView and
        // patternView.
        refreshStep();
    }

    @Override
    public void onPause() {
        Log.d(TAG, "onPause start ...");

        super.onPause();

        // Cancelled and nulled on every pause so that the next lockout starts with a fresh Timer.
        if (lockoutTask != null) {
        	lockoutTask.cancel();
        	lockoutTask = null;
        }
        if (timer != null) {
        	timer.cancel();
        	timer.purge();
        	timer = null;
        }
    }

    @Override
    public void onResume() {
        Log.d(TAG, "onResume start ...");

        super.onResume();

        // Restores a lockout whatever the step: if the last failure lies within 30000 ms and the
        // stored count is at least 5, the remaining seconds are shown, e.g. 18 for a failure 12000
        // ms ago.
        long timestamp = Preferences.getLong(PREF_TIMESTAMP);
        long now = System.currentTimeMillis();
        long elapsed = now - timestamp;
        if (elapsed <= LOCKOUT_DURATION * 1000) {
        	failCount = Preferences.getInt(PREF_COUNT, defaultCount);
        	if (failCount >= FAIL_COUNT_LIMIT) {
        		lockoutSeconds = Math.round((LOCKOUT_DURATION * 1000 - elapsed) / 1000);
        		setMessage2(getString(R.string.gl_skd_lock_pattern_fail_msg, FAIL_COUNT_LIMIT, lockoutSeconds), errorColor);
                startLockoutTimer();
        	}
        }
    }
}
