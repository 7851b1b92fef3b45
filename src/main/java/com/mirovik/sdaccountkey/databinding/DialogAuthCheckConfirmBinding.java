/*
 * Abstract binding for the dialog_auth_check_confirm layout. It exposes the avatar image, the
 * statement text and the cancel and confirm text views as public fields. It also holds two
 * bindable variables: an AuthConfirmDialogViewModel in mInfo and an AuthGameData in mData. Static
 * inflate and bind factories create the binding or attach it to a view, and the overloads without
 * a component supply DataBindingUtil's default one. The concrete subclass implements setInfo and
 * setData to store the values and refresh the views.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.auth.authadd.AuthConfirmDialogViewModel;
import com.mirovik.sdaccountkey.auth.authadd.AuthGameData;

public abstract class DialogAuthCheckConfirmBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor from the views the subclass maps.
   */
  @NonNull
  public final SimpleDraweeView ivUserheadAppear;

  @NonNull
  public final TextView tvAuthStatement;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * In the subclass, supplies the statement text and receives the cancel and confirm clicks.
   */
  @Bindable
  protected AuthConfirmDialogViewModel mInfo;

  /**
   * In the subclass, supplies the avatar URL and the number and nickname shown in the label.
   */
  @Bindable
  protected AuthGameData mData;

  protected DialogAuthCheckConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView ivUserheadAppear, TextView tvAuthStatement,
      TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserheadAppear = ivUserheadAppear;
    this.tvAuthStatement = tvAuthStatement;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Deprecated
  public static DialogAuthCheckConfirmBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<DialogAuthCheckConfirmBinding>inflateInternal(inflater, R.layout.dialog_auth_check_confirm, root, attachToRoot, component);
  }

  public static DialogAuthCheckConfirmBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuthCheckConfirmBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<DialogAuthCheckConfirmBinding>inflateInternal(inflater, R.layout.dialog_auth_check_confirm, null, false, component);
  }

  public static DialogAuthCheckConfirmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuthCheckConfirmBinding bind(View view, Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes the view
    // came from dialog_auth_check_confirm.
    return (DialogAuthCheckConfirmBinding)bind(component, view, R.layout.dialog_auth_check_confirm);
  }

  public static DialogAuthCheckConfirmBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setInfo(@Nullable AuthConfirmDialogViewModel info);

  public abstract void setData(@Nullable AuthGameData data);

  @Nullable
  public AuthConfirmDialogViewModel getInfo() {
    return mInfo;
  }

  @Nullable
  public AuthGameData getData() {
    return mData;
  }
}
