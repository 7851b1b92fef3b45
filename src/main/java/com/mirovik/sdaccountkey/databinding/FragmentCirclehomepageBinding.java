/*
 * Base binding for the fragment_circlehomepage layout: it holds final references to the layout's
 * views and two bindable slots, a CircleHomePageViewModel and a BannerPageAdapter. Callers get an
 * instance from an inflate overload or from bind on an already inflated view; every path ends in
 * ViewDataBinding, with the layout id fixed to R.layout.fragment_circlehomepage. Only the getters
 * are concrete here; subclasses supply setItem and setBannerPageAdapter, which decide how a new
 * value reaches the views.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.CircleHomePageViewModel;
import com.mirovik.sdaccountkey.business.home.BannerPageAdapter;
import com.mirovik.sdaccountkey.common.x5WebView.X5WebView;
import com.mirovik.sdaccountkey.ui.common.widget.HeaderViewPager;
import com.mirovik.sdaccountkey.ui.common.widget.SlideDisableViewPager;
import com.quararex.mcommon.xwidget.LoadingLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

import thirdpart.com.viewpagerindicator.CirclePageIndicator;

/**
 * Exposes each view as a public final field, so callers can use the views directly without looking
 * them up by id.
 */
public abstract class FragmentCirclehomepageBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar circleExperience;
    @NonNull
    public final CirclePageIndicator circlePageIndicator;
    @NonNull
    public final ImageView detail;
    @NonNull
    public final View fakeView;
    @NonNull
    public final TextView followcount;
    @NonNull
    public final TextView followcountText;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llRank;
    @NonNull
    public final RecyclerView menuView;
    @NonNull
    public final TextView post;
    @NonNull
    public final ImageView postBtn;
    @NonNull
    public final PtrFrameLayout ptrFrameLayout;
    @NonNull
    public final LoadingLayout rlBanner;
    @NonNull
    public final ImageView search;
    @NonNull
    public final View seperateline;
    @NonNull
    public final SimpleDraweeView simpleDraweeView;
    @NonNull
    public final HeaderViewPager stickyLayout;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final TextView titleBarText;
    @NonNull
    public final ImageView topback;
    @NonNull
    public final TextView tvCircleName;
    @NonNull
    public final ViewPager viewPager1;
    @NonNull
    public final SlideDisableViewPager viewpager;
    @NonNull
    public final X5WebView webview;
  /**
   * Protected so that a subclass setter can store the model here; getItem just reads it back and
   * returns null until a model is set.
   */
  @Bindable
  protected CircleHomePageViewModel mItem;
  /**
   * Read back by getBannerPageAdapter; it stays null until setBannerPageAdapter stores an adapter.
   */
  @Bindable
  protected BannerPageAdapter mBannerPageAdapter;

  /**
   * Receives the views already resolved from the inflated hierarchy and stores them in the same
   * order as the fields; _localFieldCount is passed on to ViewDataBinding as the number of
   * observable slots it tracks for this binding.
   */
  protected FragmentCirclehomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
       ProgressBar circleExperience, CirclePageIndicator circlePageIndicator, ImageView detail,
       View fakeView, TextView followcount, TextView followcountText, View line,
       LinearLayout llRank, RecyclerView menuView, TextView post, ImageView postBtn,
       PtrFrameLayout ptrFrameLayout, LoadingLayout rlBanner, ImageView search, View seperateline,
       SimpleDraweeView simpleDraweeView, HeaderViewPager stickyLayout, TabLayout tabs,
       RelativeLayout titleBar, TextView titleBarText, ImageView topback, TextView tvCircleName,
       ViewPager viewPager1, SlideDisableViewPager viewpager, X5WebView webview) {
    // Must run before the assignments, because the fields are final and ViewDataBinding sets up
    // the root view and observable slots first.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleExperience = circleExperience;
    this.circlePageIndicator = circlePageIndicator;
    this.detail = detail;
    this.fakeView = fakeView;
    this.followcount = followcount;
    this.followcountText = followcountText;
    this.line = line;
    this.llRank = llRank;
    this.menuView = menuView;
    this.post = post;
    this.postBtn = postBtn;
    this.ptrFrameLayout = ptrFrameLayout;
    this.rlBanner = rlBanner;
    this.search = search;
    this.seperateline = seperateline;
    this.simpleDraweeView = simpleDraweeView;
    this.stickyLayout = stickyLayout;
    this.tabs = tabs;
    this.titleBar = titleBar;
    this.titleBarText = titleBarText;
    this.topback = topback;
    this.tvCircleName = tvCircleName;
    this.viewPager1 = viewPager1;
    this.viewpager = viewpager;
    this.webview = webview;
  }

  @Nullable
  public CircleHomePageViewModel getItem() {
    return mItem;
  }

  /**
   * Abstract because storing the model and scheduling a rebind belong to the subclass; getItem
   * only reflects what that subclass stored in mItem.
   */
  public abstract void setItem(@Nullable CircleHomePageViewModel item);

  @Nullable
  public BannerPageAdapter getBannerPageAdapter() {
    return mBannerPageAdapter;
  }

  public abstract void setBannerPageAdapter(@Nullable BannerPageAdapter bannerPageAdapter);

  /**
   * Passing attachToRoot as true adds the inflated view to root; with false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static FragmentCirclehomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in its root-less twin, which call inflateInternal with the
   * fixed layout id and cast the result to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentCirclehomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCirclehomepageBinding>inflateInternal(inflater, R.layout.fragment_circlehomepage, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the caller must add the returned root
   * view to a parent.
   */
  @NonNull
  public static FragmentCirclehomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCirclehomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCirclehomepageBinding>inflateInternal(inflater, R.layout.fragment_circlehomepage, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one; the view must come from
   * the fragment_circlehomepage layout for the cast to this type to hold.
   */
  public static FragmentCirclehomepageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with the fixed layout id; the cast fails if that call
   * returns a binding of another type.
   */
  @Deprecated
  public static FragmentCirclehomepageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCirclehomepageBinding)bind(component, view, R.layout.fragment_circlehomepage);
  }
}
