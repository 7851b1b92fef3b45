/*
 * Declares the binding for the word-post row layout. It exposes the three views that have ids as
 * public final fields and holds the bound PostItemFunc in mItem, which subclasses fill through
 * setItem. The static inflate and bind factories all resolve to view_item_post_word; the overloads
 * without a component use DataBindingUtil's default component.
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

public abstract class ViewItemPostWordBinding extends ViewDataBinding {
  @NonNull
  public final TextView iconSeeCount;

  @NonNull
  public final SimpleDraweeView userImg;

  @NonNull
  public final TextView usernameTv;

  @Bindable
  protected PostItemFunc mItem;

  /**
   * _localFieldCount is forwarded to ViewDataBinding to size the table of observed fields.
   */
  protected ViewItemPostWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView iconSeeCount, SimpleDraweeView userImg, TextView usernameTv) {
    super(_bindingComponent, _root, _localFieldCount);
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
  public static ViewItemPostWordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when attachToParent is false; the root is then
    // returned unattached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemPostWordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewItemPostWordBinding>inflateInternal(inflater, R.layout.view_item_post_word, parent, attachToParent, component);
  }

  @NonNull
  public static ViewItemPostWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemPostWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root gets no layout params from a parent.
    return ViewDataBinding.<ViewItemPostWordBinding>inflateInternal(inflater, R.layout.view_item_post_word, null, false, component);
  }

  @NonNull
  public static ViewItemPostWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemPostWordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of view_item_post_word; the result is cast to this type.
    return (ViewItemPostWordBinding)bind(component, view, R.layout.view_item_post_word);
  }
}
