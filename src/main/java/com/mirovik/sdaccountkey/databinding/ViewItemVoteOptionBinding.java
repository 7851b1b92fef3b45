/*
 * Declares the typed binding for R.layout.view_item_vote_option, exposing its one view with an id,
 * image, and the bound VoteOptionItem. Subclasses implement setItem and keep the value in mItem,
 * which getItem returns as is. The inflate and bind overloads without a component argument forward
 * to their deprecated twins with the data-binding default component, and those call the library's
 * inflateInternal or bind with this layout id.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.vote.VoteOptionItem;

public abstract class ViewItemVoteOptionBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView image;

  @Bindable
  protected VoteOptionItem mItem;

  protected ViewItemVoteOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView image) {
    super(_bindingComponent, _root, _localFieldCount);
    // The image view is handed in by the subclass, which pulls it from the views mapped out of the
    // inflated layout.
    this.image = image;
  }

  public abstract void setItem(@Nullable VoteOptionItem item);

  @Nullable
  public VoteOptionItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemVoteOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemVoteOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemVoteOptionBinding>inflateInternal(inflater, R.layout.view_item_vote_option, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemVoteOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemVoteOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params declared on the layout's root element are not applied and
    // nothing is attached; the caller adds the view itself.
    return ViewDataBinding.<ViewItemVoteOptionBinding>inflateInternal(inflater, R.layout.view_item_vote_option, null, false, component);
  }

  public static ViewItemVoteOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemVoteOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the generic result is cast to this type.
    return (ViewItemVoteOptionBinding)bind(component, view, R.layout.view_item_vote_option);
  }
}
