/*
 * Declares the binding for the view_item_postaq layout: it holds five row views and a PostItemFunc
 * item. Its static inflate and bind factories pass the work to the data binding library, which
 * returns the binding for that layout. Subclasses must implement setItem, and getItem returns the
 * stored field.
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

public abstract class ViewItemPostaqBinding extends ViewDataBinding {
  public final TextView comment;

  public final TextView iconSeeCount;

  public final TextView textView2;

  public final SimpleDraweeView userImg;

  public final TextView usernameTv;

  @Bindable
  protected PostItemFunc mItem;

  protected ViewItemPostaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comment, TextView iconSeeCount, TextView textView2, SimpleDraweeView userImg,
      TextView usernameTv) {
    // The local field count tells the base class how many observable objects a subclass tracks.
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
  public static ViewItemPostaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPostaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemPostaqBinding>inflateInternal(inflater, R.layout.view_item_postaq, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemPostaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPostaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ViewItemPostaqBinding>inflateInternal(inflater, R.layout.view_item_postaq, null, false, component);
  }

  @NonNull
  public static ViewItemPostaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemPostaqBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, using the view_item_postaq layout id to choose the
    // binding.
    return (ViewItemPostaqBinding)bind(component, view, R.layout.view_item_postaq);
  }
}
