/*
 * Declares the view handles and the item slot of the focused-user search row, plus the static ways
 * to obtain a binding for it. inflate builds the views from
 * R.layout.item_search_focused_user_view, while bind attaches to a view that already exists. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * overloads that take one.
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
import com.mirovik.sdaccountkey.business.circle.search.ItemSearchFocusedUser;

public abstract class ItemSearchFocusedUserViewBinding extends ViewDataBinding {
  /**
   * Public handles to the row's views, filled by the constructor from the mapped layout. They are
   * final, so they are fixed once construction ends.
   */
  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFocusedCount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final SimpleDraweeView userImg;

  /**
   * Written by the subclass's setItem, which also registers for the item's changes. getItem just
   * returns the stored value.
   */
  @Bindable
  protected ItemSearchFocusedUser mItem;

  protected ItemSearchFocusedUserViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFansCount, TextView tvFocusedCount, TextView tvNickname, SimpleDraweeView userImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFansCount = tvFansCount;
    this.tvFocusedCount = tvFocusedCount;
    this.tvNickname = tvNickname;
    this.userImg = userImg;
  }

  public abstract void setItem(@Nullable ItemSearchFocusedUser item);

  @Nullable
  public ItemSearchFocusedUser getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSearchFocusedUserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchFocusedUserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new row is added to root. The inflater-only overloads below
    // pass null and false instead, leaving the caller to add the view.
    return ViewDataBinding.<ItemSearchFocusedUserViewBinding>inflateInternal(inflater, R.layout.item_search_focused_user_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchFocusedUserViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchFocusedUserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchFocusedUserViewBinding>inflateInternal(inflater, R.layout.item_search_focused_user_view, null, false, component);
  }

  public static ItemSearchFocusedUserViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchFocusedUserViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view against this layout id and narrows the result to this type.
    return (ItemSearchFocusedUserViewBinding)bind(component, view, R.layout.item_search_focused_user_view);
  }
}
