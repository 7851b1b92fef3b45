/*
 * Gives typed access to the views of the layout activity_account_change_bind_verify: a phone
 * label, an SMS-code input and label, a title bar and a next button. Callers get an instance from
 * one of the inflate overloads, which inflate the layout, or from bind, which wraps a view already
 * inflated from it. Both routes hand off to the ViewDataBinding base, which creates the concrete
 * subclass. The view fields are final and set once by the constructor, so they stay the same view
 * objects for the life of the binding.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;

/**
 * No variable setter is declared, so this binding only exposes views and carries no data.
 */
public abstract class ActivityAccountChangeBindVerifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSmsCode;

  /**
   * The subclass passes in the views it found in the layout; _localFieldCount is the number of
   * observable slots the base class tracks.
   */
  protected ActivityAccountChangeBindVerifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnNext, EditText etSmsCode, TitleBar titleBar,
      TextView tvPhone, TextView tvSmsCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etSmsCode = etSmsCode;
    this.titleBar = titleBar;
    this.tvPhone = tvPhone;
    this.tvSmsCode = tvSmsCode;
  }

  @NonNull
  public static ActivityAccountChangeBindVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Alternatively, use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountChangeBindVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the result is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityAccountChangeBindVerifyBinding>inflateInternal(inflater, R.layout.activity_account_change_bind_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountChangeBindVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Alternatively, use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountChangeBindVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned view is unattached and has no
    // container layout parameters.
    return ViewDataBinding.<ActivityAccountChangeBindVerifyBinding>inflateInternal(inflater, R.layout.activity_account_change_bind_verify, null, false, component);
  }

  public static ActivityAccountChangeBindVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Alternatively, use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityAccountChangeBindVerifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind checks the view against this layout id and returns the general ViewDataBinding
    // type, hence the cast.
    return (ActivityAccountChangeBindVerifyBinding)bind(component, view, R.layout.activity_account_change_bind_verify);
  }
}
