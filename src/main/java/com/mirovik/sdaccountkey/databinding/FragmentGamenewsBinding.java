/*
 * Gives typed access to the fragment_gamenews layout: four views with ids and two bindable
 * variables, a GameHotNewsViewModel and a GameHotNewsPageAdapter. The static inflate and bind
 * factories pass R.layout.fragment_gamenews to the data binding runtime, which builds the subclass
 * that implements both abstract setters. Callers set the variables after inflating, and each
 * getter returns the value last stored.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.hotnews.GameHotNewsViewModel;
import com.mirovik.sdaccountkey.common.widget.EventViewPager;
import com.mirovik.sdaccountkey.ui.circle.hotnews.GameHotNewsPageAdapter;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;

public abstract class FragmentGamenewsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView expandChannle;

  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final EventViewPager viewPager;

  @Bindable
  protected GameHotNewsViewModel mInfo;

  /**
   * Kept apart from mInfo, so the page adapter and the view model are set through separate setters
   * and each can be replaced on its own.
   */
  @Bindable
  protected GameHotNewsPageAdapter mPageAdapter;

  /**
   * The view arguments must already be looked up in the inflated tree; they are stored unchanged
   * in the public final fields.
   */
  protected FragmentGamenewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView expandChannle, TabLayout tabIndicator, TitleBar titlebar,
      EventViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandChannle = expandChannle;
    this.tabIndicator = tabIndicator;
    this.titlebar = titlebar;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass, which stores the model in mInfo and schedules a rebind; null is
   * accepted.
   */
  public abstract void setInfo(@Nullable GameHotNewsViewModel info);

  @Nullable
  public GameHotNewsViewModel getInfo() {
    return mInfo;
  }

  /**
   * Implemented by the subclass, which stores the adapter in mPageAdapter; null is accepted.
   */
  public abstract void setPageAdapter(@Nullable GameHotNewsPageAdapter pageAdapter);

  @Nullable
  public GameHotNewsPageAdapter getPageAdapter() {
    return mPageAdapter;
  }

  @NonNull
  public static FragmentGamenewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGamenewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false root only supplies
    // layout params.
    return ViewDataBinding.<FragmentGamenewsBinding>inflateInternal(inflater, R.layout.fragment_gamenews, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGamenewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGamenewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<FragmentGamenewsBinding>inflateInternal(inflater, R.layout.fragment_gamenews, null, false, component);
  }

  public static FragmentGamenewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGamenewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_gamenews hierarchy.
    return (FragmentGamenewsBinding)bind(component, view, R.layout.fragment_gamenews);
  }
}
