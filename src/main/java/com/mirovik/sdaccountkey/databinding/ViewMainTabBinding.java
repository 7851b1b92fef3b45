/*
 * Declares the typed binding for the view_main_tab layout. It exposes the tab's icons, container
 * and text views as final fields and holds the MainTab item that a subclass binds. Its static
 * inflate and bind methods create or attach an instance from the layout resource.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.MainTab;

public abstract class ViewMainTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final ImageView ivTabAlien;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final TextView tvUnreadCount;

  /**
   * The bound tab; it stays null until setItem is called, and getItem returns it as is.
   */
  @Bindable
  protected MainTab mItem;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ViewMainTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTab, ImageView ivTabAlien, RelativeLayout root, TextView tvTab,
      TextView tvUnreadCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTab = ivTab;
    this.ivTabAlien = ivTabAlien;
    this.root = root;
    this.tvTab = tvTab;
    this.tvUnreadCount = tvUnreadCount;
  }

  public abstract void setItem(@Nullable MainTab item);

  @Nullable
  public MainTab getItem() {
    return mItem;
  }

  @NonNull
  public static ViewMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use the default binding component and forward to the
    // deprecated overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ViewMainTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_main_tab, root, attachToRoot, component));
  }

  @NonNull
  public static ViewMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ViewMainTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_main_tab, null, false, component));
  }

  public static ViewMainTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMainTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout and casts the result to this type.
    return (ViewMainTabBinding)bind(component, view, R.layout.view_main_tab);
  }
}
