/*
 * Gives typed access to the views of the fragment_publish layout and to the PublishViewModel bound
 * to it. The fields are a pull-to-refresh list, a title bar and a loading layout, all located in
 * the inflated tree. Each inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.fragment_publish. The overloads that take no component supply
 * DataBindingUtil's default component. Storing the model is left to a subclass, which writes
 * mPublish so that getPublish can read it back.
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
import com.mirovik.sdaccountkey.business.me.PublishViewModel;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;
import com.quararex.mcommon.xwidget.LoadingLayout;

import thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

public abstract class FragmentPublishBinding extends ViewDataBinding {
  @NonNull
  public final PullToRefreshRecyclerView publishRecyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LoadingLayout viewLoading;

  /**
   * Holds the model last passed to setPublish. It stays null until a model is set, and getPublish
   * returns it unchanged.
   */
  @Bindable
  protected PublishViewModel mPublish;

  /**
   * The subclass passes views it has already found in the layout. _localFieldCount tells the base
   * class how many observable registration slots to keep.
   */
  protected FragmentPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullToRefreshRecyclerView publishRecyclerView, TitleBar titleBar,
      LoadingLayout viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.publishRecyclerView = publishRecyclerView;
    this.titleBar = titleBar;
    this.viewLoading = viewLoading;
  }

  /**
   * An implementation must store the model in mPublish and schedule a rebind. Null is accepted.
   */
  public abstract void setPublish(@Nullable PublishViewModel publish);

  @Nullable
  public PublishViewModel getPublish() {
    return mPublish;
  }

  @NonNull
  public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned tree is not
    // added to it.
    return ViewDataBinding.<FragmentPublishBinding>inflateInternal(inflater, R.layout.fragment_publish, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPublishBinding>inflateInternal(inflater, R.layout.fragment_publish, null, false, component);
  }

  public static FragmentPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from fragment_publish instead of inflating a new one.
    return (FragmentPublishBinding)bind(component, view, R.layout.fragment_publish);
  }
}
