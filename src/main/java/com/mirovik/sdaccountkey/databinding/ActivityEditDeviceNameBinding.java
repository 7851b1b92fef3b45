/*
 * Declares the typed holder for the device-name layout activity_edit_device_name. It exposes the
 * name EditText and the TitleBar as final fields and carries one bindable EditDeviceNameVModel.
 * The inflate methods create an instance by inflating the layout, with or without a parent, and
 * the bind methods wrap a view already inflated from it. setViewModel is abstract, so a subclass
 * stores the model; getViewModel returns whatever was stored, or null.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.account.logindeviceprotect.EditDeviceNameVModel;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;

public abstract class ActivityEditDeviceNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDeviceNameEdit;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Last view model stored by setViewModel; null until one is set.
   */
  @Bindable
  protected EditDeviceNameVModel mViewModel;

  /**
   * Takes views the subclass has already looked up. The local field count tells the base class how
   * many observable objects it may track.
   */
  protected ActivityEditDeviceNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etDeviceNameEdit, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDeviceNameEdit = etDeviceNameEdit;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable EditDeviceNameVModel viewModel);

  @Nullable
  public EditDeviceNameVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditDeviceNameBinding>inflateInternal(inflater, R.layout.activity_edit_device_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditDeviceNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditDeviceNameBinding>inflateInternal(inflater, R.layout.activity_edit_device_name, null, false, component);
  }

  public static ActivityEditDeviceNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditDeviceNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_edit_device_name for the cast to the result
    // to hold.
    return (ActivityEditDeviceNameBinding)bind(component, view, R.layout.activity_edit_device_name);
  }
}
