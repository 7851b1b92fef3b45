/*
 * Declares the abstract binding for the item_message_view_onepic layout. It exposes ten views as
 * public final fields and one bindable MessageItemViewModel, whose setter a subclass supplies. The
 * static inflate overloads pass this layout resource to ViewDataBinding.inflateInternal. The bind
 * overloads cast the result of ViewDataBinding.bind on a view that is already inflated. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.home.MessageItemViewModel;
import com.mirovik.sdaccountkey.ui.common.widget.img.DynamicImage;
import com.quararex.mcommon.xwidget.spannable.SpannableTextView;

public abstract class ItemMessageViewOnepicBinding extends ViewDataBinding {
  @NonNull
  public final SpannableTextView newsContentHome;

  @NonNull
  public final RelativeLayout newsImgGig;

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
  public final TextView newsTitleHome;

  @NonNull
  public final DynamicImage simpleDraweeView2;

  @NonNull
  public final LinearLayout titleContent;

  /**
   * Backing field for getItem; only the subclass's setItem assigns it.
   */
  @Bindable
  protected MessageItemViewModel mItem;

  /**
   * Each view argument goes unchanged into the matching final field, so the subclass decides which
   * inflated view fills which field; _localFieldCount is handed on to ViewDataBinding.
   */
  protected ItemMessageViewOnepicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpannableTextView newsContentHome, RelativeLayout newsImgGig, ImageView newsImgMess,
      ImageView newsImgPraise, TextView newsMessNumb, TextView newsNameLabel,
      TextView newsPraiseNumb, TextView newsTitleHome, DynamicImage simpleDraweeView2,
      LinearLayout titleContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsContentHome = newsContentHome;
    this.newsImgGig = newsImgGig;
    this.newsImgMess = newsImgMess;
    this.newsImgPraise = newsImgPraise;
    this.newsMessNumb = newsMessNumb;
    this.newsNameLabel = newsNameLabel;
    this.newsPraiseNumb = newsPraiseNumb;
    this.newsTitleHome = newsTitleHome;
    this.simpleDraweeView2 = simpleDraweeView2;
    this.titleContent = titleContent;
  }

  /**
   * The subclass stores the item, registers it for change callbacks and requests a rebind.
   */
  public abstract void setItem(@Nullable MessageItemViewModel item);

  @Nullable
  public MessageItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMessageViewOnepicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the same layout as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageViewOnepicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageViewOnepicBinding>inflateInternal(inflater, R.layout.item_message_view_onepic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageViewOnepicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageViewOnepicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must attach the
    // root view itself.
    return ViewDataBinding.<ItemMessageViewOnepicBinding>inflateInternal(inflater, R.layout.item_message_view_onepic, null, false, component);
  }

  public static ItemMessageViewOnepicBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageViewOnepicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from item_message_view_onepic.
    return (ItemMessageViewOnepicBinding)bind(component, view, R.layout.item_message_view_onepic);
  }
}
