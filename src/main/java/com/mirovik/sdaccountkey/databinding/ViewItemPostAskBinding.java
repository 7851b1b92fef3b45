/*
 * Declares what code can use of the binding for the post-ask list item layout: four views it can
 * reach directly and the PostItemFunc item that feeds them. Callers get an instance through
 * inflate or bind, which route through ViewDataBinding with the default binding component unless
 * one is passed. The returned object is a concrete subclass that implements setItem.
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
import com.mirovik.sdaccountkey.business.circle.func.PostItemFunc;

public abstract class ViewItemPostAskBinding extends ViewDataBinding {
  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView iconSeeCount;

  @NonNull
  public final SimpleDraweeView userImg;

  @NonNull
  public final TextView usernameTv;

  @Bindable
  protected PostItemFunc mItem;

  protected ViewItemPostAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comment, TextView iconSeeCount, SimpleDraweeView userImg, TextView usernameTv) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.iconSeeCount = iconSeeCount;
    this.userImg = userImg;
    this.usernameTv = usernameTv;
  }

  public abstract void setItem(@Nullable PostItemFunc item);

  @Nullable
  public PostItemFunc getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemPostAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPostAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_item_post_ask through data binding, which builds the concrete subclass for
    // that layout; with attachToRoot false the root only supplies layout parameters.
    return ViewDataBinding.<ViewItemPostAskBinding>inflateInternal(inflater, R.layout.view_item_post_ask, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemPostAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPostAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemPostAskBinding>inflateInternal(inflater, R.layout.view_item_post_ask, null, false, component);
  }

  public static ViewItemPostAskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemPostAskBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only if the view came from
    // view_item_post_ask.
    return (ViewItemPostAskBinding)bind(component, view, R.layout.view_item_post_ask);
  }
}
