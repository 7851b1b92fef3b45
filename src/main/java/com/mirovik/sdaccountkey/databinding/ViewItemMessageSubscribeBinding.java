/*
 * Exposes the view_item_message_subscribe layout as a typed binding whose only member is the
 * SubscribeViewModel.SubscribeItem it displays; the layout contributes no named views. The inflate
 * overloads create it through inflateInternal with that layout, and bind wraps a view that is
 * already inflated. The overloads without a component pass DataBindingUtil's default component.
 * mItem starts null and changes only through the abstract setItem, and getItem returns it.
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
import com.mirovik.sdaccountkey.business.me.message.SubscribeViewModel;

public abstract class ViewItemMessageSubscribeBinding extends ViewDataBinding {
  /**
   * Holds the last item given to setItem; getItem returns null before then.
   */
  @Bindable
  protected SubscribeViewModel.SubscribeItem mItem;

  /**
   * Takes no view arguments because the class keeps no view fields; _localFieldCount goes straight
   * to ViewDataBinding.
   */
  protected ViewItemMessageSubscribeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SubscribeViewModel.SubscribeItem item);

  @Nullable
  public SubscribeViewModel.SubscribeItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemMessageSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Applications should call #inflate(LayoutInflater, ViewGroup, boolean) directly.
   */
  @NonNull
  @Deprecated
  public static ViewItemMessageSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; in either case root may
    // supply layout parameters.
    return ViewDataBinding.<ViewItemMessageSubscribeBinding>inflateInternal(inflater, R.layout.view_item_message_subscribe, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemMessageSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Applications should call #inflate(LayoutInflater) directly.
   */
  @NonNull
  @Deprecated
  public static ViewItemMessageSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemMessageSubscribeBinding>inflateInternal(inflater, R.layout.view_item_message_subscribe, null, false, component);
  }

  public static ViewItemMessageSubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Applications should call #bind(View) directly.
   */
  @Deprecated
  public static ViewItemMessageSubscribeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view by this layout's id and narrows it to this type.
    return (ViewItemMessageSubscribeBinding)bind(component, view, R.layout.view_item_message_subscribe);
  }
}
