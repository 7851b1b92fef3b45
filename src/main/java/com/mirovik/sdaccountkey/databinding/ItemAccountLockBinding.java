/*
 * Gives typed access to the lock icon and the two text views of the account lock list row, and
 * holds the bound account lock item and lock view model. Static factories inflate or bind the
 * item_account_lock layout. The values are set through the abstract setters, which the subclass
 * implements to track changes and queue a rebind.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.account.manage.AccountLockViewModel;
import com.mirovik.sdaccountkey.business.model.AccountLockStatusResponse;

public abstract class ItemAccountLockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDqLockIcon;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvDqNum;

  /**
   * May be null. It is written only through setItem, so the subclass can observe it and mark its
   * views dirty.
   */
  @Bindable
  protected AccountLockStatusResponse.AccountLockItem mItem;

  @Bindable
  protected AccountLockViewModel mViewModel;

  /**
   * The three views arrive cast from the slot array built when the layout was mapped.
   * _localFieldCount sizes the observer slots used for the item and the view model.
   */
  protected ItemAccountLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDqLockIcon, TextView tvAccountName, TextView tvDqNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDqLockIcon = ivDqLockIcon;
    this.tvAccountName = tvAccountName;
    this.tvDqNum = tvDqNum;
  }

  public abstract void setItem(@Nullable AccountLockStatusResponse.AccountLockItem item);

  @Nullable
  public AccountLockStatusResponse.AccountLockItem getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable AccountLockViewModel viewModel);

  @Nullable
  public AccountLockViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAccountLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload with a component, passing the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_account_lock and creates its binding. root, when given,
    // supplies layout parameters, and the row is added to it only if attachToRoot is true.
    return ViewDataBinding.<ItemAccountLockBinding>inflateInternal(inflater, R.layout.item_account_lock, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row root comes back detached.
    return ViewDataBinding.<ItemAccountLockBinding>inflateInternal(inflater, R.layout.item_account_lock, null, false, component);
  }

  public static ItemAccountLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountLockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_account_lock.
    return (ItemAccountLockBinding)bind(component, view, R.layout.item_account_lock);
  }
}
