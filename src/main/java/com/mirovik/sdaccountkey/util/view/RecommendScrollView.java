/*
 * A ScrollView that leaves mostly horizontal drags to its children and reports releases that end
 * inside a configured vertical band. onInterceptTouchEvent resets the totals on down, sums
 * absolute movement on each move and declines interception once horizontal travel leads. On an up
 * inside the band, it calls the callback with the displacement since down and also declines
 * interception. onTouchEvent keeps yLast current while this view owns the gesture and makes the
 * same band check on release. All coordinates here are relative to this view.
 */
package com.mirovik.sdaccountkey.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class RecommendScrollView extends ScrollView {
    private static final String TAG = RecommendScrollView.class.getSimpleName();

    private float xDistance;
    private float yDistance;
    private float xLast;
    private float yLast;
    private float xDownLast;
    private float yDownLast;
    /**
     * The default band of -1000 to -1000 matches only a y of exactly -1000; both ends are
     * inclusive, and y0 must not exceed y1.
     */
    private float scrollDisableMinY = -1000;
    private float scrollDisableMaxY = -1000;

    private ScrollInDisableRangeUpActionCallback mScrollInDisableRangeUpActionCallback = null;

    public RecommendScrollView(Context context) {
        super(context);
    }

    public RecommendScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecommendScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Log.d(TAG, "onInterceptTouchEvent(), scrollDisableMinY: " + scrollDisableMinY + ", scrollDisableMaxY: " + scrollDisableMaxY);

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.d(TAG, "onInterceptTouchEvent(ACTION_DOWN), getY: " + ev.getY() + ", getX: " + ev.getX());

                xDistance = yDistance = 0f;
                xLast = ev.getX();
                yLast = ev.getY();

                // Kept apart from xLast and yLast, which advance on every move, so the release
                // report measures the whole gesture.
                xDownLast = ev.getX();
                yDownLast = ev.getY();
                break;

            // 横向移动距离大于纵向时不拦截事件
            case MotionEvent.ACTION_MOVE:
                Log.d(TAG, "onInterceptTouchEvent(ACTION_MOVE), getY: " + ev.getY() + ", getX: " + ev.getX());

                final float curX = ev.getX();
                final float curY = ev.getY();

                // Movement of (+8,+3) then (-6,+2) sums to 14 against 5, so the gesture goes to
                // the child; later vertical travel must overtake the whole horizontal total before
                // the scroll view can intercept.
                xDistance += Math.abs(curX - xLast);
                yDistance += Math.abs(curY - yLast);
                Log.d(TAG, "move distance, xDistance: " + xDistance + ", yDistance: " + yDistance);

                xLast = curX;
                yLast = curY;

                if (xDistance > yDistance) {
                    return false;
                }

                break;

            case MotionEvent.ACTION_UP:
                Log.d(TAG, "onInterceptTouchEvent(ACTION_UP), getY: " + ev.getY() + ", getX: " + ev.getX());

                // yLast is the y of the last move seen, not the up event's own y; returning false
                // keeps the release with the child.
                if (yLast >= scrollDisableMinY && yLast <= scrollDisableMaxY) {
                    if (mScrollInDisableRangeUpActionCallback != null) {
                        float newXDistance = ev.getX() - xDownLast;
                        float newYDistance = ev.getY() - yDownLast;
                        mScrollInDisableRangeUpActionCallback.handleScrollInDisableRangeUpAction(newXDistance, newYDistance);
                    }

                    return false;
                }

                break;
        }

        return super.onInterceptTouchEvent(ev);
    }

    public void setScrollInDisableRangeUpActionCallback(ScrollInDisableRangeUpActionCallback callback) {
        mScrollInDisableRangeUpActionCallback = callback;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.d(TAG, "onTouchEvent(ACTION_DOWN), getY: " + ev.getY() + ", getX: " + ev.getX());
                break;
            case MotionEvent.ACTION_MOVE:
                Log.d(TAG, "onTouchEvent(ACTION_MOVE), getY: " + ev.getY() + ", getX: " + ev.getX());
                // Once this view has intercepted, later events skip onInterceptTouchEvent, so
                // yLast is advanced here for the release check below.
                yLast = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                Log.d(TAG, "onTouchEvent(ACTION_UP), getY: " + ev.getY() + ", getX: " + ev.getX());

                // Same band test and report as the intercept path, but here the release still
                // passes to ScrollView for its own handling.
                if (yLast >= scrollDisableMinY && yLast <= scrollDisableMaxY) {
                    if (mScrollInDisableRangeUpActionCallback != null) {
                        float newXDistance = ev.getX() - xDownLast;
                        float newYDistance = ev.getY() - yDownLast;
                        mScrollInDisableRangeUpActionCallback.handleScrollInDisableRangeUpAction(newXDistance, newYDistance);
                    }
                }

                break;
            default:
                break;
        }

        return super.onTouchEvent(ev);
    }

    public void setScrollDisableYRange(float y0, float y1) {
        scrollDisableMinY = y0;
        scrollDisableMaxY = y1;
    }

    public interface ScrollInDisableRangeUpActionCallback {
        void handleScrollInDisableRangeUpAction(float moveX, float moveY);
    }
}
