/*
 * Declares the typed binding for the game selection layout, exposing its title bar and holding a
 * SelectGameViewModel that a subclass sets through setViewModel. Its static methods either inflate
 * activity_account_manage_select_game or attach to a view already inflated from it, and both paths
 * return this type.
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

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.account.SelectGameViewModel;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;

public abstract class ActivityAccountManageSelectGameBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @Bindable
  protected SelectGameViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed objects
   * from it.
   */
  protected ActivityAccountManageSelectGameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable SelectGameViewModel viewModel);

  @Nullable
  public SelectGameViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null when none has been set.
   */
  @NonNull
  public static ActivityAccountManageSelectGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountManageSelectGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ActivityAccountManageSelectGameBinding>inflateInternal(inflater, R.layout.activity_account_manage_select_game, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountManageSelectGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountManageSelectGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root carries no parent layout
    // parameters.
    return ViewDataBinding.<ActivityAccountManageSelectGameBinding>inflateInternal(inflater, R.layout.activity_account_manage_select_game, null, false, component);
  }

  /**
   * The view must have been inflated from activity_account_manage_select_game, because that layout
   * id drives the lookup below.
   */
  public static ActivityAccountManageSelectGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountManageSelectGameBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAccountManageSelectGameBinding)bind(component, view, R.layout.activity_account_manage_select_game);
  }
}
