/*
 * Implements an on/off toggle switch drawn from a background bitmap for each state and a knob
 * bitmap. Touch events update nowX, and onDraw places the knob (following the finger while
 * sliding, otherwise at the edge for the current state) and records its x in slipBtnX. doChange
 * then decides the state from slipBtnX, which is the position from the last draw rather than the
 * current touch, and tells the listener only when the state changes.
 */
package com.quararex.whq.android.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public class SlipButton extends View implements View.OnTouchListener {
    private static final String TAG = SlipButton.class.getSimpleName();

    private boolean nowChoose = false;
    /**
     * True from a touch-down until the finger lifts or a state change ends the drag.
     */
    private boolean onSlip = false;
    private float downX, nowX;
    private Rect btn_on, btn_off;
    private Bitmap bg_on, bg_off, slip_btn;
    private OnChangedListener changedLis;
    private boolean isChgLsnOn = false;
    /**
     * Knob's left x as last drawn; doChange reads it.
     */
    private float slipBtnX;

    public SlipButton(Context context) {
        super(context);
        init();
    }

    public SlipButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void doChange() {
        boolean ifnowChoose = nowChoose;

        // Threshold is a quarter of the background width (integer division). With a 100 px
        // background and a 50 px knob, x ranges 0..50 and x >= 25 means on.
        if (slipBtnX >= (bg_on.getWidth() / 4)) {
            nowChoose = true;
        } else {
            nowChoose = false;
        }

        if (isChgLsnOn) {
            if (ifnowChoose != nowChoose) {
                // Ending the slide here snaps the knob to its state's edge on the next draw, even
                // mid-drag.
                onSlip = false;
                changedLis.OnChanged(nowChoose);
            }
        }
    }

    private void init() {
        bg_on = BitmapFactory.decodeResource(getResources(), R.drawable.common_slip_bg_on);
        bg_off = BitmapFactory.decodeResource(getResources(), R.drawable.common_slip_bg_off);
        slip_btn = BitmapFactory.decodeResource(getResources(), R.drawable.common_slip_bg_btn);

        btn_on = new Rect(0, 0, slip_btn.getWidth(), slip_btn.getHeight());
        // Only the left values are used. btn_on.left is 0, and btn_off.left puts the knob flush
        // with the right edge of the off background.
        btn_off = new Rect(bg_off.getWidth() - slip_btn.getWidth(), 0, bg_off.getWidth(), slip_btn.getHeight());

        setOnTouchListener(this);
    }

    public void SetOnChangedListener(OnChangedListener l) {
        isChgLsnOn = true;
        changedLis = l;
    }

    public boolean isNowChoose() {
        return nowChoose;
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Matrix matrix = new Matrix();
        Paint paint = new Paint();
        float x;

        Log.i(TAG, TAG + " onDraw(), onSlip[" + onSlip +"], nowChoose[" + nowChoose +"]");
        // 背景图,由滑动位置选择背景
        if (nowX < (bg_on.getWidth() / 2)) {
            canvas.drawBitmap(bg_off, matrix, paint);
        } else {
            canvas.drawBitmap(bg_on, matrix, paint);
        }

        if (onSlip) { // 现在手触屏控制的位置
            if (nowX >= bg_on.getWidth()) {
                // The knob is centred under the finger; the clamp below keeps it inside the
                // background.
                x = bg_on.getWidth() - slip_btn.getWidth() / 2;
            } else {
                x = nowX - slip_btn.getWidth() / 2;
            }
        } else {// 根据状态来绘图,不是on就是off
            if (nowChoose) {
                x = btn_off.left;
                canvas.drawBitmap(bg_on, matrix, paint);// 画出打开时的背景图片
            } else {
                x = btn_on.left;
                canvas.drawBitmap(bg_off, matrix, paint);// 画出关闭时的背景图片
            }
        }

        // Example: a 50 px knob with the finger at x=10 gives 10-25 = -15, which clamps to 0.
        if (x < 0) {
            x = 0;
        } else if (x > bg_on.getWidth() - slip_btn.getWidth()) {
            x = bg_on.getWidth() - slip_btn.getWidth();
        }
        slipBtnX = x;
        canvas.drawBitmap(slip_btn, x, 0, paint);
    }

    public boolean onTouch(View v, MotionEvent event) {
        // 设置按钮的状态，只能是on或者是off
        switch (event.getAction()) {
        case MotionEvent.ACTION_MOVE:
            nowX = event.getX();
            doChange();
            break;
        case MotionEvent.ACTION_DOWN:
            // Returning false for a down outside the background bitmap means this listener gets no
            // further events of that gesture.
            if (event.getX() > bg_on.getWidth() || event.getY() > bg_on.getHeight()) {
                return false;
            }
            onSlip = true;
            downX = event.getX();
            nowX = downX;
            break;
        case MotionEvent.ACTION_UP:
            onSlip = false;
            // The final state follows the knob position from the last draw, so releasing past the
            // threshold keeps it on.
            doChange();
            break;
        default:
            break;
        }

        invalidate();
        // 如果事件处理完毕，则return true ，如果没有处理完毕，不能 return false。
        return true;
    }

    /**
     * Sets the state without notifying the listener.
     */
    public void setNowChoose(boolean checked) {
        nowChoose = checked;
        invalidate();
    }

    public interface OnChangedListener {
        public abstract void OnChanged(boolean checked);
    }
}
