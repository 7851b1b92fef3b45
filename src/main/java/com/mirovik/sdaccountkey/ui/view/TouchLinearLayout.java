/*
 * LinearLayout that shows or hides a header above it by shifting its own RelativeLayout margins by
 * the header's height, animating the shift with a 200 ms translate. init must run first, after the
 * header has been laid out, so that it reads titleHeight and attaches the touch listener. slideUp
 * and slideDown call slideToggle only when the state would change. While the title is shown, this
 * layout intercepts every touch meant for its children.
 */
package com.mirovik.sdaccountkey.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class TouchLinearLayout extends LinearLayout {
	private View.OnTouchListener floatTouchListener;
	private boolean isIntercept = false;
	boolean isMoving = false;
	TitleSlideCallback slideCallback = null;
	boolean isShowTitle = true;
	Animation showAction, hideAction;

	private View headerLayout;
	
	int titleHeight;

	public TouchLinearLayout(Context context) {
		super(context);
		floatTouchListener = new FloatTouchListener(this);
	}

	public TouchLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		floatTouchListener = new FloatTouchListener(this);
	}

	public void init(View headerLayout, TitleSlideCallback callback,boolean defaultShowTitle) {
		isShowTitle = defaultShowTitle;
		this.headerLayout = headerLayout;
		slideCallback = callback;
		// getHeight returns 0 before the header has been laid out, which would make every later
		// shift zero.
		titleHeight = this.headerLayout.getHeight();
		
		// The parent must be a RelativeLayout; any other kind of params makes this cast throw
		// ClassCastException.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.getLayoutParams();		
		if(defaultShowTitle){
			this.setIntercept(true);
			// A top margin of +h with a bottom margin of -h moves the whole layout down by h
			// without changing its height.
			params.setMargins(0, (titleHeight), 0, 0-(titleHeight));			
			if(callback != null){
				callback.onTitleShown();
			}
		}
		else {
			this.setIntercept(false);
			params.setMargins(0, 0, 0, 0);
			if(callback != null){
				callback.onTitleHidden();
			}
		}
		this.requestLayout();
		this.setOnTouchListener(floatTouchListener);
	}

	public boolean isIntercept() {
		return isIntercept;
	}

	public boolean isMoving() {
		return isMoving;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		return isIntercept;
	}

	public void setIntercept(boolean isIntercept) {
		this.isIntercept = isIntercept;
	}

	public void setMoving(boolean isMoving) {
		this.isMoving = isMoving;
	}

	public void slideDown() {
		if (!isShowTitle) {
			slideToggle();
		}
	}

	public void slideToggle() {
		isMoving = true;

		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this
				.getLayoutParams();
		if (!isShowTitle) {
			isShowTitle = true;
			this.setIntercept(true);
			// The animation starts at -h while the margin change moves the view down by h, so the
			// content appears to glide from its old spot to its new one.
			showAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
					Animation.RELATIVE_TO_SELF, 0.0f, Animation.ABSOLUTE, 0
							- (titleHeight), Animation.ABSOLUTE, 0f);
			showAction.setDuration(200);
			this.startAnimation(showAction);
			params.setMargins(0, (titleHeight), 0, 0-(titleHeight));
			// isMoving is cleared here rather than when the animation ends, so it is true only
			// while this method runs.
			isMoving = false;
			if(slideCallback != null){
				slideCallback.onTitleShown();
			}
		} else {
			isShowTitle = false;
			this.setIntercept(false);
			hideAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
					Animation.RELATIVE_TO_SELF, 0.0f, Animation.ABSOLUTE, titleHeight,
					Animation.ABSOLUTE, 0f);
			hideAction.setDuration(200);
			this.startAnimation(hideAction);
			params.setMargins(0, 0, 0, 0);
			isMoving = false;
			if(slideCallback != null){
				slideCallback.onTitleHidden();
			}
		}
		this.requestLayout();
	}

	public void slideUp() {
		if (isShowTitle) {
			slideToggle();
		}
	}

}
