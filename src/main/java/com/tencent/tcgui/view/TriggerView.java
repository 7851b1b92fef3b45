package com.tencent.tcgui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.tencent.tcgui.model.ButtonViewModel;

import java.lang.ref.WeakReference;

/**
 * Button whose value ramps from 0 to 255 while held and falls back when released. It is reported
 * to the listener as 0 to 1.
 */
public class TriggerView extends ButtonView {
    private static final String TAG          = "TriggerView";

    private              int    timerInterval;// the time interval for sending a timer msg
    private              int    timerTag;     // the tag for timer msg
    private              float  zValue;       // the current trigger value, 0 to 255
    private              long   lastTriggerTime;// the time when the timer was last started
    private              boolean isTouchDown;   // the finger state
    private              boolean isRunning;

    private UIHandler timerHandler;

    /**
     * create function for creating the view from code
     *
     * @param context context
     */
    public TriggerView(Context context) {
        super(context);
        // Message code that handleMessage matches to drive onTimer.
        timerTag = (int) (System.nanoTime() + (Math.random() * 10000) % 10000);
        timerInterval = 4;
        isTouchDown = false;

        timerHandler = new UIHandler(this);
    }

    public TriggerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        timerTag = (int) (System.nanoTime() + (Math.random() * 10000) % 10000);
        timerInterval = 4;
        isTouchDown = false;

        timerHandler = new UIHandler(this);
    }

    public TriggerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        timerTag = (int) (System.nanoTime() + (Math.random() * 10000) % 10000);
        timerInterval = 4;
        isTouchDown = false;

        timerHandler = new UIHandler(this);
    }

    /**
     * The interface is used for initializing the custom button view
     *
     * @param viewModel The context regard view model
     */
    @Override
    public void init(ButtonViewModel viewModel) {
        super.init(viewModel);
        // Interval in milliseconds, with a minimum of 1. For example, a trigger interval of 1000
        // gives 4, and 200 gives 0, which is raised to 1.
        this.timerInterval = viewModel.getTriggerInterval() / 250;
        this.timerInterval = (this.timerInterval <= 0) ? 1 : this.timerInterval;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            isTouchDown = true;
            // isRunning stops a second message chain from starting while one is active.
            if (!isRunning) {
                isRunning = true;
                timerHandler.sendEmptyMessageDelayed(timerTag, timerInterval);
                lastTriggerTime = System.currentTimeMillis();
            }
        }

        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            isTouchDown = false;
            // After release, the timer restarts only if there is a value left to decay.
            if (isRunning == false) {
                if (zValue > 0) {
                    isRunning = true;
                    timerHandler.sendEmptyMessageDelayed(timerTag, timerInterval);
                    lastTriggerTime = System.currentTimeMillis();
                }
            }
        }
        return true;
    }

    public void onTimer() {
        long now = System.currentTimeMillis();
        if (isTouchDown) {
            // lastTriggerTime is moved to each tick, so each tick adds only the time since the
            // previous tick. For example, with interval 4, a tick 4 ms after the previous one
            // adds 1.
            zValue += (now - lastTriggerTime) / (float) timerInterval;
            if (zValue >= 255) {
                zValue = 255;
                isRunning = false;// end the looping
            }
        } else {
            // Release decays at twice the rate used for pressing.
            zValue -= (now - lastTriggerTime) * 2 / (float) (timerInterval);
            if (zValue <= 0) {
                zValue = 0;
                isRunning = false;
            }
        }
        lastTriggerTime = now;
        isHover = zValue > 0;

        invalidate();
        if (eventListener != null) {
            eventListener.onKey(buttonModel.getKey(), (float) (zValue * 1.0 / 255), isHover);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A message already queued still runs onTimer once, but no further messages are posted.
        isRunning = false;
        super.onDetachedFromWindow();
    }

    /**
     * A static class holding a weak reference, so queued messages do not keep the view alive.
     */
    static class UIHandler extends Handler {
        WeakReference<TriggerView> weakReference;

        public UIHandler(TriggerView view) {
            super();
            weakReference = new WeakReference<TriggerView>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (weakReference.get() == null) {
                return;
            }
            if (msg.what == weakReference.get().timerTag) {
                weakReference.get().onTimer();
                // onTimer clears isRunning at 0 or 255, which ends the loop.
                if (weakReference.get().isRunning) {
                    sendEmptyMessageDelayed(weakReference.get().timerTag, weakReference.get().timerInterval);
                }
            }
        }
    }
}
