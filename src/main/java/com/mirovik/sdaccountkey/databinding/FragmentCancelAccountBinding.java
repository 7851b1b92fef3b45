/*
 * Declares the binding for the cancel-account layout: a title bar, a cancel-info text view, a
 * receive-SMS text view and a bindable CancelAccountViewModel, plus static factories. Each inflate
 * and bind overload without a component passes DataBindingUtil's default component to the
 * deprecated overload. That overload calls inflateInternal or bind with the
 * fragment_cancel_account layout. A subclass supplies setViewModel.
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
import com.mirovik.sdaccountkey.business.me.settings.CancelAccountViewModel;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;

public abstract class FragmentCancelAccountBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCancelInfo;

  @NonNull
  public final TextView tvReceiveSms;

  @Bindable
  protected CancelAccountViewModel mViewModel;

  /**
   * The three views arrive already cast from the mapped bindings array; _localFieldCount is the
   * number of observable slots the subclass registers.
   */
  protected FragmentCancelAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar titleBar, TextView tvCancelInfo, TextView tvReceiveSms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvCancelInfo = tvCancelInfo;
    this.tvReceiveSms = tvReceiveSms;
  }

  public abstract void setViewModel(@Nullable CancelAccountViewModel viewModel);

  @Nullable
  public CancelAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; a null root with false leaves it
    // detached.
    return ViewDataBinding.<FragmentCancelAccountBinding>inflateInternal(inflater, R.layout.fragment_cancel_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is not attached anywhere.
    return ViewDataBinding.<FragmentCancelAccountBinding>inflateInternal(inflater, R.layout.fragment_cancel_account, null, false, component);
  }

  @NonNull
  public static FragmentCancelAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type for the fragment_cancel_account layout.
    return (FragmentCancelAccountBinding)bind(component, view, R.layout.fragment_cancel_account);
  }
}
