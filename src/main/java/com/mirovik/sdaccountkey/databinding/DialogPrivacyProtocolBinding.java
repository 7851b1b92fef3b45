/*
 * Declares the three views of the privacy protocol dialog layout (agree and refuse buttons plus a
 * content frame) and static helpers to inflate or bind that layout. No bound variable is declared,
 * so callers use it only to reach the views.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

public abstract class DialogPrivacyProtocolBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnRefuse;

  @NonNull
  public final FrameLayout llContent;

  /**
   * The views arrive already located by the subclass, which passes zero for _localFieldCount
   * because it observes nothing.
   */
  protected DialogPrivacyProtocolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAgree, TextView btnRefuse, FrameLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
    this.llContent = llContent;
  }

  @NonNull
  public static DialogPrivacyProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrivacyProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPrivacyProtocolBinding>inflateInternal(inflater, R.layout.dialog_privacy_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrivacyProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrivacyProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to add the root view.
    return ViewDataBinding.<DialogPrivacyProtocolBinding>inflateInternal(inflater, R.layout.dialog_privacy_protocol, null, false, component);
  }

  public static DialogPrivacyProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivacyProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for an already inflated dialog_privacy_protocol view.
    return (DialogPrivacyProtocolBinding)bind(component, view, R.layout.dialog_privacy_protocol);
  }
}
