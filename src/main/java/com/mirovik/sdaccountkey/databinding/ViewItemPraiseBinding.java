/*
 * Declares the view references and the PraiseItemViewModel item for the view_item_praise layout,
 * and leaves setItem to a concrete subclass that pushes the item into the views. The static
 * inflate overloads create a binding from a LayoutInflater, and the bind overloads attach one to
 * an already inflated view. The overloads without a component pass the default component from
 * DataBindingUtil.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.me.message.PraiseViewModel.PraiseItemViewModel;
import com.mirovik.sdaccountkey.ui.common.widget.CallTextView;

public abstract class ViewItemPraiseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llForBottom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CallTextView tvPraiseComment;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SimpleDraweeView userImg;

  @Bindable
  protected PraiseItemViewModel mItem;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may register.
   * The view arguments are the views found in the layout, and they are stored as public fields.
   */
  protected ViewItemPraiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llForBottom, TextView tvName, CallTextView tvPraiseComment, TextView tvTime,
      TextView tvTitle, SimpleDraweeView userImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llForBottom = llForBottom;
    this.tvName = tvName;
    this.tvPraiseComment = tvPraiseComment;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.userImg = userImg;
  }

  public abstract void setItem(@Nullable PraiseItemViewModel Item);

  @Nullable
  public PraiseItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemPraiseBinding>inflateInternal(inflater, R.layout.view_item_praise, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This variant passes no parent and never attaches the inflated row.
    return ViewDataBinding.<ViewItemPraiseBinding>inflateInternal(inflater, R.layout.view_item_praise, null, false, component);
  }

  @NonNull
  public static ViewItemPraiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPraiseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_item_praise, and the result of the base bind is cast to this
    // type.
    return (ViewItemPraiseBinding)bind(component, view, R.layout.view_item_praise);
  }
}
