/*
 * Base binding for the fragment_circlepost layout: it exposes three views and one bindable
 * CirclePostViewModel slot. As in the other layout bindings, the inflate and bind overloads all
 * pass R.layout.fragment_circlepost to ViewDataBinding and cast the result, while setItem is left
 * to the subclass.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.CirclePostViewModel;
import com.quararex.mcommon.xwidget.LoadingLayout;

import thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

/**
 * Besides the three public views, a subclass keeps private references to any further views it
 * binds.
 */
public abstract class FragmentCirclepostBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout headerFirst;
    @NonNull
    public final PullToRefreshRecyclerView homeRecyclerView;
    @NonNull
    public final LoadingLayout viewLoading;
  /**
   * Written by the subclass setItem; getItem returns whatever is stored here, which is null before
   * the first set.
   */
  @Bindable
  protected CirclePostViewModel mItem;

  /**
   * The views arrive already resolved and are stored once; _localFieldCount goes to
   * ViewDataBinding as the number of observable slots.
   */
  protected FragmentCirclepostBinding(Object _bindingComponent, View _root, int _localFieldCount,
       LinearLayout headerFirst, PullToRefreshRecyclerView homeRecyclerView,
       LoadingLayout viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerFirst = headerFirst;
    this.homeRecyclerView = homeRecyclerView;
    this.viewLoading = viewLoading;
  }

  @Nullable
  public CirclePostViewModel getItem() {
    return mItem;
  }

  /**
   * The subclass must store the model, watch it for changes and schedule a rebind.
   */
  public abstract void setItem(@Nullable CirclePostViewModel item);

  /**
   * Uses the default binding component; attachToRoot true adds the new view to root.
   */
  @NonNull
  public static FragmentCirclepostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCirclepostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCirclepostBinding>inflateInternal(inflater, R.layout.fragment_circlepost, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCirclepostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is detached and the caller must attach it.
   */
  @NonNull
  @Deprecated
  public static FragmentCirclepostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCirclepostBinding>inflateInternal(inflater, R.layout.fragment_circlepost, null, false, component);
  }

  public static FragmentCirclepostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view was inflated from fragment_circlepost.
   */
  @Deprecated
  public static FragmentCirclepostBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCirclepostBinding)bind(component, view, R.layout.fragment_circlepost);
  }
}
