/*
 * Declares the binding type for the view_item_post_word_hotinfo layout: it holds five views from
 * that layout and the PostItemFunc being shown, and leaves setItem to a concrete subclass. Each
 * inflate and bind factory passes that layout id to ViewDataBinding, uses DataBindingUtil's
 * default component when the caller gives none, and casts the result back to this type.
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

public abstract class ViewItemPostWordHotinfoBinding extends ViewDataBinding {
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

  /**
   * Written by the concrete setItem; getItem returns it unchanged, and it is null until set.
   */
  @Bindable
  protected PostItemFunc mItem;

  /**
   * Takes views the caller has already found, plus the count of observable local fields, which the
   * ViewDataBinding constructor uses to size its listener slots.
   */
  protected ViewItemPostWordHotinfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView iconSeeCount, TextView tvOffice, TextView tvView3,
      SimpleDraweeView userImg, TextView usernameTv) {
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
   * root and attachToRoot behave as in LayoutInflater; the default component fills in the missing
   * argument.
   */
  @NonNull
  public static ViewItemPostWordHotinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPostWordHotinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ViewItemPostWordHotinfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_post_word_hotinfo, root, attachToRoot, component));
  }

  @NonNull
  public static ViewItemPostWordHotinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching the result.
   */
  @NonNull
  @Deprecated
  public static ViewItemPostWordHotinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ViewItemPostWordHotinfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_post_word_hotinfo, null, false, component));
  }

  /**
   * Expects a view already inflated from this layout, and binds it with the default component.
   */
  @NonNull
  public static ViewItemPostWordHotinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPostWordHotinfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewItemPostWordHotinfoBinding)bind(component, view, R.layout.view_item_post_word_hotinfo);
  }
}
