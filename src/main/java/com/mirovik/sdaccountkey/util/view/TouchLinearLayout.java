/*
 * A LinearLayout inside a RelativeLayout that slides between two positions below a header view:
 * shown, with a top margin equal to the header height, and hidden, with no margins. init must run
 * first, since it records the header height, sets the starting state and installs the touch
 * listener. slideToggle then flips the state, shifts the margins at once and plays a 200 ms
 * translate animation from the old position. The intercept flag follows the shown state, and
 * SlideCallback hears onOpen or onClose after each change.
 */
package com.mirovik.sdaccountkey.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class TouchLinearLayout extends LinearLayout {
    // Animation
    Animation showAction;
    Animation hideAction;
    // Container
    private View headerLayout;
    // Flags to open or close the animation; 
    boolean isShowTitle = true;
    // Is under moving;
    boolean isMoving = false;
    // Action Callback for each time the animation stop;
    SlideCallback slideCallback = null;
    // Length which can scroll to the top, it's equals to titleHeight;
    int titleHeight;
    // We drop all the touch event which under this layout, so this view can
    // intercept all these events;
    private boolean isIntercept = false;

    private OnTouchListener floatTouchListener = new FloatTouchListener(this);

    public TouchLinearLayout(Context context) {
        super(context);
    }

    public TouchLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(View view, SlideCallback slideCallback, boolean isShowTitle) {
        this.isShowTitle = isShowTitle;
        headerLayout = view;
        this.slideCallback = slideCallback;
        // The height is read once here, so the header must already be laid out; a later change in
        // header size is not picked up.
        titleHeight = headerLayout.getHeight();
        RelativeLayout.LayoutParams localLayoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
        if (isShowTitle) {
            setIntercept(true);
            localLayoutParams.setMargins(0, titleHeight, 0, (0 - titleHeight)); //上下不对称，留出底部的空间
            if (slideCallback != null) {
                slideCallback.onOpen();
            }
        } else {
            setIntercept(false);
            localLayoutParams.setMargins(0, 0, 0, 0);
            if (slideCallback != null) {
                slideCallback.onClose();
            }
        }
        requestLayout();
        setOnTouchListener(floatTouchListener);
    }

    public boolean isIntercept() {
        return isIntercept;
    }

    public boolean isMoving() {
        return isMoving;
    }

    /*
     * 消耗掉, 不传到下层
     * @see android.view.ViewGroup#onInterceptTouchEvent(android.view.MotionEvent)
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While the header is shown, children never see touches; each event goes to this layout's
        // own touch handling and the listener set in init.
        return isIntercept;
    }

    public void setIntercept(boolean isIntercept) {
        this.isIntercept = isIntercept;
    }

    public void setMoving(boolean isMoving) {
        this.isMoving = isMoving;
    }

    /**
     * slideDown and slideUp only toggle from the opposite state, so repeated calls do nothing.
     */
    public void slideDown() {
        if (!isShowTitle) {
            slideToggle();
        }
    }

    /** 
     * 可以向上划开, 或向下划开
     * 由于Margin的处理, 可能导致bug, 要多加注意
     */
    public void slideToggle() {
        isMoving = true;
        RelativeLayout.LayoutParams locallayoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
        if (!isShowTitle) {
            isShowTitle = true;
            setIntercept(true);
            // The margin change moves the view down by titleHeight at once, so the animation
            // starts it titleHeight higher, where it was, and slides it to 0; the X pair is
            // relative-to-self zeros and the Y pair is absolute pixels.
            showAction = new TranslateAnimation(1, 0.0F, 1, 0.0F, 0, 0 - titleHeight, 0, 0.0F);
            showAction.setDuration(200L);
            startAnimation(showAction);
            locallayoutParams.setMargins(0, titleHeight, 0, (0 - titleHeight));
            isMoving = false;
            if (slideCallback != null) {
                slideCallback.onOpen();
            }
        } else {
            isShowTitle = false;
            setIntercept(false);
            // This mirrors the show case: the view jumps up as the margins clear, so it starts
            // titleHeight lower and slides up into place.
            hideAction = new TranslateAnimation(1, 0.0F, 1, 0.0F, 0, titleHeight, 0, 0.0F);
            hideAction.setDuration(200L);
            startAnimation(hideAction);
            locallayoutParams.setMargins(0, 0, 0, 0);
            isMoving = false;
            if (slideCallback != null) {
                slideCallback.onClose();
            }
        }
        requestLayout();
    }

    public void slideUp() {
        if (isShowTitle) {
            slideToggle();
        }
    }

	public interface SlideCallback {
		public void onOpen();

		public void onClose();
		
		public void before();
	}
}
