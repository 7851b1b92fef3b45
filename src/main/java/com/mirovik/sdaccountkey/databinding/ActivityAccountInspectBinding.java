/*
 * Declares the typed view references and the view model slot for the account inspection layout,
 * plus the static factories that inflate or bind it. All inflate and bind overloads end in
 * ViewDataBinding with R.layout.activity_account_inspect. Those without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass supplies setViewModel and passes the twenty
 * views to the protected constructor in parameter order.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.account.inspect.AccountInspectViewModel;

public abstract class ActivityAccountInspectBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountRate;

  @NonNull
  public final TextView bindSndaAccount;

  @NonNull
  public final ImageView color;

  @NonNull
  public final ImageView gray;

  @NonNull
  public final TextView inspectionAgain;

  @NonNull
  public final TextView inspectionAgainTwo;

  @NonNull
  public final ImageView ivLeftbtn1;

  @NonNull
  public final ImageView ivNoAccount;

  @NonNull
  public final ImageView ivRightbtn1;

  @NonNull
  public final ImageView line;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llAccountsInspection;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlChange;

  @NonNull
  public final RelativeLayout rlNoAccount;

  @NonNull
  public final RelativeLayout rlNoRate;

  @NonNull
  public final RelativeLayout rlRate;

  @NonNull
  public final RelativeLayout rlSecurityMode;

  @NonNull
  public final TextView tvProtectedDays;

  @NonNull
  public final TextView tvTitlename1;

  /**
   * Holds whatever the subclass's setViewModel stores; getViewModel returns null until one is set.
   */
  @Bindable
  protected AccountInspectViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the fields. Many share a type, so a caller that
   * swaps two views of the same type still compiles but stores the wrong widget in each field.
   */
  protected ActivityAccountInspectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountRate, TextView bindSndaAccount, ImageView color,
      ImageView gray, TextView inspectionAgain, TextView inspectionAgainTwo, ImageView ivLeftbtn1,
      ImageView ivNoAccount, ImageView ivRightbtn1, ImageView line, LinearLayout llAccount,
      LinearLayout llAccountsInspection, RecyclerView recyclerView, RelativeLayout rlChange,
      RelativeLayout rlNoAccount, RelativeLayout rlNoRate, RelativeLayout rlRate,
      RelativeLayout rlSecurityMode, TextView tvProtectedDays, TextView tvTitlename1) {
    // _localFieldCount tells the base class how many observed objects to reserve slots for.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountRate = accountRate;
    this.bindSndaAccount = bindSndaAccount;
    this.color = color;
    this.gray = gray;
    this.inspectionAgain = inspectionAgain;
    this.inspectionAgainTwo = inspectionAgainTwo;
    this.ivLeftbtn1 = ivLeftbtn1;
    this.ivNoAccount = ivNoAccount;
    this.ivRightbtn1 = ivRightbtn1;
    this.line = line;
    this.llAccount = llAccount;
    this.llAccountsInspection = llAccountsInspection;
    this.recyclerView = recyclerView;
    this.rlChange = rlChange;
    this.rlNoAccount = rlNoAccount;
    this.rlNoRate = rlNoRate;
    this.rlRate = rlRate;
    this.rlSecurityMode = rlSecurityMode;
    this.tvProtectedDays = tvProtectedDays;
    this.tvTitlename1 = tvTitlename1;
  }

  public abstract void setViewModel(@Nullable AccountInspectViewModel viewModel);

  @Nullable
  public AccountInspectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAccountInspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountInspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityAccountInspectBinding>inflateInternal(inflater, R.layout.activity_account_inspect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountInspectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountInspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that place the view themselves.
    return ViewDataBinding.<ActivityAccountInspectBinding>inflateInternal(inflater, R.layout.activity_account_inspect, null, false, component);
  }

  public static ActivityAccountInspectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountInspectBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from the inspection layout instead of inflating a new one, and
    // casts the result to this type.
    return (ActivityAccountInspectBinding)bind(component, view, R.layout.activity_account_inspect);
  }
}
