/*
 * Gives typed access to the game image and check icon of the view_item_login_select_game layout,
 * and to the SelectGameItemFunc shown in it. Inflating goes through inflateInternal with that
 * layout resource, while bind wraps a view that is already inflated. The overloads without a
 * component use DataBindingUtil's default component. Both view fields are final and set once in
 * the constructor. The item stays in mItem until a subclass's setItem replaces it.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.SelectGameItemFunc;

public abstract class ViewItemLoginSelectGameBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView gameImage;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Null until setItem runs; getItem returns whatever was stored last.
   */
  @Bindable
  protected SelectGameItemFunc mItem;

  protected ViewItemLoginSelectGameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView gameImage, ImageView ivCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameImage = gameImage;
    this.ivCheck = ivCheck;
  }

  /**
   * ViewItemLoginSelectGameBindingImpl implements this by observing the item, setting dirty bit
   * 0x1 and scheduling a rebind.
   */
  public abstract void setItem(@Nullable SelectGameItemFunc item);

  @Nullable
  public SelectGameItemFunc getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemLoginSelectGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Applications should call #inflate(LayoutInflater, ViewGroup, boolean) directly.
   */
  @NonNull
  @Deprecated
  public static ViewItemLoginSelectGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters even when attachToRoot is false; the inflated view is added
    // to root only when it is true.
    return ViewDataBinding.<ViewItemLoginSelectGameBinding>inflateInternal(inflater, R.layout.view_item_login_select_game, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemLoginSelectGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Applications should call #inflate(LayoutInflater) directly.
   */
  @NonNull
  @Deprecated
  public static ViewItemLoginSelectGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout, inflated without a parent, so the returned view stays detached.
    return ViewDataBinding.<ViewItemLoginSelectGameBinding>inflateInternal(inflater, R.layout.view_item_login_select_game, null, false, component);
  }

  public static ViewItemLoginSelectGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Applications should call #bind(View) directly.
   */
  @Deprecated
  public static ViewItemLoginSelectGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemLoginSelectGameBinding)bind(component, view, R.layout.view_item_login_select_game);
  }
}
