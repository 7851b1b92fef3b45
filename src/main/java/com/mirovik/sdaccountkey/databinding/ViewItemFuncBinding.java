/*
 * Abstract binding for the view_item_func layout. It holds the unread-count TextView and the bound
 * ItemFuncNew, and it leaves storing that item and refreshing the views to a subclass through the
 * abstract setItem. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or the
 * base bind with R.layout.view_item_func. When no component is passed, it uses
 * DataBindingUtil.getDefaultComponent().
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

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.treasure.ItemFuncNew;

public abstract class ViewItemFuncBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view array the subclass builds, so it stays final and
   * non-null for the life of the binding.
   */
  @NonNull
  public final TextView tvUnreadCount;

  /**
   * Only the subclass's setItem writes this field. getItem returns it as stored, so it is null
   * until an item is set.
   */
  @Bindable
  protected ItemFuncNew mItem;

  protected ViewItemFuncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvUnreadCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUnreadCount = tvUnreadCount;
  }

  /**
   * The subclass below stores the item, starts observing it and schedules a rebind. Null is
   * accepted.
   */
  public abstract void setItem(@Nullable ItemFuncNew item);

  @Nullable
  public ItemFuncNew getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ViewItemFuncBinding>inflateInternal(inflater, R.layout.view_item_func, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ViewItemFuncBinding>inflateInternal(inflater, R.layout.view_item_func, null, false, component);
  }

  public static ViewItemFuncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemFuncBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a view_item_func layout.
    return (ViewItemFuncBinding)bind(component, view, R.layout.view_item_func);
  }
}
