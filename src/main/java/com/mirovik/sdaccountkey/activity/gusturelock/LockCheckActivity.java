/*
 * Checks a drawn gesture and acts by mode: mode 0 compares it with the stored key and unlocks,
 * mode 2 compares it with a pattern from the intent and returns a result, and mode 1 returns
 * whatever was drawn. Views, mode and title are set from outside before setupPattern runs, and the
 * pattern view then calls onPatternDetected. Wrong attempts are saved in SettingsStore with the
 * time of the last failure. After maxCount failures a 30-second lockout applies, restoreLockout
 * rebuilds it on each resume, and a Timer task runs until onPause cancels it.
 */
package com.mirovik.sdaccountkey.activity.gusturelock;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseFuncActivity;
import com.mirovik.sdaccountkey.activity.common.InputStartPwdActivity;
import com.mirovik.sdaccountkey.core.SettingsStore;
import com.quararex.GestureRecognition.LockPatternView;
import com.quararex.GestureRecognition.PatternDisplayMode;
import com.quararex.GestureRecognition.PatternListener;
import com.quararex.whq.android.util.codec.PatternCodec;

import java.util.List;
import java.util.Timer;

public class LockCheckActivity extends BaseFuncActivity implements PatternListener {
    /**
     * Shows the remaining-attempts or lockout message, and is hidden again when the pattern is
     * correct.
     */
    protected TextView messageView;

    protected TextView titleView;

    protected LockPatternView patternView;

    protected String title;

    /**
     * @brief 0: Normal check, 1: check result return, 2: check external
     * pattern. Set by intent.
     */
    protected int mode;

    /**
     * Set by setupPattern only in modes 0 and 2. It is compared with List.equals, so the cells and
     * their order must both match.
     */
    private List expectedPattern;
    private String patternString;
    private final int reservedFlag = 0;
    /**
     * Counts wrong attempts since the last success or since a lockout expired; reaching maxCount
     * starts the lockout.
     */
    int failCount;
    /**
     * Number of attempts allowed before the lockout. In mode 2 it is replaced by the intent extra
     * maxCount, which defaults to 5.
     */
    int maxCount = 5;

    Handler handler = new LockCheckTickHandler(this);

    LockCheckTickTask countdownTask = null;

    Timer lockoutTimer;
    /**
     * Seconds left in the lockout as shown in the message: 30 right after the last allowed
     * failure, or recomputed from the saved timestamp in restoreLockout.
     */
    int remainingSeconds = 0;

    /**
     * Reuses an existing timer but always schedules a fresh task, because a java.util.Timer
     * rejects a TimerTask that was already scheduled. The task first runs after 1 s and then every
     * 1 s.
     */
    private void startLockoutTimer() {
        if (lockoutTimer == null) {
            lockoutTimer = new Timer();
        }
        countdownTask = new LockCheckTickTask(this, (byte) 0);
        lockoutTimer.schedule(countdownTask, 1000, 1000);
    }

    private void restoreLockout() {
        // Mode 2 uses its own _ext keys, so an external check keeps a separate count and lockout;
        // every other mode uses the plain keys.
        if (mode == 2) {
            long start = SettingsStore.getLong("gusturelock_timestamp_ext", 0L, null);
            // Holds the time elapsed since the last saved failure. With no saved timestamp the
            // default of 0 makes it very large, so nothing is restored.
            long leftTime = System.currentTimeMillis() - start;
            // Only a failure less than 30 s old can still cause a lockout; with an older one
            // failCount keeps its in-memory value.
            if (leftTime <= 30000L) {
                failCount = SettingsStore.getInt("gusturelock_count_ext", 0, null);
                if (failCount >= maxCount) {
                    // The division is on integers and truncates: a failure 12,500 ms ago gives
                    // (30000 - 12500) / 1000 = 17 seconds.
                    remainingSeconds = Math.round((30000L - leftTime) / 1000L);
                    messageView.setText(getString(R.string.lock_too_many, maxCount,
                            remainingSeconds));
                    messageView.setVisibility(View.VISIBLE);
                    // Restarts the countdown that onPause cancelled.
                    startLockoutTimer();
                }
            }
        } else {
            long start = SettingsStore.getLong("gusturelock_timestamp", 0L, null);
            long leftTime = System.currentTimeMillis() - start;
            if (leftTime <= 30000L) {
                failCount = SettingsStore.getInt("gusturelock_count", 0, null);
                if (failCount >= maxCount) {
                    remainingSeconds = Math.round((30000L - leftTime) / 1000L);
                    messageView.setText(getString(R.string.lock_too_many, maxCount,
                            remainingSeconds));
                    messageView.setVisibility(View.VISIBLE);
                    startLockoutTimer();
                }
            }
        }
    }

    // After maxCount failures the check is locked for 30 seconds.
    private void checkPattern(List pattern) {
        // While locked out, an attempt is ignored with no feedback until 30 s have passed since
        // the saved timestamp. After that the count is reset in memory only, the attempt is
        // checked normally, and the put below overwrites the saved count.
        if (failCount >= maxCount) {
            long start = SettingsStore.getLong("gusturelock_timestamp", 0L, null);
            if (System.currentTimeMillis() - start > 30000L) {
                failCount = 0;
            } else {
                return;
            }
        }
        // On success the saved count is set to zero, InputStartPwdActivity.markUnlocked is called
        // and the screen closes, with no activity result set.
        if (pattern.equals(expectedPattern)) {
            failCount = 0;
            SettingsStore.putInt("gusturelock_count", failCount, null);
            messageView.setVisibility(View.GONE);
            InputStartPwdActivity.markUnlocked();
            finish();
        } else {
            patternView.setDisplayMode(PatternDisplayMode.Wrong);
            failCount++;
            SettingsStore.putInt("gusturelock_count", failCount, null);
            // The timestamp is rewritten on every failure, so the 30 s window is measured from the
            // latest wrong attempt.
            SettingsStore.putLong("gusturelock_timestamp", System.currentTimeMillis(), null);
            // With maxCount 5, the third wrong attempt shows lock_error_count with 2 left. The
            // fifth shows lock_too_many with 30 seconds and starts the countdown, and later
            // attempts return early above.
            if (failCount == maxCount) {
                remainingSeconds = Math.round(30.0f);
                messageView.setText(getString(R.string.lock_too_many, maxCount, remainingSeconds));
                startLockoutTimer();
            } else {
                messageView.setText(getString(R.string.lock_error_count, maxCount - failCount));
            }
            messageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same counting and lockout as checkPattern, but on the _ext keys. On success it returns
     * RESULT_OK with the drawn pattern as lockstring and lockResult set to true, instead of
     * unlocking.
     */
    private void checkExtPattern(List pattern) {
        if (failCount >= maxCount) {
            long start = SettingsStore.getLong("gusturelock_timestamp_ext", 0L, null);
            if (System.currentTimeMillis() - start > 30000L) {
                failCount = 0;
            } else {
                return;
            }
        }
        if (pattern.equals(expectedPattern)) {
            failCount = 0;
            SettingsStore.putInt("gusturelock_count_ext", failCount, null);
            messageView.setVisibility(View.GONE);
            Intent intent = new Intent();
            intent.putExtra("lockstring", LockPatternView.patternToString(pattern));
            intent.putExtra("lockResult", true);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            patternView.setDisplayMode(PatternDisplayMode.Wrong);
            failCount++;
            SettingsStore.putInt("gusturelock_count_ext", failCount, null);
            SettingsStore.putLong("gusturelock_timestamp_ext", System.currentTimeMillis(), null);
            if (failCount == maxCount) {
                remainingSeconds = Math.round(30.0f);
                messageView.setText(getString(R.string.lock_too_many, maxCount, remainingSeconds));
                startLockoutTimer();
            } else {
                messageView.setText(getString(R.string.lock_error_count, maxCount - failCount));
            }
            messageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Must run after the views are bound, because it sets the listener and title on them. Mode 0
     * takes gusturelock_key through PatternCodec.decode and mode 2 takes the patternString extra.
     * If that source is null the activity finishes, since there is nothing to compare against.
     */
    protected void setupPattern() {
        patternView.setOnPatternListener(this);
        if (title != null) {
            titleView.setText(title);
        }
        switch (mode) {
            case 0:
                patternString = PatternCodec.decode(SettingsStore.getString(
                        "gusturelock_key", null, null));
                if (patternString == null) {
                    finish();
                } else {
                    expectedPattern = LockPatternView.stringToPattern(patternString);
                }
                break;
            case 2:
                patternString = getIntent().getStringExtra("patternString");
                if (patternString == null) {
                    finish();
                } else {
                    expectedPattern = LockPatternView.stringToPattern(patternString);
                    // maxCount is read only when a pattern was supplied; otherwise the default of
                    // 5 stays.
                    maxCount = getIntent().getIntExtra("maxCount", 5);
                }
                break;
            case 1:
            default:
                break;
        }
    }

    @Override
    public void onPatternCellAdded(List pattern) {
        Log.d("LockActivity", "onPatternCellAdded");
    }

    @Override
    public void onPatternStart() {
        Log.d("LockActivity", "onPatternStart");
    }

    @Override
    public void onPatternDetected(List pattern) {
        Log.d("LockActivity", "onPatternDetected");
        // Unknown modes ignore the drawing.
        switch (mode) {
            case 0:
                checkPattern(pattern);
                break;
            case 1:
                returnPattern(pattern);
                break;
            case 2:
                checkExtPattern(pattern);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPatternCleared() {
        Log.d("LockActivity", "onPatternCleared");
    }

    /**
     * @brief Return the drawn pattern string to the caller.
     */
    private void returnPattern(List pattern) {
        // Unlike mode 2, there is no comparison, no counting and no lockResult extra.
        Intent intent = new Intent();
        intent.putExtra("lockstring", LockPatternView.patternToString(pattern));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In mode 0 the back key is consumed: AkApplication.finishActivities is called with this
        // activity and the screen finishes. Other modes use the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && mode == 0) {
            AkApplication.finishActivities(this);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        Log.d("LockActivity", "onPause start ...");
        super.onPause();

        // Cancels the countdown and discards the timer, because a cancelled Timer cannot schedule
        // again. startLockoutTimer builds a new one when restoreLockout finds a lockout on resume.
        if (countdownTask != null) {
            countdownTask.cancel();
            countdownTask = null;
        }
        if (lockoutTimer != null) {
            lockoutTimer.cancel();
            lockoutTimer.purge();
            lockoutTimer = null;
        }

        // In modes 1 and 2, markUnlocked is called whenever the screen pauses, whether or not a
        // pattern matched.
        if (mode != 0) {
            InputStartPwdActivity.markUnlocked();
        }
    }

    @Override
    public void onResume() {
        Log.d("LockActivity", "onResume start ...");
        super.onResume();

        // Rebuilds any lockout still in force from the saved count and timestamp, including after
        // the activity has been recreated.
        restoreLockout();
    }

}
