/*
 * Builds the discover page: a collapsing header with an ad banner above a tabbed pager of game
 * lists, all inside a pull-to-refresh layout. The view model supplies the data and sends two
 * requests back through the page callback, one to move the pager to an index and one to end the
 * refresh animation. Pulling down and tapping the reload button both lead to the view model's
 * refresh, so the view model must later send "page_stop_loading" for the header to close.
 * setListener must run after the binding is inflated, because every listener is attached to
 * binding views.
 */
package com.mirovik.sdaccountkey.ui.fishpond.discover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.fishpond.discover.DiscoverViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.widget.refresh.DYRefreshHeader;
import com.mirovik.sdaccountkey.databinding.FragmentDiscoverBinding;
import com.mirovik.sdaccountkey.model.DiscoveryAdResponse;
import com.mirovik.sdaccountkey.ui.WebViewActivity;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class DiscoverFragment extends BaseFragment {
    private DiscoverViewModel discoverViewModel;
    private GameListPagerAdapter gameListPagerAdapter;
    private FragmentDiscoverBinding discoverBinding;
    /**
     * Touch pass height in pixels, computed once from 130 dp when the fragment is constructed; the
     * app bar offset listener shrinks it as the header collapses.
     */
    private int passTouchHeight = SizeUtils.dp2px(130);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        discoverBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_discover, container, false);
        this.discoverViewModel = new DiscoverViewModel();
        this.discoverViewModel.init(new AbstractPageImpl(this) {

            @Override
            protected void goPage(String type, Object data, ICallback callback) {
                // data must be an Integer page index; any other type fails the cast.
                if (type.equals("page_change_viewPager")) {
                    discoverBinding.viewpager.setCurrentItem((Integer) data);
                } else if (type.equals("page_stop_loading")) {
                    discoverBinding.refreshLayout.finishRefresh();
                }
            }
        });

        // The child fragment manager makes the pager's game-list fragments belong to this
        // fragment; the adapter starts with an empty list and is handed to the layout binding.
        gameListPagerAdapter = new GameListPagerAdapter(getChildFragmentManager());
        discoverBinding.setViewModel(discoverViewModel);
        discoverBinding.setPageAdapter(gameListPagerAdapter);
        setListener();
        return discoverBinding.getRoot();
    }

    private void setListener() {

        // Links the tab indicator to the pager, so the indicator follows the pager's scrolling and
        // page changes.
        ViewPagerHelper.bind(discoverBinding.indicator, discoverBinding.viewpager);

        // verticalOffset is zero when the app bar is fully expanded and negative as it collapses;
        // with 130 dp at 3x density (390 px) and an offset of -100, the pass height becomes 290
        // px.
        discoverBinding.appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> discoverBinding.refreshLayout.setTouchPassHeight(passTouchHeight + verticalOffset));

        discoverBinding.refreshLayout.setEnableLoadMore(false);//禁用加载更多
        discoverBinding.refreshLayout.setRefreshHeader(new DYRefreshHeader(getContext()));//下拉刷新头
        discoverBinding.refreshLayout.setOnRefreshListener(refreshLayout -> discoverViewModel.refresh());//刷新监听

        // autoRefresh triggers the refresh listener above, so reload goes through the same path as
        // pulling down.
        discoverBinding.btnReload.setOnClickListener(v -> discoverBinding.refreshLayout.autoRefresh());


        // Only banner items whose view tag is a DiscoveryAd open a web page; clicks on other items
        // do nothing.
        discoverBinding.banner.setDelegate((banner, itemView, model, position) -> {
            Object tag = itemView.getTag();
            if (tag instanceof DiscoveryAdResponse.DiscoveryAd) {
                DiscoveryAdResponse.DiscoveryAd discoveryAd = ((DiscoveryAdResponse.DiscoveryAd) tag);
                WebViewActivity.openUrl(getActivity(),discoveryAd.redirectUrl );
            }

        });
        discoverBinding.banner.setOnPageChangeListener(new android.support.v4.view.ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the dot indicator on the banner's current page.
                discoverBinding.indicatorView.select(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


}
