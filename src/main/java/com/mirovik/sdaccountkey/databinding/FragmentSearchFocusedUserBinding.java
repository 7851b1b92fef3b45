/*
 * Declares the base binding for the focused-user search layout. It exposes a header LinearLayout,
 * a pull-to-refresh RecyclerView, a TitleBar and a LoadingLayout, and it holds the
 * SearchFocusedUser assigned as info. Subclasses must implement setInfo. Static inflate and bind
 * methods create instances from R.layout.fragment_search_focused_user, and the overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

public abstract class FragmentSearchFocusedUserBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.LinearLayout header;
  @NonNull
  public final thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView recycleView;
  @NonNull
  public final com.mirovik.sdaccountkey.ui.common.widget.TitleBar titleBar;
  @NonNull
  public final com.quararex.mcommon.xwidget.LoadingLayout viewLoading;


  /**
   * Holds the last value given to setInfo. It may be null, and getInfo returns it as stored.
   */
  @Nullable
    @Bindable
    protected com.mirovik.sdaccountkey.business.circle.search.SearchFocusedUser mInfo;


  /**
   * localFieldCount tells the base class how many observed fields the subclass tracks. The four
   * views are passed in already cast by the subclass.
   */
  protected FragmentSearchFocusedUserBinding(Object dataBindingComponent, View root ,int localFieldCount
    , android.widget.LinearLayout header, thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView recycleView, com.mirovik.sdaccountkey.ui.common.widget.TitleBar titleBar, com.quararex.mcommon.xwidget.LoadingLayout viewLoading
  ) {
    super(dataBindingComponent, root, localFieldCount);
    this.header = header;
    this.recycleView = recycleView;
    this.titleBar = titleBar;
    this.viewLoading = viewLoading;
  }
  /**
   * Implementations store the value and request a rebind so the views reflect it.
   */
  public abstract void setInfo(@Nullable com.mirovik.sdaccountkey.business.circle.search.SearchFocusedUser Info);
  @Nullable
  public com.mirovik.sdaccountkey.business.circle.search.SearchFocusedUser getInfo() {
    return mInfo;
  }

  @NonNull
  public static FragmentSearchFocusedUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentSearchFocusedUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with root as the parent for layout parameters. The view is attached only when
    // attachToRoot is true.
    return androidx.databinding.ViewDataBinding.<FragmentSearchFocusedUserBinding>inflateInternal(inflater, R.layout.fragment_search_focused_user, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentSearchFocusedUserBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentSearchFocusedUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root must be attached by the caller.
    return androidx.databinding.ViewDataBinding.<FragmentSearchFocusedUserBinding>inflateInternal(inflater, R.layout.fragment_search_focused_user, null, false, component);
  }

  @NonNull
  public static FragmentSearchFocusedUserBinding bind(@NonNull android.view.View view) {
    // Passes the default component to the two-argument bind.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentSearchFocusedUserBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // Wraps an existing view inflated from this layout. The cast depends on the view coming from
    // that layout.
    return (FragmentSearchFocusedUserBinding)bind(component, view, R.layout.fragment_search_focused_user);
  }

}
