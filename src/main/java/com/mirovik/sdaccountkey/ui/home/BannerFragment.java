/*
 * Shows a banner view pager sized to the screen width and advances it automatically. The host
 * supplies a BannerViewModel through setBannerInfo before the view is created, and onCreateView
 * binds it. A Handler reposts the incrementPage runnable every two seconds. The indicator's
 * scroll-state listener cancels it while the user drags or the pager settles and schedules it
 * again on idle, and onDestroyView removes it.
 */
package com.mirovik.sdaccountkey.ui.home;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.App;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.home.BannerViewModel;
import com.mirovik.sdaccountkey.databinding.FragmentBannerBinding;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;

import thirdpart.com.viewpagerindicator.CirclePageIndicator;

public class BannerFragment extends BaseFragment {
    /**
     * The pager height is the screen width times this ratio: a 1080-pixel-wide screen gives 1080 ×
     * 0.5625 = 607.5, truncated to 607.
     */
    private static final double HEIGHT_RATIO = 0.5625;
    private static final long SCROLL_DELAY = 2000L;
    private BannerViewModel bannerInfo;
    private FragmentBannerBinding binding;
    private ViewPager viewPage;
    private CirclePageIndicator circlePageIndicator;
    private Handler handler;

    //自动滚动的代码段
    private Runnable incrementPage = new Runnable() {
        @Override
        public void run() {
            int currentItem = viewPage.getCurrentItem();
            int count = viewPage.getAdapter().getCount();
            // Wraps to the first page after the last: with 5 pages, item 4 goes to (4 + 1) % 5 =
            // 0. The zero-count branch avoids a modulo by zero.
            if (count != 0) {
                viewPage.setCurrentItem((currentItem + 1) % count, true);
            } else {
                viewPage.setCurrentItem(0, true);
            }
            // Reposts itself, so one post keeps the cycle running until removeCallbacks stops it.
            handler.postDelayed(this, SCROLL_DELAY);
        }
    };

    public static void go(Activity activity) {
        GenericFragmentActivity.start(activity, BannerFragment.class, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_banner, container, false);
        // setBannerInfo must be called before this point for the binding to receive the model.
        binding.setInfo(bannerInfo);
        initView();
        return binding.getRoot();
    }

    public BannerViewModel getBannerInfo() {
        return bannerInfo;
    }

    public void setBannerInfo(BannerViewModel bannerInfo) {
        this.bannerInfo = bannerInfo;
    }

    private void initView() {
        View view = binding.getRoot();
        circlePageIndicator = (CirclePageIndicator) view.findViewById(R.id.circlePageIndicator);
        viewPage = (ViewPager) view.findViewById(R.id.viewPager);
        ViewGroup.LayoutParams lp = viewPage.getLayoutParams();
        lp.height = (int) (App.getScreenWidth() * HEIGHT_RATIO);
        viewPage.setLayoutParams(lp);
        handler = new Handler();
        circlePageIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            //动画停止的时候设置自动滚动选项
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING || state == ViewPager.SCROLL_STATE_SETTLING) {
                    handler.removeCallbacks(incrementPage);
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // Auto-scroll is first scheduled only here, so the pager stays still until its
                    // first idle state is reported.
                    handler.postDelayed(incrementPage, SCROLL_DELAY);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Cancels the pending runnable so it does not touch the pager after the view is gone.
        handler.removeCallbacks(incrementPage);
        super.onDestroyView();
    }
}
