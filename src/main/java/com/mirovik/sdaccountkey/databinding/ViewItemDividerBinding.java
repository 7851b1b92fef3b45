/*
 * Declares the typed binding for the view_item_divider layout, exposing its TextView tvShort and
 * holding the bound PostItemFunc in mItem. The static inflate and bind overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the ones that take a component, which
 * hand the layout id to ViewDataBinding. setItem is left to the concrete subclass.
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
import com.mirovik.sdaccountkey.business.circle.func.PostItemFunc;

public abstract class ViewItemDividerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvShort;

  @Bindable
  protected PostItemFunc mItem;

  protected ViewItemDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvShort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvShort = tvShort;
  }

  public abstract void setItem(@Nullable PostItemFunc item);

  @Nullable
  public PostItemFunc getItem() {
    return mItem;
  }

  public static ViewItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemDividerBinding>inflateInternal(inflater, R.layout.view_item_divider, root, attachToRoot, component);
  }

  public static ViewItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view whose layout parameters are
    // not derived from any parent.
    return ViewDataBinding.<ViewItemDividerBinding>inflateInternal(inflater, R.layout.view_item_divider, null, false, component);
  }

  public static ViewItemDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_item_divider.
    return (ViewItemDividerBinding)bind(component, view, R.layout.view_item_divider);
  }
}
