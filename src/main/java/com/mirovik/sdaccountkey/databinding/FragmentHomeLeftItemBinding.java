/*
 * Declares the binding for the fragment_home_left_item layout: it holds the bindable GameInfoModel
 * item, leaves setItem to a subclass and offers static inflate and bind factories. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which do
 * the work through inflateInternal or bind with that layout id.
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
import com.mirovik.sdaccountkey.business.home.LeftMenuViewModel;

public abstract class FragmentHomeLeftItemBinding extends ViewDataBinding {
  /**
   * The subclass's setItem writes this field and getItem returns it as is; it stays null until
   * set.
   */
  @Bindable
  protected LeftMenuViewModel.GameInfoModel mItem;

  protected FragmentHomeLeftItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable LeftMenuViewModel.GameInfoModel Item);

  @Nullable
  public LeftMenuViewModel.GameInfoModel getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentHomeLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through, so with a non-null root and true the inflated view is added
    // to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeLeftItemBinding>inflateInternal(inflater, R.layout.fragment_home_left_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is inflated detached and the caller must add it to a
    // parent.
    return ViewDataBinding.<FragmentHomeLeftItemBinding>inflateInternal(inflater, R.layout.fragment_home_left_item, null, false, component);
  }

  public static FragmentHomeLeftItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeLeftItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeLeftItemBinding)bind(component, view, R.layout.fragment_home_left_item);
  }
}
