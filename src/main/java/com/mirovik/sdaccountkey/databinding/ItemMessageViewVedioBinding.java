/*
 * Gives typed access to the views of the video message row and to its bound MessageItemViewModel.
 * It mirrors the three-picture row binding, except that newsShowImg is a RelativeLayout here.
 * inflate builds the binding from R.layout.item_message_view_video, and bind attaches it to an
 * existing view from that layout. A concrete subclass implements setItem and pushes item values
 * into these fields.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.home.MessageItemViewModel;
import com.quararex.mcommon.xwidget.spannable.SpannableTextView;

public abstract class ItemMessageViewVedioBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and stays fixed for the life of the
   * binding.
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

  /**
   * Typed as RelativeLayout, unlike the LinearLayout of the same name in the three-picture row, so
   * code shared by both rows cannot reach it through a single type.
   */
  @NonNull
  public final RelativeLayout newsShowImg;

  @NonNull
  public final TextView newsTitleHome;

  @Bindable
  protected MessageItemViewModel mItem;

  /**
   * Receives views already resolved by the subclass; _localFieldCount is 1 in the concrete
   * subclass, which observes only the item itself.
   */
  protected ItemMessageViewVedioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpannableTextView newsContentHome, ImageView newsImgMess, ImageView newsImgPraise,
      TextView newsMessNumb, TextView newsNameLabel, TextView newsPraiseNumb,
      RelativeLayout newsShowImg, TextView newsTitleHome) {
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
   * The subclass registers for the new item's changes and schedules a rebind.
   */
  public abstract void setItem(@Nullable MessageItemViewModel item);

  @Nullable
  public MessageItemViewModel getItem() {
    return mItem;
  }

  /**
   * Routes through the default binding component; the root serves only for layout parameters when
   * attachToRoot is false.
   */
  @NonNull
  public static ItemMessageViewVedioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageViewVedioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageViewVedioBinding>inflateInternal(inflater, R.layout.item_message_view_vedio, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller must insert the returned root view.
   */
  @NonNull
  public static ItemMessageViewVedioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageViewVedioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageViewVedioBinding>inflateInternal(inflater, R.layout.item_message_view_vedio, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static ItemMessageViewVedioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base-class lookup for this layout id to this type.
   */
  @Deprecated
  public static ItemMessageViewVedioBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMessageViewVedioBinding)bind(component, view, R.layout.item_message_view_vedio);
  }
}
