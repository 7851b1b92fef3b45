/*
 * Holds typed references to the phone-number login screen's views, such as the phone field, the
 * country label, the next button and the SMS and voice options, together with the LoginInputPhone
 * value they show. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_login_input_phone. The subclass that data binding returns implements setInfo
 * and fills mInfo, which getInfo reads back.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.login.LoginInputPhone;

public abstract class ActivityLoginInputPhoneBinding extends ViewDataBinding {

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout logoContent;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final RelativeLayout titlebar;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvProcotol;

  @NonNull
  public final TextView tvReceiveSms;

  @NonNull
  public final TextView tvVoiceExtent;

  @NonNull
  public final TextView tvVoiceSms;

  /**
   * Null until setInfo runs on the subclass; getInfo returns it as stored.
   */
  @Bindable
  protected LoginInputPhone mInfo;

  /**
   * Stores each view once in a final field. _localFieldCount is the number of observable objects
   * the subclass can watch.
   */
  protected ActivityLoginInputPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etPhone, ImageView ivLogo, RelativeLayout logoContent,
      TextView nextButton, RelativeLayout titlebar, TextView tvCountry, TextView tvProcotol,
      TextView tvReceiveSms, TextView tvVoiceExtent, TextView tvVoiceSms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.ivLogo = ivLogo;
    this.logoContent = logoContent;
    this.nextButton = nextButton;
    this.titlebar = titlebar;
    this.tvCountry = tvCountry;
    this.tvProcotol = tvProcotol;
    this.tvReceiveSms = tvReceiveSms;
    this.tvVoiceExtent = tvVoiceExtent;
    this.tvVoiceSms = tvVoiceSms;
  }

  /**
   * getInfo reads mInfo, so an implementation needs to store the argument there.
   */
  public abstract void setInfo(@Nullable LoginInputPhone info);

  @Nullable
  public LoginInputPhone getInfo() {
    return mInfo;
  }

  /**
   * Uses the default component with no parent and no attachment, so the caller places the returned
   * root.
   */
  @NonNull
  public static ActivityLoginInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginInputPhoneBinding>inflateInternal(inflater, R.layout.activity_login_input_phone, null, false, component);
  }

  @NonNull
  public static ActivityLoginInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As in LayoutInflater, root supplies layout params for the inflated root and, when attachToRoot
   * is true, also receives the view.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginInputPhoneBinding>inflateInternal(inflater, R.layout.activity_login_input_phone, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout rather than inflating a new one, using the
   * default component.
   */
  @NonNull
  public static ActivityLoginInputPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout id to this type.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginInputPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLoginInputPhoneBinding)bind(component, view, R.layout.activity_login_input_phone);
  }
}
