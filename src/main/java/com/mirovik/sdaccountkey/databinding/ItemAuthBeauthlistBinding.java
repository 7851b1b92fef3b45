/*
 * Abstract binding for the item_auth_beauthlist row layout. It exposes three text views, for the
 * time range, the creation time and the display name, and holds the AuthListAccount shown in the
 * row. A subclass supplies setItem and the view updates. The inflate overloads build the row from
 * the layout resource, and the bind overloads attach to a view that is already inflated. Each
 * shorter overload passes DataBindingUtil's default component to the longer one.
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
import com.mirovik.sdaccountkey.auth.authmanagement.AuthListAccount;

public abstract class ItemAuthBeauthlistBinding extends ViewDataBinding {
  @NonNull
  public final TextView authTimeRange;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView displayName;

  /**
   * Row item returned by getItem; it stays null until the subclass's setItem stores a value.
   */
  @Bindable
  protected AuthListAccount mItem;

  /**
   * The subclass passes the three inflated text views in this parameter order, which need not
   * match their slot order in the layout.
   */
  protected ItemAuthBeauthlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authTimeRange, TextView createTime, TextView displayName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authTimeRange = authTimeRange;
    this.createTime = createTime;
    this.displayName = displayName;
  }

  public abstract void setItem(@Nullable AuthListAccount item);

  @Nullable
  public AuthListAccount getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAuthBeauthlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthBeauthlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the new view is added to root, which may be null.
    return ViewDataBinding.<ItemAuthBeauthlistBinding>inflateInternal(inflater, R.layout.item_auth_beauthlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAuthBeauthlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthBeauthlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated detached, so the caller must add it to a container
    // itself.
    return ViewDataBinding.<ItemAuthBeauthlistBinding>inflateInternal(inflater, R.layout.item_auth_beauthlist, null, false, component);
  }

  public static ItemAuthBeauthlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuthBeauthlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id on an existing view, and the result is
    // narrowed to this type.
    return (ItemAuthBeauthlistBinding)bind(component, view, R.layout.item_auth_beauthlist);
  }
}
