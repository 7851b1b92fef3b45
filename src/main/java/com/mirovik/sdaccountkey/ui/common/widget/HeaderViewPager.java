package com.mirovik.sdaccountkey.ui.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.mirovik.sdaccountkey.R;

/**
 * A vertical layout of a header (its first child) over a pager of lists. Pushing up first scrolls
 * the header away (all but hvp_topOffset of it), then the list scrolls; pulling down scrolls the
 * list to its top first, then brings the header back. The pager gets the height left below the
 * kept part of the header and of the other rows.
 */
public class HeaderViewPager extends LinearLayout {
    private final HeaderScrollHelper scrollHelper = new HeaderScrollHelper();
    private final int touchSlop;
    private int topOffset;
    private int maxScroll;
    private float lastY;
    private float downY;
    private boolean scrollingHeader;
    private boolean movedPastSlop;

    public HeaderViewPager(Context context) {
        this(context, null);
    }

    public HeaderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HeaderViewPager);
            topOffset = a.getDimensionPixelSize(R.styleable.HeaderViewPager_hvp_topOffset, 0);
            a.recycle();
        }
    }

    public void setCurrentScrollableContainer(HeaderScrollHelper.ScrollableContainer container) {
        scrollHelper.setCurrentScrollableContainer(container);
    }

    public boolean isHeadTop() {
        return getScrollY() == 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View header = getChildAt(0);
        if (header != null) {
            measureChild(header, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            maxScroll = Math.max(0, header.getMeasuredHeight() - topOffset);
        }
        // the children below the header get the whole height, as if the header were scrolled away
        int height = MeasureSpec.getSize(heightMeasureSpec) + maxScroll;
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        // the last child (the pager) takes exactly the height the others leave
        int count = getChildCount();
        if (count > 1) {
            int used = getPaddingTop() + getPaddingBottom();
            for (int i = 0; i < count - 1; i++) {
                View child = getChildAt(i);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                used += child.getVisibility() == GONE ? 0 : child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            }
            View last = getChildAt(count - 1);
            LayoutParams lp = (LayoutParams) last.getLayoutParams();
            int want = Math.max(0, height - used - lp.topMargin - lp.bottomMargin);
            if (last.getMeasuredHeight() != want) {
                last.measure(MeasureSpec.makeMeasureSpec(last.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(want, MeasureSpec.EXACTLY));
            }
        }
        // the view itself keeps the given height; the rows below it come into view by scrolling
        setMeasuredDimension(getMeasuredWidth(), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                movedPastSlop = false;
                scrollingHeader = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY - ev.getY();
                lastY = ev.getY();
                if (!movedPastSlop && Math.abs(ev.getY() - downY) > touchSlop) {
                    movedPastSlop = true;
                }
                boolean up = dy > 0 && getScrollY() < maxScroll;
                boolean down = dy < 0 && getScrollY() > 0 && scrollHelper.isTop();
                if (!scrollingHeader && movedPastSlop && (up || down)) {
                    // the header takes the gesture over from the list under the finger
                    scrollingHeader = true;
                    sendToChildren(ev, MotionEvent.ACTION_CANCEL);
                }
                if (scrollingHeader) {
                    scrollTo(0, (int) Math.max(0, Math.min(maxScroll, getScrollY() + dy)));
                    if (!up && !down) {
                        // the header is at its end: the list goes on with the gesture
                        scrollingHeader = false;
                        sendToChildren(ev, MotionEvent.ACTION_DOWN);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrollingHeader) {
                    scrollingHeader = false;
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void sendToChildren(MotionEvent ev, int action) {
        MotionEvent event = MotionEvent.obtain(ev);
        event.setAction(action);
        super.dispatchTouchEvent(event);
        event.recycle();
    }
}
