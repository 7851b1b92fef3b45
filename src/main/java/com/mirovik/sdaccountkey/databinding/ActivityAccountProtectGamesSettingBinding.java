/*
 * Declares the typed binding for the protect games setting layout, exposing its RecyclerView and
 * TitleBarNewTitle and holding an AccountConsumeProtectGamesVModel that a subclass sets through
 * setViewModel. Its static methods inflate activity_account_protect_games_setting, with or without
 * a parent, or attach to a view already inflated from it, and each returns this type.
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
import com.mirovik.sdaccountkey.business.account.consumeprotect.AccountConsumeProtectGamesVModel;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBarNewTitle;

public abstract class ActivityAccountProtectGamesSettingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBarNewTitle titleBar;

  /**
   * Protected so the subclass's setViewModel can write it directly; getViewModel returns whatever
   * was last set, or null before any call.
   */
  @Bindable
  protected AccountConsumeProtectGamesVModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding to size its table of observed objects; the
   * two views are fixed once stored.
   */
  protected ActivityAccountProtectGamesSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TitleBarNewTitle titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  /**
   * Each subclass decides which changes on the model it watches and how they reach the views.
   */
  public abstract void setViewModel(@Nullable AccountConsumeProtectGamesVModel viewModel);

  @Nullable
  public AccountConsumeProtectGamesVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAccountProtectGamesSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountProtectGamesSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ActivityAccountProtectGamesSettingBinding>inflateInternal(inflater, R.layout.activity_account_protect_games_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountProtectGamesSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountProtectGamesSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root has no parent layout parameters.
    return ViewDataBinding.<ActivityAccountProtectGamesSettingBinding>inflateInternal(inflater, R.layout.activity_account_protect_games_setting, null, false, component);
  }

  public static ActivityAccountProtectGamesSettingBinding bind(@NonNull View view) {
    // The view must have been inflated from activity_account_protect_games_setting, since that
    // layout id drives the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountProtectGamesSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAccountProtectGamesSettingBinding)bind(component, view, R.layout.activity_account_protect_games_setting);
  }
}
