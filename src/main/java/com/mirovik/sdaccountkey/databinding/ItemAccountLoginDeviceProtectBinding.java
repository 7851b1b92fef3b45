/*
 * Declares the view handles and bindable variables for one device row of a login-device protection
 * list. It also provides the static factories that create such a binding or attach one to existing
 * views. A concrete subclass receives the already mapped views through the protected constructor
 * and implements setItem and setViewModel. Callers use inflate for a new
 * R.layout.item_account_login_device_protect tree or bind for one that already exists. Every
 * overload without a component argument passes DataBindingUtil's default component.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.account.logindeviceprotect.LoginDeviceProtectVModel;
import com.mirovik.sdaccountkey.business.model.logindeviceprotect.DeviceBean;

public abstract class ItemAccountLoginDeviceProtectBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout llDeviceChildInfo;

  @NonNull
  public final LinearLayout llFooterView;

  @NonNull
  public final TextView tvDeviceMe;

  @NonNull
  public final TextView tvDeviceModel;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvFooterView;

  /**
   * Holds the row's device data; the subclass setter writes it, and the subclass rebind pass and
   * click handler read it.
   */
  @Bindable
  protected DeviceBean mItem;

  @Bindable
  protected LoginDeviceProtectVModel mViewModel;

  /**
   * The view arguments arrive in the order the subclass casts them from its bindings array;
   * reordering either side puts the wrong view into each field.
   */
  protected ItemAccountLoginDeviceProtectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomLine, LinearLayout llDeviceChildInfo,
      LinearLayout llFooterView, TextView tvDeviceMe, TextView tvDeviceModel,
      TextView tvDeviceName, TextView tvFooterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.llDeviceChildInfo = llDeviceChildInfo;
    this.llFooterView = llFooterView;
    this.tvDeviceMe = tvDeviceMe;
    this.tvDeviceModel = tvDeviceModel;
    this.tvDeviceName = tvDeviceName;
    this.tvFooterView = tvFooterView;
  }

  public abstract void setItem(@Nullable DeviceBean item);

  @Nullable
  public DeviceBean getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable LoginDeviceProtectVModel viewModel);

  @Nullable
  public LoginDeviceProtectVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAccountLoginDeviceProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountLoginDeviceProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAccountLoginDeviceProtectBinding>inflateInternal(inflater, R.layout.item_account_login_device_protect, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountLoginDeviceProtectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountLoginDeviceProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row's root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemAccountLoginDeviceProtectBinding>inflateInternal(inflater, R.layout.item_account_login_device_protect, null, false, component);
  }

  public static ItemAccountLoginDeviceProtectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountLoginDeviceProtectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a tree inflated from item_account_login_device_protect for this
    // cast to hold.
    return (ItemAccountLoginDeviceProtectBinding)bind(component, view, R.layout.item_account_login_device_protect);
  }
}
