/*
 * Declares the binding for the fragment_scan_login_confirm layout. It exposes the title bar, holds
 * a ScanLoginViewModel as its bindable info variable, and provides static factories that inflate
 * or bind the layout with the default or a given binding component. setInfo is left to the
 * concrete subclass.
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
import com.mirovik.sdaccountkey.business.login.ScanLoginViewModel;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;

public abstract class FragmentScanLoginConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  /**
   * Set by the subclass's setInfo; getInfo returns it, and it is null until set.
   */
  @Bindable
  protected ScanLoginViewModel mInfo;

  protected FragmentScanLoginConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  public abstract void setInfo(@Nullable ScanLoginViewModel info);

  @Nullable
  public ScanLoginViewModel getInfo() {
    return mInfo;
  }

  @NonNull
  public static FragmentScanLoginConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below, passing DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanLoginConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the matching binding, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<FragmentScanLoginConfirmBinding>inflateInternal(inflater, R.layout.fragment_scan_login_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanLoginConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanLoginConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the root view.
    return ViewDataBinding.<FragmentScanLoginConfirmBinding>inflateInternal(inflater, R.layout.fragment_scan_login_confirm, null, false, component);
  }

  @NonNull
  public static FragmentScanLoginConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanLoginConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_scan_login_confirm.
    return (FragmentScanLoginConfirmBinding)bind(component, view, R.layout.fragment_scan_login_confirm);
  }
}
