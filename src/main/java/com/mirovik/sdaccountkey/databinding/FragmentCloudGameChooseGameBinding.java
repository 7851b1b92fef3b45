/*
 * Declares the view fields and bindable variables for the choose-game layout, plus static
 * factories that inflate the layout or bind an existing view to it. A subclass supplies setInfo,
 * setItemViewSelector and the rebinding. The factories without a component parameter use the
 * default component from DataBindingUtil. Each factory path ends at
 * R.layout.fragment_cloud_game_choose_game.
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
import com.mirovik.sdaccountkey.openapi.ui.game.ChooseGame;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public abstract class FragmentCloudGameChooseGameBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titlebar;

  @Bindable
  protected ItemBinding mItemViewSelector;

  @Bindable
  protected ChooseGame mInfo;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass tracks. The views
   * arrive already located, so the fields are set once here.
   */
  protected FragmentCloudGameChooseGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titlebar = titlebar;
  }

  /**
   * Implementations must store the value in mItemViewSelector so the getter sees it.
   */
  public abstract void setItemViewSelector(@Nullable ItemBinding itemViewSelector);

  @Nullable
  public ItemBinding getItemViewSelector() {
    return mItemViewSelector;
  }

  public abstract void setInfo(@Nullable ChooseGame info);

  @Nullable
  public ChooseGame getInfo() {
    return mInfo;
  }

  @NonNull
  public static FragmentCloudGameChooseGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows the LayoutInflater rule: with a non-null root and true, the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCloudGameChooseGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCloudGameChooseGameBinding>inflateInternal(inflater, R.layout.fragment_cloud_game_choose_game, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCloudGameChooseGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCloudGameChooseGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view itself.
    return ViewDataBinding.<FragmentCloudGameChooseGameBinding>inflateInternal(inflater, R.layout.fragment_cloud_game_choose_game, null, false, component);
  }

  public static FragmentCloudGameChooseGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCloudGameChooseGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class the lookup builds for the view; the cast relies on
    // the view coming from this layout.
    return (FragmentCloudGameChooseGameBinding)bind(component, view, R.layout.fragment_cloud_game_choose_game);
  }
}
