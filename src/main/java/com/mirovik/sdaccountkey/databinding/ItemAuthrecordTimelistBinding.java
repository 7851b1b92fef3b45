/*
 * Declares the binding type for the item_authrecord_timelist layout. It exposes three text views,
 * for time range, creation time and display name, and holds the bound AuthAccountRecordList item,
 * leaving setItem to a subclass. The inflate overloads create the views and the binding together,
 * and bind wraps a view that was already inflated. Each short overload forwards to its longer form
 * with DataBindingUtil's default component.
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

public abstract class ItemAuthrecordTimelistBinding extends ViewDataBinding {
  @NonNull
  public final TextView authTimeRange;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView displayName;

  /**
   * Marked Bindable for change notification; getItem returns it unchanged, so it stays null until
   * an item is set.
   */
  @Bindable
  protected AuthAccountRecordList mItem;

  /**
   * Views arrive in the order time range, creation time, display name and are stored as given.
   */
  protected ItemAuthrecordTimelistBinding(Object _bindingComponent, View _root,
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
  public static ItemAuthrecordTimelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthrecordTimelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding tied to
    // its root.
    return ViewDataBinding.<ItemAuthrecordTimelistBinding>inflateInternal(inflater, R.layout.item_authrecord_timelist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAuthrecordTimelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthrecordTimelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false creates a detached view with no parent layout
    // parameters.
    return ViewDataBinding.<ItemAuthrecordTimelistBinding>inflateInternal(inflater, R.layout.item_authrecord_timelist, null, false, component);
  }

  @NonNull
  public static ItemAuthrecordTimelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthrecordTimelistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_authrecord_timelist for the cast to this type to
    // hold.
    return (ItemAuthrecordTimelistBinding)bind(component, view, R.layout.item_authrecord_timelist);
  }
}
