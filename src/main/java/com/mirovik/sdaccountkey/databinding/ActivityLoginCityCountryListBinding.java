/*
 * Holds typed references to the views of the country and login-city list screen, together with the
 * CountryListVModel they display. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_login_city_country_list. The object they return
 * is whatever concrete subclass data binding creates for that layout, and that subclass implements
 * setViewModel and keeps mViewModel current. The view fields are assigned once in the constructor
 * and are final, so they never change for a given binding.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.mirovik.sdaccountkey.business.account.loginplaceprotect.CountryListVModel;
import com.mirovik.sdaccountkey.ui.common.widget.SideBarTow;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBarNewTitle;

/**
 * A caller works only against this type, while the subclass behind it decides how view-model
 * values reach the views.
 */
public abstract class ActivityLoginCityCountryListBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout LlselCountry;

  @NonNull
  public final Button btnLoginProtectConfirm;

  @NonNull
  public final TextView ibForeign;

  @NonNull
  public final TextView ibNative;

  @NonNull
  public final LinearLayout layoutBottomBar;

  @NonNull
  public final LinearLayout layoutLoginCity;

  @NonNull
  public final LinearLayout loginCityRecord;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlLoginCityContainer1;

  @NonNull
  public final RelativeLayout rlLoginCityContainer2;

  @NonNull
  public final RelativeLayout rlLoginCityContainer3;

  @NonNull
  public final TitleBarNewTitle titleBar;

  @NonNull
  public final TextView tvCityName1;

  @NonNull
  public final TextView tvCityName2;

  @NonNull
  public final TextView tvCityName3;

  @NonNull
  public final TextView tvDialog;

  @NonNull
  public final View viewLine;

  @NonNull
  public final SideBarTow viewSideBar;

  /**
   * Set by the subclass's setViewModel and null until then; getViewModel hands it back as stored.
   */
  @Bindable
  protected CountryListVModel mViewModel;

  /**
   * Each view argument becomes a final field. _localFieldCount tells the base class how many
   * observable objects the subclass may watch at once.
   */
  protected ActivityLoginCityCountryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LlselCountry, Button btnLoginProtectConfirm,
      TextView ibForeign, TextView ibNative, LinearLayout layoutBottomBar,
      LinearLayout layoutLoginCity, LinearLayout loginCityRecord, RecyclerView recyclerView,
      RelativeLayout rlLoginCityContainer1, RelativeLayout rlLoginCityContainer2,
      RelativeLayout rlLoginCityContainer3, TitleBarNewTitle titleBar, TextView tvCityName1,
      TextView tvCityName2, TextView tvCityName3, TextView tvDialog, View viewLine,
      SideBarTow viewSideBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LlselCountry = LlselCountry;
    this.btnLoginProtectConfirm = btnLoginProtectConfirm;
    this.ibForeign = ibForeign;
    this.ibNative = ibNative;
    this.layoutBottomBar = layoutBottomBar;
    this.layoutLoginCity = layoutLoginCity;
    this.loginCityRecord = loginCityRecord;
    this.recyclerView = recyclerView;
    this.rlLoginCityContainer1 = rlLoginCityContainer1;
    this.rlLoginCityContainer2 = rlLoginCityContainer2;
    this.rlLoginCityContainer3 = rlLoginCityContainer3;
    this.titleBar = titleBar;
    this.tvCityName1 = tvCityName1;
    this.tvCityName2 = tvCityName2;
    this.tvCityName3 = tvCityName3;
    this.tvDialog = tvDialog;
    this.viewLine = viewLine;
    this.viewSideBar = viewSideBar;
  }

  /**
   * Because getViewModel reads mViewModel, an implementation has to store the argument in that
   * field.
   */
  public abstract void setViewModel(@Nullable CountryListVModel viewModel);

  @Nullable
  public CountryListVModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component with no parent and no attachment, so the caller must place the
   * returned root view itself.
   */
  @NonNull
  public static ActivityLoginCityCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, no layout params come from a container and the root view is not attached to
   * anything.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginCityCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginCityCountryListBinding>inflateInternal(inflater, R.layout.activity_login_city_country_list, null, false, component);
  }

  /**
   * As with LayoutInflater, root supplies layout params for the inflated root, and attachToRoot
   * true also adds the view to root.
   */
  @NonNull
  public static ActivityLoginCityCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginCityCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginCityCountryListBinding>inflateInternal(inflater, R.layout.activity_login_city_country_list, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  @NonNull
  public static ActivityLoginCityCountryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands this layout's id to ViewDataBinding.bind and casts the result to this type.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginCityCountryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLoginCityCountryListBinding)bind(component, view, R.layout.activity_login_city_country_list);
  }
}
