/*
 * Defines the binding for the item_account_login_city_protect row layout. It keeps a bottom
 * divider view, a LinearLayout container and two text views, for a display name and a login count,
 * as final fields. It also holds the AccountLoginCityProtectInfo item and the
 * LoginPlaceProtectVModel that a concrete subclass uses to fill them. Each static inflate and bind
 * method works against the same layout id through ViewDataBinding's inflateInternal or bind.
 * DataBindingUtil.getDefaultComponent() is used when no component is passed.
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
import com.mirovik.sdaccountkey.business.account.loginplaceprotect.LoginPlaceProtectVModel;
import com.mirovik.sdaccountkey.business.model.loginplaceprotect.AccountLoginCityProtectInfo;

public abstract class ItemAccountLoginCityProtectBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout rlConsumeInfo;

  @NonNull
  public final TextView tvAddressLoginCount;

  @NonNull
  public final TextView tvDispName;

  /**
   * The row's data, written by the subclass's setItem and returned unchanged by getItem.
   */
  @Bindable
  protected AccountLoginCityProtectInfo mItem;

  /**
   * The view model for this row, set through setViewModel and read back by getViewModel.
   */
  @Bindable
  protected LoginPlaceProtectVModel mViewModel;

  /**
   * Forwards the observed-field count to ViewDataBinding and keeps the located views; the
   * arguments must come in the declared order.
   */
  protected ItemAccountLoginCityProtectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomLine, LinearLayout rlConsumeInfo,
      TextView tvAddressLoginCount, TextView tvDispName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.rlConsumeInfo = rlConsumeInfo;
    this.tvAddressLoginCount = tvAddressLoginCount;
    this.tvDispName = tvDispName;
  }

  /**
   * Implementations store the value and request a rebind so the text views reflect it.
   */
  public abstract void setItem(@Nullable AccountLoginCityProtectInfo item);

  @Nullable
  public AccountLoginCityProtectInfo getItem() {
    return mItem;
  }

  /**
   * Implementations store the view model and request a rebind.
   */
  public abstract void setViewModel(@Nullable LoginPlaceProtectVModel viewModel);

  @Nullable
  public LoginPlaceProtectVModel getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in the default binding component.
   */
  @NonNull
  public static ItemAccountLoginCityProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountLoginCityProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_account_login_city_protect under root, attaching only if attachToRoot is true.
    return ViewDataBinding.<ItemAccountLoginCityProtectBinding>inflateInternal(inflater, R.layout.item_account_login_city_protect, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountLoginCityProtectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountLoginCityProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places the returned root itself.
    return ViewDataBinding.<ItemAccountLoginCityProtectBinding>inflateInternal(inflater, R.layout.item_account_login_city_protect, null, false, component);
  }

  public static ItemAccountLoginCityProtectBinding bind(@NonNull View view) {
    // Binds to an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountLoginCityProtectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from item_account_login_city_protect.
    return (ItemAccountLoginCityProtectBinding)bind(component, view, R.layout.item_account_login_city_protect);
  }
}
