/*
 * Moves a parent PullUpRelativeLayout's top margin to hide or show the header above it: hiding
 * pulls it up by 80% of the header's height, showing puts it back at 0, each with a 200 ms
 * translate animation. init must run first, as it captures the parent's FrameLayout params and the
 * header's height. The class also holds touch-tracking fields, a title-visibility flag and a
 * callback for reporting vertical slide direction.
 */
package com.mirovik.sdaccountkey.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * 可上下滑动回弹的布局控件
 *
 */
public class PullUpRelativeLayout extends RelativeLayout{
	
	private FrameLayout.LayoutParams params;
	
	/** 父布局 */
	private PullUpRelativeLayout parentLayout;
	
	/** 最底层液晶屏上方的标题布局 */
	private View headerLayout;

	private int tempTopMargin;

	private int currentTopMargin;

	/** 标题液晶屏高度 */
	private int titleHeight;

	/** 上一次手指按下在X坐标 */
	private float lastRawX;
	/** 上一次手指按下在Y坐标 */
	private float lastRawY;
	/** 现在手指按下在Y坐标 */
	private float currentRawY;
	/** 现在手指按下在X坐标 */
	private float currentRawX;

	private float xDistances;
	private float yDistances;

	/**回调函数  */
	private UDNotifyCallBack callBack;
	
	/** 标题是否显示 */
	private boolean isShowTitle = false;
	
	/** 是否正在上抬动作 */
	private boolean isSlideUp = false;
	
	/** 动画是否完毕 */
	private  boolean headViewAnimationDone = false;
	
	public PullUpRelativeLayout(Context context) {
		super(context);
	}
	
	public PullUpRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public void init(View headerLayout,PullUpRelativeLayout parentLayout){
		// The parent's layout params are cast to FrameLayout.LayoutParams, so the parent must sit
		// in a FrameLayout; init must run before either animation, since both use params and
		// parentLayout.
		params = (FrameLayout.LayoutParams) parentLayout.getLayoutParams();
		this.parentLayout = parentLayout;
		this.headerLayout = headerLayout;
		// getHeight() is 0 until the header has been laid out, and then the hidden margin would be
		// 0 as well.
		titleHeight = this.headerLayout.getHeight();
	}
	
	public void setCallBack(UDNotifyCallBack callBack){
		this.callBack = callBack;
	}
	
	public void setShowTitle(boolean isShowTitle){
		this.isShowTitle = isShowTitle;
	}
	
	
	/**
	 * 隐藏上方的标题
	 */
	private void hideHeadViewAnimation(int  distance){
		 AnimationSet set = new AnimationSet(true);
		 TranslateAnimation nowAnimation = new TranslateAnimation(0,0,  -distance , 0);
		 nowAnimation.setDuration(200);
		 set.addAnimation(nowAnimation);
		 // fillAfter keeps the final transform once the animation ends.
		 set.setFillAfter(true);
		 // E.g. titleHeight 100 gives topMargin -80, hiding 80% of the header; the translation
		 // starts distance pixels above the new position and ends on it.
		 params.topMargin =  - (int)(titleHeight * 0.8f);  
		 parentLayout.setLayoutParams(params);
		 parentLayout.startAnimation(set);
	}
	
	
	/**
	 * 显示上方的标题
	 */
	private void showHeadViewAnimation(int  distance){
		 AnimationSet set = new AnimationSet(true);
		 TranslateAnimation nowAnimation = new TranslateAnimation(0,0, distance , 0);
		 nowAnimation.setDuration(200);
		 set.addAnimation(nowAnimation);
		 set.setFillAfter(true);
		 // Puts the margin back to 0; the translation starts distance pixels below and slides into
		 // place over 200 ms.
		 params.topMargin = 0;;  
		 parentLayout.setLayoutParams(params);
		 parentLayout.startAnimation(set);
	}
	
	
	
	public interface UDNotifyCallBack {   
        /**
         * 回调函数
         * @param isUpDrection 是否滑动方向向上？true：向上，false 向下
         */
          public void ud(boolean isUpDrection);
    }
	
}
