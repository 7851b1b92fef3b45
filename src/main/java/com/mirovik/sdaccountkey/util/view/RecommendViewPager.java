/*
 * A ViewPager that logs touch positions and tracks the summed horizontal and vertical travel of
 * each gesture. Every interception and touch decision is still left to ViewPager. The totals reset
 * on each down and grow by the absolute step of each move, measured in this view's coordinates.
 */
package com.mirovik.sdaccountkey.util.view;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

public class RecommendViewPager extends ViewPager {
    private static final String TAG = RecommendViewPager.class.getSimpleName();

    private float xLast;
    private float yLast;
    private float xDistance;
    private float yDistance;

    public RecommendViewPager(Context context) {
        super(context);
    }

    public RecommendViewPager (Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.d(TAG, "onInterceptTouchEvent(ACTION_DOWN), getY: " + ev.getY() + ", getX: " + ev.getX());

                // Reset on down so each gesture starts from zero; xLast and yLast take the down
                // point as the base for the first step.
                xDistance = yDistance = 0f;
                xLast = ev.getX();
                yLast = ev.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                final float curX = ev.getX();
                final float curY = ev.getY();

                // Absolute values make the totals a path length rather than a net displacement:
                // moving right 10 then left 10 adds 20 to xDistance.
                xDistance += Math.abs(curX - xLast);
                yDistance += Math.abs(curY - yLast);
                xLast = curX;
                yLast = curY;
                Log.d(TAG, "onInterceptTouchEvent(ACTION_MOVE), getY: " + ev.getY() + ", getX: " + ev.getX() + ", xDistance: " + xDistance + ", yDistance: " + yDistance);

                break;

            case MotionEvent.ACTION_UP:
                Log.d(TAG, "onInterceptTouchEvent(ACTION_UP), getY: " + ev.getY() + ", getX: " + ev.getX());
                break;
        }

        // The return value is ViewPager's own, whatever the totals are.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                Log.d(TAG, "onInterceptTouchEvent(ACTION_UP), getY: " + ev.getY() + ", getX: " + ev.getX());
                break;
        }

        return super.onTouchEvent(ev);
    }
}
