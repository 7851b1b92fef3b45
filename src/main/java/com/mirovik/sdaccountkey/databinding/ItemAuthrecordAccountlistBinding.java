/*
 * Declares the binding type for the item_authrecord_accountlist layout. It exposes the one
 * directly referenced view, the right arrow image, and holds the bound AuthAccountRecordList item,
 * while the code that sets that item lives in a subclass. The static inflate overloads create the
 * views and the binding together, and bind attaches to a view that was already inflated. Each
 * short overload passes DataBindingUtil's default component on to its longer counterpart.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.auth.authrecord.AuthAccountRecordList;

public abstract class ItemAuthrecordAccountlistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rightArrow;

  /**
   * Marked Bindable so it takes part in property change notification; getItem returns it as is, so
   * it is null until an item is set.
   */
  @Bindable
  protected AuthAccountRecordList mItem;

  protected ItemAuthrecordAccountlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rightArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightArrow = rightArrow;
  }

  /**
   * A subclass must store the item, register for its changes and schedule a rebind; null is
   * accepted.
   */
  public abstract void setItem(@Nullable AuthAccountRecordList item);

  @Nullable
  public AuthAccountRecordList getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAuthrecordAccountlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root view is added to root at once; with false, root only
    // supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthrecordAccountlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding tied to
    // its root view.
    return ViewDataBinding.<ItemAuthrecordAccountlistBinding>inflateInternal(inflater, R.layout.item_authrecord_accountlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAuthrecordAccountlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthrecordAccountlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false creates the view detached, with no layout parameters
    // from a parent.
    return ViewDataBinding.<ItemAuthrecordAccountlistBinding>inflateInternal(inflater, R.layout.item_authrecord_accountlist, null, false, component);
  }

  @NonNull
  public static ItemAuthrecordAccountlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthrecordAccountlistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from item_authrecord_accountlist for the cast to this type
    // to hold.
    return (ItemAuthrecordAccountlistBinding)bind(component, view, R.layout.item_authrecord_accountlist);
  }
}
