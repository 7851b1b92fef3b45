/*
 * Declares the binding for the fragment_personpage layout: final references to the layout's views,
 * set once by the constructor, and a bindable PersonPageViewModel that subclasses must store
 * through setPersonpage. The static inflate and bind methods create a binding for that layout or
 * attach one to an existing view. Each default overload passes DataBindingUtil's default component
 * to its deprecated counterpart, which takes the component as an Object.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.PersonPageViewModel;
import com.mirovik.sdaccountkey.ui.common.widget.SuperSwipeRefreshLayout;

/**
 * Every view field is final and marked non-null, so a subclass constructor must supply a view for
 * each, in the order of the parameter list.
 */
public abstract class FragmentPersonpageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView follow;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivHeadMore;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView personBackIcon;

  @NonNull
  public final CollapsingToolbarLayout personCollapseLayout;

  @NonNull
  public final SuperSwipeRefreshLayout personRefreshlayout;

  @NonNull
  public final TextView signatrueTv;

  @NonNull
  public final LinearLayout tab;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView titleBarText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout upLayout;

  @NonNull
  public final RelativeLayout userFansLy;

  @NonNull
  public final RelativeLayout userFollowLy;

  @NonNull
  public final SimpleDraweeView userImg;

  @NonNull
  public final RelativeLayout userPostLy;

  @NonNull
  public final RelativeLayout userReplyLy;

  @NonNull
  public final TextView usernameTv;

  /**
   * Protected so the concrete setter can store the model; getPersonpage simply returns whatever
   * was last stored.
   */
  @Bindable
  protected PersonPageViewModel mPersonpage;

  /**
   * _localFieldCount goes to ViewDataBinding and fixes how many observable fields the subclass may
   * register; each view argument is assigned to the field of the same name.
   */
  protected FragmentPersonpageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView follow, FrameLayout fragmentContainer, ImageView ivHeadMore,
      TextView message, ImageView personBackIcon, CollapsingToolbarLayout personCollapseLayout,
      SuperSwipeRefreshLayout personRefreshlayout, TextView signatrueTv, LinearLayout tab,
      TextView textView3, TextView textView4, LinearLayout titleBar, TextView titleBarText,
      Toolbar toolbar, LinearLayout upLayout, RelativeLayout userFansLy, RelativeLayout userFollowLy,
      SimpleDraweeView userImg, RelativeLayout userPostLy, RelativeLayout userReplyLy,
      TextView usernameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.follow = follow;
    this.fragmentContainer = fragmentContainer;
    this.ivHeadMore = ivHeadMore;
    this.message = message;
    this.personBackIcon = personBackIcon;
    this.personCollapseLayout = personCollapseLayout;
    this.personRefreshlayout = personRefreshlayout;
    this.signatrueTv = signatrueTv;
    this.tab = tab;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.titleBar = titleBar;
    this.titleBarText = titleBarText;
    this.toolbar = toolbar;
    this.upLayout = upLayout;
    this.userFansLy = userFansLy;
    this.userFollowLy = userFollowLy;
    this.userImg = userImg;
    this.userPostLy = userPostLy;
    this.userReplyLy = userReplyLy;
    this.usernameTv = usernameTv;
  }

  /**
   * Abstract, so the concrete binding decides how the new model is observed and when the views are
   * bound again.
   */
  public abstract void setPersonpage(@Nullable PersonPageViewModel personpage);

  @Nullable
  public PersonPageViewModel getPersonpage() {
    return mPersonpage;
  }

  @NonNull
  public static FragmentPersonpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default DataBindingComponent; with attachToRoot
    // false, root only supplies layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentPersonpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_personpage and returns the binding created for
    // it, typed as this class.
    return ViewDataBinding.<FragmentPersonpageBinding>inflateInternal(inflater, R.layout.fragment_personpage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentPersonpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters declared on the layout's root element are not applied
    // until the view is added to a container.
    return ViewDataBinding.<FragmentPersonpageBinding>inflateInternal(inflater, R.layout.fragment_personpage, null, false, component);
  }

  @NonNull
  public static FragmentPersonpageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentPersonpageBinding bind(@NonNull View view, @Nullable Object component) {
    // Used for a view already inflated from this layout; the layout id selects which binding is
    // created for it.
    return (FragmentPersonpageBinding)bind(component, view, R.layout.fragment_personpage);
  }
}
