/*
 * Declares the typed view references and the view model slot for the game-lock layout, together
 * with the static factories that produce a binding for it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_account_game_lock. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The concrete subclass implements
 * setViewModel and fills these final fields through the protected constructor.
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
import com.mirovik.sdaccountkey.business.account.manage.AccountGameLockViewModel;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;

public abstract class ActivityAccountGameLockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it as is, which may be null.
   */
  @Bindable
  protected AccountGameLockViewModel mViewModel;

  /**
   * The subclass passes the local field count and then the four views in this order. The fields
   * are final, so the views are fixed for the binding's life.
   */
  protected ActivityAccountGameLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTips, RecyclerView recyclerView, RelativeLayout rlTip, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTips = ivTips;
    this.recyclerView = recyclerView;
    this.rlTip = rlTip;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable AccountGameLockViewModel viewModel);

  @Nullable
  public AccountGameLockViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAccountGameLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountGameLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityAccountGameLockBinding>inflateInternal(inflater, R.layout.activity_account_game_lock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountGameLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountGameLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that place the view themselves.
    return ViewDataBinding.<ActivityAccountGameLockBinding>inflateInternal(inflater, R.layout.activity_account_game_lock, null, false, component);
  }

  public static ActivityAccountGameLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountGameLockBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (ActivityAccountGameLockBinding)bind(component, view, R.layout.activity_account_game_lock);
  }
}
