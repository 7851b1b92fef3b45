/*
 * Declares the binding for the message reply layout. It holds the pull-to-refresh list, the title
 * bar and the loading view from that layout, plus two bindable variables, a PageManager and a
 * ReplyViewModel, whose setters a concrete subclass supplies. The static inflate and bind methods
 * create or attach an instance for R.layout.fragment_message_reply through ViewDataBinding; the
 * overloads without a component use DataBindingUtil's default component.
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
import com.mirovik.sdaccountkey.business.me.message.ReplyViewModel;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;
import com.quararex.mcommon.xwidget.LoadingLayout;

import thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

public abstract class FragmentMessageReplyBinding extends ViewDataBinding {
  @NonNull
  public final PullToRefreshRecyclerView lvReply;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LoadingLayout viewLoading;

  @Bindable
  protected PageManager mPageManager;

  @Bindable
  protected ReplyViewModel mInfo;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The three views are passed in ready-made by the subclass constructor.
   */
  protected FragmentMessageReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullToRefreshRecyclerView lvReply, TitleBar titleBar, LoadingLayout viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvReply = lvReply;
    this.titleBar = titleBar;
    this.viewLoading = viewLoading;
  }

  public abstract void setPageManager(@Nullable PageManager pageManager);

  @Nullable
  public PageManager getPageManager() {
    return mPageManager;
  }

  public abstract void setInfo(@Nullable ReplyViewModel info);

  @Nullable
  public ReplyViewModel getInfo() {
    return mInfo;
  }

  @NonNull
  public static FragmentMessageReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows the usual LayoutInflater rule: when it is true, the new views are added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageReplyBinding>inflateInternal(inflater, R.layout.fragment_message_reply, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates a view tree that is not attached to any parent.
    return ViewDataBinding.<FragmentMessageReplyBinding>inflateInternal(inflater, R.layout.fragment_message_reply, null, false, component);
  }

  public static FragmentMessageReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to the existing view tree of an already inflated fragment_message_reply
    // layout instead of inflating a new one.
    return (FragmentMessageReplyBinding)bind(component, view, R.layout.fragment_message_reply);
  }
}
