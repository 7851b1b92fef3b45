/*
 * Declares the binding for the fragment_hot_home layout. It exposes a PullToRefreshRecyclerView, a
 * TitleBar, a TextView and a LoadingLayout as final fields, holds the bindable HotInfoViewModel
 * info and leaves setInfo to a subclass. The static inflate and bind overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which inflate or bind with
 * the fragment_hot_home layout id.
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

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.hotinfo.HotInfoViewModel;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;
import com.quararex.mcommon.xwidget.LoadingLayout;

import thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

public abstract class FragmentHotHomeBinding extends ViewDataBinding {
  @NonNull
  public final PullToRefreshRecyclerView hotRecyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvShort;

  @NonNull
  public final LoadingLayout viewLoading;

  /**
   * The subclass's setInfo writes this field and getInfo reads it back; it stays null until set.
   */
  @Bindable
  protected HotInfoViewModel mInfo;

  protected FragmentHotHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullToRefreshRecyclerView hotRecyclerView, TitleBar titleBar, TextView tvShort,
      LoadingLayout viewLoading) {
    // The subclass passes in views it has already found, and the final fields keep them for the
    // life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.hotRecyclerView = hotRecyclerView;
    this.titleBar = titleBar;
    this.tvShort = tvShort;
    this.viewLoading = viewLoading;
  }

  public abstract void setInfo(@Nullable HotInfoViewModel Info);

  @Nullable
  public HotInfoViewModel getInfo() {
    return mInfo;
  }

  @NonNull
  public static FragmentHotHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root.
    return ViewDataBinding.<FragmentHotHomeBinding>inflateInternal(inflater, R.layout.fragment_hot_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHotHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout parameters are not applied and the view is
    // left unattached.
    return ViewDataBinding.<FragmentHotHomeBinding>inflateInternal(inflater, R.layout.fragment_hot_home, null, false, component);
  }

  public static FragmentHotHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHotHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHotHomeBinding)bind(component, view, R.layout.fragment_hot_home);
  }
}
