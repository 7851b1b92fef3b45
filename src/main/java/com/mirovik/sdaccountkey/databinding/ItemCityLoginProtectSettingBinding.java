/*
 * Declares the typed handle for the city row layout in the login-place protection settings. It
 * exposes the row's check box and label as final fields and holds two bindable variables: a
 * LoginCityInfo item and a CountryListVModel view model. Callers get an instance from a static
 * inflate or bind method, and every one of them resolves to the item_city_login_protect_setting
 * layout. They then supply the variables through the abstract setters, and the concrete binding
 * turns those values into view updates.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.account.loginplaceprotect.CountryListVModel;
import com.mirovik.sdaccountkey.business.model.loginplaceprotect.LoginCityInfo;

public abstract class ItemCityLoginProtectSettingBinding extends ViewDataBinding {
  /**
   * Final because it is fixed once the layout's views are found; its checked state is driven by
   * the item's protect status.
   */
  @NonNull
  public final CheckBox ckCountrySelect;

  @NonNull
  public final TextView countryTextview;

  /**
   * Last LoginCityInfo given to setItem, possibly null; getItem returns it unchanged.
   */
  @Bindable
  protected LoginCityInfo mItem;

  @Bindable
  protected CountryListVModel mViewModel;

  /**
   * Receives views already located in the inflated layout; _localFieldCount is how many observable
   * slots the subclass may register.
   */
  protected ItemCityLoginProtectSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox ckCountrySelect, TextView countryTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckCountrySelect = ckCountrySelect;
    this.countryTextview = countryTextview;
  }

  public abstract void setItem(@Nullable LoginCityInfo item);

  @Nullable
  public LoginCityInfo getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable CountryListVModel viewModel);

  @Nullable
  public CountryListVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCityLoginProtectSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the app-wide default binding component, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ItemCityLoginProtectSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCityLoginProtectSettingBinding>inflateInternal(inflater, R.layout.item_city_login_protect_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCityLoginProtectSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is not attached and the layout params on its XML root are not
    // applied; use the three-argument overload when they matter.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ItemCityLoginProtectSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCityLoginProtectSettingBinding>inflateInternal(inflater, R.layout.item_city_login_protect_setting, null, false, component);
  }

  @NonNull
  public static ItemCityLoginProtectSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ItemCityLoginProtectSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from item_city_login_protect_setting.
    return (ItemCityLoginProtectSettingBinding)bind(component, view, R.layout.item_city_login_protect_setting);
  }
}
