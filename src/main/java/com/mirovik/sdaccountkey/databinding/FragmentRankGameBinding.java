/*
 * Gives typed access to the fifteen views of the fragment_rank_game layout and holds the bound
 * RankViewModel. The views are text views, LinearLayout rows, SimpleDraweeView image views and a
 * LoadingLayout. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_rank_game. The overloads without a component supply DataBindingUtil's default
 * component. A subclass implements setInfo and keeps the model in mInfo for getInfo.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.rank.RankViewModel;
import com.quararex.mcommon.xwidget.LoadingLayout;

public abstract class FragmentRankGameBinding extends ViewDataBinding {
  @NonNull
  public final TextView countFollow;

  @NonNull
  public final LinearLayout firstRank;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout myRank;

  @NonNull
  public final LinearLayout sencondRank;

  @NonNull
  public final LinearLayout thirdRank;

  @NonNull
  public final SimpleDraweeView userImg;

  @NonNull
  public final SimpleDraweeView userheadTv1;

  @NonNull
  public final SimpleDraweeView userheadTv2;

  @NonNull
  public final SimpleDraweeView userheadTv3;

  @NonNull
  public final TextView usernameTv;

  @NonNull
  public final TextView usernameTv1;

  @NonNull
  public final TextView usernameTv2;

  @NonNull
  public final TextView usernameTv3;

  @NonNull
  public final LoadingLayout viewLoading;

  /**
   * Holds the model last passed to setInfo. It stays null until a model is set.
   */
  @Bindable
  protected RankViewModel mInfo;

  /**
   * The views arrive in the same order as the fields. Several parameters share a type, such as the
   * three LinearLayout rank rows and the four name TextViews. Passing two of them in swapped
   * positions would still compile but would assign views to the wrong fields.
   */
  protected FragmentRankGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countFollow, LinearLayout firstRank, LinearLayout header, LinearLayout myRank,
      LinearLayout sencondRank, LinearLayout thirdRank, SimpleDraweeView userImg,
      SimpleDraweeView userheadTv1, SimpleDraweeView userheadTv2, SimpleDraweeView userheadTv3,
      TextView usernameTv, TextView usernameTv1, TextView usernameTv2, TextView usernameTv3,
      LoadingLayout viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countFollow = countFollow;
    this.firstRank = firstRank;
    this.header = header;
    this.myRank = myRank;
    this.sencondRank = sencondRank;
    this.thirdRank = thirdRank;
    this.userImg = userImg;
    this.userheadTv1 = userheadTv1;
    this.userheadTv2 = userheadTv2;
    this.userheadTv3 = userheadTv3;
    this.usernameTv = usernameTv;
    this.usernameTv1 = usernameTv1;
    this.usernameTv2 = usernameTv2;
    this.usernameTv3 = usernameTv3;
    this.viewLoading = viewLoading;
  }

  /**
   * An implementation must store the model in mInfo and schedule a rebind. Null is accepted.
   */
  public abstract void setInfo(@Nullable RankViewModel info);

  @Nullable
  public RankViewModel getInfo() {
    return mInfo;
  }

  @NonNull
  public static FragmentRankGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_rank_game. The tree is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentRankGameBinding>inflateInternal(inflater, R.layout.fragment_rank_game, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the tree is inflated without parent layout
    // parameters.
    return ViewDataBinding.<FragmentRankGameBinding>inflateInternal(inflater, R.layout.fragment_rank_game, null, false, component);
  }

  public static FragmentRankGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from fragment_rank_game instead of inflating a new one.
    return (FragmentRankGameBinding)bind(component, view, R.layout.fragment_rank_game);
  }
}
