/*
 * Gives typed access to the views of the consume-protect game layout: a title bar, a switch and
 * its row, a login-city row with its count label, a tip icon and text, a re-setting label, a
 * title, a divider and a list. It also carries a bindable ConsumeProtectGamesVModel, which
 * subclasses store through setViewModel and getViewModel returns. Instances come from the inflate
 * overloads, which build the view tree from one fixed layout resource, or from bind, which wraps
 * an existing view of that layout. Both routes defer to the ViewDataBinding base to create the
 * concrete subclass.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.account.consumeprotect.ConsumeProtectGamesVModel;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBarNewTitle;

public abstract class ActivityAccountConsumeProtectGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final RelativeLayout layoutLoginCity;

  /**
   * Declared as a plain View, so without a cast only generic View methods such as setVisibility
   * apply.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView loginCityDetailedCount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlProtect;

  /**
   * Typed as CheckBox, so callers can read and set its checked state directly.
   */
  @NonNull
  public final CheckBox slipBtnProtectSwitch;

  @NonNull
  public final TitleBarNewTitle titleBar;

  @NonNull
  public final TextView tvReSetting;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setViewModel runs; only subclasses write it.
   */
  @Bindable
  protected ConsumeProtectGamesVModel mViewModel;

  /**
   * The subclass passes the views in this order from its bindings array; _localFieldCount sizes
   * the observer slots kept by the base class.
   */
  protected ActivityAccountConsumeProtectGameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNext, ImageView ivTip, RelativeLayout layoutLoginCity,
      View line, TextView loginCityDetailedCount, RecyclerView recyclerView,
      RelativeLayout rlProtect, CheckBox slipBtnProtectSwitch, TitleBarNewTitle titleBar,
      TextView tvReSetting, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNext = ivNext;
    this.ivTip = ivTip;
    this.layoutLoginCity = layoutLoginCity;
    this.line = line;
    this.loginCityDetailedCount = loginCityDetailedCount;
    this.recyclerView = recyclerView;
    this.rlProtect = rlProtect;
    this.slipBtnProtectSwitch = slipBtnProtectSwitch;
    this.titleBar = titleBar;
    this.tvReSetting = tvReSetting;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * An implementation must record the model in mViewModel, or getViewModel keeps returning the old
   * value.
   */
  public abstract void setViewModel(@Nullable ConsumeProtectGamesVModel viewModel);

  @Nullable
  public ConsumeProtectGamesVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAccountConsumeProtectGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none is configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Alternatively, use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountConsumeProtectGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller attaches the
    // view.
    return ViewDataBinding.<ActivityAccountConsumeProtectGameBinding>inflateInternal(inflater, R.layout.activity_account_consume_protect_game, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountConsumeProtectGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Alternatively, use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountConsumeProtectGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no container layout parameters.
    return ViewDataBinding.<ActivityAccountConsumeProtectGameBinding>inflateInternal(inflater, R.layout.activity_account_consume_protect_game, null, false, component);
  }

  public static ActivityAccountConsumeProtectGameBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Alternatively, use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityAccountConsumeProtectGameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind checks the view against this layout resource and returns the general type,
    // hence the cast.
    return (ActivityAccountConsumeProtectGameBinding)bind(component, view, R.layout.activity_account_consume_protect_game);
  }
}
