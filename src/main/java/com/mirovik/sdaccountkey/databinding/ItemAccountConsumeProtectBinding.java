/*
 * Holds the three views of the item_account_consume_protect layout and two bindable variables, an
 * AccountConsumeProtectInfo item and an AccountConsumeProtectVModel, and offers the same inflate
 * and bind factories as the other layouts. The setters are abstract, so the concrete binding
 * decides how each variable reaches the views. The getters return whatever is currently held in
 * mItem and mViewModel.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.account.consumeprotect.AccountConsumeProtectVModel;
import com.mirovik.sdaccountkey.business.model.accountconsumeprotect.AccountConsumeProtectInfo;

public abstract class ItemAccountConsumeProtectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rlConsumeInfo;

  @NonNull
  public final TextView tvAddressLoginCount;

  @NonNull
  public final TextView tvDispName;

  @Bindable
  protected AccountConsumeProtectInfo mItem;

  @Bindable
  protected AccountConsumeProtectVModel mViewModel;

  /**
   * Keeps the three view references; the count of observed fields is passed to the superclass
   * unchanged.
   */
  protected ItemAccountConsumeProtectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rlConsumeInfo, TextView tvAddressLoginCount,
      TextView tvDispName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlConsumeInfo = rlConsumeInfo;
    this.tvAddressLoginCount = tvAddressLoginCount;
    this.tvDispName = tvDispName;
  }

  /**
   * Abstract, so only the concrete binding defines what happens to the views when the item is set
   * or set to null.
   */
  public abstract void setItem(@Nullable AccountConsumeProtectInfo item);

  @Nullable
  public AccountConsumeProtectInfo getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable AccountConsumeProtectVModel viewModel);

  @Nullable
  public AccountConsumeProtectVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAccountConsumeProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the overload taking a component, passing the default one, and inflates
    // item_account_consume_protect under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAccountConsumeProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAccountConsumeProtectBinding>inflateInternal(inflater, R.layout.item_account_consume_protect, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountConsumeProtectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is created detached, so the caller must attach the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAccountConsumeProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAccountConsumeProtectBinding>inflateInternal(inflater, R.layout.item_account_consume_protect, null, false, component);
  }

  @NonNull
  public static ItemAccountConsumeProtectBinding bind(@NonNull View view) {
    // Binds to an already inflated item view using the default component and casts the result to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAccountConsumeProtectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAccountConsumeProtectBinding)bind(component, view, R.layout.item_account_consume_protect);
  }
}
