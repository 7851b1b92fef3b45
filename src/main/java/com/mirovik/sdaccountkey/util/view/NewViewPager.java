/*
 * A ViewPager that, once it intercepts or consumes a touch event, asks its parent chain to stop
 * intercepting, so an enclosing scrolling container does not take over a swipe the pager has
 * claimed.
 */
package com.mirovik.sdaccountkey.util.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NewViewPager extends ViewPager{

	public NewViewPager(Context context) {
		super(context);
	}
	
	public NewViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 拦截了事件时，请求父视图不要再拦截
	 * @return boolean
	 * @see #requestDisallowInterceptTouchEvent
	 */
	 @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
		boolean mIsTouchChecked = super.onInterceptTouchEvent(ev);
    	 // Only a true result triggers the request, and the view must have a parent when it does.
    	 if (mIsTouchChecked){
    	     //通知父视图不要再拦截当前事件
    		 this.getParent().requestDisallowInterceptTouchEvent(true);
    	 }
		return mIsTouchChecked;
    }
	 
	/**
	 * 处理了事件时，请求父视图不要再拦截
	 * 
	 * @return boolean
	 */
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		boolean mIsInterceptTouched = super.onTouchEvent(ev);
	   	// Repeats the request while handling events, which covers gestures that reached the pager
	   	// without being intercepted by it.
	   	if (mIsInterceptTouched) {
	   		//通知父视图不要再拦截当前事件
	   		this.getParent().requestDisallowInterceptTouchEvent(true);
	   	}
	   	return mIsInterceptTouched;
   }
}
