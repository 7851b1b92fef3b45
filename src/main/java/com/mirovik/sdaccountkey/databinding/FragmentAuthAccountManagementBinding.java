/*
 * Base class for the auth-account-management layout's binding. It holds final references to six
 * views and a bindable AuthAccountManagement in mInfo, and leaves setInfo to a subclass. Its
 * static inflate and bind factories resolve the layout resource and return the matching binding
 * instance. The overloads without a component argument pass the default component from
 * DataBindingUtil.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.auth.authmanagement.AuthAccountManagement;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;

public abstract class FragmentAuthAccountManagementBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountManageAuth;

  @NonNull
  public final TextView accountManageBeauth;

  @NonNull
  public final LinearLayout manageTab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final ImageView toTopBtn;

  /**
   * Read through getInfo; only the subclass's setInfo assigns it, so it stays null until a model
   * is bound.
   */
  @Bindable
  protected AuthAccountManagement mInfo;

  /**
   * _localFieldCount goes to ViewDataBinding to size the set of observable slots the subclass can
   * register. The view arguments must come from this layout's mapped views.
   */
  protected FragmentAuthAccountManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountManageAuth, TextView accountManageBeauth,
      LinearLayout manageTab, RecyclerView recyclerView, TitleBar titlebar, ImageView toTopBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountManageAuth = accountManageAuth;
    this.accountManageBeauth = accountManageBeauth;
    this.manageTab = manageTab;
    this.recyclerView = recyclerView;
    this.titlebar = titlebar;
    this.toTopBtn = toTopBtn;
  }

  public abstract void setInfo(@Nullable AuthAccountManagement Info);

  @Nullable
  public AuthAccountManagement getInfo() {
    return mInfo;
  }

  @NonNull
  public static FragmentAuthAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type, Object.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentAuthAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_auth_account_management and creates its binding in one step. root and
    // attachToRoot have the same meaning as in LayoutInflater.
    return ViewDataBinding.<FragmentAuthAccountManagementBinding>inflateInternal(inflater, R.layout.fragment_auth_account_management, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthAccountManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type, Object.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentAuthAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the new view is returned unattached for the caller to place.
    return ViewDataBinding.<FragmentAuthAccountManagementBinding>inflateInternal(inflater, R.layout.fragment_auth_account_management, null, false, component);
  }

  @NonNull
  public static FragmentAuthAccountManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type, Object.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentAuthAccountManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root inflated from this layout, because the result is cast to
    // this binding type.
    return (FragmentAuthAccountManagementBinding)bind(component, view, R.layout.fragment_auth_account_management);
  }
}
