/*
 * Declares the views and the bound SelectRankGame for fragment_select_rank_game, and offers static
 * ways to get a binding for it. inflate builds the layout's views; bind attaches to a view tree
 * that already exists. The overloads without a component pass DataBindingUtil's default component
 * on. A concrete subclass supplies setInfo and passes the view fields to the constructor.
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
import com.mirovik.sdaccountkey.business.circle.rank.SelectRankGame;
import com.mirovik.sdaccountkey.ui.common.pinnedheaderlistview.PinnedHeaderListView;
import com.mirovik.sdaccountkey.ui.common.widget.WaveSideBar;

public abstract class FragmentSelectRankGameBinding extends ViewDataBinding {
  @NonNull
  public final PinnedHeaderListView pinnedHeaderListView;

  @NonNull
  public final WaveSideBar waveSideBar;

  /**
   * Written by the subclass's setInfo; getInfo returns null until then.
   */
  @Bindable
  protected SelectRankGame mInfo;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass tracks.
   */
  protected FragmentSelectRankGameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PinnedHeaderListView pinnedHeaderListView, WaveSideBar waveSideBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinnedHeaderListView = pinnedHeaderListView;
    this.waveSideBar = waveSideBar;
  }

  public abstract void setInfo(@Nullable SelectRankGame info);

  @Nullable
  public SelectRankGame getInfo() {
    return mInfo;
  }

  @NonNull
  public static FragmentSelectRankGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has its LayoutInflater meaning: when true, the new views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectRankGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentSelectRankGameBinding>inflateInternal(inflater, R.layout.fragment_select_rank_game, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSelectRankGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectRankGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false, the views are attached nowhere, and the caller adds getRoot()
    // itself.
    return ViewDataBinding.<FragmentSelectRankGameBinding>inflateInternal(inflater, R.layout.fragment_select_rank_game, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentSelectRankGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectRankGameBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for this layout and view, then narrows it to this type.
    return (FragmentSelectRankGameBinding)bind(bindingComponent, view, R.layout.fragment_select_rank_game);
  }
}
