/*
 * Declares the views and the view-model variable for the fragment_login_add_user_info layout. It
 * exposes a main LinearLayout and a next-button TextView as final fields, keeps a LoginAddUserInfo
 * in mInfo, and provides static inflate and bind factories. A subclass implements setInfo to store
 * the model and refresh the views.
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
import com.mirovik.sdaccountkey.business.login.LoginAddUserInfo;

public abstract class FragmentLoginAddUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TextView nextButton;

  /**
   * Set only through setInfo and returned by getInfo; null until set.
   */
  @Bindable
  protected LoginAddUserInfo mInfo;

  /**
   * The subclass passes in views it has located; _localFieldCount reserves observable slots in the
   * base class.
   */
  protected FragmentLoginAddUserInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mainView, TextView nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainView = mainView;
    this.nextButton = nextButton;
  }

  public abstract void setInfo(@Nullable LoginAddUserInfo info);

  @Nullable
  public LoginAddUserInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static FragmentLoginAddUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default {@link DataBindingComponent}
   */
  @Deprecated
  @NonNull
  public static FragmentLoginAddUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates this layout and returns its binding.
    return ViewDataBinding.<FragmentLoginAddUserInfoBinding>inflateInternal(inflater, R.layout.fragment_login_add_user_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentLoginAddUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default {@link DataBindingComponent}
   */
  @Deprecated
  @NonNull
  public static FragmentLoginAddUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and unattached, so the caller must add the root view.
    return ViewDataBinding.<FragmentLoginAddUserInfoBinding>inflateInternal(inflater, R.layout.fragment_login_add_user_info, null, false, bindingComponent);
  }

  public static FragmentLoginAddUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with default {@link DataBindingComponent}
   */
  @Deprecated
  public static FragmentLoginAddUserInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns the binding for a view already inflated from this layout.
    return (FragmentLoginAddUserInfoBinding)bind(bindingComponent, view, R.layout.fragment_login_add_user_info);
  }
}
