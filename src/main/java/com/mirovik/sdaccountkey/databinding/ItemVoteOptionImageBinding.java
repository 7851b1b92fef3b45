/*
 * Typed binding for the item_vote_option_image layout, built like the plain option binding: it
 * exposes tvContent and holds the bound VoteDetailViewModel.VoteOption, and a concrete subclass
 * implements setItem and the view updates. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_vote_option_image. The overloads that
 * take no component use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemVoteOptionImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * Set by the subclass in setItem; getItem returns it unchanged, possibly null.
   */
  @Bindable
  protected VoteDetailViewModel.VoteOption mItem;

  protected ItemVoteOptionImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  /**
   * Implementations must also observe the item for changes and schedule a rebind, not just store
   * it.
   */
  public abstract void setItem(@Nullable VoteDetailViewModel.VoteOption item);

  @Nullable
  public VoteDetailViewModel.VoteOption getItem() {
    return mItem;
  }

  @NonNull
  public static ItemVoteOptionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoteOptionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only provides layout
    // params.
    return ViewDataBinding.<ItemVoteOptionImageBinding>inflateInternal(inflater, R.layout.item_vote_option_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVoteOptionImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoteOptionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and false, so the view is detached and has no parent layout
    // params.
    return ViewDataBinding.<ItemVoteOptionImageBinding>inflateInternal(inflater, R.layout.item_vote_option_image, null, false, component);
  }

  public static ItemVoteOptionImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoteOptionImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_vote_option_image.
    return (ItemVoteOptionImageBinding)bind(component, view, R.layout.item_vote_option_image);
  }
}
