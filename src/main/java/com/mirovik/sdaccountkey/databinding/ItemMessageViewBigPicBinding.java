/*
 * Declares the abstract binding for the item_message_view_big_pic layout. It holds final
 * references to four views of that layout and two bindable variables, a String and a
 * MessageItemViewModel, whose setters a subclass must supply. The static inflate overloads all end
 * in ViewDataBinding.inflateInternal with this layout resource. The bind overloads cast the result
 * of ViewDataBinding.bind for a view that is already inflated. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.home.MessageItemViewModel;

public abstract class ItemMessageViewBigPicBinding extends ViewDataBinding {
  @NonNull
  public final TextView newsMessNumb;

  @NonNull
  public final TextView newsNameLabel;

  @NonNull
  public final RelativeLayout newsShowImg;

  @NonNull
  public final TextView newsTitleHome;

  /**
   * Backing field for getIt; only the subclass's setIt assigns it.
   */
  @Bindable
  protected String mIt;

  /**
   * Backing field for getItem; the subclass's setItem assigns it and starts observing the item.
   */
  @Bindable
  protected MessageItemViewModel mItem;

  /**
   * Each view argument goes unchanged into its final field, so callers reach the views without
   * lookups; _localFieldCount is handed on to ViewDataBinding.
   */
  protected ItemMessageViewBigPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView newsMessNumb, TextView newsNameLabel, RelativeLayout newsShowImg,
      TextView newsTitleHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsMessNumb = newsMessNumb;
    this.newsNameLabel = newsNameLabel;
    this.newsShowImg = newsShowImg;
    this.newsTitleHome = newsTitleHome;
  }

  public abstract void setIt(@Nullable String it);

  @Nullable
  public String getIt() {
    return mIt;
  }

  public abstract void setItem(@Nullable MessageItemViewModel item);

  @Nullable
  public MessageItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMessageViewBigPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageViewBigPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageViewBigPicBinding>inflateInternal(inflater, R.layout.item_message_view_big_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageViewBigPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageViewBigPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must add the
    // root view to a parent itself.
    return ViewDataBinding.<ItemMessageViewBigPicBinding>inflateInternal(inflater, R.layout.item_message_view_big_pic, null, false, component);
  }

  public static ItemMessageViewBigPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageViewBigPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from item_message_view_big_pic.
    return (ItemMessageViewBigPicBinding)bind(component, view, R.layout.item_message_view_big_pic);
  }
}
