/*
 * Declares the binding for the reply2 item layout. It exposes five of the layout's views as public
 * fields and holds the bound CommentItemFunc in mItem. The fields are contentTextview, the
 * personImg RelativeLayout, the replyImg LinearLayout, the userImg drawee view and usernameTv. The
 * view references are fixed at construction, and the item is supplied through the abstract setItem
 * in an implementing class. Instances come from inflating R.layout.view_item_reply2 through the
 * inflate overloads, or from bind on a view already inflated from it; overloads with no component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

@SuppressWarnings("unchecked")
public abstract class ViewItemReply2Binding extends ViewDataBinding {

  @NonNull
  public final SpannableTextView contentTextview;

  @NonNull
  public final RelativeLayout personImg;

  @NonNull
  public final LinearLayout replyImg;

  @NonNull
  public final SimpleDraweeView userImg;

  @NonNull
  public final TextView usernameTv;

  /**
   * Bindable so the bound item can be observed as a property; getItem returns this field as is,
   * which is null until an item is set.
   */
  @Bindable
  protected CommentItemFunc mItem;

  /**
   * The five views come from the caller and are assigned once, since the fields are final.
   */
  protected ViewItemReply2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SpannableTextView contentTextview, RelativeLayout personImg, LinearLayout replyImg,
      SimpleDraweeView userImg, TextView usernameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTextview = contentTextview;
    this.personImg = personImg;
    this.replyImg = replyImg;
    this.userImg = userImg;
    this.usernameTv = usernameTv;
  }

  public abstract void setItem(@Nullable CommentItemFunc item);

  @Nullable
  public CommentItemFunc getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemReply2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemReply2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return (ViewItemReply2Binding)ViewDataBinding.<ViewItemReply2Binding>inflateInternal(inflater, R.layout.view_item_reply2, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemReply2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemReply2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return (ViewItemReply2Binding)ViewDataBinding.<ViewItemReply2Binding>inflateInternal(inflater, R.layout.view_item_reply2, null, false, component);
  }

  public static ViewItemReply2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemReply2Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view_item_reply2 layout, whose id is passed to the base bind to
    // resolve the matching binding.
    return (ViewItemReply2Binding)bind(component, view, R.layout.view_item_reply2);
  }
}
