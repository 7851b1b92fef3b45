package com.mirovik.sdaccountkey.util.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * The slide-to-confirm drawer of the pushed log-in confirmation: it starts open; sliding it shut (past half its
 * width) or a tap closes it, and closing tells the listener (the confirmation). While locked it does not move.
 */
public class SlidingUnlockView extends FrameLayout {
    /** Hears the drawer shut. */
    public interface OnDrawerCloseListener {
        void onDrawerClosed();
    }

    boolean mLocked;
    boolean mAnimateOnClick = true;
    private boolean expanded = true;
    private float downX;
    private OnDrawerCloseListener closeListener;
    private final Handler handler = new SlidingUnlockHandler(this, (byte) 0);

    public SlidingUnlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new SlidingUnlockClickListener(this, (byte) 0));
    }

    public void setOnDrawerCloseListener(OnDrawerCloseListener listener) {
        closeListener = listener;
    }

    public boolean isOpened() {
        return expanded;
    }

    public void lock() {
        mLocked = true;
    }

    public void unlock() {
        mLocked = false;
    }

    public void open() {
        expanded = true;
    }

    public void close() {
        expanded = false;
        if (closeListener != null)
            closeListener.onDrawerClosed();
    }

    public void toggle() {
        if (expanded)
            close();
        else
            open();
    }

    /** Toggles once the running frame is drawn (message 1000 to the view's handler). */
    public void animateToggle() {
        handler.sendEmptyMessage(1000);
    }

    void doAnimation() {
        toggle();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mLocked)
            return true;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP && expanded && Math.abs(event.getX() - downX) > getWidth() / 2f) {
            close();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
