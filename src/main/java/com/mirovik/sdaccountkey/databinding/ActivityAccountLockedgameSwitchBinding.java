/*
 * Declares the binding type for the locked-game switch screen. It holds the root's recycler view
 * and title bar plus a view-model slot, leaves setViewModel to the implementing class, and offers
 * static inflate and bind helpers. Every helper ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_account_lockedgame_switch. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.account.manage.AccountLockedGameSwitchViewModel;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;

public abstract class ActivityAccountLockedgameSwitchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The implementing class's setViewModel stores this and schedules a rebind; getViewModel returns
   * it, and it stays null until then.
   */
  @Bindable
  protected AccountLockedGameSwitchViewModel mViewModel;

  /**
   * The views arrive already looked up. _localFieldCount is the number of observer slots the
   * implementing class will register.
   */
  protected ActivityAccountLockedgameSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable AccountLockedGameSwitchViewModel viewModel);

  @Nullable
  public AccountLockedGameSwitchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAccountLockedgameSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountLockedgameSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountLockedgameSwitchBinding>inflateInternal(inflater, R.layout.activity_account_lockedgame_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountLockedgameSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountLockedgameSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is not attached
    // anywhere.
    return ViewDataBinding.<ActivityAccountLockedgameSwitchBinding>inflateInternal(inflater, R.layout.activity_account_lockedgame_switch, null, false, component);
  }

  public static ActivityAccountLockedgameSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountLockedgameSwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from R.layout.activity_account_lockedgame_switch, since the result is
    // cast to this type.
    return (ActivityAccountLockedgameSwitchBinding)bind(component, view, R.layout.activity_account_lockedgame_switch);
  }
}
