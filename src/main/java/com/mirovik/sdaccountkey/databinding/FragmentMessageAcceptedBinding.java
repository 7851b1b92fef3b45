/*
 * Declares the binding for the accepted-messages layout. It holds three typed views, two bindable
 * variables (a PageManager and an AcceptedViewModel), and static helpers that either inflate that
 * layout or attach to a view already inflated from it. The setters are abstract, so a subclass
 * decides how storing each variable schedules view updates, while the getters simply return the
 * last stored value.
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
import com.mirovik.sdaccountkey.business.me.message.AcceptedViewModel;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;
import com.quararex.mcommon.xwidget.LoadingLayout;

import thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

public abstract class FragmentMessageAcceptedBinding extends ViewDataBinding {
  @NonNull
  public final PullToRefreshRecyclerView lvAcceptation;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LoadingLayout viewLoading;

  @Bindable
  protected PageManager mPageManager;

  @Bindable
  protected AcceptedViewModel mInfo;

  /**
   * _localFieldCount is the number of observable slots a subclass may register; the three views
   * arrive already cast from the mapped array.
   */
  protected FragmentMessageAcceptedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullToRefreshRecyclerView lvAcceptation, TitleBar titleBar, LoadingLayout viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvAcceptation = lvAcceptation;
    this.titleBar = titleBar;
    this.viewLoading = viewLoading;
  }

  public abstract void setPageManager(@Nullable PageManager pageManager);

  @Nullable
  public PageManager getPageManager() {
    return mPageManager;
  }

  public abstract void setInfo(@Nullable AcceptedViewModel info);

  @Nullable
  public AcceptedViewModel getInfo() {
    return mInfo;
  }

  @NonNull
  public static FragmentMessageAcceptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both three-argument forms inflate fragment_message_accepted; this one supplies
    // DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageAcceptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageAcceptedBinding>inflateInternal(inflater, R.layout.fragment_message_accepted, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageAcceptedBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent and does not attach, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageAcceptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageAcceptedBinding>inflateInternal(inflater, R.layout.fragment_message_accepted, null, false, component);
  }

  public static FragmentMessageAcceptedBinding bind(@NonNull View view) {
    // The view is expected to be the root of a fragment_message_accepted inflation; the base bind
    // result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageAcceptedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMessageAcceptedBinding)bind(component, view, R.layout.fragment_message_accepted);
  }
}
