/*
 * A ScrollView that reports its current scrollY to an OnScrollListener on every touch event and,
 * when the finger lifts, posts a message delayed by 20 ms to a ScrollHandler bound to this view.
 * lastScrollY holds the value last reported.
 */
package com.mirovik.sdaccountkey.util.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 
 * 滚动条一滑动就触发掌管按钮处理事件的view
 *
 */
public class PinnedScrollView  extends ScrollView{
	
	OnScrollListener onScrollListener;
	/**
	 * Updated only when a listener is set, so without one it stays 0.
	 */
	int lastScrollY;
	Handler handler = new ScrollHandler(this);
	
	public PinnedScrollView(Context context) {
		super(context,null);
	}

	public PinnedScrollView(Context context,AttributeSet attributeSet) {
		super(context,attributeSet,0);
	}

	public PinnedScrollView(Context context,AttributeSet attributeSet ,int defStyle) {
		super(context,attributeSet,defStyle);
	}
	
	
	/**
	 * 返回false,则由父控件去处理事件
	 */
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		//回调当前的scrollY，手指抬起后再延时交给handler处理
		if (onScrollListener!=null){
			onScrollListener.onScroll(lastScrollY = this.getScrollY());
		}
		switch(ev.getAction()){
			case MotionEvent.ACTION_UP:
				// Each ACTION_UP posts a new delayed message, so several quick lifts queue several
				// messages.
				handler.sendMessageDelayed(handler.obtainMessage(), 20);
				break;
		}
		// The scrolling itself is still done by ScrollView.
		return super.onTouchEvent(ev);
	}
	
	public void setOnScrollListener(OnScrollListener onScrollListener){
		this.onScrollListener = onScrollListener;
	}
	
	/**
	 * 
	 * 滚动位置Y变化时的回调
	 *
	 */
	public static interface OnScrollListener{
		public void onScroll (int scrollY);
	}
	
}
