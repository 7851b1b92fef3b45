/*
 * A ScrollView that, while scrolled to the top, turns vertical drags into margin changes on a
 * pager and a touch layout found among its children. The drags slide the two views down to expand
 * and up to collapse, and collapse and expansion are reported through
 * ScrollDownOrUpActionCallback. onInterceptTouchEvent records the down position and leaves mostly
 * horizontal drags to children. onTouchEvent passes each move's vertical step to
 * doAmplificationFull or doFullNarrowLocal, which edit RelativeLayout margins and request layout.
 * Releases inside a configured vertical band are reported with their displacement since the down
 * event, and offsetTopMargin and distance must be set before dragging because they bound the
 * margin changes.
 */
package com.mirovik.sdaccountkey.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.mirovik.sdaccountkey.R;

public class RecommendNewScrollView extends ScrollView implements ViewTreeObserver.OnGlobalLayoutListener {
    private static final String TAG = RecommendScrollView.class.getSimpleName();

    /**
     * Static, so it is shared by every instance; while true, onTouchEvent runs the margin effects
     * before deferring to ScrollView.
     */
    private static boolean mIsUseOverScroll = true;
    private static final int SCROLLY_BY_ZORE_OR_UP_STATUS = 1;   //  scrollY为0或者scrollY向上
    private static final int SCROLLY_BY_NO_ZORE_OR_UP_STATUS = 2;    //  scrollY不为0

    private LinearLayout touchLayout;
    private RecommendViewPager viewpager;
    /**
     * Band of raw screen y that is compared with the release position; the default of -1000 to
     * -1000 matches only a y of exactly -1000.
     */
    private float scrollDisableMinY = -1000;
    private float scrollDisableMaxY = -1000;
    /**
     * Last raw pointer position, written by both touch methods, so each move measures only the
     * step since the previous event.
     */
    private float xLast;
    private float yLast;
    private float xDistance;
    private float yDistance;
    private float offsetY;

    /**
     * Down position in view coordinates, recorded only in onInterceptTouchEvent; release reports
     * subtract it from the up event's view coordinates.
     */
    private float xDownLast;
    private float yDownLast;

    private int fullHeight = 0;
    private int viewPagerTopMagin = 0;

    private float yMove;

    private boolean isFullScreen = true;
    /**
     * Cleared once a single move step exceeds 30 px, and set back to true on down or release.
     */
    private boolean isClickScreen = false;

    private ScrollDownOrUpActionCallback mScrollDownOrUpActionCallback = null;

    /**
     * Touch layout top margin at full expansion: reaching it triggers handleScrollDownAction, and
     * the reset branch snaps the margin to it.
     */
    private int offsetTopMargin = 0;
    /**
     * Lower bound for the touch layout top margin while collapsing in doFullNarrowLocal.
     */
    private int distance;

    public static float SCROLL_SPEED = 0.6f;    //  向上向下滑动过程中滑动速度削弱系数
    /**
     * Status bar height in pixels; only the one-argument constructor looks it up, so it stays 0
     * for the XML constructors and when the resource id is 0.
     */
    private int result = 0;

    public RecommendNewScrollView(Context context) {
        super(context);

        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0)
            result = getResources().getDimensionPixelSize(resourceId);
    }


    public RecommendNewScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecommendNewScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Both ids must exist among the inflated children, since the margin methods dereference
        // these fields and cast their layout params to RelativeLayout.LayoutParams.
        viewpager = (RecommendViewPager) findViewById(R.id.mViewPager);
        touchLayout = (LinearLayout) findViewById(R.id.touch_layout);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {

        case MotionEvent.ACTION_DOWN:
            isClickScreen = true;
            xDistance = yDistance = 0f;
            // These are raw coordinates, so in this class setScrollDisableYRange must be given
            // screen y values.
            xLast = ev.getRawX();
            yLast = ev.getRawY();

            xDownLast = ev.getX();
            yDownLast = ev.getY();
            break;

        // 横向移动距离大于纵向时不拦截事件
        case MotionEvent.ACTION_MOVE:
            final float curX = ev.getRawX();
            final float curY = ev.getRawY();

            offsetY = Math.abs(curY - yLast);

            if (offsetY > 30)
                isClickScreen = false;

            // Absolute steps are summed, so back-and-forth motion still counts: steps of (+8,+3)
            // and (-6,+2) give 14 against 5, and interception is declined so a child can take the
            // swipe.
            xDistance += Math.abs(curX - xLast);
            yDistance += Math.abs(curY - yLast);
             xLast = curX;
             yLast = curY;

            if (xDistance > yDistance) {
                return false;
            }
            break;

        case MotionEvent.ACTION_UP:
            // yLast is the raw y of the last move seen; a release inside the band is reported and
            // not intercepted, which leaves the up event with the child that owns the gesture.
            if (yLast >= scrollDisableMinY && yLast <= scrollDisableMaxY) {
                if (mScrollDownOrUpActionCallback != null) {
                    float newXDistance = ev.getX() - xDownLast;
                    float newYDistance = ev.getY() - yDownLast;
                    mScrollDownOrUpActionCallback.handleScrollInDisableRangeUpAction(newXDistance, newYDistance);
                }

                return false;
            }
            break;
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mIsUseOverScroll) {
            return super.onTouchEvent(ev);
        }

        switch (ev.getAction()) {
        case MotionEvent.ACTION_DOWN:
            yLast = ev.getRawY();
            xLast = ev.getRawX();
            break;
        case MotionEvent.ACTION_MOVE:
            yMove = ev.getRawY();
            // This is a per-event step, because yLast is updated after every move at the end of
            // this case.
            offsetY = Math.abs(yMove - yLast);

            if (offsetY > 30)
                isClickScreen = false;

            //  scrollY为0时处理上部区域的放大缩小效果
            if (getScrollY() == 0) {
                // At the top edge the step is damped: with the 0.6 default, a 20 px drag becomes
                // 12 px of margin change. Dragging down expands the area, and dragging up reports
                // collapse.
                offsetY *= SCROLL_SPEED;
                if (yLast < ev.getRawY())
                    doAmplificationFull();
                else if (yLast > ev.getRawY()) {
                    doFullNarrowLocal(SCROLLY_BY_ZORE_OR_UP_STATUS);
                }
            }
            else if (yLast > ev.getRawY()) {
                // Once the view is scrolled, upward drags shrink the area by the undamped step.
                doFullNarrowLocal(SCROLLY_BY_NO_ZORE_OR_UP_STATUS);
            }

            yLast = ev.getRawY();
            break;
        case MotionEvent.ACTION_UP:
            // Catches releases when this view already owns the gesture, because the intercept path
            // no longer sees them once the view has intercepted.
            if (yLast >= scrollDisableMinY && yLast <= scrollDisableMaxY) {
                if (mScrollDownOrUpActionCallback != null) {
                    float newXDistance = ev.getX() - xDownLast;
                    float newYDistance = ev.getY() - yDownLast;
                    mScrollDownOrUpActionCallback.handleScrollInDisableRangeUpAction(newXDistance, newYDistance);
                }
            }
            if (!isClickScreen)
                isClickScreen = true;

            break;
        default:
            break;
        }

        return super.onTouchEvent(ev);
    }

    /**
     * While the pager's top margin is negative, moves the pager and the touch layout down by
     * offsetY. It adds the step to the pager's top margin and takes the same amount from its
     * bottom, so the pager keeps its height.
     */
    private void doAmplificationFull() {

        RelativeLayout.LayoutParams mViewPagerParams = (RelativeLayout.LayoutParams) viewpager.getLayoutParams();
        RelativeLayout.LayoutParams touchLayoutParams = (RelativeLayout.LayoutParams) touchLayout.getLayoutParams();
        //放大
        if (mViewPagerParams.topMargin < 0) {
            mViewPagerParams.topMargin = mViewPagerParams.topMargin + (int) offsetY;
            mViewPagerParams.bottomMargin = mViewPagerParams.bottomMargin - (int) offsetY;
            touchLayoutParams.topMargin = touchLayoutParams.topMargin + (int) offsetY;
            // The callback is invoked directly here, so one must be registered before a downward
            // drag can complete expansion.
            if (touchLayoutParams.topMargin >= offsetTopMargin && touchLayout.getVisibility() == View.VISIBLE) {
                isFullScreen = true;
                mScrollDownOrUpActionCallback.handleScrollDownAction();
            }
        } else {
            // The next move snaps the views to rest: a margin of -5 plus a 12 px step overshoots
            // to 7, and this branch then sets it to 0 and the touch layout to offsetTopMargin.
            mViewPagerParams.topMargin = 0;
            mViewPagerParams.bottomMargin = 0;
            touchLayoutParams.topMargin = offsetTopMargin;
        }

        viewpager.setLayoutParams(mViewPagerParams);
        touchLayout.setLayoutParams(touchLayoutParams);

        //重置Layout
        requestLayout();
    }

    //缩小动画
    private void doFullNarrowLocal(int status) {

        RelativeLayout.LayoutParams mViewPagerParams = (RelativeLayout.LayoutParams) viewpager.getLayoutParams();
        RelativeLayout.LayoutParams touchLayoutParams = (RelativeLayout.LayoutParams) touchLayout.getLayoutParams();

        // Status 1 (at the top) changes no margins. It only reports collapse, and only when the
        // touch layout has reached offsetTopMargin but is not visible; the callback must be set
        // here too.
        switch(status) {
            case SCROLLY_BY_ZORE_OR_UP_STATUS:
                if (touchLayoutParams.topMargin >= offsetTopMargin && touchLayout.getVisibility() != View.VISIBLE) {
                    isFullScreen = false;
                    mScrollDownOrUpActionCallback.handleScrollUpAction(0f, 0f);
                }
                break;

            case SCROLLY_BY_NO_ZORE_OR_UP_STATUS:
                // Shifts both views up by offsetY while the touch margin exceeds distance. With
                // distance 100, a margin of 110 and a 15 px step, it lands on 95, so it can pass
                // the bound by up to one step.
                if (touchLayoutParams.topMargin > distance) {
                    mViewPagerParams.topMargin = mViewPagerParams.topMargin - (int) offsetY;
                    mViewPagerParams.bottomMargin = mViewPagerParams.bottomMargin + (int) offsetY;
                    touchLayoutParams.topMargin = touchLayoutParams.topMargin - (int) offsetY;
                }
                break;

            default:
                break;
        }

        viewpager.setLayoutParams(mViewPagerParams);
        touchLayout.setLayoutParams(touchLayoutParams);

        //重置Layout
        requestLayout();
    }

    /**
     * Writes the static SCROLL_SPEED, so the damping changes for every instance.
     */
    public void setScrollSpeed(float speed) {
        SCROLL_SPEED = speed;
    }

    /**
     * 收拢屏幕高度
     */
    public void setFullHeight(int fullHeight) {
        this.fullHeight = fullHeight;
    }

    public void setOffsetTopMargin(int topMargin) {
        this.offsetTopMargin = topMargin;
    }

    public void setViewPagerTopMagin(int magin) {
        this.viewPagerTopMagin = magin;
    }

    public void setTopDistance(int distance) {
        this.distance = distance;
    }

    /**
     * Both ends are inclusive, and y0 must not exceed y1 or no release matches.
     */
    public void setScrollDisableYRange(float y0, float y1) {
        scrollDisableMinY = y0;
        scrollDisableMaxY = y1;
    }

    public void setScrollDownOrUpActionCallback(ScrollDownOrUpActionCallback callback) {
        mScrollDownOrUpActionCallback = callback;
    }

    @Override
    public void onGlobalLayout() {
    }

    /**
     * Down fires when expansion completes; up fires when collapse at the top is reported, always
     * with 0, 0; the in-range callback receives the release displacement from the down event.
     */
    public interface ScrollDownOrUpActionCallback {
        void handleScrollUpAction(float moveX, float moveY);
        void handleScrollDownAction();
        void handleScrollInDisableRangeUpAction(float moveX, float moveY);
    }
}
