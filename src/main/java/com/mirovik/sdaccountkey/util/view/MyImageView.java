/*
 * An ImageView that logs the raw screen Y and X of each move event and otherwise leaves touch
 * handling to ImageView.
 */
package com.mirovik.sdaccountkey.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;

public class MyImageView extends ImageView{

    private final static String TAG = MyImageView.class.getSimpleName();
    
	
	public MyImageView(Context context) {
		super(context);
	}
	
	public MyImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public MyImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * 移动时打印手指的屏幕坐标
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
            break;
		case MotionEvent.ACTION_MOVE:		
		       Log.i(TAG, "MotionEvent.ACTION_MOVE   event.getRawY "+ event.getRawY()+ "   "+event.getRawX());
			break;
		case MotionEvent.ACTION_UP:
			break;
		}
		// DOWN and UP add nothing, and the result is always ImageView's own, so the logging never
		// changes which view consumes the gesture.
		return super.onTouchEvent(event);
	}
	
}
