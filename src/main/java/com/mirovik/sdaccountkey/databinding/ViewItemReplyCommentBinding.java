/*
 * Declares the binding type for the view_item_reply_comment layout. It exposes three of the
 * layout's views and holds the bindable CommentItemFunc, while the concrete subclass must
 * implement setItem. Every static inflate and bind overload leads to
 * ViewDataBinding.inflateInternal or bind with R.layout.view_item_reply_comment, uses the default
 * component when none is given, and casts the result back to this type.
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
import com.mirovik.sdaccountkey.business.circle.func.CommentItemFunc;

public abstract class ViewItemReplyCommentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout replyImg;

  @NonNull
  public final SimpleDraweeView userImg;

  @NonNull
  public final TextView usernameTv;

  @Bindable
  protected CommentItemFunc mItem;

  protected ViewItemReplyCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout replyImg, SimpleDraweeView userImg, TextView usernameTv) {
    // _localFieldCount is the number of observed slots the concrete subclass will register. The
    // views are stored exactly as they are passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.replyImg = replyImg;
    this.userImg = userImg;
    this.usernameTv = usernameTv;
  }

  /**
   * The implementation must store the item and request a rebind so the views pick it up.
   */
  public abstract void setItem(@Nullable CommentItemFunc item);

  @Nullable
  public CommentItemFunc getItem() {
    // Returns the item most recently given to setItem, or null before any item is set.
    return mItem;
  }

  @NonNull
  public static ViewItemReplyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemReplyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewItemReplyCommentBinding)ViewDataBinding.<ViewItemReplyCommentBinding>inflateInternal(inflater, R.layout.view_item_reply_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemReplyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemReplyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result, so the caller must add the root view
    // itself.
    return (ViewItemReplyCommentBinding)ViewDataBinding.<ViewItemReplyCommentBinding>inflateInternal(inflater, R.layout.view_item_reply_comment, null, false, component);
  }

  public static ViewItemReplyCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemReplyCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that has already been inflated from this layout, in place of inflating a new
    // one.
    return (ViewItemReplyCommentBinding)bind(component, view, R.layout.view_item_reply_comment);
  }
}
