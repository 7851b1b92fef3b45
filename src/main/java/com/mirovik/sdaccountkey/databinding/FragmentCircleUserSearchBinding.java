/*
 * Defines the typed binding for the fragment_circle_user_search layout. It carries the layout's
 * LoadingLayout and the CircleSearchUserViewModel on display. Each inflate and bind overload falls
 * through to a ViewDataBinding base call with this layout's resource id, and it uses the default
 * component when none is supplied. The subclass supplies setItem, which must write mItem so that
 * getItem can return the model.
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
import com.mirovik.sdaccountkey.business.circle.search.CircleSearchUserViewModel;
import com.quararex.mcommon.xwidget.LoadingLayout;

public abstract class FragmentCircleUserSearchBinding extends ViewDataBinding {

  /**
   * Provided by the subclass from the mapped views. The field is final, so it always names the
   * same view.
   */
  @NonNull
  public final LoadingLayout viewLoading;

  @Bindable
  protected CircleSearchUserViewModel mItem;

  protected FragmentCircleUserSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingLayout viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewLoading = viewLoading;
  }

  public abstract void setItem(@Nullable CircleSearchUserViewModel Item);

  @Nullable
  public CircleSearchUserViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentCircleUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCircleUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base call inflates fragment_circle_user_search and returns the binding registered for
    // it.
    return ViewDataBinding.<FragmentCircleUserSearchBinding>inflateInternal(inflater, R.layout.fragment_circle_user_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCircleUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is inflated detached and without parent layout params.
    return ViewDataBinding.<FragmentCircleUserSearchBinding>inflateInternal(inflater, R.layout.fragment_circle_user_search, null, false, component);
  }

  public static FragmentCircleUserSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCircleUserSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_circle_user_search.
    return (FragmentCircleUserSearchBinding)bind(component, view, R.layout.fragment_circle_user_search);
  }
}
