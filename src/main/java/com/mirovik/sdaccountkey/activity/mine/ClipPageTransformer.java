package com.mirovik.sdaccountkey.activity.mine;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** Shrinks the cards at the sides of the coin pager; the middle one is full size. */
final class ClipPageTransformer implements ViewPager.PageTransformer {
    static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position) * (1 - MIN_SCALE));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
