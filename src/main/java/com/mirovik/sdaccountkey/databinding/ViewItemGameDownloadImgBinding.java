/*
 * Abstract binding for view_item_game_download_img. It exposes the RelativeLayouts rlGameDesImg
 * and rlGameShowImg, holds the bound GameImgInfo in mItem, and leaves setItem to a subclass. All
 * inflate and bind overloads end in ViewDataBinding.inflateInternal or the base bind with
 * R.layout.view_item_game_download_img. DataBindingUtil.getDefaultComponent() is substituted when
 * no component is given.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.hotinfo.GameImgInfo;

public abstract class ViewItemGameDownloadImgBinding extends ViewDataBinding {
  /**
   * The subclass below sets this view's click listener and its left and right margins from the
   * item.
   */
  @NonNull
  public final RelativeLayout rlGameDesImg;

  /**
   * Supplied by the subclass from its view-id lookup. No binding expression writes to it.
   */
  @NonNull
  public final RelativeLayout rlGameShowImg;

  /**
   * Null until setItem runs; getItem returns it as stored.
   */
  @Bindable
  protected GameImgInfo mItem;

  protected ViewItemGameDownloadImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlGameDesImg, RelativeLayout rlGameShowImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlGameDesImg = rlGameDesImg;
    this.rlGameShowImg = rlGameShowImg;
  }

  /**
   * The subclass stores the item, observes it for property changes and schedules a rebind. Null is
   * accepted.
   */
  public abstract void setItem(@Nullable GameImgInfo item);

  @Nullable
  public GameImgInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemGameDownloadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemGameDownloadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view.
    return ViewDataBinding.<ViewItemGameDownloadImgBinding>inflateInternal(inflater, R.layout.view_item_game_download_img, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemGameDownloadImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemGameDownloadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root has no container layout parameters until it is added
    // to one.
    return ViewDataBinding.<ViewItemGameDownloadImgBinding>inflateInternal(inflater, R.layout.view_item_game_download_img, null, false, component);
  }

  public static ViewItemGameDownloadImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemGameDownloadImgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (ViewItemGameDownloadImgBinding)bind(component, view, R.layout.view_item_game_download_img);
  }
}
