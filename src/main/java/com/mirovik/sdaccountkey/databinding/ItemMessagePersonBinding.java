/*
 * Declares the binding type for the message-person row layout, with one bindable PersonItem and
 * static factories. Each inflate or bind overload without a component argument supplies
 * DataBindingUtil's default component. It then forwards to the Object-typed overload, which
 * inflates or binds R.layout.item_message_person. The concrete subclass implements setItem and the
 * view updates.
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
import com.mirovik.sdaccountkey.business.me.message.PrivateViewModel;

public abstract class ItemMessagePersonBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setItem and returned as is by getItem; it may be null before
   * any item is bound.
   */
  @Bindable
  protected PrivateViewModel.PersonItem mItem;

  protected ItemMessagePersonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable PrivateViewModel.PersonItem item);

  @Nullable
  public PrivateViewModel.PersonItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMessagePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMessagePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new view is added to root. Otherwise a non-null root contributes
    // only layout params.
    return ViewDataBinding.<ItemMessagePersonBinding>inflateInternal(inflater, R.layout.item_message_person, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessagePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMessagePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout params until it is placed in
    // a container.
    return ViewDataBinding.<ItemMessagePersonBinding>inflateInternal(inflater, R.layout.item_message_person, null, false, component);
  }

  @NonNull
  public static ItemMessagePersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMessagePersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.item_message_person.
    return (ItemMessagePersonBinding)bind(component, view, R.layout.item_message_person);
  }
}
