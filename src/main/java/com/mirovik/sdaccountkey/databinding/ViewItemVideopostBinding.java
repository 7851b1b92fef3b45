/*
 * Declares the views and the item of the view_item_videopost layout, and offers static inflate and
 * bind factories that return a binding for it. A subclass supplies setItem and the binding logic,
 * while getItem returns the stored item.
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

import cn.jzvd.JZVideoPlayerStandard;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.func.PostItemFunc;
import com.mirovik.sdaccountkey.ui.common.widget.img.DynamicImage;

public abstract class ViewItemVideopostBinding extends ViewDataBinding {
  @NonNull
  public final TextView iconSeeCount;

  @NonNull
  public final SimpleDraweeView userImg;

  @NonNull
  public final TextView usernameTv;

  @NonNull
  public final DynamicImage videoImg;

  @NonNull
  public final JZVideoPlayerStandard videoplayer;

  @Bindable
  protected PostItemFunc mItem;

  protected ViewItemVideopostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView iconSeeCount, SimpleDraweeView userImg, TextView usernameTv, DynamicImage videoImg,
      JZVideoPlayerStandard videoplayer) {
    // _localFieldCount tells the base class how many observed objects the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconSeeCount = iconSeeCount;
    this.userImg = userImg;
    this.usernameTv = usernameTv;
    this.videoImg = videoImg;
    this.videoplayer = videoplayer;
  }

  public abstract void setItem(@Nullable PostItemFunc item);

  @Nullable
  public PostItemFunc getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemVideopostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemVideopostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates view_item_videopost, attaching it to root only when attachToRoot is true, and
    // returns the binding for the new views.
    return ViewDataBinding.<ViewItemVideopostBinding>inflateInternal(inflater, R.layout.view_item_videopost, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewItemVideopostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemVideopostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ViewItemVideopostBinding>inflateInternal(inflater, R.layout.view_item_videopost, null, false, bindingComponent);
  }

  @NonNull
  public static ViewItemVideopostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemVideopostBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from view_item_videopost.
    return (ViewItemVideopostBinding)bind(bindingComponent, view, R.layout.view_item_videopost);
  }
}
