/*
 * Declares the typed binding for the view_item_daoyu_account layout. It holds the bound
 * SndaAccount in mItem and offers static entry points that either inflate that layout or attach to
 * a view that is already inflated. Each inflate and bind overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that takes one, which passes
 * the layout id to ViewDataBinding. The concrete subclass implements setItem.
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
import com.mirovik.sdaccountkey.activity.openapi.SndaAccount;

public abstract class ViewItemDaoyuAccountBinding extends ViewDataBinding {
  @Bindable
  protected SndaAccount mItem;

  protected ViewItemDaoyuAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SndaAccount item);

  @Nullable
  public SndaAccount getItem() {
    return mItem;
  }

  public static ViewItemDaoyuAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemDaoyuAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ViewItemDaoyuAccountBinding>inflateInternal(inflater, R.layout.view_item_daoyu_account, root, attachToRoot, component);
  }

  public static ViewItemDaoyuAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemDaoyuAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemDaoyuAccountBinding>inflateInternal(inflater, R.layout.view_item_daoyu_account, null, false, component);
  }

  public static ViewItemDaoyuAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemDaoyuAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_item_daoyu_account, so that the
    // base lookup yields this binding type.
    return (ViewItemDaoyuAccountBinding)bind(component, view, R.layout.view_item_daoyu_account);
  }
}
