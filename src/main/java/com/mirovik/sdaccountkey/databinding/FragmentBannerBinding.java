/*
 * Defines the binding contract for the banner layout. It exposes three views (a
 * CirclePageIndicator, a LoadingLayout and a ViewPager) and holds two bindable variables: a
 * BannerViewModel and a BannerPageAdapter. Both setters are abstract, so a concrete subclass
 * decides how the values are observed and applied. The static inflate and bind methods produce a
 * binding for R.layout.fragment_banner, optionally with a supplied DataBindingComponent.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.home.BannerPageAdapter;
import com.mirovik.sdaccountkey.business.home.BannerViewModel;
import com.quararex.mcommon.xwidget.LoadingLayout;

import thirdpart.com.viewpagerindicator.CirclePageIndicator;

public abstract class FragmentBannerBinding extends ViewDataBinding {
  /**
   * Views captured from the layout, set once in the constructor and final after that.
   */
  @NonNull
  public final CirclePageIndicator circlePageIndicator;

  @NonNull
  public final LoadingLayout rlBanner;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected BannerViewModel mInfo;

  /**
   * Adapter supplied from outside as a layout variable, readable through getBannerPageAdapter.
   */
  @Bindable
  protected BannerPageAdapter mBannerPageAdapter;

  /**
   * The three views arrive in the order indicator, loading layout, pager; _localFieldCount sizes
   * the subclass's observable slots.
   */
  protected FragmentBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CirclePageIndicator circlePageIndicator, LoadingLayout rlBanner, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circlePageIndicator = circlePageIndicator;
    this.rlBanner = rlBanner;
    this.viewPager = viewPager;
  }

  public abstract void setInfo(@Nullable BannerViewModel info);

  @Nullable
  public BannerViewModel getInfo() {
    return mInfo;
  }

  public abstract void setBannerPageAdapter(@Nullable BannerPageAdapter bannerPageAdapter);

  @Nullable
  public BannerPageAdapter getBannerPageAdapter() {
    return mBannerPageAdapter;
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_banner into root, attaching it only if attachToRoot is true.
    return ViewDataBinding.<FragmentBannerBinding>inflateInternal(inflater, R.layout.fragment_banner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the view comes back detached.
    return ViewDataBinding.<FragmentBannerBinding>inflateInternal(inflater, R.layout.fragment_banner, null, false, component);
  }

  public static FragmentBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view; the cast requires that view to be inflated from fragment_banner.
    return (FragmentBannerBinding)bind(component, view, R.layout.fragment_banner);
  }
}
