/*
 * Ties the fragment_circlecard layout to a CircleCardViewModel. It keeps the views that have ids
 * as public final fields and holds the bindable item. Static factories either inflate the layout
 * or bind a root that is already inflated. Each plain factory passes DataBindingUtil's default
 * component to its deprecated twin, which hands the layout resource to ViewDataBinding. The
 * concrete subclass supplies setItem and the binding logic.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.CircleCardViewModel;

public abstract class FragmentCirclecardBinding extends ViewDataBinding {
  /**
   * The current item. It is set by the subclass's setItem and read back by getItem, and it stays
   * null until an item is set.
   */
  @Bindable
  protected CircleCardViewModel mItem;

  public final SimpleDraweeView circleLogo;

  public final TextView followcount;

  public final TextView followcountText;

  public final ImageView leftArrow;

  public final ImageView leftArrow2;

  public final TextView post;

  public final View seperateline;

  /**
   * Receives views that the subclass has already located in the root. _localFieldCount tells the
   * base class how many observable slots the subclass will register.
   */
  protected FragmentCirclecardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView circleLogo, TextView followcount, TextView followcountText,
      ImageView leftArrow, ImageView leftArrow2, TextView post, View seperateline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleLogo = circleLogo;
    this.followcount = followcount;
    this.followcountText = followcountText;
    this.leftArrow = leftArrow;
    this.leftArrow2 = leftArrow2;
    this.post = post;
    this.seperateline = seperateline;
  }

  /**
   * Implementations must store the argument in mItem so getItem returns it. Null is accepted and
   * leaves bound values at their defaults.
   */
  public abstract void setItem(@Nullable CircleCardViewModel item);

  @Nullable
  public CircleCardViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentCirclecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} which
   * uses the default {@link androidx.databinding.DataBindingComponent}.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static FragmentCirclecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.fragment_circlecard and returns the binding created for
    // that layout, cast to this type.
    return ViewDataBinding.<FragmentCirclecardBinding>inflateInternal(inflater, R.layout.fragment_circlecard, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCirclecardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the deprecated overload inflates with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)} which uses the default
   * {@link androidx.databinding.DataBindingComponent}.
   * @Deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static FragmentCirclecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentCirclecardBinding>inflateInternal(inflater, R.layout.fragment_circlecard, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentCirclecardBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_circlecard layout, because the deprecated overload
    // looks the binding up by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} which uses the default
   * {@link androidx.databinding.DataBindingComponent}.
   * @Deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentCirclecardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from R.layout.fragment_circlecard.
    return (FragmentCirclecardBinding)bind(bindingComponent, view, R.layout.fragment_circlecard);
  }
}
