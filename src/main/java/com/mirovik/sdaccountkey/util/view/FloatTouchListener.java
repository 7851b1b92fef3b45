package com.mirovik.sdaccountkey.util.view;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

/**
 * Drags the touched view vertically between 0 and titleHeight, then on release flips isShowTitle
 * and animates into the new position.
 */
final class FloatTouchListener implements View.OnTouchListener {
	final TouchLinearLayout layout;
	RelativeLayout.LayoutParams layoutParams;
	int left=0;
	/**
	 * Keeps the last clamped drag position between gestures, so a release without any MOVE reuses
	 * the previous value.
	 */
	int top=0;
	int right=0;
	int bottom=0;
	int[] touchOffset;
	
	FloatTouchListener(TouchLinearLayout parent) {
		this.layout = parent;
		this.touchOffset = new int[2];
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
        // Runs before every touch event, whatever its action.
        if(this.layout.slideCallback != null) {
	      this.layout.slideCallback.before();
	   }

	   int eventAction = event.getAction();
	   float x_axis = event.getRawX();
	   int y_axis = (int)event.getRawY();
	   float rawX = event.getX();
	   float rawY = event.getY();

	   switch(eventAction) {
	     case MotionEvent.ACTION_DOWN:
	    	this.layout.isMoving = true;
	    	// 点击事件在图形上的坐标
	        this.touchOffset[0] = (((int)event.getX()));
		    // With top = rawY - this offset during MOVE, the finger stays on the same point of the
		    // view.
		    this.touchOffset[1] = (y_axis - v.getTop());
		    
			break;
		
		 case MotionEvent.ACTION_UP:
		 case MotionEvent.ACTION_CANCEL:
			this.layoutParams = (RelativeLayout.LayoutParams)this.layout.getLayoutParams();
			// The new state depends only on the previous state, not on how far the view was
			// dragged.
			if(!this.layout.isShowTitle) {
				this.layout.isShowTitle = true;
				this.layout.setIntercept(true);
            	// 展开时的动画
            	float motionHeight = (float)this.top - (float)this.layout.titleHeight;											
            	if(motionHeight > 0f){
            		motionHeight = 0f;
            	}else{
            		motionHeight = (float)this.top - (float)this.layout.titleHeight;
            	}
        		
            	this.layout.showAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 
            			0F, 
            			Animation.RELATIVE_TO_SELF, 
            			0F, 
            			Animation.ABSOLUTE, 
            			motionHeight, 
            			Animation.ABSOLUTE, 
            			0);
				this.layout.showAction.setDuration(200);
            	this.layout.startAnimation(this.layout.showAction);
            	// A top margin of titleHeight with a bottom margin of -titleHeight shifts the
            	// layout down without changing its height.
            	this.layoutParams.setMargins(0, this.layout.titleHeight, 0, 0 - this.layout.titleHeight);
            	
            	this.layout.isMoving = false;
            	if(this.layout.slideCallback != null) {
   			   		this.layout.slideCallback.onOpen();
            	}
         	} else {
				this.layout.isShowTitle = false;
				this.layout.setIntercept(false);
				// 收起时的动画
				float motionHeight = (float)this.top;
         		if((motionHeight) < 0){ 
         			motionHeight = 0f;
         		}else{
         			motionHeight = (float)this.top;
         		}
				this.layout.hideAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 
						0F, 
            			Animation.RELATIVE_TO_SELF, 
						0F, 
						Animation.ABSOLUTE, 
						motionHeight, 
						Animation.RELATIVE_TO_PARENT, 
						0F);
				this.layout.hideAction.setDuration(200);
				this.layout.startAnimation(this.layout.hideAction);	            	
            	
					this.layoutParams.setMargins(0, 0, 0, 0);
					this.layout.isMoving = false;
					if(this.layout.slideCallback != null) {
   			   			this.layout.slideCallback.onClose();
					}
         	}
	        // Applies the new margins, replacing the positions set by v.layout during MOVE.
	        this.layout.requestLayout();
		    break;
	     
		 case MotionEvent.ACTION_MOVE:

	        this.left=0;
	        this.top=y_axis-this.touchOffset[1];
	        
	        // Clamps top to 0..titleHeight. Example: titleHeight 120, finger at 150 gives 120, and
	        // at -10 gives 0.
	        if(this.top < 0 || this.top > this.layout.titleHeight){	
				if(this.top > this.layout.titleHeight){
					this.top = this.layout.titleHeight;
				}else{
					this.top =0;
				}
			}
	        
	        this.right=v.getWidth();
	        this.bottom=this.top+v.getHeight();
	        if(this.layout.isShowTitle){
	        	this.bottom += this.layout.titleHeight;
	        }
		    v.layout(this.left, this.top, this.right, this.bottom);
		    v.postInvalidate();
	   }
	   
	   // Consuming every event means the view's own onTouchEvent never runs.
	   return true;
	}
}
