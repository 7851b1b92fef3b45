/*
 * Declares the typed view handles and the view-model slot for the account detail layout, and
 * creates bindings for it. The inflate and bind factories pass R.layout.activity_account_detail to
 * ViewDataBinding. A concrete subclass is expected to supply setViewModel, while this class only
 * holds the model for getViewModel.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.account.detail.AccountDetailViewModel;

/**
 * Each public final field is a view from the layout, passed in once by the subclass constructor
 * and never reassigned.
 */
public abstract class ActivityAccountDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountRate;

  @NonNull
  public final ScrollView accountinfoScrollViewLayout;

  @NonNull
  public final RelativeLayout btnUnbind;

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
  public final LinearLayout layoutRoot;

  @NonNull
  public final ImageView line;

  @NonNull
  public final LinearLayout llAccountsInspection;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final RelativeLayout rlChange;

  @NonNull
  public final RelativeLayout rlLocks;

  @NonNull
  public final RelativeLayout rlNoRate;

  @NonNull
  public final RelativeLayout rlRate;

  @NonNull
  public final RelativeLayout rlSecurityMode;

  @NonNull
  public final RelativeLayout rlSecuritySwitch;

  @NonNull
  public final ImageView securitySwitchBtn;

  @NonNull
  public final ImageView staticKeyBlockBtn;

  @NonNull
  public final RelativeLayout staticKeyBlockLayout;

  @NonNull
  public final TextView staticKeyBlockTitle;

  @NonNull
  public final RelativeLayout staticKeyBlockTxtLayout;

  @NonNull
  public final ImageView staticPwdSetBtn;

  @NonNull
  public final TextView staticPwdSetTitle;

  @NonNull
  public final RelativeLayout staticPwdSetTxtLayout;

  @NonNull
  public final RelativeLayout staticpwdSetLayout;

  @NonNull
  public final TextView tvDq;

  @NonNull
  public final TextView tvProtectedDays;

  @NonNull
  public final TextView tvStaticKeyBlockDis;

  @NonNull
  public final TextView tvTitlename1;

  @Bindable
  protected AccountDetailViewModel mViewModel;

  /**
   * The view arguments arrive in a fixed positional order, so a subclass must pass them in exactly
   * this sequence or the fields will hold the wrong views.
   */
  protected ActivityAccountDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountName, TextView accountRate, ScrollView accountinfoScrollViewLayout,
      RelativeLayout btnUnbind, ImageView color, ImageView gray, TextView inspectionAgain,
      TextView inspectionAgainTwo, ImageView ivLeftbtn1, LinearLayout layoutRoot, ImageView line,
      LinearLayout llAccountsInspection, LinearLayout llBtns, RelativeLayout rlChange,
      RelativeLayout rlLocks, RelativeLayout rlNoRate, RelativeLayout rlRate,
      RelativeLayout rlSecurityMode, RelativeLayout rlSecuritySwitch, ImageView securitySwitchBtn,
      ImageView staticKeyBlockBtn, RelativeLayout staticKeyBlockLayout,
      TextView staticKeyBlockTitle, RelativeLayout staticKeyBlockTxtLayout,
      ImageView staticPwdSetBtn, TextView staticPwdSetTitle, RelativeLayout staticPwdSetTxtLayout,
      RelativeLayout staticpwdSetLayout, TextView tvDq, TextView tvProtectedDays,
      TextView tvStaticKeyBlockDis, TextView tvTitlename1) {
    // _localFieldCount sets how many observable slots the base class reserves for
    // updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountName = accountName;
    this.accountRate = accountRate;
    this.accountinfoScrollViewLayout = accountinfoScrollViewLayout;
    this.btnUnbind = btnUnbind;
    this.color = color;
    this.gray = gray;
    this.inspectionAgain = inspectionAgain;
    this.inspectionAgainTwo = inspectionAgainTwo;
    this.ivLeftbtn1 = ivLeftbtn1;
    this.layoutRoot = layoutRoot;
    this.line = line;
    this.llAccountsInspection = llAccountsInspection;
    this.llBtns = llBtns;
    this.rlChange = rlChange;
    this.rlLocks = rlLocks;
    this.rlNoRate = rlNoRate;
    this.rlRate = rlRate;
    this.rlSecurityMode = rlSecurityMode;
    this.rlSecuritySwitch = rlSecuritySwitch;
    this.securitySwitchBtn = securitySwitchBtn;
    this.staticKeyBlockBtn = staticKeyBlockBtn;
    this.staticKeyBlockLayout = staticKeyBlockLayout;
    this.staticKeyBlockTitle = staticKeyBlockTitle;
    this.staticKeyBlockTxtLayout = staticKeyBlockTxtLayout;
    this.staticPwdSetBtn = staticPwdSetBtn;
    this.staticPwdSetTitle = staticPwdSetTitle;
    this.staticPwdSetTxtLayout = staticPwdSetTxtLayout;
    this.staticpwdSetLayout = staticpwdSetLayout;
    this.tvDq = tvDq;
    this.tvProtectedDays = tvProtectedDays;
    this.tvStaticKeyBlockDis = tvStaticKeyBlockDis;
    this.tvTitlename1 = tvTitlename1;
  }

  /**
   * Subclasses must store the model in mViewModel and schedule a rebind; this class does neither.
   */
  public abstract void setViewModel(@Nullable AccountDetailViewModel viewModel);

  @Nullable
  public AccountDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent, so the root view is not attached
    // to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean layout parameters from a parent are not applied
    // to the root.
    return ViewDataBinding.<ActivityAccountDetailBinding>inflateInternal(inflater, R.layout.activity_account_detail, null, false, component);
  }

  @NonNull
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload below, but with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root as well as being returned
    // inside the binding.
    return ViewDataBinding.<ActivityAccountDetailBinding>inflateInternal(inflater, R.layout.activity_account_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_account_detail; the layout id tells
    // ViewDataBinding which binding class to build.
    return (ActivityAccountDetailBinding)bind(component, view, R.layout.activity_account_detail);
  }
}
