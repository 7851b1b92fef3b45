/*
 * Gives typed access to the views of the three-picture message row and to the MessageItemViewModel
 * shown in it. The static inflate methods create a binding by inflating
 * R.layout.item_message_view_three_pic. The static bind methods attach a binding to a view already
 * inflated from that layout. A concrete subclass implements setItem and writes the item's values
 * into the view fields declared here. getItem returns whatever was last stored in mItem.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.home.MessageItemViewModel;
import com.quararex.mcommon.xwidget.spannable.SpannableTextView;

public abstract class ItemMessageViewThreePicBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned, so a holder can keep
   * these references for the life of the binding.
   */
  @NonNull
  public final SpannableTextView newsContentHome;

  @NonNull
  public final ImageView newsImgMess;

  @NonNull
  public final ImageView newsImgPraise;

  @NonNull
  public final TextView newsMessNumb;

  @NonNull
  public final TextView newsNameLabel;

  @NonNull
  public final TextView newsPraiseNumb;

  @NonNull
  public final LinearLayout newsShowImg;

  @NonNull
  public final TextView newsTitleHome;

  @Bindable
  protected MessageItemViewModel mItem;

  /**
   * Stores the views resolved by the subclass; _localFieldCount tells the base class how many
   * observable slots to track (two in the concrete subclass: the item and its small-images model).
   */
  protected ItemMessageViewThreePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpannableTextView newsContentHome, ImageView newsImgMess, ImageView newsImgPraise,
      TextView newsMessNumb, TextView newsNameLabel, TextView newsPraiseNumb,
      LinearLayout newsShowImg, TextView newsTitleHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsContentHome = newsContentHome;
    this.newsImgMess = newsImgMess;
    this.newsImgPraise = newsImgPraise;
    this.newsMessNumb = newsMessNumb;
    this.newsNameLabel = newsNameLabel;
    this.newsPraiseNumb = newsPraiseNumb;
    this.newsShowImg = newsShowImg;
    this.newsTitleHome = newsTitleHome;
  }

  /**
   * The subclass registers for the new item's changes and schedules a rebind rather than updating
   * views immediately.
   */
  public abstract void setItem(@Nullable MessageItemViewModel item);

  @Nullable
  public MessageItemViewModel getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component; with attachToRoot false, the root is used only for layout
   * parameters.
   */
  @NonNull
  public static ItemMessageViewThreePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageViewThreePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageViewThreePicBinding>inflateInternal(inflater, R.layout.item_message_view_three_pic, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ItemMessageViewThreePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageViewThreePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageViewThreePicBinding>inflateInternal(inflater, R.layout.item_message_view_three_pic, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as in a recycled list holder; uses the
   * default component.
   */
  public static ItemMessageViewThreePicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks the binding up for this layout id and casts the base-class result to this type.
   */
  @Deprecated
  public static ItemMessageViewThreePicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMessageViewThreePicBinding)bind(component, view, R.layout.item_message_view_three_pic);
  }
}
