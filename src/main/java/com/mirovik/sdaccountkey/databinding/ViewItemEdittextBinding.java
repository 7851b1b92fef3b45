/*
 * Declares the typed binding for the view_item_edittext layout, exposing its CallEditText editText
 * and holding the bound ItemContent in mItem. The static inflate and bind overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to those that take one, which give the
 * layout id to ViewDataBinding. The concrete subclass implements setItem and the two-way text
 * link.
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
import com.mirovik.sdaccountkey.business.circle.subject.ItemContent;
import com.mirovik.sdaccountkey.ui.common.widget.CallEditText;

public abstract class ViewItemEdittextBinding extends ViewDataBinding {
  /**
   * Taken from the view at index 1; the subclass writes hint and text into it and reads edits back
   * from it.
   */
  @NonNull
  public final CallEditText editText;

  @Bindable
  protected ItemContent mItem;

  protected ViewItemEdittextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CallEditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
  }

  public abstract void setItem(@Nullable ItemContent item);

  @Nullable
  public ItemContent getItem() {
    return mItem;
  }

  public static ViewItemEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemEdittextBinding>inflateInternal(inflater, R.layout.view_item_edittext, root, attachToRoot, component);
  }

  public static ViewItemEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view with no layout parameters from
    // a parent.
    return ViewDataBinding.<ViewItemEdittextBinding>inflateInternal(inflater, R.layout.view_item_edittext, null, false, component);
  }

  public static ViewItemEdittextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemEdittextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_item_edittext.
    return (ViewItemEdittextBinding)bind(component, view, R.layout.view_item_edittext);
  }
}
