/*
 * Exposes the post-person list row built from R.layout.view_item_post_person as three typed views
 * plus one observable PostItemFunc variable. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that single layout id. When no component is given,
 * DataBindingUtil's default component is filled in. The concrete subclass stores the item through
 * setItem, and getItem hands it back.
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

public abstract class ViewItemPostPersonBinding extends ViewDataBinding {
  @NonNull
  public final TextView iconSeeCount;

  @NonNull
  public final SimpleDraweeView userImg;

  @NonNull
  public final TextView usernameTv;

  /**
   * Holds the row's current item; it is written by the subclass's setItem and stays null until
   * that is first called.
   */
  @Bindable
  protected PostItemFunc mItem;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the three views arrive already located in the inflated layout.
   */
  protected ViewItemPostPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView iconSeeCount, SimpleDraweeView userImg, TextView usernameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconSeeCount = iconSeeCount;
    this.userImg = userImg;
    this.usernameTv = usernameTv;
  }

  /**
   * The implementation stores the item, starts watching it for property changes and schedules a
   * rebind.
   */
  public abstract void setItem(@Nullable PostItemFunc item);

  @Nullable
  public PostItemFunc getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemPostPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPostPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemPostPersonBinding>inflateInternal(inflater, R.layout.view_item_post_person, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root comes back unattached and without parent-derived layout
   * params; the caller must add it to a container.
   */
  @NonNull
  public static ViewItemPostPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPostPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemPostPersonBinding>inflateInternal(inflater, R.layout.view_item_post_person, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_item_post_person layout, because the result is
   * cast to this type.
   */
  public static ViewItemPostPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemPostPersonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemPostPersonBinding)bind(component, view, R.layout.view_item_post_person);
  }
}
