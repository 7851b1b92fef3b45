/*
 * Abstract binding for the item_auth_login row layout, with two variables: an AuthLogin view model
 * and an Account item. It exposes no view fields. A subclass supplies both setters and the view
 * updates, while the getters return the stored values. The inflate overloads build the row from
 * the layout resource, and the bind overloads attach to a view that is already inflated. The
 * shorter overloads pass the default component along.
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
import com.mirovik.sdaccountkey.auth.authlogin.AuthLogin;
import com.mirovik.sdaccountkey.model.gguanjia.Account;

public abstract class ItemAuthLoginBinding extends ViewDataBinding {
  /**
   * View model returned by getViewModel; it stays null until setViewModel stores a value.
   */
  @Bindable
  protected AuthLogin mViewModel;

  /**
   * Account shown in the row; it stays null until setItem stores a value.
   */
  @Bindable
  protected Account mItem;

  /**
   * No view references are passed up, so callers reach the row's views only through the root.
   */
  protected ItemAuthLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AuthLogin viewModel);

  @Nullable
  public AuthLogin getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable Account item);

  @Nullable
  public Account getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAuthLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<ItemAuthLoginBinding>inflateInternal(inflater, R.layout.item_auth_login, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAuthLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated detached.
    return ViewDataBinding.<ItemAuthLoginBinding>inflateInternal(inflater, R.layout.item_auth_login, null, false, component);
  }

  public static ItemAuthLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuthLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id on an existing view, and the result is
    // narrowed to this type.
    return (ItemAuthLoginBinding)bind(component, view, R.layout.item_auth_login);
  }
}
