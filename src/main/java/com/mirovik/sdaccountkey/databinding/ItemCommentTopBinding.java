/*
 * Declares the typed handle for the item_comment_top layout. It has the same three view fields and
 * the same CommentViewModel variable as the plain comment binding, but it points at a different
 * layout resource. Every inflate and bind overload ends at item_comment_top; the versions without
 * a component argument forward the default component to the deprecated Object-typed overloads.
 * setItem is abstract, so the concrete binding decides how a new comment updates the user image
 * and name.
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
import com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel;

public abstract class ItemCommentTopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutuserInfo;

  @NonNull
  public final SimpleDraweeView userImg;

  @NonNull
  public final TextView usernameTv;

  /**
   * Comment shown in this top entry; null until something stores a value, and getItem returns it
   * as is.
   */
  @Bindable
  protected DetailBaseViewModel.CommentViewModel mItem;

  protected ItemCommentTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutuserInfo, SimpleDraweeView userImg, TextView usernameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutuserInfo = layoutuserInfo;
    this.userImg = userImg;
    this.usernameTv = usernameTv;
  }

  public abstract void setItem(@Nullable DetailBaseViewModel.CommentViewModel item);

  @Nullable
  public DetailBaseViewModel.CommentViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCommentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets its layout params apply; attachToRoot controls whether the view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ItemCommentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentTopBinding>inflateInternal(inflater, R.layout.item_comment_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ItemCommentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached view whose XML root layout params are ignored.
    return ViewDataBinding.<ItemCommentTopBinding>inflateInternal(inflater, R.layout.item_comment_top, null, false, component);
  }

  @NonNull
  public static ItemCommentTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ItemCommentTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_comment_top, not from item_comment.
    return (ItemCommentTopBinding)bind(component, view, R.layout.item_comment_top);
  }
}
