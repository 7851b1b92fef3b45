/*
 * A toggle switch drawn from an off background, an on background and a slider bitmap, sized
 * exactly to the on background. Touches record the finger position in nowX and the dragging flag
 * onSlip. onDraw turns these into the slider's left edge, clamps it and stores it in slipBtnX, and
 * doChange reads slipBtnX to set the checked state and notify the OnChangedListener. Because
 * onTouch calls doChange before invalidate, each decision uses the slider position from the
 * previous frame.
 */
package com.mirovik.sdaccountkey.util.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.mirovik.sdaccountkey.R;

public class SlipButton extends View implements View.OnTouchListener{

    private boolean nowChoose = false;
    private boolean onSlip = false;
    private float downX, nowX;
    private Rect btn_on,btn_off;
	private float slipBtnX;

    private OnChangedListener changedLis;
    private boolean isChgLsnOn = false;
    
    private Bitmap bg_on,bg_off,slip_btn;

	private static final String TAG = SlipButton.class.getSimpleName();
    
    public SlipButton(Context context) {
		super(context);
		init();
	}

	public SlipButton(Context context, AttributeSet attrs)
	{
		super(context,attrs);
		init();
	}

    /**
     * The switch counts as on once the slider's left edge reaches a quarter of the background
     * width; with a 100 px background the threshold is 25. When a listener is set and the state
     * flips, clearing onSlip ends the drag, so the next draw snaps the slider to the chosen end.
     */
    private void doChange() {
        boolean preChoose = nowChoose;
        if (slipBtnX >= (bg_on.getWidth() / 4)) {
            nowChoose = true;
        } else {
            nowChoose = false;
        }
        if (isChgLsnOn && (preChoose != nowChoose)) {
            onSlip = false;
            changedLis.OnChanged(nowChoose);
        }
    }
	
	private void init() {
        bg_on = BitmapFactory.decodeResource(getResources(),
                R.drawable.slipbg_on);
        bg_off = BitmapFactory.decodeResource(getResources(),
                R.drawable.slipbg_off);
        slip_btn = BitmapFactory.decodeResource(getResources(),
                R.drawable.slipbar);

        // btn_on places the slider at the left edge and btn_off at the right edge; onDraw uses
        // btn_off.left for the checked position and btn_on.left for the unchecked one.
        btn_on = new Rect(0, 0, slip_btn.getWidth(), slip_btn.getHeight());
        btn_off = new Rect(bg_off.getWidth() - slip_btn.getWidth(), 0,
                bg_off.getWidth(), slip_btn.getHeight());

        setOnTouchListener(this);
    }

	public boolean isNowChoose() {
		return nowChoose;
	}

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Matrix matrix = new Matrix();
        Paint p = new Paint();
        // 出事位置统一为状态OFF 1
        float x;
        p.setAntiAlias(true);

        Log.i(TAG, TAG + " onDraw(), onSlip[" + onSlip + "], nowChoose[" + nowChoose + "]");
        // 不选中 2
        if (nowX < (bg_on.getWidth() / 2)) {
            canvas.drawBitmap(bg_off, matrix, p);// 画出关闭时的背景
        } else {
            canvas.drawBitmap(bg_on, matrix, p);// 画出打开时的背景
        }
        // 滑动 3
        if (onSlip) {// 是否是在滑动状态,
            if (nowX >= bg_on.getWidth())// 是否划出指定范围,不能让滑块跑到外头,必须做这个判断
                x = bg_on.getWidth() - slip_btn.getWidth() / 2;// 减去滑块1/2的长度
            else
                x = nowX - slip_btn.getWidth() / 2;
        } else {
	        // 选中 4
            if (nowChoose) {// 根据状态选择滑块画出的位置
                x = btn_off.left;
                canvas.drawBitmap(bg_on, matrix, p);// 画出打开时的背景
            } else {
                x = btn_on.left;
                canvas.drawBitmap(bg_off, matrix, p);// 画出关闭时的背景
            }
        }
        
        // Worked case, with a 100 px background and a 40 px slider: a finger at 90 gives 70, which
        // this clamp cuts to 60, the last position that keeps the slider inside the background.
        if (x < 0)// 对滑块滑动进行异常判断
            x = 0;
        else if (x > bg_on.getWidth() - slip_btn.getWidth())
            x = bg_on.getWidth() - slip_btn.getWidth();

        slipBtnX = x;
        
        canvas.drawBitmap(slip_btn, x, 0, p);// 画出滑块
    }

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) 
	{
		setMeasuredDimension(MeasureSpec.makeMeasureSpec(bg_on.getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(bg_on.getHeight(), MeasureSpec.EXACTLY));
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            // A press outside the background bitmap returns false without starting a drag or
            // redrawing.
            if (event.getX() > bg_on.getWidth() 
            		|| event.getY() > bg_on.getHeight()) {
                return false;
            }
            onSlip = true;
            downX = event.getX();
            nowX = downX;
            break;

        case MotionEvent.ACTION_MOVE:
            nowX = event.getX();
            doChange();
            break;

        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_UP:
        	onSlip = false;
            doChange();
            break;
        }
        invalidate();
        return true;
    }

    /**
     * 设置状态
     * @param checked
     */
	public void setNowChoose(boolean checked) {
		nowChoose = checked;
		// Only the unchecked case resets nowX, so the background chosen from nowX also shows off;
		// the listener is not notified here.
		if (!checked)
		    nowX = 0;
		invalidate();
	}
	
    // 设置回调方法
    public void SetOnChangedListener(OnChangedListener l) {
        isChgLsnOn = true;
        changedLis = l;
    }

	public interface OnChangedListener {
	    void OnChanged(boolean checked);
	}
}
