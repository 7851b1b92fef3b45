package com.mirovik.sdaccountkey.activity.mine;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** A pager whose pages' neighbours show at its sides (it draws outside its bounds); the screen hands it the touches around it. */
public class ClipViewPager extends ViewPager {
    public ClipViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
    }
}
