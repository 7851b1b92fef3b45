/*
 * Declares typed handles for the official-topic fragment layout, one bindable TopicViewModel item,
 * and static factories that build or attach to that layout. The constructor receives fifteen views
 * already resolved and cast by a subclass and stores them in final public fields, so callers reach
 * views directly after inflate or bind. The item is written through the abstract setItem, which a
 * subclass supplies, and getItem only reads the stored field. inflate creates a new tree from
 * R.layout.fragment_topic_official, while bind wraps a tree already inflated from that layout.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.topic.TopicViewModel;
import com.mirovik.sdaccountkey.ui.common.widget.SuperSwipeRefreshLayout;
import com.quararex.mcommon.xwidget.LoadingLayout;

import thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

public abstract class FragmentTopicOfficialBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final PullToRefreshRecyclerView circleRecyclerView;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  /**
   * emptyView and headerLine are typed as plain View, so callers get only View methods on them
   * unless they cast.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final View headerLine;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView postBtn;

  @NonNull
  public final ImageView rightSharePost;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView titleBarText;

  @NonNull
  public final ConstraintLayout titlebar;

  @NonNull
  public final SuperSwipeRefreshLayout topicRefreshlayout;

  @NonNull
  public final ImageView topicback;

  @NonNull
  public final RelativeLayout upLayout;

  @NonNull
  public final LoadingLayout viewLoading;

  /**
   * Protected so a subclass's setItem can store it; it stays null until setItem is called.
   */
  @Bindable
  protected TopicViewModel mItem;

  /**
   * Parameters are ordered by field name, not by layout position. Several share a type, such as
   * the four ImageViews, so a subclass that swaps two of them still compiles but wires the wrong
   * view.
   */
  protected FragmentTopicOfficialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, PullToRefreshRecyclerView circleRecyclerView,
      CollapsingToolbarLayout collapsingLayout, View emptyView, View headerLine,
      ImageView imageView2, ImageView postBtn, ImageView rightSharePost, TextView textView5,
      TextView titleBarText, ConstraintLayout titlebar,
      SuperSwipeRefreshLayout topicRefreshlayout, ImageView topicback, RelativeLayout upLayout,
      LoadingLayout viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.circleRecyclerView = circleRecyclerView;
    this.collapsingLayout = collapsingLayout;
    this.emptyView = emptyView;
    this.headerLine = headerLine;
    this.imageView2 = imageView2;
    this.postBtn = postBtn;
    this.rightSharePost = rightSharePost;
    this.textView5 = textView5;
    this.titleBarText = titleBarText;
    this.titlebar = titlebar;
    this.topicRefreshlayout = topicRefreshlayout;
    this.topicback = topicback;
    this.upLayout = upLayout;
    this.viewLoading = viewLoading;
  }

  public abstract void setItem(@Nullable TopicViewModel item);

  @Nullable
  public TopicViewModel getItem() {
    // Returns null until setItem has run; reading it never triggers a rebind.
    return mItem;
  }

  @NonNull
  public static FragmentTopicOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component argument, the process-wide default DataBindingComponent from
    // DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicOfficialBinding>inflateInternal(inflater, R.layout.fragment_topic_official, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopicOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree unattached, so the caller must add it
    // to a container.
    return ViewDataBinding.<FragmentTopicOfficialBinding>inflateInternal(inflater, R.layout.fragment_topic_official, null, false, component);
  }

  public static FragmentTopicOfficialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopicOfficialBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the implementation class; the cast then narrows
    // the result to this type.
    return (FragmentTopicOfficialBinding)bind(component, view, R.layout.fragment_topic_official);
  }
}
