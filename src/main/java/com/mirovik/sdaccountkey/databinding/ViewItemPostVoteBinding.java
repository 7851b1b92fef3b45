/*
 * Exposes the post-vote list row built from R.layout.view_item_post_vote as six typed views plus
 * one observable PostItemFunc variable. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that single layout id. When no component is given,
 * DataBindingUtil's default component is filled in. A concrete subclass stores the item through
 * setItem, and getItem returns it.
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
import com.mirovik.sdaccountkey.business.circle.func.PostItemFunc;

public abstract class ViewItemPostVoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView iconSeeCount;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final LinearLayout tvVoteStatus;

  @NonNull
  public final SimpleDraweeView userImg;

  @NonNull
  public final TextView usernameTv;

  /**
   * Holds the row's current item; it is written only through the subclass's setItem and stays null
   * until then.
   */
  @Bindable
  protected PostItemFunc mItem;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The six views, including the LinearLayout tvVoteStatus despite its name, arrive already
   * located in the inflated layout.
   */
  protected ViewItemPostVoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comment, TextView iconSeeCount, TextView tvItemCount, LinearLayout tvVoteStatus,
      SimpleDraweeView userImg, TextView usernameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.iconSeeCount = iconSeeCount;
    this.tvItemCount = tvItemCount;
    this.tvVoteStatus = tvVoteStatus;
    this.userImg = userImg;
    this.usernameTv = usernameTv;
  }

  /**
   * The implementation is expected to store the item and arrange for the views to be rebound from
   * it.
   */
  public abstract void setItem(@Nullable PostItemFunc item);

  @Nullable
  public PostItemFunc getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemPostVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPostVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemPostVoteBinding>inflateInternal(inflater, R.layout.view_item_post_vote, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root comes back unattached and without parent-derived layout
   * params; the caller must add it to a container itself.
   */
  @NonNull
  public static ViewItemPostVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPostVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemPostVoteBinding>inflateInternal(inflater, R.layout.view_item_post_vote, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_item_post_vote layout, because the result is
   * cast to this type.
   */
  public static ViewItemPostVoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemPostVoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemPostVoteBinding)bind(component, view, R.layout.view_item_post_vote);
  }
}
