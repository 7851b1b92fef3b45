/*
 * Lets the user set a new gesture by drawing it twice. The first drawing of at least 4 cells is
 * kept in pattern and previewed in the small view. A matching second drawing is sent through
 * apiClient.resetPattern, while a different one clears everything and shows a red message. setHint
 * applies the text and colours, and the last hint is stored so onPatternStart can show it again. A
 * shared Timer runs one-shot clear tasks 300 ms after a step and is shut down in onPause.
 */
package com.mirovik.sdaccountkey.activity.gusturelock;

import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.core.net.api.gesture.PatternApiClient;
import com.quararex.GestureRecognition.LockPatternSmallView;
import com.quararex.GestureRecognition.LockPatternView;
import com.quararex.GestureRecognition.PatternDisplayMode;
import com.quararex.GestureRecognition.PatternListener;
import com.quararex.whq.android.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class LockForgetActivity extends BaseActivity implements PatternListener {

    protected LockPatternView patternView;
    protected TextView hintView;
    protected LockPatternSmallView smallPatternView;
    protected PatternApiClient apiClient;
    /**
     * setHint uses the error style only for a colour exactly equal to redColor; any other colour
     * gets the normal style.
     */
    public static final int grayColor = Color.parseColor("#888888");
    public static final int redColor = Color.parseColor("#D41B24");
    private Paint paint;

    /*
     * @fn setHint
     * @brief Shows the hint and recolours the path and cells; a red hint
     * uses the touched cells unless isGreen is false.
     */
    private void setHint(String sHint, int color, Boolean cleanLater, Boolean isGreen) {
        // The path paint is fetched from patternView on the first call and cached; later calls
        // recolour that same object.
        if (paint == null) {
            paint = patternView.getmPathPaint();
        }
        // A null isGreen counts as true, so only an explicit false selects the red wrong bitmaps.
        if (isGreen == null) {
            isGreen = true;
        }
        hintView.setText(sHint);
        hintView.setTextColor(color);
        if (color == redColor) {
            paint.setColor(getResources().getColor(R.color.deep_red));
            if (isGreen) {
                patternView.setmBitmapBtnTouched(R.drawable.lbtn_touch);
                patternView.setmBitmapCircleGreen(R.drawable.lbtn_touch);
                patternView.setmBitmapCircleRed(R.drawable.lbtn_touch);
            } else {
                patternView.setmBitmapBtnTouched(R.drawable.lbtn_red_wrong);
                patternView.setmBitmapCircleGreen(R.drawable.lbtn_red_wrong);
                patternView.setmBitmapCircleRed(R.drawable.lbtn_red_wrong);
            }
        } else {
            paint.setColor(getResources().getColor(R.color.light_gray));
            patternView.setmBitmapBtnTouched(R.drawable.lbtn_touch);
            patternView.setmBitmapCircleGreen(R.drawable.lbtn_touch);
            patternView.setmBitmapCircleRed(R.drawable.lbtn_touch);
        }
        // cleanLater is unboxed here, so callers must pass a non-null value.
        if (cleanLater) {
            scheduleClear();
        }
    }

    // Hint state shown again when a new pattern is started.
    // No pattern yet -- show first set hint.
    // Pattern set -- show confirm hint.
    private int hintColor = grayColor;
    /**
     * Stays empty until refreshHint runs; while it is empty, onPatternStart falls back to
     * lock_newpwd_start.
     */
    private String hintText = "";
    /**
     * Passed to setHint as isGreen, where it only matters when the saved colour is redColor.
     */
    private Boolean greenFlag = false;

    /**
     * Chooses the first-entry or the confirm hint depending on whether a first pattern is held,
     * and shows that pattern in the small view if there is one. It always uses gray and schedules
     * a clear.
     */
    private void refreshHint() {
        hintText = getString(R.string.lock_input_newpwd);
        if (pattern.isEmpty()) {
            smallPatternView.setVisibility(View.INVISIBLE);
        } else {
            smallPatternView.setPattern(pattern);
            smallPatternView.setVisibility(View.VISIBLE);
            hintText = getString(R.string.lock_input_newpwd_confirm);
        }
        setHint(hintText, grayColor, true, null);
    }

    private int spare = 0;
    /**
     * The first accepted drawing. While empty, the next valid drawing is the first entry;
     * otherwise it is the confirmation.
     */
    private List pattern = new ArrayList();
    /**
     * Shared by every clear task, and set to null in onPause so that scheduleClear builds a fresh
     * one.
     */
    Timer timer;
    TimerTask clearTask;

    /**
     * Schedules a new LockForgetClearTask to run once after 300 ms. A new task is needed each time
     * because a TimerTask can be scheduled only once. Any scheduling exception is logged, not
     * thrown.
     */
    private void scheduleClear() {
        try {
            if (timer == null) {
                timer = new Timer();
            }
            clearTask = new LockForgetClearTask(this);
            timer.schedule(clearTask, 300);
        } catch (Exception e) {
            Log.e("LockForgetActivity", "exception: ", e);
        }
    }

    private void submitPattern() {
        // Nothing is sent and no loading dialog appears unless chkNetworkValid passes; the request
        // goes out with a LockForgetSubmitCallback for this activity.
        if (chkNetworkValid()) {
            showDialogLoading(getString(R.string.wait_for_submition));
            String patternString = LockPatternView.patternToString(pattern);
            apiClient.resetPattern(patternString, new LockForgetSubmitCallback(this));
        }
    }

    protected void initView() {
        initBackOfActionBar();
        initTitleOfActionBar("重设手势密码");
        patternView.setOnPatternListener(this);
        smallPatternView.setIsRequireSmallatternChange(true);
        // pattern is empty at this point, so the first-entry hint is shown and the small view is
        // hidden.
        refreshHint();
    }

    @Override
    public void onPatternCellAdded(List pattern) {
        Log.d("LockForgetActivity", "onPatternCellAdded");
    }

    @Override
    public void onPatternStart() {
        Log.d("LockForgetActivity", "onPatternStart");
        // Re-applies the saved hint at the start of each drawing without scheduling a clear.
        if (StringUtils.isNotEmpty(hintText)) {
            setHint(hintText, hintColor, false, greenFlag);
        } else {
            setHint(getString(R.string.lock_newpwd_start), grayColor, false, greenFlag);
        }
    }

    // Init: pattern is empty, hint is "input new pattern"
    // Pattern OK, not empty: set, hint is "pattern is OK, input again to
    // confirm"
    // Confirm pattern is same: pass to server.
    // Pattern is not same: clear pattern, back to init.
    @Override
    public void onPatternDetected(List patternTmp) {
        Log.d("LockForgetActivity", "onPatternDetected");
        // A drawing of fewer than 4 cells is rejected without changing the saved pattern or hint,
        // so a 3-cell first try leaves the screen still waiting for a first entry.
        if (patternTmp.size() < 4) {
            Toast.makeText(this, R.string.lock_setpwd_4points, Toast.LENGTH_LONG).show();
            patternView.setDisplayMode(PatternDisplayMode.Wrong);
        } else {
            hintColor = grayColor;
            // The first valid drawing is copied and the confirm hint is shown. A clear is
            // scheduled both here and inside refreshHint.
            if (pattern.isEmpty()) {
                pattern.addAll(patternTmp);
                refreshHint();
                scheduleClear();
            } else if (!patternTmp.equals(pattern)) {
                pattern.clear();
                smallPatternView.resetCells();
                smallPatternView.refresh();
                patternView.clearPattern();
                setHint(getString(R.string.lock_newpwd_notmatch), redColor, true, false);
                hintColor = grayColor;
                hintText = getString(R.string.lock_newpwd_notmatch);
                greenFlag = false;
                scheduleClear();
            } else {
                // should send the pattern string to server.
                submitPattern();
            }
        }
    }

    @Override
    public void onPatternCleared() {
        Log.d("LockForgetActivity", "onPatternCleared");
        // Each time the large view is cleared, the small preview's cells are reset and redrawn.
        smallPatternView.resetCells();
        smallPatternView.refresh();
    }

    @Override
    public void onPause() {
        Log.d("LockForgetActivity", "onPause start ...");
        super.onPause();

        // Cancels any pending clear and discards the timer, so no clear task runs while the screen
        // is paused.
        if (clearTask != null) {
            clearTask.cancel();
            clearTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    @Override
    public void onResume() {
        Log.d("LockForgetActivity", "onResume start ...");
        super.onResume();
    }
}
