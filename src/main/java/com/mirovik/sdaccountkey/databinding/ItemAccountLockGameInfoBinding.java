/*
 * Defines the binding for the item_account_lock_game_info row layout. It holds the row's four
 * views as final fields, plus the GameLockInfo item and AccountLockedGamesViewModel that a
 * concrete subclass turns into view contents. The static inflate and bind methods all use the same
 * layout id. They pass through ViewDataBinding's inflateInternal or bind, and supply
 * DataBindingUtil.getDefaultComponent() when the caller gives no component.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.account.manage.AccountLockedGamesViewModel;
import com.mirovik.sdaccountkey.business.model.accountgamelock.GameLockInfo;

public abstract class ItemAccountLockGameInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout rlSplit;

  @NonNull
  public final TextView tvLockedGameName;

  @NonNull
  public final TextView tvLockedType;

  /**
   * The current row data, returned as is by getItem; only the subclass's setItem writes it and
   * schedules a rebind.
   */
  @Bindable
  protected GameLockInfo mItem;

  /**
   * The view model that receives row clicks; written by the subclass's setViewModel and returned
   * by getViewModel.
   */
  @Bindable
  protected AccountLockedGamesViewModel mViewModel;

  /**
   * Forwards the observed-field count to ViewDataBinding and keeps the already located views; the
   * caller must pass them in the declared order.
   */
  protected ItemAccountLockGameInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlItem, RelativeLayout rlSplit, TextView tvLockedGameName,
      TextView tvLockedType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlItem = rlItem;
    this.rlSplit = rlSplit;
    this.tvLockedGameName = tvLockedGameName;
    this.tvLockedType = tvLockedType;
  }

  /**
   * Implementations must store the value in mItem and request a rebind so the row text updates.
   */
  public abstract void setItem(@Nullable GameLockInfo item);

  @Nullable
  public GameLockInfo getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable AccountLockedGamesViewModel viewModel);

  @Nullable
  public AccountLockedGamesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Shortcut that fills in the default binding component.
   */
  @NonNull
  public static ItemAccountLockGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountLockGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_account_lock_game_info under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemAccountLockGameInfoBinding>inflateInternal(inflater, R.layout.item_account_lock_game_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountLockGameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountLockGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ItemAccountLockGameInfoBinding>inflateInternal(inflater, R.layout.item_account_lock_game_info, null, false, component);
  }

  public static ItemAccountLockGameInfoBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountLockGameInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_account_lock_game_info.
    return (ItemAccountLockGameInfoBinding)bind(component, view, R.layout.item_account_lock_game_info);
  }
}
