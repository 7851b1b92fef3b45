/*
 * Declares the binding type for the view_item_text layout, with a single ItemText variable named
 * item. The static inflate and bind factories pass the layout id to inflateInternal or to the base
 * bind, and fall back to the default component when none is given. Filling the views is left to
 * the concrete subclass's setItem and its update pass.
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
import com.mirovik.sdaccountkey.business.common.ItemText;

public abstract class ViewItemTextBinding extends ViewDataBinding {
  /**
   * Holds the last item given to setItem, possibly null; getItem returns this field directly.
   */
  @Bindable
  protected ItemText mItem;

  protected ViewItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ItemText item);

  @Nullable
  public ItemText getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Uses the default component and leaves root and attachToParent to the inflater.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewItemTextBinding>inflateInternal(inflater, R.layout.view_item_text, root, attachToParent, bindingComponent);
  }

  @NonNull
  public static ViewItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with a null root and attachToParent false; the caller adds the view to a
    // parent.
    return ViewDataBinding.<ViewItemTextBinding>inflateInternal(inflater, R.layout.view_item_text, null, false, bindingComponent);
  }

  @NonNull
  public static ViewItemTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Succeeds only for a view inflated from view_item_text, as the cast requires.
    return (ViewItemTextBinding) bind(bindingComponent, view, R.layout.view_item_text);
  }
}
