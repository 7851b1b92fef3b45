/*
 * Abstract binding for the item_auth_authlist row layout. It exposes the right-arrow image view
 * and holds the AuthListAccount shown in the row. A subclass supplies setItem and the view
 * updates. The inflate overloads build the row from the layout resource, and the bind overloads
 * attach to a view that is already inflated. Each shorter overload passes DataBindingUtil's
 * default component to the longer one.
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
import com.mirovik.sdaccountkey.auth.authmanagement.AuthListAccount;

public abstract class ItemAuthAuthlistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rightArrow;

  /**
   * Row item returned by getItem; it stays null until the subclass's setItem stores a value.
   */
  @Bindable
  protected AuthListAccount mItem;

  /**
   * The subclass passes the inflated right-arrow view, and the local field count sizes the base
   * class's observer slots.
   */
  protected ItemAuthAuthlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rightArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightArrow = rightArrow;
  }

  public abstract void setItem(@Nullable AuthListAccount item);

  @Nullable
  public AuthListAccount getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAuthAuthlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthAuthlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the new view is added to root, which may be null.
    return ViewDataBinding.<ItemAuthAuthlistBinding>inflateInternal(inflater, R.layout.item_auth_authlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAuthAuthlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthAuthlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated detached, so the caller must add it to a container
    // itself.
    return ViewDataBinding.<ItemAuthAuthlistBinding>inflateInternal(inflater, R.layout.item_auth_authlist, null, false, component);
  }

  public static ItemAuthAuthlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuthAuthlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id on an existing view, and the result is
    // narrowed to this type.
    return (ItemAuthAuthlistBinding)bind(component, view, R.layout.item_auth_authlist);
  }
}
