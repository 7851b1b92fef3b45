/*
 * Declares the binding for the blacklist layout: its title bar, its loading layout and a bindable
 * BlacklistViewModel, plus static factories. Each inflate and bind overload without a component
 * passes DataBindingUtil's default component to the deprecated overload. That overload calls
 * inflateInternal or bind with the fragment_blacklist layout. A subclass supplies setViewModel.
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

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.me.BlacklistViewModel;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;
import com.quararex.mcommon.xwidget.LoadingLayout;

public abstract class FragmentBlacklistBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LoadingLayout viewLoading;

  @Bindable
  protected BlacklistViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the views come
   * already cast from the mapped bindings array.
   */
  protected FragmentBlacklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar, LoadingLayout viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.viewLoading = viewLoading;
  }

  public abstract void setViewModel(@Nullable BlacklistViewModel viewModel);

  @Nullable
  public BlacklistViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; a null root with false leaves it
    // detached.
    return ViewDataBinding.<FragmentBlacklistBinding>inflateInternal(inflater, R.layout.fragment_blacklist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is not attached anywhere.
    return ViewDataBinding.<FragmentBlacklistBinding>inflateInternal(inflater, R.layout.fragment_blacklist, null, false, component);
  }

  @NonNull
  public static FragmentBlacklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlacklistBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type for the fragment_blacklist layout.
    return (FragmentBlacklistBinding)bind(component, view, R.layout.fragment_blacklist);
  }
}
