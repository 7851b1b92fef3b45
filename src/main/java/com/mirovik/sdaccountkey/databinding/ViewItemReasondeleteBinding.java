/*
 * Declares the binding for the deletion-reason row layout. It holds the bound DeleteType in mItem
 * and leaves setItem to the implementing class. It exposes no view fields, so callers reach the
 * layout's views through the root. Instances come from inflating R.layout.view_item_reasondelete
 * with one of the inflate overloads, or from bind on a view already inflated from it; the
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import com.mirovik.sdaccountkey.business.circle.detail.DeleteType;

@SuppressWarnings("unchecked")
public abstract class ViewItemReasondeleteBinding extends ViewDataBinding {

  /**
   * Observable as a bindable property; set through setItem and returned as is by getItem.
   */
  @Bindable
  protected DeleteType mItem;

  protected ViewItemReasondeleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable DeleteType item);

  @Nullable
  public DeleteType getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemReasondeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemReasondeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return (ViewItemReasondeleteBinding)ViewDataBinding.<ViewItemReasondeleteBinding>inflateInternal(inflater, R.layout.view_item_reasondelete, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemReasondeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemReasondeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is unattached and has no parent layout params.
    return (ViewItemReasondeleteBinding)ViewDataBinding.<ViewItemReasondeleteBinding>inflateInternal(inflater, R.layout.view_item_reasondelete, null, false, component);
  }

  public static ViewItemReasondeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemReasondeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from view_item_reasondelete, whose layout id is handed to the base bind to
    // resolve the matching binding.
    return (ViewItemReasondeleteBinding)bind(component, view, R.layout.view_item_reasondelete);
  }
}
