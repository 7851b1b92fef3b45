/*
 * Draws a vertical index bar of section labels, "#" and A to Z by default, and maps touches to a
 * section. Each label gets an equal slice of the measured height. Touch handling turns the y
 * coordinate into an index, highlights it and shows it in an optional TextView. The listener is
 * told only when the index changes. Lifting the finger clears the highlight and hides that
 * TextView.
 */
package com.mirovik.sdaccountkey.ui.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;

public class SideBarTow extends View {

    //默认的索引字符
    public static String[] b = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P",
            "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * Index of the highlighted section, -1 when none. Only touch handling sets it.
     */
    private int choose = -1;// 选中
    private String[] sections = b;
    private Paint paint = new Paint();
    private int mHeight;
    private int mWidth;

    private TextView mTextDialog;
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    private Context mContext;

    //自定义集合
    public void setSections(String[] str){
        // The array replaces the current sections by reference. No invalidate is issued here, so
        // the new sections appear on the next draw pass.
        sections = str;
    }
    /**
     * Optional TextView that shows the touched section; null leaves it out.
     */
    public void setTextView(TextView mTextDialog) {
        this.mTextDialog = mTextDialog;
    }
    public SideBarTow(Context context) {
        this(context, null);
    }

    public SideBarTow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBarTow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width is the text width of "M" plus 20 px. Height is the size from the parent's height
        // spec, and both are set as EXACTLY.
        mWidth = (int) paint.measureText("M") + 20;// 获取宽度
        mHeight = MeasureSpec.getSize(heightMeasureSpec);//获取高度
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(mWidth,
                MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(mHeight,
                MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String[] b = sections;
        if (null == b || b.length == 0) {
            return;
        }
        // Integer slot height per label: with mHeight 540 and 27 labels each slot is 20 px, and
        // label i's baseline sits at the slot bottom, 20*(i+1).
        int height = mHeight / b.length;// 获取每一个字母的高度
        for (int i = 0; i < b.length; i++) {

            paint.setColor(Color.rgb(0, 0, 0));
            paint.setAntiAlias(true);
            paint.setTextSize(28);
            if (i == choose) {// 选中的状态
                paint.setColor(Color.parseColor("#3399ff"));
                paint.setFakeBoldText(true);
            }
            float xPos = mWidth / 2 - paint.measureText(b[i]) / 2;// 获取每一个字母x轴的位置
            float yPos = height * i + height;//获取每一个字母y轴的位置
            canvas.drawText(b[i], xPos, yPos, paint);//绘制出字符
            // The reset clears the highlight color and bold so they do not carry over to the next
            // label. Color, antialiasing and size are set again on each pass.
            paint.reset();// 重置画笔
        }

    }

    // 选中字母变化的监听
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String str);
    }

    //触摸事件
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        String[] b = sections;
        if(null == b){
            return true;
        }
        final int action = event.getAction();       // 获取触摸的行为
        final float y = event.getY();               // 获取触摸的Y
        final int oldChoose = choose;               // 获取触摸的旧值
        final OnTouchingLetterChangedListener listener = onTouchingLetterChangedListener;
        // The touch y is scaled to a section index: with height 540, 27 sections and y 110, c is
        // (int)(110/540*27) = 5, which is "E". A touch above or below the view gives an index
        // outside the range and is ignored.
        final int c = (int) (y / getHeight() * b.length);

        switch (action) {
            // Lifting the finger restores a white background, clears the highlight and hides the
            // TextView. The listener is not called.
            case MotionEvent.ACTION_UP:
                setBackgroundColor(Color.WHITE);
                choose = -1;
                invalidate();
                if (mTextDialog != null) {
                    mTextDialog.setVisibility(View.INVISIBLE);
                }
                break;

            // Down, move and every other action show the pressed background. The listener and
            // TextView update only when the index differs from the last chosen one, so dragging
            // within one slot reports once.
            default:
                setBackgroundResource(R.drawable.sidebar_btn_bg);
                if (oldChoose != c) {
                    if (c >= 0 && c < b.length) {
                        if (listener != null) {
                            listener.onTouchingLetterChanged(b[c]);
                        }
                        if (mTextDialog != null) {
                            mTextDialog.setText(b[c]);
                            mTextDialog.setVisibility(View.VISIBLE);
                        }
                        choose = c;
                        invalidate();
                    }
                }
                break;
        }
        // Every event is consumed, including when sections is null, so this view keeps all touches
        // that reach it.
        return true;
    }

    public void setOnTouchingLetterChangedListener(
            OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

}
