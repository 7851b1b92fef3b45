/*
 * Declares the binding for the fragment_user_center layout. It exposes the layout's TitleBar,
 * holds a UserCenterViewModel as its bindable viewModel variable, and provides static inflate and
 * bind factories that resolve the layout with DataBindingUtil's default component or a given one.
 * A concrete subclass implements setViewModel and the view updates.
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
import com.mirovik.sdaccountkey.business.me.UserCenterViewModel;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;

public abstract class FragmentUserCenterBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  /**
   * Returned by getViewModel; the subclass's setViewModel is what assigns it.
   */
  @Bindable
  protected UserCenterViewModel mViewModel;

  protected FragmentUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable UserCenterViewModel viewModel);

  @Nullable
  public UserCenterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that take a component are deprecated; the others pass DataBindingUtil's
    // default component through to them.
    return ViewDataBinding.<FragmentUserCenterBinding>inflateInternal(inflater, R.layout.fragment_user_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserCenterBinding>inflateInternal(inflater, R.layout.fragment_user_center, null, false, component);
  }

  public static FragmentUserCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout inflated from fragment_user_center.
    return (FragmentUserCenterBinding)bind(component, view, R.layout.fragment_user_center);
  }
}
