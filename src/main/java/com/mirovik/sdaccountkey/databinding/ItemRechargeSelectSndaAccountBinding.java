/*
 * Gives typed access to one row of the item_recharge_select_snda_account layout and holds two
 * bound variables: the row's AccountLockStatusResponse.AccountLockItem and a
 * SelectAccountPopupWindowViewModel. Callers inflate or bind through the static methods, then
 * supply both variables through the abstract setters, which the concrete subclass implements. The
 * two getters return the stored variables, and each is null until its setter has been called.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.model.AccountLockStatusResponse;
import com.mirovik.sdaccountkey.business.recharge.SelectAccountPopupWindowViewModel;

/**
 * Exposes three views: a checkbox, the rlSelectAccount container and the tvAccountName text. All
 * three are set once in the constructor and never replaced.
 */
public abstract class ItemRechargeSelectSndaAccountBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RelativeLayout rlSelectAccount;

  @NonNull
  public final TextView tvAccountName;

  @Bindable
  protected AccountLockStatusResponse.AccountLockItem mItem;

  /**
   * Stored apart from mItem, so either variable can be replaced without touching the other.
   */
  @Bindable
  protected SelectAccountPopupWindowViewModel mViewModel;

  protected ItemRechargeSelectSndaAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkbox, RelativeLayout rlSelectAccount,
      TextView tvAccountName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.rlSelectAccount = rlSelectAccount;
    this.tvAccountName = tvAccountName;
  }

  public abstract void setItem(@Nullable AccountLockStatusResponse.AccountLockItem item);

  @Nullable
  public AccountLockStatusResponse.AccountLockItem getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable SelectAccountPopupWindowViewModel viewModel);

  @Nullable
  public SelectAccountPopupWindowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRechargeSelectSndaAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the new view is added to
    // root at once or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeSelectSndaAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRechargeSelectSndaAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_recharge_select_snda_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRechargeSelectSndaAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeSelectSndaAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root view with no parent; the caller has to attach it.
    return (ItemRechargeSelectSndaAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_recharge_select_snda_account, null, false, component);
  }

  public static ItemRechargeSelectSndaAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRechargeSelectSndaAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view inflated earlier from this layout. The cast throws ClassCastException if the
    // binding found is of another class.
    return (ItemRechargeSelectSndaAccountBinding)bind(component, view, R.layout.item_recharge_select_snda_account);
  }
}
