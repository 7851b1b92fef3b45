/*
 * Declares the views and the item variable for the reply-at-me layout, plus static inflate and
 * bind entry points; a concrete subclass supplies setItem and the view updates. The overloads that
 * take no component use DataBindingUtil's default component. The two-argument inflate passes no
 * parent and does not attach.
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
import com.mirovik.sdaccountkey.business.circle.func.CommentItemFunc;
import com.quararex.mcommon.xwidget.spannable.SpannableTextView;

public abstract class ViewItemReplyAtMeBinding extends ViewDataBinding {
  @NonNull
  public final SpannableTextView tvReplyParent;

  @NonNull
  public final SimpleDraweeView userImg;

  @NonNull
  public final TextView usernameTv;

  @Bindable
  protected CommentItemFunc mItem;

  protected ViewItemReplyAtMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpannableTextView tvReplyParent, SimpleDraweeView userImg, TextView usernameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReplyParent = tvReplyParent;
    this.userImg = userImg;
    this.usernameTv = usernameTv;
  }

  public abstract void setItem(@Nullable CommentItemFunc item);

  @Nullable
  public CommentItemFunc getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemReplyAtMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemReplyAtMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_item_reply_at_me under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ViewItemReplyAtMeBinding>inflateInternal(inflater, R.layout.view_item_reply_at_me, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemReplyAtMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemReplyAtMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemReplyAtMeBinding>inflateInternal(inflater, R.layout.view_item_reply_at_me, null, false, component);
  }

  public static ViewItemReplyAtMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemReplyAtMeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view when there is one; the cast assumes the view
    // came from this layout.
    return (ViewItemReplyAtMeBinding)bind(component, view, R.layout.view_item_reply_at_me);
  }
}
