/*
 * Declares the binding type for the view_item_video layout, with one ItemContent variable named
 * item and two views exposed as public fields, image and rlImage. The subclass constructor passes
 * those two views in, so callers can reach them without a lookup. The static inflate and bind
 * factories resolve through inflateInternal or the base bind with this layout id, and use the
 * default component when none is given.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.subject.ItemContent;

public abstract class ViewItemVideoBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setItem and possibly null; getItem returns it directly.
   */
  @Bindable
  protected ItemContent mItem;

  public final ImageView image;

  public final RelativeLayout rlImage;

  /**
   * Stores the two views passed in by the subclass; after this they are fixed for the binding's
   * lifetime.
   */
  protected ViewItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, RelativeLayout rlImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.rlImage = rlImage;
  }

  public abstract void setItem(@Nullable ItemContent item);

  @Nullable
  public ItemContent getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Delegates with the default component; the inflater receives root and attachToParent as
    // given.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewItemVideoBinding>inflateInternal(inflater, R.layout.view_item_video, root, attachToParent, bindingComponent);
  }

  @NonNull
  public static ViewItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The view is inflated without a parent, so the caller must attach it.
    return ViewDataBinding.<ViewItemVideoBinding>inflateInternal(inflater, R.layout.view_item_video, null, false, bindingComponent);
  }

  @NonNull
  public static ViewItemVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast fails unless the view came from view_item_video.
    return (ViewItemVideoBinding) bind(bindingComponent, view, R.layout.view_item_video);
  }
}
