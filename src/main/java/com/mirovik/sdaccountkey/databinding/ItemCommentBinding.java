/*
 * Declares the typed handle for a comment entry tied to DetailBaseViewModel. It exposes the user
 * info layout, a Fresco SimpleDraweeView for the user image and the user name label, plus one
 * bindable CommentViewModel item. Every inflate and bind overload ends at the item_comment layout;
 * the overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated Object-typed versions. setItem is abstract, so the concrete binding decides how a new
 * comment reaches the views.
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

public abstract class ItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutuserInfo;

  /**
   * Fresco's image view, so image loading goes through that library rather than a plain ImageView.
   */
  @NonNull
  public final SimpleDraweeView userImg;

  @NonNull
  public final TextView usernameTv;

  /**
   * Nested CommentViewModel type from DetailBaseViewModel; getItem returns it unchanged.
   */
  @Bindable
  protected DetailBaseViewModel.CommentViewModel mItem;

  protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets its layout params apply; attachToRoot decides whether the row is
    // also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false creates the view detached and ignores its XML root layout params.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, component);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_comment.
    return (ItemCommentBinding)bind(component, view, R.layout.item_comment);
  }
}
