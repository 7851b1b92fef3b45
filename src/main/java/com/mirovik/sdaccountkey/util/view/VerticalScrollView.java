/*
 * A ScrollView that takes over a touch gesture only when its own intercept logic and a
 * YScrollDetector gesture check both say so.
 */
package com.mirovik.sdaccountkey.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class VerticalScrollView extends ScrollView {  
    private GestureDetector mGestureDetector;  
    public VerticalScrollView(Context context, AttributeSet attrs) {  
        super(context, attrs);  
        mGestureDetector = new GestureDetector(context,  
            new YScrollDetector(this));  
    }  
  
    // intercept only when both the scroll view and the gesture detector agree
    @Override  
    public boolean onInterceptTouchEvent(MotionEvent ev) {  
        // Because of short-circuiting, the detector is fed only the events that the scroll view
        // would already intercept.
        return super.onInterceptTouchEvent(ev)  
            && mGestureDetector.onTouchEvent(ev);  
    }   
}
