/*
 * Declares the typed binding for the account operation layout, holding its title bar and the text
 * views tvSetNickName and tvUnbindAccount. It binds no variables, so callers use it only to reach
 * those views. Its static methods inflate activity_account_operate or attach to a view already
 * inflated from it.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;

public abstract class ActivityAccountOperateBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSetNickName;

  @NonNull
  public final TextView tvUnbindAccount;

  /**
   * The views are stored in final fields at construction and stay fixed for the life of the
   * binding.
   */
  protected ActivityAccountOperateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar, TextView tvSetNickName, TextView tvUnbindAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvSetNickName = tvSetNickName;
    this.tvUnbindAccount = tvUnbindAccount;
  }

  @NonNull
  public static ActivityAccountOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityAccountOperateBinding>inflateInternal(inflater, R.layout.activity_account_operate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and nothing is attached, so the result has no parent layout parameters.
    return ViewDataBinding.<ActivityAccountOperateBinding>inflateInternal(inflater, R.layout.activity_account_operate, null, false, component);
  }

  /**
   * The view must come from activity_account_operate, since that layout id drives the lookup.
   */
  public static ActivityAccountOperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountOperateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountOperateBinding)bind(component, view, R.layout.activity_account_operate);
  }
}
