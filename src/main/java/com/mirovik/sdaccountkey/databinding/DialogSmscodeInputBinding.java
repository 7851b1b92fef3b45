/*
 * Declares the typed view holder for the dialog_smscode_input layout. It exposes public references
 * to two buttons, two containers, the code-entry EditText, the receive-SMS text and the title. It
 * also holds an SmsCodeVM slot that subclasses fill through setInfo. The inflate overloads build
 * the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view already
 * inflated from it. Without a component, they use DataBindingUtil's default one.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.auth.authlogin.SmsCodeVM;

public abstract class DialogSmscodeInputBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final RelativeLayout contentLy;

  @NonNull
  public final RelativeLayout dialogInputOutlayout;

  @NonNull
  public final EditText tvContent;

  @NonNull
  public final TextView tvReceiveSms;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setInfo runs; getInfo returns the last value set.
   */
  @Bindable
  protected SmsCodeVM mInfo;

  /**
   * Views arrive in field-name order; the subclass supplies each one from its own slot of the
   * bindings array.
   */
  protected DialogSmscodeInputBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, TextView btnLeft, TextView btnRight, RelativeLayout contentLy,
      RelativeLayout dialogInputOutlayout, EditText tvContent, TextView tvReceiveSms,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.contentLy = contentLy;
    this.dialogInputOutlayout = dialogInputOutlayout;
    this.tvContent = tvContent;
    this.tvReceiveSms = tvReceiveSms;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract: storing the value and any observation of it are left to the subclass.
   */
  public abstract void setInfo(@Nullable SmsCodeVM info);

  @Nullable
  public SmsCodeVM getInfo() {
    return mInfo;
  }

  @NonNull
  public static DialogSmscodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSmscodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root is used only for layout
    // parameters.
    return ViewDataBinding.<DialogSmscodeInputBinding>inflateInternal(inflater, R.layout.dialog_smscode_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSmscodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSmscodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is returned detached, with no parent
    // layout parameters.
    return ViewDataBinding.<DialogSmscodeInputBinding>inflateInternal(inflater, R.layout.dialog_smscode_input, null, false, component);
  }

  public static DialogSmscodeInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSmscodeInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result; the view must be the root of dialog_smscode_input.
    return (DialogSmscodeInputBinding)bind(component, view, R.layout.dialog_smscode_input);
  }
}
