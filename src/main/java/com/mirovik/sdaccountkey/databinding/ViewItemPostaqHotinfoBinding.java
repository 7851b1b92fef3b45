/*
 * Declares the binding for the view_item_postaq_hotinfo layout: five named views and a bindable
 * PostItemFunc item, with an abstract setItem for the generated subclass to supply. Its static
 * inflate and bind factories hand the layout id to the data binding runtime, which returns the
 * matching implementation for that layout.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.func.PostItemFunc;

public abstract class ViewItemPostaqHotinfoBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView comment;
  @NonNull
  public final android.widget.TextView iconSeeCount;
  @NonNull
  public final android.widget.TextView textView2;
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView userImg;
  @NonNull
  public final android.widget.TextView usernameTv;
  /**
   * Set by the subclass's setItem and returned as-is by getItem, so it is null until an item is
   * set.
   */
  @Bindable
  protected PostItemFunc mItem;
  /**
   * _localFieldCount is the number of observable slots the subclass may register.
   */
  protected ViewItemPostaqHotinfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView comment, android.widget.TextView iconSeeCount, android.widget.TextView textView2
      , com.facebook.drawee.view.SimpleDraweeView userImg, android.widget.TextView usernameTv
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.iconSeeCount = iconSeeCount;
    this.textView2 = textView2;
    this.userImg = userImg;
    this.usernameTv = usernameTv;
  }
  public abstract void setItem(@Nullable PostItemFunc Item);
  @Nullable
  public PostItemFunc getItem() {
    return mItem;
  }
  @NonNull
  public static ViewItemPostaqHotinfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewItemPostaqHotinfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding class registered for that layout
    // id.
    return androidx.databinding.ViewDataBinding.<ViewItemPostaqHotinfoBinding>inflateInternal(inflater, R.layout.view_item_postaq_hotinfo, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ViewItemPostaqHotinfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewItemPostaqHotinfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return androidx.databinding.ViewDataBinding.<ViewItemPostaqHotinfoBinding>inflateInternal(inflater, R.layout.view_item_postaq_hotinfo, null, false, bindingComponent);
  }
  @NonNull
  public static ViewItemPostaqHotinfoBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewItemPostaqHotinfoBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // The view must be the root of this layout; otherwise the runtime has no binding of this type
    // to return.
    return (ViewItemPostaqHotinfoBinding)bind(bindingComponent, view, R.layout.view_item_postaq_hotinfo);
  }
}
