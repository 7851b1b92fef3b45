/*
 * Provides typed access to the views of the view_item_videopost_hotinfo layout that have ids,
 * together with one observable PostItemFunc item, for a post card that holds a video player. The
 * static inflate and bind methods go through ViewDataBinding, which builds the concrete subclass
 * for this layout. Callers then hand the item to setItem and can read it back with getItem.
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

public abstract class ViewItemVideopostHotinfoBinding extends ViewDataBinding {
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

  @NonNull
  public final DynamicImage videoImg;

  @NonNull
  public final JZVideoPlayerStandard videoplayer;

  @Bindable
  protected PostItemFunc mItem;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * fields the subclass tracks.
   */
  protected ViewItemVideopostHotinfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView iconSeeCount, TextView tvOffice, TextView tvView3,
      SimpleDraweeView userImg, TextView usernameTv, DynamicImage videoImg,
      JZVideoPlayerStandard videoplayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconSeeCount = iconSeeCount;
    this.tvOffice = tvOffice;
    this.tvView3 = tvView3;
    this.userImg = userImg;
    this.usernameTv = usernameTv;
    this.videoImg = videoImg;
    this.videoplayer = videoplayer;
  }

  /**
   * The subclass implements this. It registers for change events on the item and schedules a
   * rebind.
   */
  public abstract void setItem(@Nullable PostItemFunc item);

  @Nullable
  public PostItemFunc getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemVideopostHotinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default binding component is set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemVideopostHotinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the inflated view is
    // not added to it.
    return ViewDataBinding.<ViewItemVideopostHotinfoBinding>inflateInternal(inflater, R.layout.view_item_videopost_hotinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemVideopostHotinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemVideopostHotinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied to the root view.
    return ViewDataBinding.<ViewItemVideopostHotinfoBinding>inflateInternal(inflater, R.layout.view_item_videopost_hotinfo, null, false, component);
  }

  public static ViewItemVideopostHotinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemVideopostHotinfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated view_item_videopost_hotinfo layout, because the
    // layout id chooses which binding class is created.
    return (ViewItemVideopostHotinfoBinding)bind(component, view, R.layout.view_item_videopost_hotinfo);
  }
}
