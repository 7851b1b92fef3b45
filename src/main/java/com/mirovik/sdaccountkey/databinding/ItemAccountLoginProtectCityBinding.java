/*
 * Declares the view handles and bindable variables for one city row in the login-place protection
 * city list. It also provides static factories that inflate
 * R.layout.item_account_login_protect_city or attach a binding to an existing view. A concrete
 * subclass maps the views, hands them to the protected constructor and implements the two setters.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.account.loginplaceprotect.LoginPlaceProtectCityVModel;
import com.mirovik.sdaccountkey.business.model.loginplaceprotect.LoginCityInfo;

public abstract class ItemAccountLoginProtectCityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout rlSplit;

  @NonNull
  public final TextView tvLockedGameName;

  /**
   * The city shown by the row; the subclass writes it in setItem and reads its city name when
   * rebinding.
   */
  @Bindable
  protected LoginCityInfo mItem;

  /**
   * Stored for the layout's use; the subclass's rebind pass reads no value from it.
   */
  @Bindable
  protected LoginPlaceProtectCityVModel mViewModel;

  /**
   * The view arguments follow the subclass's casts from its bindings array: rlItem, then rlSplit,
   * then tvLockedGameName.
   */
  protected ItemAccountLoginProtectCityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlItem, RelativeLayout rlSplit,
      TextView tvLockedGameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlItem = rlItem;
    this.rlSplit = rlSplit;
    this.tvLockedGameName = tvLockedGameName;
  }

  public abstract void setItem(@Nullable LoginCityInfo item);

  @Nullable
  public LoginCityInfo getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable LoginPlaceProtectCityVModel viewModel);

  @Nullable
  public LoginPlaceProtectCityVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAccountLoginProtectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountLoginProtectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAccountLoginProtectCityBinding>inflateInternal(inflater, R.layout.item_account_login_protect_city, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountLoginProtectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountLoginProtectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ItemAccountLoginProtectCityBinding>inflateInternal(inflater, R.layout.item_account_login_protect_city, null, false, component);
  }

  public static ItemAccountLoginProtectCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountLoginProtectCityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a tree inflated from the city-row layout for this cast to hold.
    return (ItemAccountLoginProtectCityBinding)bind(component, view, R.layout.item_account_login_protect_city);
  }
}
