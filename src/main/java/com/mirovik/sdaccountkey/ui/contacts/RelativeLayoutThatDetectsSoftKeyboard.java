/*
 * Root layout that infers whether the soft keyboard is showing each time it is measured and
 * reports it to a listener. The keyboard height is estimated as display height minus the top of
 * the visible window frame minus the height offered to this layout.
 */
package com.mirovik.sdaccountkey.ui.contacts;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RelativeLayoutThatDetectsSoftKeyboard extends RelativeLayout {

    private SoftKeyboardListener mSoftKeyboardListener;

    public RelativeLayoutThatDetectsSoftKeyboard(Context context) {
        this(context, null);
    }

    public RelativeLayoutThatDetectsSoftKeyboard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RelativeLayoutThatDetectsSoftKeyboard(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
    }
    
    private Rect mRect = new Rect();
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    	// 获取可用的高度
    	int height = MeasureSpec.getSize(heightMeasureSpec);
    	// Assumes the layout's context is an Activity; any other context makes this cast fail.
    	Activity activity = (Activity)getContext();
    	activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(mRect);
    	// The visible frame's top is used as the status bar height.
    	int windowHeight = mRect.top;
    	
    	// 状态栏高度
    	int statusBarHeight = windowHeight;
    	// 键盘高度
    	int keyboardHeight = activity.getResources().getDisplayMetrics().heightPixels - statusBarHeight - height;
    	if(mSoftKeyboardListener != null) {
	    	int threshold = (int) (80 * getResources().getDisplayMetrics().density);
	    	// Called on every measure pass, so the listener can receive the same value many times
	    	// in a row.
	    	mSoftKeyboardListener.onSoftKeyboardShown(keyboardHeight >= threshold ? true : false);
    	}
    	
    	super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    	super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setSoftKeyboardListener(SoftKeyboardListener mSoftKeyboardListener) {
        this.mSoftKeyboardListener = mSoftKeyboardListener;
    }
}
