/*
 * Declares the view fields and the bindable Column item for the column layout: a pull-to-refresh
 * list, a title bar and a loading layout. A subclass provides setItem and the rebinding. Callers
 * create the binding with inflate or attach it to an existing view with bind, each path ending at
 * R.layout.fragment_column. The default component from DataBindingUtil is used unless one is
 * passed.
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
import com.mirovik.sdaccountkey.business.contentcolumn.Column;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;
import com.quararex.mcommon.xwidget.LoadingLayout;

import thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

public abstract class FragmentColumnBinding extends ViewDataBinding {
  @NonNull
  public final PullToRefreshRecyclerView hottopicRecyclerView;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final LoadingLayout viewLoading;

  /**
   * getItem returns this field as stored; the subclass's setItem writes it.
   */
  @Bindable
  protected Column mItem;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass tracks. The views
   * arrive already located, so the fields are set once here.
   */
  protected FragmentColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullToRefreshRecyclerView hottopicRecyclerView, TitleBar titlebar, LoadingLayout viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hottopicRecyclerView = hottopicRecyclerView;
    this.titlebar = titlebar;
    this.viewLoading = viewLoading;
  }

  public abstract void setItem(@Nullable Column item);

  @Nullable
  public Column getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows the LayoutInflater rule: with a non-null root and true, the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentColumnBinding>inflateInternal(inflater, R.layout.fragment_column, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view itself.
    return ViewDataBinding.<FragmentColumnBinding>inflateInternal(inflater, R.layout.fragment_column, null, false, component);
  }

  public static FragmentColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentColumnBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class built for the view; the cast relies on the view coming
    // from this layout.
    return (FragmentColumnBinding)bind(component, view, R.layout.fragment_column);
  }
}
