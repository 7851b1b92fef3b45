/*
 * Base type for the fans list row: it holds the six views exposed to callers and the bindable
 * item. Its static factories either inflate R.layout.fans_item_view or attach to an already
 * inflated view. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones that take it explicitly, so every path ends in inflateInternal or
 * ViewDataBinding.bind. A concrete subclass implements setItem and performs the view updates.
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
import com.mirovik.sdaccountkey.business.me.FansViewModel;

public abstract class FansItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView fansFans;

  @NonNull
  public final TextView fansFansNumb;

  @NonNull
  public final TextView fouceFans;

  @NonNull
  public final TextView fouceFansNumb;

  @NonNull
  public final TextView nickNameFans;

  @NonNull
  public final SimpleDraweeView userImg;

  /**
   * Stored by the subclass's setItem and read directly by its binding and click code; getItem
   * returns it unchanged.
   */
  @Bindable
  protected FansViewModel.FansItemViewModel mItem;

  protected FansItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fansFans, TextView fansFansNumb, TextView fouceFans, TextView fouceFansNumb,
      TextView nickNameFans, SimpleDraweeView userImg) {
    // _localFieldCount is how many observable objects the subclass tracks through
    // updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.fansFans = fansFans;
    this.fansFansNumb = fansFansNumb;
    this.fouceFans = fouceFans;
    this.fouceFansNumb = fouceFansNumb;
    this.nickNameFans = nickNameFans;
    this.userImg = userImg;
  }

  public abstract void setItem(@Nullable FansViewModel.FansItemViewModel item);

  @Nullable
  public FansViewModel.FansItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static FansItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FansItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<FansItemViewBinding>inflateInternal(inflater, R.layout.fans_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static FansItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FansItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated without parent layout parameters and left
    // unattached.
    return ViewDataBinding.<FansItemViewBinding>inflateInternal(inflater, R.layout.fans_item_view, null, false, component);
  }

  public static FansItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FansItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from R.layout.fans_item_view; the layout id selects the
    // matching binding, and the result is cast to this type.
    return (FansItemViewBinding)bind(component, view, R.layout.fans_item_view);
  }
}
