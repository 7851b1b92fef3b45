/*
 * Declares the view references and the VoteDetailViewModel variable for the fragment_vote_detail
 * layout, along with the static factories that produce a binding for it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_vote_detail, while the bind
 * overloads attach to a view that is already inflated. A subclass supplies setVotedetail, which is
 * where the model is meant to reach the views.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.detail.VoteDetailViewModel;
import com.mirovik.sdaccountkey.ui.common.widget.PullToRefreshZoomDetectRecyclerView;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;
import com.quararex.mcommon.xwidget.LoadingLayout;

public abstract class FragmentVoteDetailBinding extends ViewDataBinding {
  @NonNull
  public final PullToRefreshZoomDetectRecyclerView commentListView;

  @NonNull
  public final TextView etContent;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout layoutuserImg;

  @NonNull
  public final LinearLayout replyRegion;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final LinearLayout shareImage;

  @NonNull
  public final TitleBar titleBarAdmin;

  @NonNull
  public final TextView txtSpanTitle;

  @NonNull
  public final TextView usernameTv;

  @NonNull
  public final RelativeLayout viewCommentTitle;

  @NonNull
  public final LoadingLayout viewLoading;

  @Bindable
  protected VoteDetailViewModel mVotedetail;

  /**
   * Stores the twelve views found in the layout. _localFieldCount goes to the superclass as the
   * number of observable fields the concrete binding watches.
   */
  protected FragmentVoteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullToRefreshZoomDetectRecyclerView commentListView, TextView etContent, LinearLayout header,
      LinearLayout layoutuserImg, LinearLayout replyRegion, RecyclerView rvTop,
      LinearLayout shareImage, TitleBar titleBarAdmin, TextView txtSpanTitle,
      TextView usernameTv, RelativeLayout viewCommentTitle, LoadingLayout viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentListView = commentListView;
    this.etContent = etContent;
    this.header = header;
    this.layoutuserImg = layoutuserImg;
    this.replyRegion = replyRegion;
    this.rvTop = rvTop;
    this.shareImage = shareImage;
    this.titleBarAdmin = titleBarAdmin;
    this.txtSpanTitle = txtSpanTitle;
    this.usernameTv = usernameTv;
    this.viewCommentTitle = viewCommentTitle;
    this.viewLoading = viewLoading;
  }

  /**
   * Abstract here, so the concrete binding decides how the model is stored and which views refresh
   * when it is set.
   */
  public abstract void setVotedetail(@Nullable VoteDetailViewModel votedetail);

  @Nullable
  public VoteDetailViewModel getVotedetail() {
    return mVotedetail;
  }

  @NonNull
  public static FragmentVoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil. root supplies layout parameters,
    // and attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVoteDetailBinding>inflateInternal(inflater, R.layout.fragment_vote_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVoteDetailBinding>inflateInternal(inflater, R.layout.fragment_vote_detail, null, false, component);
  }

  @NonNull
  public static FragmentVoteDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_vote_detail, using the default component. The
    // cast in the overload below assumes the view came from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVoteDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVoteDetailBinding)bind(component, view, R.layout.fragment_vote_detail);
  }
}
