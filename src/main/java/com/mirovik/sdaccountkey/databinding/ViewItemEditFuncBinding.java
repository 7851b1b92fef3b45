/*
 * Declares the typed binding for the view_item_edit_func layout, exposing its SimpleDraweeView
 * ivIcon and holding the bound ItemEditFunc in mItem. Each static inflate and bind overload
 * without a component fills in DataBindingUtil.getDefaultComponent() and defers to the overload
 * that takes one, which passes the layout id to ViewDataBinding. The concrete subclass supplies
 * setItem and all view updates.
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
import com.mirovik.sdaccountkey.business.treasure.func.ItemEditFunc;

public abstract class ViewItemEditFuncBinding extends ViewDataBinding {
  /**
   * A Fresco SimpleDraweeView taken from the view at index 1; the subclass loads the item's
   * menuLogo URL into it.
   */
  @NonNull
  public final SimpleDraweeView ivIcon;

  @Bindable
  protected ItemEditFunc mItem;

  protected ViewItemEditFuncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  public abstract void setItem(@Nullable ItemEditFunc item);

  @Nullable
  public ItemEditFunc getItem() {
    return mItem;
  }

  public static ViewItemEditFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemEditFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view.
    return ViewDataBinding.<ViewItemEditFuncBinding>inflateInternal(inflater, R.layout.view_item_edit_func, root, attachToRoot, component);
  }

  public static ViewItemEditFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemEditFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemEditFuncBinding>inflateInternal(inflater, R.layout.view_item_edit_func, null, false, component);
  }

  public static ViewItemEditFuncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemEditFuncBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_item_edit_func.
    return (ViewItemEditFuncBinding)bind(component, view, R.layout.view_item_edit_func);
  }
}
