/*
 * Holds typed references to the views of the view_item_videoad_hotinfo layout and the PostItemFunc
 * item bound to them. Each static inflate or bind overload passes the layout id and a binding
 * component to ViewDataBinding's inflateInternal or bind, and the overloads without a component
 * use DataBindingUtil's default. A concrete subclass supplies setItem; getItem returns whatever
 * that subclass stored in mItem.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JZVideoPlayerStandard;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.func.PostItemFunc;
import com.mirovik.sdaccountkey.ui.common.widget.img.DynamicImage;

public abstract class ViewItemVideoadHotinfoBinding extends ViewDataBinding {
  public final TextView iconSeeCount;

  public final TextView tvOffice;

  public final TextView tvView3;

  public final SimpleDraweeView userImg;

  public final TextView usernameTv;

  public final DynamicImage videoImg;

  public final JZVideoPlayerStandard videoplayer;

  @Bindable
  protected PostItemFunc mItem;

  /**
   * The subclass passes the views it has already located, together with how many local fields it
   * observes; this constructor only stores them.
   */
  protected ViewItemVideoadHotinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView iconSeeCount, TextView tvOffice, TextView tvView3, SimpleDraweeView userImg,
      TextView usernameTv, DynamicImage videoImg, JZVideoPlayerStandard videoplayer) {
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
   * Implementations must store the item in mItem so that getItem returns it.
   */
  public abstract void setItem(PostItemFunc item);

  public PostItemFunc getItem() {
    return mItem;
  }

  public static ViewItemVideoadHotinfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; the deprecated overload below does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemVideoadHotinfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates using this binding's own layout id, so the caller must not pass another layout.
    return ViewDataBinding.<ViewItemVideoadHotinfoBinding>inflateInternal(inflater, R.layout.view_item_videoad_hotinfo, root, attachToRoot, component);
  }

  public static ViewItemVideoadHotinfoBinding inflate(LayoutInflater inflater) {
    // With no parent, the row is neither attached nor given parent-based layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemVideoadHotinfoBinding inflate(LayoutInflater inflater, Object component) {
    // The null parent and false attach flag match the overload above.
    return ViewDataBinding.<ViewItemVideoadHotinfoBinding>inflateInternal(inflater, R.layout.view_item_videoad_hotinfo, null, false, component);
  }

  public static ViewItemVideoadHotinfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemVideoadHotinfoBinding bind(View view, Object component) {
    // The cast assumes the view's binding was created for view_item_videoad_hotinfo.
    return (ViewItemVideoadHotinfoBinding)bind(component, view, R.layout.view_item_videoad_hotinfo);
  }
}
