/*
 * Declares the views and the view-model variable for the jijiehaohomepage layout. It exposes seven
 * views as final fields, keeps a PersonPageViewModel in mPersonpage, and provides static inflate
 * and bind factories that build the concrete binding through ViewDataBinding. A subclass supplies
 * setPersonpage, which stores the model and triggers a rebind.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.PersonPageViewModel;

public abstract class FragmentJijiehaohomepageBinding extends ViewDataBinding {
  @NonNull
  public final TextView follow;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView signatrueTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout upLayout;

  @NonNull
  public final SimpleDraweeView userImg;

  @NonNull
  public final TextView usernameTv;

  /**
   * Written only by setPersonpage implementations and read back by getPersonpage.
   */
  @Bindable
  protected PersonPageViewModel mPersonpage;

  /**
   * The subclass passes in views it has already located; _localFieldCount tells the base class how
   * many observable slots to reserve.
   */
  protected FragmentJijiehaohomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView follow, FrameLayout fragmentContainer, TextView signatrueTv, Toolbar toolbar,
      RelativeLayout upLayout, SimpleDraweeView userImg, TextView usernameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.follow = follow;
    this.fragmentContainer = fragmentContainer;
    this.signatrueTv = signatrueTv;
    this.toolbar = toolbar;
    this.upLayout = upLayout;
    this.userImg = userImg;
    this.usernameTv = usernameTv;
  }

  /**
   * The concrete binding registers for the model's changes before storing it.
   */
  public abstract void setPersonpage(@Nullable PersonPageViewModel personpage);

  @Nullable
  public PersonPageViewModel getPersonpage() {
    // Returns null until setPersonpage has been called with a model.
    return mPersonpage;
  }

  @NonNull
  public static FragmentJijiehaohomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; attachToRoot decides whether the inflated tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default {@link DataBindingComponent}
   */
  @Deprecated
  @NonNull
  public static FragmentJijiehaohomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates this layout and returns the binding attached to it.
    return ViewDataBinding.<FragmentJijiehaohomepageBinding>inflateInternal(inflater, R.layout.fragment_jijiehaohomepage, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentJijiehaohomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default {@link DataBindingComponent}
   */
  @Deprecated
  @NonNull
  public static FragmentJijiehaohomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentJijiehaohomepageBinding>inflateInternal(inflater, R.layout.fragment_jijiehaohomepage, null, false, bindingComponent);
  }

  public static FragmentJijiehaohomepageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with default {@link DataBindingComponent}
   */
  @Deprecated
  public static FragmentJijiehaohomepageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding on a view already inflated from this layout id.
    return (FragmentJijiehaohomepageBinding)bind(bindingComponent, view, R.layout.fragment_jijiehaohomepage);
  }
}
