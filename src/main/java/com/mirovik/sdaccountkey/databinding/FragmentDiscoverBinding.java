/*
 * Declares the binding type for the discover fragment: final fields for the app bar, banner,
 * reload button, indicators, refresh layout, skeleton view and pager, plus two bindable variables,
 * a DiscoverViewModel and a GameListPagerAdapter. Setting a variable is left to a generated
 * subclass, while the getters here read the protected fields directly. The static inflate and bind
 * helpers use DataBindingUtil's default component unless one is passed, and all of them resolve
 * the same layout resource.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.appbar.AppBarLayout;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.fishpond.discover.DiscoverViewModel;
import com.mirovik.sdaccountkey.common.widget.EventViewPager;
import com.mirovik.sdaccountkey.common.widget.SmartRefreshLayout;
import com.mirovik.sdaccountkey.ui.common.widget.IndicatorView;
import com.mirovik.sdaccountkey.ui.fishpond.discover.GameListPagerAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentDiscoverBinding extends ViewDataBinding {
    
    /**
     * Protected so the subclass's setter can store the value before the rebind; getViewModel reads
     * it back.
     */
    @Bindable
    protected DiscoverViewModel mViewModel;

    @Bindable
    protected GameListPagerAdapter mPageAdapter;
    
    public final AppBarLayout appBarLayout;

    public final BGABanner banner;

    public final TextView btnReload;

    public final MagicIndicator indicator;

    public final IndicatorView indicatorView;

    public final SmartRefreshLayout refreshLayout;

    public final View viewSkeletonIcon;

    public final EventViewPager viewpager;
    
    /**
     * The subclass maps the views out of the inflated layout and passes each one here, so each
     * field keeps the same view for the life of the binding.
     */
    protected FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, BGABanner banner, TextView btnReload, MagicIndicator indicator,
        IndicatorView indicatorView, SmartRefreshLayout refreshLayout, View viewSkeletonIcon,
        EventViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.banner = banner;
        this.btnReload = btnReload;
        this.indicator = indicator;
        this.indicatorView = indicatorView;
        this.refreshLayout = refreshLayout;
        this.viewSkeletonIcon = viewSkeletonIcon;
        this.viewpager = viewpager;
    }

    /**
     * The subclass is expected to store the adapter in mPageAdapter and schedule a rebind, so the
     * views pick it up on the next pass.
     */
    public abstract void setPageAdapter(@Nullable GameListPagerAdapter pageAdapter);
    
    /**
     * Returns whatever was last stored, or null until a setter runs.
     */
    public  GameListPagerAdapter getPageAdapter() {
        return mPageAdapter;
    }

    public abstract void setViewModel(@Nullable DiscoverViewModel viewModel);

    
    public  DiscoverViewModel getViewModel() {
        return mViewModel;
    }
    

    /**
     * A null root means the layout is inflated without parent layout parameters, in which case
     * attachToRoot has nothing to attach to.
     */
    public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, root, attachToRoot, component);
    }
    public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses a null parent and never attaches, so the caller has to add the root view itself.
        return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, null, false, component);
    }
    public static FragmentDiscoverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static FragmentDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from the discover layout; a binding for another
        // layout would fail it.
        return (FragmentDiscoverBinding)bind(component, view, R.layout.fragment_discover);
    }
}
