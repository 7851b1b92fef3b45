package com.mirovik.sdaccountkey.ui.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.mirovik.sdaccountkey.R;

/**
 * Letter index bar along one side of a list. Touching or sliding over it selects a letter; the
 * letters near the finger bulge out sideways (by at most sidebar_max_offset) as a wave. With
 * sidebar_lazy_respond the letter is reported only when the finger is lifted.
 */
public class WaveSideBar extends View {
    private static final String[] DEFAULT_INDEX_ITEMS = {"A", "B", "C", "D", "E", "F", "G", "H",
            "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y",
            "Z", "#"};
    private static final int POSITION_RIGHT = 0;

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] indexItems = DEFAULT_INDEX_ITEMS;
    private OnSelectIndexItemListener onSelectIndexItemListener;
    private boolean lazyRespond;
    private float maxOffset;
    private int position;
    private float textSize;
    private float itemHeight;
    private float barWidth;
    private float startY;
    private int currentIndex = -1;
    private float touchY;
    private boolean touching;

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int textColor = Color.parseColor("#969696");
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        maxOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, getResources().getDisplayMetrics());
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WaveSideBar);
            lazyRespond = a.getBoolean(R.styleable.WaveSideBar_sidebar_lazy_respond, false);
            textColor = a.getColor(R.styleable.WaveSideBar_sidebar_text_color, textColor);
            textSize = a.getDimension(R.styleable.WaveSideBar_sidebar_text_size, textSize);
            maxOffset = a.getDimension(R.styleable.WaveSideBar_sidebar_max_offset, maxOffset);
            position = a.getInt(R.styleable.WaveSideBar_sidebar_position, POSITION_RIGHT);
            a.recycle();
        }
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.onSelectIndexItemListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Paint.FontMetrics fm = paint.getFontMetrics();
        itemHeight = Math.min(fm.bottom - fm.top, (float) h / indexItems.length);
        barWidth = textSize * 2;
        startY = (h - itemHeight * indexItems.length) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseX = position == POSITION_RIGHT ? getWidth() - barWidth / 2 : barWidth / 2;
        for (int i = 0; i < indexItems.length; i++) {
            float centerY = startY + itemHeight * (i + 0.5f);
            float offset = 0;
            if (touching) {
                // the bulge fades out over about four letters from the finger
                float distance = Math.abs(centerY - touchY) / (itemHeight * 4);
                if (distance < 1) {
                    offset = (float) (maxOffset * Math.cos(distance * Math.PI / 2));
                }
            }
            float x = position == POSITION_RIGHT ? baseX - offset : baseX + offset;
            paint.setFakeBoldText(i == currentIndex && touching);
            canvas.drawText(indexItems[i], x, centerY - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        touchY = event.getY();
        int index = (int) ((touchY - startY) / itemHeight);
        index = Math.max(0, Math.min(indexItems.length - 1, index));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                boolean onBar = position == POSITION_RIGHT ? x >= getWidth() - barWidth : x <= barWidth;
                if (!onBar) {
                    return false;
                }
                touching = true;
                currentIndex = -1;
                select(index, !lazyRespond);
                break;
            case MotionEvent.ACTION_MOVE:
                select(index, !lazyRespond);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                if (lazyRespond && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    currentIndex = -1;
                    select(index, true);
                }
                break;
        }
        invalidate();
        return true;
    }

    private void select(int index, boolean report) {
        if (index == currentIndex) {
            return;
        }
        currentIndex = index;
        if (report && onSelectIndexItemListener != null) {
            onSelectIndexItemListener.onSelectIndexItem(indexItems[index]);
        }
    }
}
