/*
 * Declares the binding for the rank game-selection row layout. It exposes the image view as
 * gameImage, holds the bound SelectGameItemFunc in mItem, and leaves setItem to the implementing
 * class, which applies the item to the views. Callers get an instance in one of two ways: by
 * inflating R.layout.view_item_rank_select_game through one of the inflate overloads, or by
 * calling bind on a view already inflated from that layout. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.SelectGameItemFunc;

@SuppressWarnings("unchecked")
public abstract class ViewItemRankSelectGameBinding extends ViewDataBinding {

  @NonNull
  public final SimpleDraweeView gameImage;

  @Bindable
  protected SelectGameItemFunc mItem;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers; the
   * shown implementation passes 1, for the item.
   */
  protected ViewItemRankSelectGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView gameImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameImage = gameImage;
  }

  public abstract void setItem(@Nullable SelectGameItemFunc item);

  @Nullable
  public SelectGameItemFunc getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemRankSelectGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemRankSelectGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout params to the inflated view but does
    // not receive it as a child.
    return (ViewItemRankSelectGameBinding)ViewDataBinding.<ViewItemRankSelectGameBinding>inflateInternal(inflater, R.layout.view_item_rank_select_game, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemRankSelectGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemRankSelectGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is unattached and the
    // caller must add it to a container.
    return (ViewItemRankSelectGameBinding)ViewDataBinding.<ViewItemRankSelectGameBinding>inflateInternal(inflater, R.layout.view_item_rank_select_game, null, false, component);
  }

  public static ViewItemRankSelectGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemRankSelectGameBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view_item_rank_select_game layout; its layout id is handed to the
    // base bind so the matching binding is resolved.
    return (ViewItemRankSelectGameBinding)bind(component, view, R.layout.view_item_rank_select_game);
  }
}
