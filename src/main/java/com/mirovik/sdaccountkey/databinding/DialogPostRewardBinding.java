/*
 * Declares the bound views and the info variable of the reward dialog layout, and offers static
 * ways to inflate or bind it. A concrete subclass supplies setInfo and the binding logic. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which hand the layout id to ViewDataBinding.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.detail.AwardViewModel;
import com.mirovik.sdaccountkey.ui.common.widget.AjustLinearLayout;

public abstract class DialogPostRewardBinding extends ViewDataBinding {
  @NonNull
  public final AjustLinearLayout ajustLayout;

  @NonNull
  public final LinearLayout awardLayout;

  @NonNull
  public final EditText etReward;

  @NonNull
  public final LinearLayout llReward;

  @NonNull
  public final TextView tvAwardInfo;

  /**
   * Holds the AwardViewModel set through setInfo; getInfo returns it, and it is null until set.
   */
  @Bindable
  protected AwardViewModel mInfo;

  /**
   * _localFieldCount is the number of observable objects the subclass watches. The views arrive
   * already located by the subclass.
   */
  protected DialogPostRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AjustLinearLayout ajustLayout, LinearLayout awardLayout, EditText etReward,
      LinearLayout llReward, TextView tvAwardInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ajustLayout = ajustLayout;
    this.awardLayout = awardLayout;
    this.etReward = etReward;
    this.llReward = llReward;
    this.tvAwardInfo = tvAwardInfo;
  }

  /**
   * Implemented by the subclass, which stores the value, observes it and schedules a rebind.
   */
  public abstract void setInfo(@Nullable AwardViewModel info);

  @Nullable
  public AwardViewModel getInfo() {
    return mInfo;
  }

  @NonNull
  public static DialogPostRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the inflated view is added to it only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPostRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPostRewardBinding>inflateInternal(inflater, R.layout.dialog_post_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPostRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPostRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<DialogPostRewardBinding>inflateInternal(inflater, R.layout.dialog_post_reward, null, false, component);
  }

  public static DialogPostRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPostRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of dialog_post_reward; the cast holds only for that layout.
    return (DialogPostRewardBinding)bind(component, view, R.layout.dialog_post_reward);
  }
}
