/*
 * Abstract binding for view_item_gif. It exposes the SimpleDraweeView image, keeps the bound
 * ItemContent in mItem and leaves setItem to a subclass. All inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or the base bind with R.layout.view_item_gif, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
import com.mirovik.sdaccountkey.business.circle.subject.ItemContent;

public abstract class ViewItemGifBinding extends ViewDataBinding {
  /**
   * The subclass below loads the item's local media path into this view.
   */
  @NonNull
  public final SimpleDraweeView image;

  /**
   * Null until setItem runs; getItem returns it unchanged.
   */
  @Bindable
  protected ItemContent mItem;

  protected ViewItemGifBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * Implemented below by storing the item, observing it and scheduling a rebind. Null is allowed.
   */
  public abstract void setItem(@Nullable ItemContent item);

  @Nullable
  public ItemContent getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only lends layout parameters, and the caller attaches
    // the returned root.
    return ViewDataBinding.<ViewItemGifBinding>inflateInternal(inflater, R.layout.view_item_gif, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root view carries no container layout parameters.
    return ViewDataBinding.<ViewItemGifBinding>inflateInternal(inflater, R.layout.view_item_gif, null, false, component);
  }

  public static ViewItemGifBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemGifBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a view_item_gif layout.
    return (ViewItemGifBinding)bind(component, view, R.layout.view_item_gif);
  }
}
