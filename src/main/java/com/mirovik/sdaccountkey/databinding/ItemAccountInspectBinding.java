/*
 * Gives typed access to the views of the account-inspect list row and holds its two bound values,
 * an account lock item and an inspect view model, which the subclass turns into view state. Static
 * factories inflate or bind the item_account_inspect layout and return the subclass instance.
 * Callers then set the item and the view model through the abstract setters. The subclass
 * implements those setters to track the change and queue a rebind.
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

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.account.inspect.AccountInspectViewModel;
import com.mirovik.sdaccountkey.business.model.AccountLockStatusResponse;

public abstract class ItemAccountInspectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final View ivLine;

  @NonNull
  public final ImageView ivSecurity;

  @NonNull
  public final RelativeLayout layoutBg;

  @NonNull
  public final RelativeLayout llaccountContent;

  @NonNull
  public final LinearLayout rl1;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvRiskTip;

  @NonNull
  public final TextView tvSafeItemScoreValue;

  @NonNull
  public final TextView tvdq;

  /**
   * Read by the subclass when it rebinds and may be null. It is written only through setItem, so
   * the change is observed and a rebind is queued; getItem just returns it.
   */
  @Bindable
  protected AccountLockStatusResponse.AccountLockItem mItem;

  @Bindable
  protected AccountInspectViewModel mViewModel;

  /**
   * _localFieldCount is the number of observer slots the subclass registers. The view arguments
   * arrive already cast, taken by position from the slot array built when the inflated layout was
   * mapped.
   */
  protected ItemAccountInspectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, View ivLine, ImageView ivSecurity, RelativeLayout layoutBg,
      RelativeLayout llaccountContent, LinearLayout rl1, TextView tvAccount, TextView tvRiskTip,
      TextView tvSafeItemScoreValue, TextView tvdq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivLine = ivLine;
    this.ivSecurity = ivSecurity;
    this.layoutBg = layoutBg;
    this.llaccountContent = llaccountContent;
    this.rl1 = rl1;
    this.tvAccount = tvAccount;
    this.tvRiskTip = tvRiskTip;
    this.tvSafeItemScoreValue = tvSafeItemScoreValue;
    this.tvdq = tvdq;
  }

  public abstract void setItem(@Nullable AccountLockStatusResponse.AccountLockItem item);

  @Nullable
  public AccountLockStatusResponse.AccountLockItem getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable AccountInspectViewModel viewModel);

  @Nullable
  public AccountInspectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAccountInspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload with a component, passing the process-wide default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountInspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_account_inspect and creates its binding. When attachToRoot is
    // false, root only supplies layout parameters and the row is not added to it.
    return ViewDataBinding.<ItemAccountInspectBinding>inflateInternal(inflater, R.layout.item_account_inspect, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountInspectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountInspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view comes back detached and has no
    // parent layout parameters.
    return ViewDataBinding.<ItemAccountInspectBinding>inflateInternal(inflater, R.layout.item_account_inspect, null, false, component);
  }

  public static ItemAccountInspectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountInspectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_account_inspect, because bind looks
    // the binding up by that layout id.
    return (ItemAccountInspectBinding)bind(component, view, R.layout.item_account_inspect);
  }
}
