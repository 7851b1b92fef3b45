/*
 * Holds the views of the locked-games layout as final fields, plus a bindable
 * AccountLockedGamesViewModel that a concrete subclass binds via setViewModel. Its inflate and
 * bind overloads all end in ViewDataBinding's inflateInternal or bind with the
 * activity_account_lock_games layout. The overloads without a component pass in DataBindingUtil's
 * default component.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.account.manage.AccountLockedGamesViewModel;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBarNewTitle;

public abstract class ActivityAccountLockGamesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final TitleBarNewTitle titleBar;

  /**
   * A subclass assigns this in setViewModel; it stays null until then.
   */
  @Bindable
  protected AccountLockedGamesViewModel mViewModel;

  /**
   * Every view field is final and set once here; _localFieldCount goes to the base class as the
   * number of observed slots.
   */
  protected ActivityAccountLockGamesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTips, RecyclerView recyclerView, RelativeLayout rlTip,
      TitleBarNewTitle titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTips = ivTips;
    this.recyclerView = recyclerView;
    this.rlTip = rlTip;
    this.titleBar = titleBar;
  }

  /**
   * An implementation has to store the view model and request a rebind so its values reach the
   * views.
   */
  public abstract void setViewModel(@Nullable AccountLockedGamesViewModel viewModel);

  @Nullable
  public AccountLockedGamesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAccountLockGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountLockGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated layout is added to root or root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityAccountLockGamesBinding>inflateInternal(inflater, R.layout.activity_account_lock_games, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAccountLockGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountLockGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return ViewDataBinding.<ActivityAccountLockGamesBinding>inflateInternal(inflater, R.layout.activity_account_lock_games, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityAccountLockGamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountLockGamesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view has to be the root of an activity_account_lock_games layout for the cast to this
    // type to hold.
    return (ActivityAccountLockGamesBinding)bind(bindingComponent, view, R.layout.activity_account_lock_games);
  }
}
