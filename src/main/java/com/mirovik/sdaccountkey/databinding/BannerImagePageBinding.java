/*
 * Abstract binding for the banner_image_page layout. Its static inflate and bind factories create
 * a binding for that layout or attach one to an existing view. The concrete subclass implements
 * setItem to store a BannerViewModel in mItem and refresh the views. The inflate overloads without
 * a component, and bind(View), pass DataBindingUtil's default component to the deprecated
 * overloads that take one explicitly.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.home.BannerViewModel;

public abstract class BannerImagePageBinding extends ViewDataBinding {
  /**
   * Bindable item shown by the page, returned by getItem and written through the subclass's
   * setItem.
   */
  @Bindable
  protected BannerViewModel mItem;

  protected BannerImagePageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static BannerImagePageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.banner_image_page and returns its binding; attachToRoot
    // decides whether the new view is added to root.
    return ViewDataBinding.<BannerImagePageBinding>inflateInternal(inflater, R.layout.banner_image_page, root, attachToRoot, component);
  }

  public static BannerImagePageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerImagePageBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<BannerImagePageBinding>inflateInternal(inflater, R.layout.banner_image_page, null, false, component);
  }

  public static BannerImagePageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerImagePageBinding bind(View view, Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes the view
    // came from banner_image_page.
    return (BannerImagePageBinding)bind(component, view, R.layout.banner_image_page);
  }

  public static BannerImagePageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setItem(@Nullable BannerViewModel item);

  @Nullable
  public BannerViewModel getItem() {
    return mItem;
  }
}
