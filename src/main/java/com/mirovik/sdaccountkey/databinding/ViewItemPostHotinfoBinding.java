/*
 * Holds the view references and the bound PostItemFunc for the view_item_post_hotinfo layout. It
 * offers factory methods that either inflate that layout or wrap a view already inflated from it.
 * The concrete subclass fills the five view fields through the protected constructor and
 * implements setItem, which stores the item into mItem for getItem to return.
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

public abstract class ViewItemPostHotinfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView iconSeeCount;

  @NonNull
  public final TextView tvOffice;

  @NonNull
  public final TextView tvView3;

  @NonNull
  public final SimpleDraweeView userImg;

  @NonNull
  public final TextView usernameTv;

  @Bindable
  protected PostItemFunc mItem;

  protected ViewItemPostHotinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView iconSeeCount, TextView tvOffice, TextView tvView3, SimpleDraweeView userImg,
      TextView usernameTv) {
    // _localFieldCount tells the base class how many observable objects this binding may watch at
    // the same time.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconSeeCount = iconSeeCount;
    this.tvOffice = tvOffice;
    this.tvView3 = tvView3;
    this.userImg = userImg;
    this.usernameTv = usernameTv;
  }

  public abstract void setItem(@Nullable PostItemFunc item);

  @Nullable
  public PostItemFunc getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static ViewItemPostHotinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPostHotinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemPostHotinfoBinding>inflateInternal(inflater, R.layout.view_item_post_hotinfo, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root gets no layout parameters from a container.
   */
  @NonNull
  public static ViewItemPostHotinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPostHotinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemPostHotinfoBinding>inflateInternal(inflater, R.layout.view_item_post_hotinfo, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from view_item_post_hotinfo rather than inflating a new
   * one.
   */
  public static ViewItemPostHotinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemPostHotinfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemPostHotinfoBinding)bind(component, view, R.layout.view_item_post_hotinfo);
  }
}
