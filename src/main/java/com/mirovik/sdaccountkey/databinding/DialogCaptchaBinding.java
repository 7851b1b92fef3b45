/*
 * Abstract binding for the dialog_captcha layout. It exposes the captcha container, input field,
 * captcha image, the llAliWeb RelativeLayout, the refresh area and the cancel and confirm text
 * views as public fields. It also holds a bindable Captcha in mInfo. Static inflate and bind
 * factories create the binding or attach it to a view, and the overloads without a component use
 * DataBindingUtil's default one. The concrete subclass implements setInfo to store the Captcha and
 * refresh the views.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.login.Captcha;

public abstract class DialogCaptchaBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor from the views the subclass maps.
   */
  @NonNull
  public final LinearLayout captchaLayout;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final SimpleDraweeView ivCaptcha;

  @NonNull
  public final RelativeLayout llAliWeb;

  @NonNull
  public final LinearLayout refreshCaptcha;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Bindable Captcha returned by getInfo and written through the subclass's setInfo.
   */
  @Bindable
  protected Captcha mInfo;

  protected DialogCaptchaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout captchaLayout, EditText etInput, SimpleDraweeView ivCaptcha,
      RelativeLayout llAliWeb, LinearLayout refreshCaptcha, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captchaLayout = captchaLayout;
    this.etInput = etInput;
    this.ivCaptcha = ivCaptcha;
    this.llAliWeb = llAliWeb;
    this.refreshCaptcha = refreshCaptcha;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Deprecated
  public static DialogCaptchaBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.dialog_captcha and returns its binding; with attachToRoot
    // false the view is not added to root.
    return ViewDataBinding.<DialogCaptchaBinding>inflateInternal(inflater, R.layout.dialog_captcha, root, attachToRoot, component);
  }

  public static DialogCaptchaBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCaptchaBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the new root view gets no layout parameters from a container.
    return ViewDataBinding.<DialogCaptchaBinding>inflateInternal(inflater, R.layout.dialog_captcha, null, false, component);
  }

  public static DialogCaptchaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCaptchaBinding bind(View view, Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes the view
    // came from dialog_captcha.
    return (DialogCaptchaBinding)bind(component, view, R.layout.dialog_captcha);
  }

  public static DialogCaptchaBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setInfo(@Nullable Captcha info);

  @Nullable
  public Captcha getInfo() {
    return mInfo;
  }
}
