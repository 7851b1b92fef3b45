/*
 * Declares the binding type for layout view_item_post_word_person. It holds the three views the
 * layout exposes to code plus the PostItemFunc being shown. Its inflate and bind factories all
 * resolve to that layout, either with the default component or with one supplied by the caller.
 * Subclasses provide setItem, and callers read the item back through getItem.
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

public abstract class ViewItemPostWordPersonBinding extends ViewDataBinding {
  @NonNull
  public final TextView iconSeeCount;

  @NonNull
  public final SimpleDraweeView userImg;

  @NonNull
  public final TextView usernameTv;

  @Bindable
  protected PostItemFunc mItem;

  /**
   * _localFieldCount tells the base class how many observables the subclass tracks. The three
   * views arrive already looked up by the caller.
   */
  protected ViewItemPostWordPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView iconSeeCount, SimpleDraweeView userImg, TextView usernameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconSeeCount = iconSeeCount;
    this.userImg = userImg;
    this.usernameTv = usernameTv;
  }

  public abstract void setItem(@Nullable PostItemFunc item);

  @Nullable
  public PostItemFunc getItem() {
    return mItem;
  }

  /**
   * When attachToRoot is true, the inflated row is added to root; when false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ViewItemPostWordPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPostWordPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemPostWordPersonBinding>inflateInternal(inflater, R.layout.view_item_post_word_person, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row has no layout parameters until it is added to a view
   * group.
   */
  @NonNull
  public static ViewItemPostWordPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPostWordPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemPostWordPersonBinding>inflateInternal(inflater, R.layout.view_item_post_word_person, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ViewItemPostWordPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemPostWordPersonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemPostWordPersonBinding)bind(component, view, R.layout.view_item_post_word_person);
  }
}
