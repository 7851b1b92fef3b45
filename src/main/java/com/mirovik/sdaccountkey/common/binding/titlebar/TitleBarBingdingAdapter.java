package com.mirovik.sdaccountkey.common.binding.titlebar;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mirovik.bender.binding.IOnClickWithString;
import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBarTwo;
import com.quararex.mcommon.util.FastClickChecker;

import thirdpart.com.viewpagerindicator.CirclePageIndicator;

/**
 * Binding adapters for the title bars and the banner pager.
 */
public class TitleBarBingdingAdapter {

    @BindingAdapter("onLeftButtonClick")
    public static void setOnLeftButtonClickListener(TitleBar titleBar, OnClickCallback callback) {
        titleBar.setLeftButtonClickListener(toListener(callback));
    }

    /**
     * The callback gets the right button's text.
     */
    @BindingAdapter("onRightButtonClick")
    public static void setOnRightButtonClickListener(TitleBar titleBar, final IOnClickWithString callback) {
        if (callback == null) {
            titleBar.setRightButtonClickListener(null);
            return;
        }
        titleBar.setRightButtonClickListener(new View.OnClickListener() {
            private FastClickChecker checker = new FastClickChecker();

            @Override
            public void onClick(View v) {
                if (!checker.isFastClick()) {
                    callback.click(v instanceof TextView ? ((TextView) v).getText().toString() : null);
                }
            }
        });
    }

    @BindingAdapter("onRightButtonClick")
    public static void setOnRightButtonClickListener(TitleBarTwo titleBar, OnClickCallback callback) {
        titleBar.setRightButtonClickListener(toListener(callback));
    }

    @BindingAdapter("onTitleClick")
    public static void setOnTitleClickListener(TitleBarTwo titleBar, OnClickCallback callback) {
        titleBar.setTitleClickListener(toListener(callback));
    }

    /**
     * Shows the pages in the pager and ties the page indicator with the given id (in the pager's
     * screen) to it.
     */
    @BindingAdapter(value = {"pageAdapter", "circlePageIndicator"})
    public static void setCirclePageIndicator(ViewPager viewPager, PagerAdapter adapter, int indicatorId) {
        if (adapter == null) {
            return;
        }
        viewPager.setAdapter(adapter);
        View indicator = viewPager.getRootView().findViewById(indicatorId);
        if (indicator instanceof CirclePageIndicator) {
            ((CirclePageIndicator) indicator).setViewPager(viewPager);
        }
    }

    private static View.OnClickListener toListener(final OnClickCallback callback) {
        if (callback == null) {
            return null;
        }
        return new View.OnClickListener() {
            private FastClickChecker checker = new FastClickChecker();

            @Override
            public void onClick(View v) {
                if (!checker.isFastClick()) {
                    callback.onClick();
                }
            }
        };
    }
}
