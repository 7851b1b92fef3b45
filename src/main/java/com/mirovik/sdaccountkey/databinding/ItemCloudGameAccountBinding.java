/*
 * Declares the typed handle for a cloud game account row. It exposes the check icon, the clickable
 * item layout and the account name label, plus one bindable AccountFunc variable. Every static
 * inflate and bind overload resolves to the item_cloud_game_account layout; the default-component
 * versions forward to the deprecated ones that take the component as a plain Object. setItem is
 * abstract, so the concrete binding decides how a new account becomes view updates.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.openapi.ui.account.AccountFunc;

public abstract class ItemCloudGameAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  /**
   * Inner row container that carries the account's click callback, separate from the root view.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvAccountName;

  /**
   * Last AccountFunc stored by setItem, possibly null; getItem returns it unchanged.
   */
  @Bindable
  protected AccountFunc mItem;

  protected ItemCloudGameAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, LinearLayout llItem, TextView tvAccountName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.llItem = llItem;
    this.tvAccountName = tvAccountName;
  }

  public abstract void setItem(@Nullable AccountFunc item);

  @Nullable
  public AccountFunc getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCloudGameAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets its layout params apply; attachToRoot decides whether the row is
    // also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ItemCloudGameAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCloudGameAccountBinding>inflateInternal(inflater, R.layout.item_cloud_game_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCloudGameAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ItemCloudGameAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the row is created detached and its XML root layout params
    // are ignored.
    return ViewDataBinding.<ItemCloudGameAccountBinding>inflateInternal(inflater, R.layout.item_cloud_game_account, null, false, component);
  }

  @NonNull
  public static ItemCloudGameAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ItemCloudGameAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_cloud_game_account.
    return (ItemCloudGameAccountBinding)bind(component, view, R.layout.item_cloud_game_account);
  }
}
