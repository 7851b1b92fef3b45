/*
 * Declares the view fields and the bindable AuthConfirm for the cloud game confirm layout, plus
 * static factories that inflate the layout or bind an existing view to it. A subclass implements
 * setInfo and the rebinding. Each factory path ends at R.layout.fragment_cloud_game_confirm, using
 * the default component from DataBindingUtil unless one is passed.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.openapi.ui.confirm.AuthConfirm;

public abstract class FragmentCloudGameConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEnsure;

  @NonNull
  public final ImageView close;

  /**
   * fakeView and line are found by view id only and get no bound values.
   */
  @NonNull
  public final View fakeView;

  @NonNull
  public final View line;

  /**
   * getInfo returns this field as stored; the subclass's setInfo writes it.
   */
  @Bindable
  protected AuthConfirm mInfo;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass tracks.
   */
  protected FragmentCloudGameConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEnsure, ImageView close, View fakeView, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnsure = btnEnsure;
    this.close = close;
    this.fakeView = fakeView;
    this.line = line;
  }

  public abstract void setInfo(@Nullable AuthConfirm info);

  @Nullable
  public AuthConfirm getInfo() {
    return mInfo;
  }

  @NonNull
  public static FragmentCloudGameConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows the LayoutInflater rule: with a non-null root and true, the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCloudGameConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCloudGameConfirmBinding>inflateInternal(inflater, R.layout.fragment_cloud_game_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCloudGameConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCloudGameConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view itself.
    return ViewDataBinding.<FragmentCloudGameConfirmBinding>inflateInternal(inflater, R.layout.fragment_cloud_game_confirm, null, false, component);
  }

  public static FragmentCloudGameConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCloudGameConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class built for the view; the cast relies on the view coming
    // from this layout.
    return (FragmentCloudGameConfirmBinding)bind(component, view, R.layout.fragment_cloud_game_confirm);
  }
}
