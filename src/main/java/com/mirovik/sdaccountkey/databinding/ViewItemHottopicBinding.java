/*
 * Abstract binding for view_item_hottopic. It exposes three TextViews and a RelativeLayout, keeps
 * the bound HotTopicInfo in mItem and leaves setItem to a concrete subclass. The inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or the base bind with
 * R.layout.view_item_hottopic. They fall back to DataBindingUtil.getDefaultComponent() when no
 * component is passed.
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
import com.mirovik.sdaccountkey.business.home.HotTopicInfo;

public abstract class ViewItemHottopicBinding extends ViewDataBinding {
  /**
   * This view and the three after it are assigned once in the constructor and stay final and
   * non-null.
   */
  @NonNull
  public final TextView newsMessNumb;

  @NonNull
  public final TextView newsNameLabel;

  @NonNull
  public final RelativeLayout newsShowImg;

  @NonNull
  public final TextView newsTitleHome;

  /**
   * Null until setItem runs; getItem returns it unchanged.
   */
  @Bindable
  protected HotTopicInfo mItem;

  protected ViewItemHottopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView newsMessNumb, TextView newsNameLabel, RelativeLayout newsShowImg,
      TextView newsTitleHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsMessNumb = newsMessNumb;
    this.newsNameLabel = newsNameLabel;
    this.newsShowImg = newsShowImg;
    this.newsTitleHome = newsTitleHome;
  }

  /**
   * Left to the concrete binding, which decides how the item reaches the four views. The
   * annotation allows null.
   */
  public abstract void setItem(@Nullable HotTopicInfo item);

  @Nullable
  public HotTopicInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemHottopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemHottopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller adds the
    // returned root view.
    return ViewDataBinding.<ViewItemHottopicBinding>inflateInternal(inflater, R.layout.view_item_hottopic, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemHottopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemHottopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root carries no container layout parameters.
    return ViewDataBinding.<ViewItemHottopicBinding>inflateInternal(inflater, R.layout.view_item_hottopic, null, false, component);
  }

  public static ViewItemHottopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemHottopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a view_item_hottopic layout.
    return (ViewItemHottopicBinding)bind(component, view, R.layout.view_item_hottopic);
  }
}
