/*
 * Declares the binding for a head image list row, made of one SimpleDraweeView and a bindable
 * ItemHeadImg item. Static inflate and bind factories serve R.layout.item_select_head_img_list.
 * The overloads without a component delegate to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setItem.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.me.myedit.ItemHeadImg;

public abstract class ItemSelectHeadImgListBinding extends ViewDataBinding {
  /**
   * Public final handle to the row's image view, set once by the constructor.
   */
  @NonNull
  public final SimpleDraweeView userImg;

  /**
   * Protected so that an implementing setItem can store the item. getItem returns whatever was
   * stored last, or null before any call.
   */
  @Bindable
  protected ItemHeadImg mItem;

  protected ItemSelectHeadImgListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView userImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userImg = userImg;
  }

  public abstract void setItem(@Nullable ItemHeadImg item);

  @Nullable
  public ItemHeadImg getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSelectHeadImgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() so that callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectHeadImgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectHeadImgListBinding>inflateInternal(inflater, R.layout.item_select_head_img_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectHeadImgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectHeadImgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectHeadImgListBinding>inflateInternal(inflater, R.layout.item_select_head_img_list, null, false, component);
  }

  public static ItemSelectHeadImgListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectHeadImgListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view against this layout id and casts the result to this type.
    return (ItemSelectHeadImgListBinding)bind(component, view, R.layout.item_select_head_img_list);
  }
}
