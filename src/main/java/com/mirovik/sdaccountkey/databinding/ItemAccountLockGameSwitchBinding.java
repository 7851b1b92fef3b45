/*
 * Defines the binding for the item_account_lock_game_switch row layout. That row is one selectable
 * option with a checked image, an unchecked image, a container and a status text. It keeps those
 * views as final fields, together with the GameLockStatus item and
 * AccountLockedGameSwitchViewModel that a concrete subclass renders. Every static inflate and bind
 * method uses the layout item_account_lock_game_switch. They pass through ViewDataBinding's
 * inflateInternal or bind, and use DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.account.manage.AccountLockedGameSwitchViewModel;
import com.mirovik.sdaccountkey.business.model.accountgamelock.GameLockStatus;

public abstract class ItemAccountLockGameSwitchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckedFlag;

  @NonNull
  public final ImageView ivUncCheckedFlag;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvLockedStatus;

  /**
   * The option this row shows; the subclass's setItem writes it and getItem returns it unchanged.
   */
  @Bindable
  protected GameLockStatus mItem;

  /**
   * The view model that holds the current selection and handles row clicks; written by
   * setViewModel and read by getViewModel.
   */
  @Bindable
  protected AccountLockedGameSwitchViewModel mViewModel;

  /**
   * Stores the views already located in the root; the observed-field count goes to
   * ViewDataBinding, and the argument order must match the field order.
   */
  protected ItemAccountLockGameSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCheckedFlag, ImageView ivUncCheckedFlag,
      RelativeLayout rlItem, TextView tvLockedStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckedFlag = ivCheckedFlag;
    this.ivUncCheckedFlag = ivUncCheckedFlag;
    this.rlItem = rlItem;
    this.tvLockedStatus = tvLockedStatus;
  }

  /**
   * Implementations store the value in mItem and schedule a rebind so the label and the check mark
   * are recomputed.
   */
  public abstract void setItem(@Nullable GameLockStatus item);

  @Nullable
  public GameLockStatus getItem() {
    return mItem;
  }

  /**
   * Implementations must also observe the view model so that selection changes refresh the check
   * mark.
   */
  public abstract void setViewModel(@Nullable AccountLockedGameSwitchViewModel viewModel);

  @Nullable
  public AccountLockedGameSwitchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component.
   */
  @NonNull
  public static ItemAccountLockGameSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountLockGameSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_account_lock_game_switch under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemAccountLockGameSwitchBinding>inflateInternal(inflater, R.layout.item_account_lock_game_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountLockGameSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountLockGameSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<ItemAccountLockGameSwitchBinding>inflateInternal(inflater, R.layout.item_account_lock_game_switch, null, false, component);
  }

  public static ItemAccountLockGameSwitchBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountLockGameSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from item_account_lock_game_switch.
    return (ItemAccountLockGameSwitchBinding)bind(component, view, R.layout.item_account_lock_game_switch);
  }
}
