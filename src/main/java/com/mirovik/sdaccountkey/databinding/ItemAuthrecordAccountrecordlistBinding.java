/*
 * Declares the binding type for the item_authrecord_accountrecordlist layout. It exposes three
 * text views, for time range, creation time and display name, and holds the bound
 * AuthAccountRecordList item, with setItem left to a subclass. The inflate overloads build the
 * views and the binding in one step, bind wraps a view that was already inflated, and each short
 * overload delegates using the default component.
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
import com.mirovik.sdaccountkey.auth.authrecord.AuthAccountRecordList;

public abstract class ItemAuthrecordAccountrecordlistBinding extends ViewDataBinding {
  @NonNull
  public final TextView authTimeRange;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView displayName;

  /**
   * Holds the bound record; getItem returns it unchanged, so it is null before any item is set.
   */
  @Bindable
  protected AuthAccountRecordList mItem;

  /**
   * Takes the views in the order time range, creation time, display name; the subclass picks each
   * from the array its view scan produced.
   */
  protected ItemAuthrecordAccountrecordlistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView authTimeRange, TextView createTime, TextView displayName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authTimeRange = authTimeRange;
    this.createTime = createTime;
    this.displayName = displayName;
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
  public static ItemAuthrecordAccountrecordlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthrecordAccountrecordlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding tied to
    // the new root.
    return ViewDataBinding.<ItemAuthrecordAccountrecordlistBinding>inflateInternal(inflater, R.layout.item_authrecord_accountrecordlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAuthrecordAccountrecordlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthrecordAccountrecordlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view with no parent layout
    // parameters.
    return ViewDataBinding.<ItemAuthrecordAccountrecordlistBinding>inflateInternal(inflater, R.layout.item_authrecord_accountrecordlist, null, false, component);
  }

  @NonNull
  public static ItemAuthrecordAccountrecordlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthrecordAccountrecordlistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from item_authrecord_accountrecordlist for the cast to
    // hold.
    return (ItemAuthrecordAccountrecordlistBinding)bind(component, view, R.layout.item_authrecord_accountrecordlist);
  }
}
