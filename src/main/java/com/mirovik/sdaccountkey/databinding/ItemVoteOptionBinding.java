/*
 * Typed binding for the item_vote_option layout: it exposes the tvContent view and holds the bound
 * VoteDetailViewModel.VoteOption, while a concrete subclass implements setItem and the view
 * updates. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.item_vote_option, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.detail.VoteDetailViewModel;

public abstract class ItemVoteOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * Written by the subclass in setItem; getItem only returns it, so it is the last value passed to
   * setItem, possibly null.
   */
  @Bindable
  protected VoteDetailViewModel.VoteOption mItem;

  protected ItemVoteOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  /**
   * Implementations must do more than store the field: they register for the item's change
   * notifications and schedule a rebind.
   */
  public abstract void setItem(@Nullable VoteDetailViewModel.VoteOption item);

  @Nullable
  public VoteDetailViewModel.VoteOption getItem() {
    return mItem;
  }

  @NonNull
  public static ItemVoteOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoteOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoteOptionBinding>inflateInternal(inflater, R.layout.item_vote_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVoteOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoteOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<ItemVoteOptionBinding>inflateInternal(inflater, R.layout.item_vote_option, null, false, component);
  }

  public static ItemVoteOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoteOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_vote_option.
    return (ItemVoteOptionBinding)bind(component, view, R.layout.item_vote_option);
  }
}
