package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;

/**
 * Binding for R.layout.fragment_auth_index. It has no variables; it only exposes the views with ids.
 */
public abstract class FragmentAuthIndexBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout accountManager;

  @NonNull
  public final RelativeLayout accountRecord;

  @NonNull
  public final TextView indexAccountManage;

  @NonNull
  public final TitleBar titlebar;

  protected FragmentAuthIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout accountManager, RelativeLayout accountRecord, TextView indexAccountManage,
      TitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountManager = accountManager;
    this.accountRecord = accountRecord;
    this.indexAccountManage = indexAccountManage;
    this.titlebar = titlebar;
  }

  @NonNull
  public static FragmentAuthIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthIndexBinding>inflateInternal(inflater, R.layout.fragment_auth_index, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthIndexBinding>inflateInternal(inflater, R.layout.fragment_auth_index, null, false, component);
  }

  public static FragmentAuthIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthIndexBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAuthIndexBinding)bind(component, view, R.layout.fragment_auth_index);
  }
}
