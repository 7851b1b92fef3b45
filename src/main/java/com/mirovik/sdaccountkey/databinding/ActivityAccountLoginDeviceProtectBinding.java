/*
 * Declares the binding type for the login-device-protect screen. It holds seven views from its
 * layout, among them a CheckBox switch, a tip image and text, and a recycler view, together with a
 * LoginDeviceProtectVModel slot. The implementing class supplies setViewModel and the view
 * updates. The static inflate and bind helpers resolve
 * R.layout.activity_account_login_device_protect through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.account.logindeviceprotect.LoginDeviceProtectVModel;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;

public abstract class ActivityAccountLoginDeviceProtectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlProtect;

  @NonNull
  public final CheckBox slipBtnProtectSwitch;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Returned by getViewModel; it stays null until the implementing class's setViewModel stores a
   * value.
   */
  @Bindable
  protected LoginDeviceProtectVModel mViewModel;

  /**
   * The views arrive already looked up, in the fixed order of this parameter list.
   * _localFieldCount is the number of observer slots the implementing class will register.
   */
  protected ActivityAccountLoginDeviceProtectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTip, RecyclerView recyclerView, RelativeLayout rlProtect,
      CheckBox slipBtnProtectSwitch, TitleBar titleBar, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTip = ivTip;
    this.recyclerView = recyclerView;
    this.rlProtect = rlProtect;
    this.slipBtnProtectSwitch = slipBtnProtectSwitch;
    this.titleBar = titleBar;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable LoginDeviceProtectVModel viewModel);

  @Nullable
  public LoginDeviceProtectVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAccountLoginDeviceProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountLoginDeviceProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountLoginDeviceProtectBinding>inflateInternal(inflater, R.layout.activity_account_login_device_protect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountLoginDeviceProtectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountLoginDeviceProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached to any view group.
    return ViewDataBinding.<ActivityAccountLoginDeviceProtectBinding>inflateInternal(inflater, R.layout.activity_account_login_device_protect, null, false, component);
  }

  public static ActivityAccountLoginDeviceProtectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountLoginDeviceProtectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an already inflated view, which must come from this layout for the cast to hold.
    return (ActivityAccountLoginDeviceProtectBinding)bind(component, view, R.layout.activity_account_login_device_protect);
  }
}
