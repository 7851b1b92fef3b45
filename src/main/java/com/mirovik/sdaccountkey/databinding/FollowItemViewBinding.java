/*
 * Base type for the follow list row, built on FocusViewModel.FocusItemViewModel and
 * R.layout.follow_item_view. It exposes six views and the bindable item, and leaves setItem to a
 * concrete subclass that performs the view updates. Each static inflate or bind overload without a
 * component supplies DataBindingUtil.getDefaultComponent() and delegates to the deprecated
 * overload that takes one. That overload calls inflateInternal or ViewDataBinding.bind with this
 * row's layout id.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.me.FocusViewModel;

public abstract class FollowItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView fansFans;

  @NonNull
  public final TextView fansFansNumb;

  @NonNull
  public final TextView fouceFans;

  @NonNull
  public final TextView fouceFansNumb;

  @NonNull
  public final TextView nickNameFans;

  @NonNull
  public final SimpleDraweeView userImg;

  /**
   * Stored by the subclass's setItem and returned unchanged by getItem; null until an item is set.
   */
  @Bindable
  protected FocusViewModel.FocusItemViewModel mItem;

  protected FollowItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fansFans, TextView fansFansNumb, TextView fouceFans, TextView fouceFansNumb,
      TextView nickNameFans, SimpleDraweeView userImg) {
    // The count passed here sets how many observation slots the subclass can fill through
    // updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.fansFans = fansFans;
    this.fansFansNumb = fansFansNumb;
    this.fouceFans = fouceFans;
    this.fouceFansNumb = fouceFansNumb;
    this.nickNameFans = nickNameFans;
    this.userImg = userImg;
  }

  public abstract void setItem(@Nullable FocusViewModel.FocusItemViewModel item);

  @Nullable
  public FocusViewModel.FocusItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static FollowItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root only lends layout parameters and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FollowItemViewBinding>inflateInternal(inflater, R.layout.follow_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static FollowItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FollowItemViewBinding>inflateInternal(inflater, R.layout.follow_item_view, null, false, component);
  }

  public static FollowItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from R.layout.follow_item_view; the layout id
    // lets ViewDataBinding.bind select the matching binding.
    return (FollowItemViewBinding)bind(component, view, R.layout.follow_item_view);
  }
}
