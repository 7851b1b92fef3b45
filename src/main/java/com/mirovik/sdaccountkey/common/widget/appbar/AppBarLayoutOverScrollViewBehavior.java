/*
 * Stretches the app bar when the user pulls down past its expanded position. Pull deltas from a
 * nested scroll are added into mTotalDy and turned into a scale for the view tagged scale_target,
 * and the bar, refresh, tab and content views are then moved by hand to follow the enlarged image.
 * onLayoutChild finds the tagged views and records their resting heights, onNestedPreScroll feeds
 * scale, and onStopNestedScroll runs recovery, which animates back to rest or to the ready scale.
 * Progress goes to the listener, whose owner decides the STATUS and pushes it back through
 * setStatus, which in turn gates which gestures are handled here.
 */
package com.mirovik.sdaccountkey.common.widget.appbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarLayoutOverScrollViewBehavior extends FixAppBarLayoutBehavior {
    private static final String TAG = "scale_target";
    private static final String TAG_TABLAYOUT = "tabLayout";
    private static final String TAG_CONTENT = "content";
    private static final String TAG_REFRESH = "refresh_view";
    /**
     * Replaced in initial by a fraction of the target view height; mTotalDy is clamped to it, and
     * the scale reaches 1.5 at this value.
     */
    private float TARGET_HEIGHT = 500;//触发缩放的最大高度
    /**
     * Progress 1.0 is reported at scale 1 + MAX_REFRESH_LIMIT / 2, which is 1.25 by default and is
     * reached when mTotalDy is half of TARGET_HEIGHT.
     */
    private float MAX_REFRESH_LIMIT = 0.5f;//触发刷新最大缩放
    /**
     * Fraction of the target view height that initial turns into TARGET_HEIGHT.
     */
    private float OVER_LIMIT = 0.2f;
    /**
     * In the linear phase each pull delta is divided by this, so 34 px of finger movement adds 20
     * to mTotalDy.
     */
    private float RESISTANCE = 1.7f;//拉动的阻力
    private boolean enableOverScroll = true;
    /**
     * Changed only through setStatus.
     */
    private STATUS mCurrentStatus = STATUS.IDLE;

    private View mRefreshView;
    private View mTargetView;
    private View mTabLayout;
    private View mContent;
    private AppBarLayout mAppbarLayout;

    private ValueAnimator valueAnimator;

    /**
     * Scale applied by the last scale call; recovery animates from it.
     */
    private float mLastScale;

    private int mParentHeight;
    private int mRefreshViewHeight;
    private int mTargetViewHeight;
    private int mTabLayoutHeight;
    private int mContentHeight;
    /**
     * Stretched bottoms from the last scale call; updateView interpolates from these back to the
     * resting heights.
     */
    private int mLastRefreshBottom;
    private int mLastBottom;

    /**
     * Accumulated, damped pull distance; recovery resets it to 0, and a push-back can take it
     * below 0, where the scale is clamped to 1.
     */
    private float mTotalDy;


    public AppBarLayoutOverScrollViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableOverScroll(boolean enable) {
        enableOverScroll = enable;
    }

    /**
     * Values outside 0..1 are ignored and the previous limit is kept.
     */
    public void setMaxRefreshLimit(float maxLimit) {
        if (maxLimit < 0 || maxLimit > 1) return;
        MAX_REFRESH_LIMIT = maxLimit;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout child, int layoutDirection) {
        // The default behavior lays out the bar first, so the heights read in initial are the
        // laid-out ones.
        boolean handled = super.onLayoutChild(parent, child, layoutDirection);
        mAppbarLayout = child;
        // Each tagged view is looked up only while still null, so later layouts keep the first
        // match; the target is searched in the whole coordinator layout, the rest only inside the
        // bar.
        if (mTabLayout == null) {
            mTabLayout = child.findViewWithTag(TAG_TABLAYOUT);
        }
        if (mContent == null) {
            mContent = child.findViewWithTag(TAG_CONTENT);
        }
        if (mRefreshView == null) {
            mRefreshView = child.findViewWithTag(TAG_REFRESH);
        }
        if (mTargetView == null) {
            mTargetView = parent.findViewWithTag(TAG);
            if (mTargetView != null) {
                // initial runs on the first layout that finds the target, capturing resting
                // heights before any stretching changes the bounds.
                initial(child);
            }
        }
        return handled;
    }

    private Runnable startAutoPlayAction = new Runnable() {
        @Override
        public void run() {

        }
    };

    /**
     * Records the resting heights of the bar and of all four tagged views; clipping is turned off
     * so the enlarged target can draw outside the bar. With a 1000 px target, TARGET_HEIGHT
     * becomes 200.
     */
    private void initial(AppBarLayout child) {
        child.setClipChildren(false);
        mParentHeight = child.getHeight();
        mTargetViewHeight = mTargetView.getHeight();
        mTabLayoutHeight = mTabLayout.getHeight();
        mContentHeight = mContent.getHeight();
        mRefreshViewHeight = mRefreshView.getHeight();
        TARGET_HEIGHT = mTargetViewHeight * OVER_LIMIT;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // 开启刷新、目标是DisInterceptNestedScrollView并且没有刷新时才执行缩放
        boolean accept = false;
        // The gesture is taken only when it targets a DisInterceptNestedScrollView while not
        // refreshing; while refreshing every nested scroll is refused, and for other targets or
        // with over-scroll off the default behavior decides.
        if (enableOverScroll && mCurrentStatus != STATUS.REFRESHING && target instanceof DisInterceptNestedScrollView) {
            accept = true;
        } else if (enableOverScroll && mCurrentStatus == STATUS.REFRESHING) {
            accept = false;
        } else {
            accept = super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
        }
        return accept;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        if (enableOverScroll && mCurrentStatus != STATUS.REFRESHING) {
            // Stretching starts only from a bar at or beyond its resting height and only for
            // finger drags, not flings; dy < 0 is a downward pull.
            if (mTargetView != null && child.getBottom() >= mParentHeight && dy < 0 && type == ViewCompat.TYPE_TOUCH) {
                // 下拉放大
                scale(child, target, dy);
            } else if (mTargetView != null && child.getBottom() > mParentHeight && dy > 0 && type == ViewCompat.TYPE_TOUCH) {
                // 已放大时回推，消耗滑动距离并缩小
                consumed[1] = dy;
                // Consuming all of dy keeps the content from scrolling while the stretched bar
                // shrinks back.
                scale(child, target, dy);
            } else {
                // While the rebound animation runs, the default scroll is skipped so that it does
                // not fight the animated bar position.
                if (valueAnimator == null || !valueAnimator.isRunning()) {
                    super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
                }
            }
        } else {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        }
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY) {
        // Once a pull has left IDLE, the fling is reported as not consumed here.
        if (enableOverScroll && mCurrentStatus != STATUS.IDLE) {
            return false;
        }
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }


    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int type) {
        //执行图片回弹动画
        if (enableOverScroll && mCurrentStatus != STATUS.REFRESHING) {
            // Letting go after a stretch starts the rebound; while refreshing, the bar stays at
            // its ready height.
            recovery(abl);
        }
        super.onStopNestedScroll(coordinatorLayout, abl, target, type);
    }


    /**
     * @param child
     * @param target
     * @param dy     dy<0 向下滚动
     */
    private void scale(AppBarLayout child, View target, int dy) {
        //更新缩放率
        float moveY = -dy;
        // moveY is positive for a downward pull; offset is negative on push-back, so mTotalDy
        // shrinks then.
        float offset = moveY / RESISTANCE;
        // Linear phase below half of TARGET_HEIGHT and for every push-back: dy = -34 adds 20.
        if (mTotalDy < TARGET_HEIGHT / 2 || dy > 0) {
            mTotalDy += offset;
        } else {
            //越接近最大高度，增量越小
            float incrementDistance = ((TARGET_HEIGHT - mTotalDy) * 1.0f) / TARGET_HEIGHT;
            // Past half, the raw pull is multiplied by ((TARGET_HEIGHT - mTotalDy) /
            // TARGET_HEIGHT)^1.4. With TARGET_HEIGHT 200 and mTotalDy 150 that factor is about
            // 0.14, so a 34 px pull adds about 4.9, and growth shrinks toward nothing at the cap.
            double power = Math.pow(incrementDistance, 1.4f);
            float effectDy = (float) (moveY * power);
            mTotalDy += effectDy;
        }

        //本次下拉偏移量限制在TARGET_HEIGHT像素内
        mTotalDy = Math.min(mTotalDy, TARGET_HEIGHT);
        //缩放率
        mLastScale = mTotalDy / TARGET_HEIGHT / 2 + 1;

        // The line above maps mTotalDy 0..TARGET_HEIGHT to scale 1..1.5, so 20 of 200 gives 1.05;
        // the floor covers a negative mTotalDy after a push-back.
        mLastScale = Math.max(1f, mLastScale);

        mTargetView.setScaleX(mLastScale);
        mTargetView.setScaleY(mLastScale);


        //将要缩放的view距离父容器底部的距离增量
        int bottomOffset = (int) ((mTargetViewHeight / 2) * (mLastScale - 1));

        // The bar grows by half of the target's extra height, which matches scaling about the
        // view's default centre pivot: a 1000 px target at scale 1.05 gives 25 px.
        mLastBottom = mParentHeight + bottomOffset;
        child.setBottom(mLastBottom);
        // Keeps the scrolling child pinned at its top while the bar is stretched.
        target.setScrollY(0);
        if (mRefreshView != null) {
            // The refresh view is shifted down by the same offset and keeps its own height.
            mLastRefreshBottom = mRefreshViewHeight + (int) ((mTargetViewHeight / 2) * (mLastScale - 1));

            mRefreshView.setTop((int) ((mTargetViewHeight / 2) * (mLastScale - 1)));
            mRefreshView.setBottom(mLastRefreshBottom);
        }
        if (mTabLayout != null) {
            // The tab layout stays pinned to the bar's new bottom, with the content directly above
            // it.
            mTabLayout.setTop(mLastBottom - mTabLayoutHeight);
            mTabLayout.setBottom(mLastBottom);

        }
        if (mContent != null) {
            mContent.setTop(mLastBottom - mContentHeight - mTabLayoutHeight);
            mContent.setBottom(mLastBottom - mTabLayoutHeight);
        }
        if (onProgressChangeListener != null) {
            // Progress is (scale - 1) * 2 / MAX_REFRESH_LIMIT, so with the default limit scale
            // 1.05 reports 0.2 and 1.25 reports 1.0; released is false while the finger is down.
            onProgressChangeListener.onProgressChange(((mLastScale - 1) * 2) / MAX_REFRESH_LIMIT, false);
        }
    }


    //手放下回弹恢复初始
    private void recovery(AppBarLayout child) {
        // There is nothing to undo when the last pull left mTotalDy at or below zero; resetting it
        // makes the next pull start from scratch.
        if (mTotalDy <= 0) return;
        mTotalDy = 0;
        float endY = 1.0f;
        // In READY the bar rebounds to the scale that reports progress 1.0 with released set
        // (1.25 with the default limit).
        if (mCurrentStatus == STATUS.READY) {
            endY = 1 + MAX_REFRESH_LIMIT / 2;
        } else {
            endY = 1.0f;
        }
        // A 100 ms rebound that starts at the last scale.
        valueAnimator = ValueAnimator.ofFloat(mLastScale, endY).setDuration(100);
        valueAnimator.setInterpolator(new AccelerateInterpolator());
        valueAnimator.addUpdateListener(animation -> {
            float val = (float) animation.getAnimatedValue();
            mTargetView.setScaleX(val);
            mTargetView.setScaleY(val);
            // percentage is the fraction travelled from mLastScale toward 1: going from 1.5 to
            // 1.25 in READY ends at 0.5, which leaves the bar half stretched.
            updateView(Math.abs(mLastScale - val) / Math.abs(mLastScale - 1), false);
            if (onProgressChangeListener != null) {
                // released is true here, so with the default limit the final READY frame reports
                // 1.0, and the owner can then switch to REFRESHING.
                onProgressChangeListener.onProgressChange(((val - 1) * 2) / MAX_REFRESH_LIMIT, true);
            }
        });
        valueAnimator.start();

    }


    /**
     * Needs the target and refresh views found in onLayoutChild. READY and REFRESHING only record
     * the status, which then blocks the gestures above. IDLE snaps everything back to rest and
     * hides the refresh view; DRAGGING shows it and cancels the delayed runnable.
     */
    public void setStatus(STATUS status) {
        mCurrentStatus = status;
        switch (mCurrentStatus) {
            case IDLE:
                mTargetView.setScaleX(1.0f);
                mTargetView.setScaleY(1.0f);
                // A percentage of 1 puts every view at its resting bounds, and isEnd requests
                // layouts so that normal layout takes over again.
                updateView(1f, true);
                mRefreshView.setVisibility(View.INVISIBLE);
                if (mAppbarLayout != null) {
                    mAppbarLayout.postDelayed(startAutoPlayAction, 2000);
                }
                break;
            case DRAGGING:
                mRefreshView.setVisibility(View.VISIBLE);
                if (mAppbarLayout != null) {
                    mAppbarLayout.removeCallbacks(startAutoPlayAction);
                }
                break;
        }
    }

    /**
     * Interpolates each view between the bounds saved by the last scale call (percentage 0) and
     * the resting bounds (percentage 1), using the bar's extra height, mLastBottom -
     * mParentHeight, as the distance.
     */
    private void updateView(float percentage, boolean isEnd) {
        mAppbarLayout.setBottom((int) (mLastBottom - percentage * (mLastBottom - mParentHeight)));
        if (mRefreshView != null) {
            // The refresh view moves from its stretched bounds back to 0..mRefreshViewHeight.
            mRefreshView.setTop((int) (mLastRefreshBottom - mRefreshViewHeight - percentage * (mLastRefreshBottom - mRefreshViewHeight)));
            mRefreshView.setBottom((int) (mLastRefreshBottom - percentage * (mLastRefreshBottom - mRefreshViewHeight)));
            if (isEnd) {
                mRefreshView.requestLayout();
            }
        }
        if (mTabLayout != null) {
            mTabLayout.setTop((int) (mLastBottom - percentage * (mLastBottom - mParentHeight) - mTabLayoutHeight));
            mTabLayout.setBottom((int) (mLastBottom - percentage * (mLastBottom - mParentHeight)));
            if (isEnd) {
                mTabLayout.requestLayout();
            }
        }
        if (mContent != null) {
            mContent.setTop((int) (mLastBottom - percentage * (mLastBottom - mParentHeight) - mTabLayoutHeight - mContentHeight));
            mContent.setBottom((int) (mLastBottom - percentage * (mLastBottom - mParentHeight) - mTabLayoutHeight));
            if (isEnd) {
                mContent.requestLayout();
            }
        }
        if (isEnd) {
            mAppbarLayout.requestLayout();
        }
    }


    /**
     * Fed by scale and recovery; while null, no progress is sent.
     */
    private onProgressChangeListener onProgressChangeListener;


    public void setOnProgressChangeListener(AppBarLayoutOverScrollViewBehavior.onProgressChangeListener listener) {
        onProgressChangeListener = listener;
    }

    public interface onProgressChangeListener {
        /**
         * percent is 1.0 at the ready scale and, with the default limit, can reach 2 at full
         * stretch; released marks values that come from the rebound animation.
         */
        void onProgressChange(float percent, boolean released);
    }
}
