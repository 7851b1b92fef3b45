/*
 * A vertical index bar that splits its height evenly among the strings in mIndexs, draws each
 * centred in its slot, and on press or drag sends the index of the touched slot to the Handler as
 * an Integer in msg.obj. The background is shown while pressed and cleared on other events. Only
 * the three-argument constructor sets mIndexs and mHandler, which sizing, drawing and touch all
 * use.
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

import com.mirovik.sdaccountkey.R;

public class IndexView extends View {  
   private String[] mIndexs; // 字母索引标志
   private int width; // 宽
   /**
    * Set in onSizeChanged by integer division: 520 px with 26 entries gives 20, and any remainder
    * at the bottom belongs to no slot.
    */
   private int height; // 每个字母占据的高度
   private Handler mHandler;  
  
   public IndexView(Context context, AttributeSet attrs) {  
       super(context, attrs);  
       setFocusable(true);  
       setFocusableInTouchMode(true);  
   }  
  
   public IndexView(Context context, AttributeSet attrs, int defStyle) {  
       super(context, attrs, defStyle);  
       setFocusable(true);  
       setFocusableInTouchMode(true);  
   }  
  
   public IndexView(Context context, String[] mIndexs, Handler mHandler) {  
       super(context);  
       this.mIndexs = mIndexs;  
       this.mHandler = mHandler;  
       setFocusable(true);  
       setFocusableInTouchMode(true);  
   }  
  
   @Override  
   protected void onDraw(Canvas canvas) {  
       super.onDraw(canvas);  
       Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);  
       paint.setFakeBoldText(true);// 设置字体为粗体  
       paint.setColor(Color.parseColor("#777777"));// 字体的颜色
       paint.setStyle(Paint.Style.FILL);// 设置画图类型为充满整个空间  
       // Glyphs take three quarters of a slot's height.
       paint.setTextSize(height * 0.75f);// 设置字体大小  
       paint.setTextAlign(Paint.Align.CENTER);// 设置字体对齐方式  
       int count = mIndexs.length;  
       for (int i = 0; i < count; i++) {  
           Paint.FontMetrics fontMetrics = paint.getFontMetrics();  
           float xPos = width / 2;  
           // Ascent is negative, so subtracting half of ascent plus descent centres the glyphs on
           // the slot middle: with height 20, ascent -14 and descent 4, the first baseline is 10 +
           // 5 = 15 and each next one is 20 lower.
           float yPos = height / 2  
                   - (fontMetrics.ascent + fontMetrics.descent) / 2  
                   + i * height;  
           // The extra 6 px drop is undone by the 6 subtracted from the touch y, so taps match the
           // drawn letters.
           canvas.drawText(mIndexs[i], xPos, yPos + 6, paint);  
       }  
   }  
  
   @Override  
   protected void onSizeChanged(int w, int h, int oldw, int oldh) {  
       width = w;  
       height = h / mIndexs.length;  
       super.onSizeChanged(w, h, oldw, oldh);  
   }  
  
   @Override  
   public boolean onTouchEvent(MotionEvent event) {  
       if ((event.getAction() == MotionEvent.ACTION_DOWN)  
               || (event.getAction() == MotionEvent.ACTION_MOVE)) {  
           // With height 20, a touch at y 47 gives (47 - 6) / 20 = 2, the third entry; y below 6
           // truncates toward zero and also gives 0.
           int yPos = (int) ((event.getY() - 6) / height);  
           // Touches below the last slot or above the top send nothing but still show the pressed
           // background.
           if (yPos < mIndexs.length && event.getY() > 0) {  
               Message msg = mHandler.obtainMessage();  
               msg.obj = yPos;  
               mHandler.sendMessage(msg);  
           }  
           setBackgroundResource(R.drawable.sider_bg);  
           return true;  
       } else {  
           // Any other action, including release, clears the background and goes to the default
           // View handling.
           setBackgroundDrawable(null);  
           return super.onTouchEvent(event);  
       }  
   }  
   
}
