/*
 * Gives typed access to the views of the view_item_jijiehao layout and to the PostItemFunc shown
 * in it, and creates or attaches that binding. Every inflate overload ends in inflateInternal with
 * that layout resource, and bind wraps a view that is already inflated. The overloads without a
 * component fill in DataBindingUtil's default component. The three view fields are fixed at
 * construction. The item lives in the protected mItem, which only a subclass's setItem writes, so
 * getItem returns null until an item is set.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.func.PostItemFunc;

public abstract class ViewItemJijiehaoBinding extends ViewDataBinding {
  @NonNull
  public final TextView fouceFans;

  @NonNull
  public final TextView nickNameFans;

  @NonNull
  public final SimpleDraweeView userImg;

  /**
   * Holds the item last passed to setItem; getItem returns it as stored, or null before any call.
   */
  @Bindable
  protected PostItemFunc mItem;

  protected ViewItemJijiehaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fouceFans, TextView nickNameFans, SimpleDraweeView userImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fouceFans = fouceFans;
    this.nickNameFans = nickNameFans;
    this.userImg = userImg;
  }

  /**
   * ViewItemJijiehaoBindingImpl implements this by registering for the item's change events,
   * setting a dirty bit and requesting a rebind.
   */
  public abstract void setItem(@Nullable PostItemFunc item);

  @Nullable
  public PostItemFunc getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemJijiehaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Applications should call #inflate(LayoutInflater, ViewGroup, boolean) directly.
   */
  @NonNull
  @Deprecated
  public static ViewItemJijiehaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemJijiehaoBinding>inflateInternal(inflater, R.layout.view_item_jijiehao, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemJijiehaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Applications should call #inflate(LayoutInflater) directly.
   */
  @NonNull
  @Deprecated
  public static ViewItemJijiehaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ViewItemJijiehaoBinding>inflateInternal(inflater, R.layout.view_item_jijiehao, null, false, component);
  }

  public static ViewItemJijiehaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Applications should call #bind(View) directly.
   */
  @Deprecated
  public static ViewItemJijiehaoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the view_item_jijiehao layout id and narrows the
    // result to this type.
    return (ViewItemJijiehaoBinding)bind(component, view, R.layout.view_item_jijiehao);
  }
}
