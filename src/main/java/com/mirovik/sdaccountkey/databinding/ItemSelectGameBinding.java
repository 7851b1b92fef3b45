/*
 * Declares the binding for a game selection row, which holds a SelectGameViewModel and a ThirdGame
 * item, together with its static factories. The layout exposes no view fields. inflate builds the
 * views from R.layout.item_select_game and bind attaches to existing ones. The shorter overloads
 * supply DataBindingUtil.getDefaultComponent().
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
import com.mirovik.sdaccountkey.model.ThirdGame;

public abstract class ItemSelectGameBinding extends ViewDataBinding {
  /**
   * Both slots are written by the subclass setters, which also mark them dirty; the getters simply
   * read them back.
   */
  @Bindable
  protected SelectGameViewModel mViewModel;

  @Bindable
  protected ThirdGame mItem;

  /**
   * Only the observed-field count is passed up, since the row declares no named child views.
   */
  protected ItemSelectGameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SelectGameViewModel viewModel);

  @Nullable
  public SelectGameViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable ThirdGame item);

  @Nullable
  public ThirdGame getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSelectGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectGameBinding>inflateInternal(inflater, R.layout.item_select_game, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with a null parent and no attachment, so the caller must add the returned
    // root view itself.
    return ViewDataBinding.<ItemSelectGameBinding>inflateInternal(inflater, R.layout.item_select_game, null, false, component);
  }

  public static ItemSelectGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectGameBinding)bind(component, view, R.layout.item_select_game);
  }
}
