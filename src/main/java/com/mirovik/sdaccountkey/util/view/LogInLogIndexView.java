/*
 * A vertical index strip that draws each string of mIndexs in an equal-height cell and reports the
 * touched cell's position to a Handler. onSizeChanged splits the view height by the index count,
 * onDraw draws one centred label per cell, and onTouchEvent turns the touch Y back into a cell
 * number and sends it as msg.obj. Only the three-argument constructor supplies indexes and a
 * handler; with the others nothing is drawn and no message is sent.
 */
package com.mirovik.sdaccountkey.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 登陆界面的索引
 */
public class LogInLogIndexView extends View {
    /**
     * 索引表
     */
    private String[] mIndexs;

    /**
     * 滑动索引的handler
     */
    private Handler mHandler;
    
    private int width;
    /**
     * Height of one cell, not of the whole view; it stays 0 until onSizeChanged runs with a
     * non-empty index.
     */
    private int height;

    public LogInLogIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }
    
    public LogInLogIndexView(Context context, AttributeSet attrs, int defStyle) {
    	super(context, attrs, defStyle);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public LogInLogIndexView(Context context, String[] index, Handler handler) {
        super(context);
        mIndexs = index;
        mHandler = handler;
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setFakeBoldText(true); // 设置字体为粗体
        paint.setColor(Color.parseColor("#1e9bea"));
        paint.setStyle(Paint.Style.FILL);
        //单元格的高的0.75倍作为字体大小
        paint.setTextSize(height * 0.75f);
        paint.setTextAlign(Paint.Align.CENTER);
        if(mIndexs != null){
            for (int i = 0, m = mIndexs.length; i < m ; i++) {
                Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                float x = width / 2;
                // Subtracting half of ascent plus descent puts the text's middle at the cell
                // centre, height * i moves down to row i, and 6 px shifts every label down, the
                // same offset onTouchEvent removes. E.g. height 40, i 2: y = 20 - (ascent +
                // descent) / 2 + 80 + 6.
                float y = height / 2 - (fontMetrics.ascent + fontMetrics.descent) / 2
                        + height * i + 6;
                canvas.drawText(mIndexs[i], x, y, paint);   
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        width = w;
        if(mIndexs != null && mIndexs.length > 0){
           height = h / mIndexs.length;
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for DOWN and MOVE keeps the rest of the gesture coming to this view.
        boolean flag = true;
        if (event.getAction() == MotionEvent.ACTION_DOWN
                || event.getAction() == MotionEvent.ACTION_MOVE) {
            // E.g. height 40 and y 90: (90 - 6) / 40 = 2.1, cast to 2. A y between 0 and 6 gives a
            // small negative value that the int cast truncates to 0.
            int position = (int) ((event.getY() - 6) / height);//将移动的y坐标换算成对应的索引数
            // y > 0 drops touches above the strip, and position < length drops those below the
            // last cell.
            if (mIndexs != null && mHandler != null && position < mIndexs.length && event.getY() > 0) {
               Message msg = mHandler.obtainMessage();
               // position is boxed to an Integer for the receiver.
               msg.obj = position;
               mHandler.sendMessage(msg);
            }
        } else {
            //移除按下弹起的阴影效果
            setBackgroundDrawable(null);
            // Other actions, such as UP and CANCEL, get the default handling after the background
            // is cleared.
            flag = super.onTouchEvent(event);
        }
        return flag;
    }


}
