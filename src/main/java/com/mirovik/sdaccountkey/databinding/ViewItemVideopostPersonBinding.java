/*
 * Declares the typed binding for the R.layout.view_item_videopost_person layout. It holds the four
 * views that carry ids plus the bound PostItemFunc, and its static factories either inflate that
 * layout or attach to a view already inflated from it. The concrete subclass receives the views
 * from its bindings array, stores the item in mItem through setItem and recomputes the views from
 * it; getItem just returns that stored value. Every factory overload without a component argument
 * forwards to its deprecated twin with the data-binding default component.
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

public abstract class ViewItemVideopostPersonBinding extends ViewDataBinding {
  @NonNull
  public final TextView iconSeeCount;

  @NonNull
  public final SimpleDraweeView userImg;

  @NonNull
  public final TextView usernameTv;

  @NonNull
  public final JZVideoPlayerStandard videoplayer;

  @Bindable
  protected PostItemFunc mItem;

  protected ViewItemVideopostPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView iconSeeCount, SimpleDraweeView userImg, TextView usernameTv,
      JZVideoPlayerStandard videoplayer) {
    // The subclass passes these four views out of its mapped bindings array by slot index. The
    // local field count sets how many observable objects this binding can watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconSeeCount = iconSeeCount;
    this.userImg = userImg;
    this.usernameTv = usernameTv;
    this.videoplayer = videoplayer;
  }

  public abstract void setItem(@Nullable PostItemFunc item);

  @Nullable
  public PostItemFunc getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemVideopostPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated view is only measured against root's layout params; the
    // caller still has to add it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemVideopostPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemVideopostPersonBinding>inflateInternal(inflater, R.layout.view_item_videopost_person, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemVideopostPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemVideopostPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemVideopostPersonBinding>inflateInternal(inflater, R.layout.view_item_videopost_person, null, false, component);
  }

  public static ViewItemVideopostPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemVideopostPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the generic result of the library bind call
    // is cast to this type.
    return (ViewItemVideopostPersonBinding)bind(component, view, R.layout.view_item_videopost_person);
  }
}
