/*
 * A two-state slide switch drawn from bitmaps: a background and a knob image chosen by the state.
 * Touches set nowX; onDraw turns nowX into the knob position, clamps it and stores it in slipBtnX;
 * doChange then sets the state from slipBtnX, so it judges the position from the last draw, not
 * the current touch. A listener hears only real state changes. setViewPager must be called before
 * any touch, because both touch paths call the pager.
 */
package com.mirovik.sdaccountkey.util.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.mirovik.sdaccountkey.R;

public class HomeAccountSlipButton extends View implements View.OnTouchListener {
	private static final String TAG = HomeAccountSlipButton.class.getSimpleName();
	
	private boolean nowChoose = false; //记录当前按钮是否打开，true为打开，false为关闭
	private boolean onSlip    = false; //记录用户是否在滑动的变量
	private float   downX, nowX  ;     //按下时的x，当前的x
	private Rect    btn_on, btn_off;   //打开和关闭状态下滑块的Rect区域
	
	/**
	 * Turns true only in setOnChangedListener and never back.
	 */
	private boolean isChgLsnOn  = false;
	private OnChangedListener changedLis;

	/**
	 * Null until the first draw, which forces the first knob image load.
	 */
	private Boolean lastRefreshChooseStatus = null; // 上一次刷新各组件的选中状态
	
	private ViewPager mPager; // 触摸时禁止其拦截触摸事件
	private Bitmap    bg_on, bg_off, slip_btn; 
	private float     slipBtnX; // 滑块的当前的实时X轴坐标
	
	public interface OnChangedListener {
		public abstract void onChanged(boolean choose);
	}
	
	public HomeAccountSlipButton(Context context, AttributeSet attr) {
		super(context, attr);
		
		init();
	}

	public HomeAccountSlipButton(Context context) {
		super(context);
		
		init();
	}
	
	/**
	 * Reloads the knob image only when the state differs from the last load, recycling the old
	 * bitmap first; two draws in the same state reuse it.
	 */
	private void chgSwitchBtnResource() {
		if(lastRefreshChooseStatus == null || (nowChoose != lastRefreshChooseStatus)) {
			lastRefreshChooseStatus = nowChoose;
			
			// 变化的时候，先把slip_btn回收
	        if (slip_btn != null) {
	        	slip_btn.recycle();        
	            slip_btn = null;
	        }
	        
	        // 再根据nowchoose属性来加载slip_btn
	        if (nowChoose){
	        	slip_btn = BitmapFactory.decodeResource(this.getResources(), R.drawable.s01);
	        } else{
	        	slip_btn = BitmapFactory.decodeResource(this.getResources(), R.drawable.s00);
	        }
		}		
	}
	
	private void doChange() {
		boolean bRet = nowChoose;
		
		// 判断选中状态的临界位置
		int curBarPointPos = bg_on.getWidth()/4;
		
		if(slipBtnX >= curBarPointPos) {
			nowChoose = true;
		} else {
			nowChoose = false;
		}
		
        // A change also ends sliding, so in a drag the knob snaps to its end on the next draw.
        if(isChgLsnOn && (bRet != nowChoose)) { // 当nowChoose状态改变才回调
        	onSlip = false;
        	changedLis.onChanged(nowChoose);
        }
	}

	private void init() {
		bg_on    = BitmapFactory.decodeResource(this.getResources(), R.drawable.bear_07); // 背景图片
		bg_off   = BitmapFactory.decodeResource(this.getResources(), R.drawable.bear_07);
		slip_btn = BitmapFactory.decodeResource(this.getResources(), R.drawable.s00);   // 滑块
		 
		// btn_on holds the knob at the left end and btn_off at the right end; onDraw puts the on
		// state at btn_off.left.
		btn_on   = new Rect(   0, 0, slip_btn.getWidth(), slip_btn.getHeight());
		btn_off  = new Rect(bg_off.getWidth()-slip_btn.getWidth(), 0, bg_off.getWidth(), slip_btn.getHeight());
        
        setOnTouchListener(this);//设置监听器
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Stops the pager from taking horizontal drags on the switch as page swipes.
		mPager.requestDisallowInterceptTouchEvent(true);
		
		return super.dispatchTouchEvent(ev);
	}
	
	/**
	 * 获得当前按钮是否打开
	 * @return 当前按钮是否打开
	 */
	public boolean isNowChoose() {
		return nowChoose;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		Matrix matrix = new Matrix();
        Paint  paint  = new Paint();
        float  x;
        
        Log.i(TAG, TAG + " onDraw(), onSlip[" + onSlip + "], nowChoose[" + nowChoose + "]");
        
        // The background follows the finger's half of the width, not the state.
        if(nowX < (bg_on.getWidth() / 2)) {// 滑动到前半段与后半段的背景不同，在此做判断
            canvas.drawBitmap(bg_off, matrix, paint); // 画出关闭时的背景
        } else {
            canvas.drawBitmap(bg_on, matrix, paint);  // 画出打开时的背景
        }
         
        // 先更新选中态的Item
        chgSwitchBtnResource();
        if(onSlip) {// 是否是在滑动状态,
            // While sliding, the knob centres under the finger: with a 40 px knob and nowX 60, x
            // is 40.
            if(nowX >= bg_on.getWidth()) {
                x = bg_on.getWidth() - slip_btn.getWidth()/2; // 减去1/2的滑块宽度的目的是在两头的时候，按钮不会滑出
            } else {
            	x = nowX - slip_btn.getWidth() / 2;
            }
        } else {// 非滑动状态
            // At rest the knob sits at the right end when on and at the left end when off, and the
            // background is drawn again to match the state.
            if(nowChoose) {
            	x = btn_off.left;
            	
    			// 赋值上一次选中状态时的布局
    			canvas.drawBitmap(bg_on, matrix, paint); 
            }else {
            	x = btn_on.left;
            	
    			// 赋值上一次选中状态时的布局
    			canvas.drawBitmap(bg_off, matrix, paint); 
            }
            
            chgSwitchBtnResource();
        }
        // Keeps the knob inside the background: nowX 10 with a 40 px knob gives x -10, clamped to
        // 0.
        if(x < 0) {
            x = 0;
        } else if(x > (bg_on.getWidth() - slip_btn.getWidth())) {
            x = bg_on.getWidth() - slip_btn.getWidth();
        }
        
        // doChange reads this position on the next move or release.
        slipBtnX = x; // 设置滑块的实时位置，当在滑动状态时，作标是在两个按钮中间的，非滑动状态，是在各自按钮上
        canvas.drawBitmap(slip_btn, x, 0, paint);
	}
	
	@Override 
    protected void onMeasure( int widthMeasureSpec, int heightMeasureSpec ){ 
        super.onMeasure( widthMeasureSpec, heightMeasureSpec ); 
        
        // The size comes from the background bitmap, not from the limits the parent passes.
        int width = bg_on.getWidth();
        int height = bg_on.getHeight();
         
        setMeasuredDimension( 
        		MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), 
        		MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)
        		); 
    }

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		mPager.requestDisallowInterceptTouchEvent(true);
		
		switch (event.getAction()) {
			case MotionEvent.ACTION_MOVE:
				// doChange uses slipBtnX from the last draw, so the state lags the finger by one
				// frame.
				nowX = event.getX();
				
	            doChange();

	            break;
	            
			case MotionEvent.ACTION_DOWN:
				// A press outside the background is refused; returning false means the rest of
				// that gesture is not delivered here.
				if ((event.getX() > bg_on.getWidth()) || (event.getY() > bg_on.getHeight())) {
					return false;
				}
				
	            onSlip = true;
	            downX = event.getX();
	            nowX = downX;
	            
	            break;
	            
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// Ending the slide before doChange lets the redraw snap the knob to the final
				// state's end.
				onSlip = false;
				
				doChange();

	            break;
	            
			default:break;
		}
		
        invalidate(); // 重画控件
             
        // Every event in an accepted gesture is consumed so the pager and parents do not act on
        // it.
        return true;
	}
	
	/**
	 * 设置按钮状态
	 */
	public void setNowChoose(boolean choose) {
		// Setting the state here does not call the listener; nowX moves to the matching end so the
		// background drawn matches too.
		nowChoose = choose;
		
		// 让滑块所在不同位置
        if(nowChoose) {//在右半边时
            nowX = bg_on.getWidth();
        } else {//在左半边时
            nowX = 0;
        }
        
        invalidate(); // 重画该控件
	}
	
	/**
	 * 为滑动或点击事件添加事件监听器
	 */
	public void setOnChangedListener(OnChangedListener listener) {
		isChgLsnOn = true;
		changedLis = listener;
	}
	
	public void setViewPager(ViewPager mPager) {
		this.mPager = mPager;
	}
}
