/*
 * Reports to a listener on every measure whether the soft keyboard appears to be open. The
 * layout's measured height is compared with the screen height below the status bar. This relies on
 * the activity's resize input mode, which makes the layout shrink when the keyboard opens.
 */
package com.mirovik.sdaccountkey.activity.common.contacts;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class RelativeLayoutThatDetectsSoftKeyboard extends RelativeLayout {

    public RelativeLayoutThatDetectsSoftKeyboard(Context context) {
        this(context, null);
    }

    public RelativeLayoutThatDetectsSoftKeyboard(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public RelativeLayoutThatDetectsSoftKeyboard(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        mRect = new Rect();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
    	int measuredHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        Activity activity = (Activity)getContext();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(mRect);
        int statusBarHeight = mRect.top;
        int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        // The height taken from the window by something other than this layout, such as the open
        // keyboard.
        int diffHeight = (screenHeight - statusBarHeight) - measuredHeight;
        if(mSoftKeyboardListener != null)
        {
            // A gap of at least 80 dp counts as an open keyboard; at density 2 that is 160 px.
            int keyboardHeight = (int)(getResources().getDisplayMetrics().density * 80F);
            mSoftKeyboardListener.onStateChanged(diffHeight >= keyboardHeight);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setSoftKeyboardListener(OnStateChangeListener listener)
    {
        mSoftKeyboardListener = listener;
    }

    private Rect mRect;
    private OnStateChangeListener mSoftKeyboardListener;
}
