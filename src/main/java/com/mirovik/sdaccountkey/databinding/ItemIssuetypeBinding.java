/*
 * Declares the binding type for the issue-type row layout. It holds one bindable item and offers
 * static inflate and bind factories. Each factory without a component argument fills in
 * DataBindingUtil's default component and delegates to the overload that takes it as an Object.
 * That overload inflates or binds R.layout.item_issuetype, and the concrete subclass supplies
 * setItem.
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
import com.mirovik.sdaccountkey.business.circle.detail.IssueTypeViewModel;

public abstract class ItemIssuetypeBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setItem; getItem returns it unchanged, and it is null
   * until an item is set.
   */
  @Bindable
  protected IssueTypeViewModel.IssueTypeItem mItem;

  protected ItemIssuetypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable IssueTypeViewModel.IssueTypeItem item);

  @Nullable
  public IssueTypeViewModel.IssueTypeItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemIssuetypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemIssuetypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, a non-null
    // root only supplies layout params.
    return ViewDataBinding.<ItemIssuetypeBinding>inflateInternal(inflater, R.layout.item_issuetype, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIssuetypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemIssuetypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root gets no parent layout params until it is added to a
    // container.
    return ViewDataBinding.<ItemIssuetypeBinding>inflateInternal(inflater, R.layout.item_issuetype, null, false, component);
  }

  @NonNull
  public static ItemIssuetypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemIssuetypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.item_issuetype.
    return (ItemIssuetypeBinding)bind(component, view, R.layout.item_issuetype);
  }
}
