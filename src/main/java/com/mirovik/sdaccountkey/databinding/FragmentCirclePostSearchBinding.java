/*
 * Defines the typed binding for the fragment_circle_post_search layout. It holds the LoadingLayout
 * found in that layout and the CircleSearchPostViewModel being shown, and it offers the static
 * entry points that create or attach a binding. Every inflate and bind overload ends in a
 * ViewDataBinding base call that carries this layout's resource id, so the concrete subclass is
 * picked there and not in this class. A subclass must implement setItem and store the model in
 * mItem, because getItem reads it from there.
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
import com.mirovik.sdaccountkey.business.circle.search.CircleSearchPostViewModel;
import com.quararex.mcommon.xwidget.LoadingLayout;

public abstract class FragmentCirclePostSearchBinding extends ViewDataBinding {

  /**
   * The subclass passes this in from the views it located. It is final, so it refers to the same
   * view for the whole life of the binding.
   */
  @NonNull
  public final LoadingLayout viewLoading;

  @Bindable
  protected CircleSearchPostViewModel mItem;

  protected FragmentCirclePostSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingLayout viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewLoading = viewLoading;
  }

  public abstract void setItem(@Nullable CircleSearchPostViewModel Item);

  @Nullable
  public CircleSearchPostViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentCirclePostSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCirclePostSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base call inflates fragment_circle_post_search and returns the binding registered for
    // that layout. The generic type argument only fixes the return type.
    return ViewDataBinding.<FragmentCirclePostSearchBinding>inflateInternal(inflater, R.layout.fragment_circle_post_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCirclePostSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCirclePostSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentCirclePostSearchBinding>inflateInternal(inflater, R.layout.fragment_circle_post_search, null, false, component);
  }

  public static FragmentCirclePostSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCirclePostSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_circle_post_search.
    return (FragmentCirclePostSearchBinding)bind(component, view, R.layout.fragment_circle_post_search);
  }
}
