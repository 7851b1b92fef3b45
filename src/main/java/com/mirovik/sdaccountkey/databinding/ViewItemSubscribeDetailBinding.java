/*
 * Declares the binding type for the view_item_subscribe_detail layout, with one
 * SubscribeDetailViewModel.MessageViewItem variable named item. Each inflate and bind overload
 * resolves to inflateInternal or the base bind with this layout id. The overloads without a
 * component fill in DataBindingUtil's default component. The concrete subclass implements setItem
 * and fills the views from the item.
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
import com.mirovik.sdaccountkey.business.me.message.SubscribeDetailViewModel;

public abstract class ViewItemSubscribeDetailBinding extends ViewDataBinding {
  /**
   * Set only by the subclass's setItem, and possibly null; getItem hands back this field as is.
   */
  @Bindable
  protected SubscribeDetailViewModel.MessageViewItem mItem;

  protected ViewItemSubscribeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SubscribeDetailViewModel.MessageViewItem item);

  @Nullable
  public SubscribeDetailViewModel.MessageViewItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemSubscribeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Forwards to the four-argument overload with the default component; root and attachToParent
    // go to the inflater unchanged.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemSubscribeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewItemSubscribeDetailBinding>inflateInternal(inflater, R.layout.view_item_subscribe_detail, root, attachToParent, bindingComponent);
  }

  @NonNull
  public static ViewItemSubscribeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemSubscribeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so layout params from a parent are not applied and the caller
    // must attach the view.
    return ViewDataBinding.<ViewItemSubscribeDetailBinding>inflateInternal(inflater, R.layout.view_item_subscribe_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ViewItemSubscribeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemSubscribeDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must have been inflated from view_item_subscribe_detail for this cast to succeed.
    return (ViewItemSubscribeDetailBinding) bind(bindingComponent, view, R.layout.view_item_subscribe_detail);
  }
}
