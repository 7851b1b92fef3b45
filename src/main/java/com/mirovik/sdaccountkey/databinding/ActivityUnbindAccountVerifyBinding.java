/*
 * Gives typed, non-null references to six views of the activity_unbind_account_verify layout, has
 * no bindable variables, and offers static factories. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one. Those
 * overloads create the binding through ViewDataBinding for this layout id.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;

public abstract class ActivityUnbindAccountVerifyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUnbind;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final View ivLine;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSendSmd;

  /**
   * _localFieldCount sizes the observer slots in ViewDataBinding. The concrete class passes 0
   * because nothing is observed.
   */
  protected ActivityUnbindAccountVerifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnUnbind, EditText etSmsCode, View ivLine, TitleBar titleBar,
      TextView tvPhone, TextView tvSendSmd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnbind = btnUnbind;
    this.etSmsCode = etSmsCode;
    this.ivLine = ivLine;
    this.titleBar = titleBar;
    this.tvPhone = tvPhone;
    this.tvSendSmd = tvSendSmd;
  }

  @NonNull
  public static ActivityUnbindAccountVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnbindAccountVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, also becomes the parent of the
    // inflated view.
    return ViewDataBinding.<ActivityUnbindAccountVerifyBinding>inflateInternal(inflater, R.layout.activity_unbind_account_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnbindAccountVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnbindAccountVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy.
    return ViewDataBinding.<ActivityUnbindAccountVerifyBinding>inflateInternal(inflater, R.layout.activity_unbind_account_verify, null, false, component);
  }

  public static ActivityUnbindAccountVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnbindAccountVerifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an activity_unbind_account_verify layout for the cast to this type
    // to hold.
    return (ActivityUnbindAccountVerifyBinding)bind(component, view, R.layout.activity_unbind_account_verify);
  }
}
