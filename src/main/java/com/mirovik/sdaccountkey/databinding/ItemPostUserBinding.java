/*
 * Gives typed access to the avatar, name and count views of the item_post_user layout and to its
 * bound PostUsersViewModel.PostUserItem. Instances come from the inflate overloads, which create
 * the views from this layout, or from bind, which wraps views that already exist. The concrete
 * subclass implements setItem, which starts each update.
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
import com.mirovik.sdaccountkey.business.circle.detail.PostUsersViewModel;

/**
 * getItem returns the value most recently stored by the subclass's setItem, or null before any
 * item is set.
 */
public abstract class ItemPostUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView countFans;

  @NonNull
  public final TextView countFollow;

  @NonNull
  public final SimpleDraweeView userImg;

  @NonNull
  public final TextView usernameTv;

  @Bindable
  protected PostUsersViewModel.PostUserItem mItem;

  protected ItemPostUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countFans, TextView countFollow, SimpleDraweeView userImg, TextView usernameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countFans = countFans;
    this.countFollow = countFollow;
    this.userImg = userImg;
    this.usernameTv = usernameTv;
  }

  public abstract void setItem(@Nullable PostUsersViewModel.PostUserItem item);

  @Nullable
  public PostUsersViewModel.PostUserItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPostUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the new root is added to root;
    // with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPostUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_post_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation without a parent: the root comes back unattached, and the caller must add it to a
    // container.
    return (ItemPostUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_post_user, null, false, component);
  }

  public static ItemPostUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind, so the view must have been inflated from item_post_user.
    return (ItemPostUserBinding)bind(component, view, R.layout.item_post_user);
  }
}
