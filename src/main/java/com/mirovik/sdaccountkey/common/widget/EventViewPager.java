package com.mirovik.sdaccountkey.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.mirovik.sdaccountkey.R;

/**
 * ViewPager whose swiping can be locked (attribute app:lock); a locked pager ignores touch
 * events and changes page only from code.
 */
public class EventViewPager extends ViewPager {
    private boolean lock;

    public EventViewPager(Context context) {
        super(context);
    }

    public EventViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EventViewPager);
        lock = a.getBoolean(R.styleable.EventViewPager_lock, false);
        a.recycle();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !lock && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !lock && super.onTouchEvent(ev);
    }
}
