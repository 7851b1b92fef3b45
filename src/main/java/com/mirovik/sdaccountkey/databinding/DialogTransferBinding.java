/*
 * Holds typed references to the views of the dialog_transfer layout, plus a bindable
 * TransferDialogViewModel. It also offers static ways to inflate that layout or attach to an
 * already inflated one. The overloads without a component pass DataBindingUtil's default component
 * to the ones that take a component. Those hand R.layout.dialog_transfer to ViewDataBinding, which
 * creates the concrete subclass. A subclass must implement setViewModel to store mViewModel and
 * refresh the views.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.transfer.TransferDialogViewModel;

public abstract class DialogTransferBinding extends ViewDataBinding {
  @NonNull
  public final EditText a6Et1;

  @NonNull
  public final EditText a6Et2;

  @NonNull
  public final EditText a6Et3;

  @NonNull
  public final EditText a6Et4;

  @NonNull
  public final TextView a6Tv1;

  @NonNull
  public final TextView a6Tv2;

  @NonNull
  public final TextView a6Tv3;

  @NonNull
  public final TextView a6Tv4;

  @NonNull
  public final EditText a8Et;

  @NonNull
  public final TextView a8Tv;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RelativeLayout rlAeight;

  @NonNull
  public final RelativeLayout rlAsix;

  @NonNull
  public final RelativeLayout rlSecurityCard;

  @NonNull
  public final RelativeLayout rlSms;

  @NonNull
  public final RelativeLayout rlVerifyAccount;

  @NonNull
  public final EditText securityCardEt1;

  @NonNull
  public final EditText securityCardEt2;

  @NonNull
  public final EditText securityCardEt3;

  @NonNull
  public final TextView securityCardTv1;

  @NonNull
  public final TextView securityCardTv2;

  @NonNull
  public final TextView securityCardTv3;

  @NonNull
  public final Button smsBtn;

  @NonNull
  public final EditText smsEt;

  @NonNull
  public final TextView tvAccountAccount;

  @NonNull
  public final TextView tvChallengeAccount;

  @NonNull
  public final TextView tvExplainAccount;

  @NonNull
  public final TextView tvGamecoinAccount;

  @NonNull
  public final TextView tvMaChallenge;

  @NonNull
  public final TextView tvMobilesafeAccount;

  @NonNull
  public final TextView tvUnlockmeAccount;

  @NonNull
  public final View viewLine2Account;

  @Bindable
  protected TransferDialogViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass will watch. The view arguments are
   * stored as given, so a subclass must pass them in this exact order or the fields will point at
   * the wrong views.
   */
  protected DialogTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText a6Et1, EditText a6Et2, EditText a6Et3, EditText a6Et4, TextView a6Tv1,
      TextView a6Tv2, TextView a6Tv3, TextView a6Tv4, EditText a8Et, TextView a8Tv, Button btnCancel,
      Button btnConfirm, RelativeLayout rlAeight, RelativeLayout rlAsix, RelativeLayout rlSecurityCard,
      RelativeLayout rlSms, RelativeLayout rlVerifyAccount, EditText securityCardEt1,
      EditText securityCardEt2, EditText securityCardEt3, TextView securityCardTv1,
      TextView securityCardTv2, TextView securityCardTv3, Button smsBtn, EditText smsEt,
      TextView tvAccountAccount, TextView tvChallengeAccount, TextView tvExplainAccount,
      TextView tvGamecoinAccount, TextView tvMaChallenge, TextView tvMobilesafeAccount,
      TextView tvUnlockmeAccount, View viewLine2Account) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a6Et1 = a6Et1;
    this.a6Et2 = a6Et2;
    this.a6Et3 = a6Et3;
    this.a6Et4 = a6Et4;
    this.a6Tv1 = a6Tv1;
    this.a6Tv2 = a6Tv2;
    this.a6Tv3 = a6Tv3;
    this.a6Tv4 = a6Tv4;
    this.a8Et = a8Et;
    this.a8Tv = a8Tv;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.rlAeight = rlAeight;
    this.rlAsix = rlAsix;
    this.rlSecurityCard = rlSecurityCard;
    this.rlSms = rlSms;
    this.rlVerifyAccount = rlVerifyAccount;
    this.securityCardEt1 = securityCardEt1;
    this.securityCardEt2 = securityCardEt2;
    this.securityCardEt3 = securityCardEt3;
    this.securityCardTv1 = securityCardTv1;
    this.securityCardTv2 = securityCardTv2;
    this.securityCardTv3 = securityCardTv3;
    this.smsBtn = smsBtn;
    this.smsEt = smsEt;
    this.tvAccountAccount = tvAccountAccount;
    this.tvChallengeAccount = tvChallengeAccount;
    this.tvExplainAccount = tvExplainAccount;
    this.tvGamecoinAccount = tvGamecoinAccount;
    this.tvMaChallenge = tvMaChallenge;
    this.tvMobilesafeAccount = tvMobilesafeAccount;
    this.tvUnlockmeAccount = tvUnlockmeAccount;
    this.viewLine2Account = viewLine2Account;
  }

  @Nullable
  public TransferDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind; null clears the
   * model.
   */
  public abstract void setViewModel(@Nullable TransferDialogViewModel viewModel);

  @NonNull
  public static DialogTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. Otherwise root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<DialogTransferBinding>inflateInternal(inflater, R.layout.dialog_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the layout is built detached, with no layout parameters taken
    // from a parent.
    return ViewDataBinding.<DialogTransferBinding>inflateInternal(inflater, R.layout.dialog_transfer, null, false, component);
  }

  @NonNull
  public static DialogTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_transfer layout for the cast to this binding type to
    // hold.
    return (DialogTransferBinding)bind(component, view, R.layout.dialog_transfer);
  }
}
