/*
 * Keeps service.pageIndex in step with the emoji ViewPager, because EmojiKeyClickListener uses it
 * to offset label indexes. It also adjusts the page dots. Only onPageSelected acts; the two scroll
 * callbacks are empty.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.support.v4.view.ViewPager;
import android.util.Log;
import android.widget.ImageView;

import com.mirovik.sdaccountkey.R;

final class PageChangeListener implements ViewPager.OnPageChangeListener {
    final CRM_OnLineService service;

    PageChangeListener(CRM_OnLineService cRM_OnLineService) {
        this.service = cRM_OnLineService;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageSelected(int i) {
        Log.i("vp", new StringBuilder(String.valueOf(i)).toString());
        this.service.pageIndex = i;
        // Only the first and last pages set the current item again and change a dot drawable. Page
        // 0 gives dots.get(1) the plain dot, and the last page gives its own dot the focused one.
        if (i == this.service.dots.size() - 1 || i == 0) {
            if (i == 0) {
                service.viewPager.setCurrentItem(i);
                ((ImageView) service.dots.get(1)).setBackgroundResource(R.drawable.slide_dot);
            } else {
                service.viewPager.setCurrentItem(i);
                ((ImageView) service.dots.get(i)).setBackgroundResource(R.drawable.slide_dot_focus);
            }
        }
        service.selectIndicator(i);
    }
}
