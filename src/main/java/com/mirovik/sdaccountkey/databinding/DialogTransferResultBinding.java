/*
 * Declares the view holder for the dialog_transfer_result layout: five public views, filled in by
 * a subclass constructor, plus static factories that inflate the layout or bind an existing view.
 * Every factory resolves through R.layout.dialog_transfer_result. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

public abstract class DialogTransferResultBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.Button btTransferCrm;
  @NonNull
  public final android.widget.Button btnTransferBack;
  @NonNull
  public final android.view.View cutline1;
  @NonNull
  public final android.widget.ImageView ivTransferResult;
  @NonNull
  public final android.widget.TextView tvTransferResult;

  /**
   * Subclasses pass the views in this exact order. _localFieldCount is how many observable fields
   * the subclass watches.
   */
  protected DialogTransferResultBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button btTransferCrm
      , android.widget.Button btnTransferBack
      , android.view.View cutline1
      , android.widget.ImageView ivTransferResult
      , android.widget.TextView tvTransferResult
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btTransferCrm = btTransferCrm;
    this.btnTransferBack = btnTransferBack;
    this.cutline1 = cutline1;
    this.ivTransferResult = ivTransferResult;
    this.tvTransferResult = tvTransferResult;
  }

  /**
   * Inflates into the optional parent; attachToRoot decides whether the new view is added to it or
   * only uses its layout parameters.
   */
  @NonNull
  public static DialogTransferResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The return value is cast to this type; any subclass of it satisfies the cast.
   */
  @NonNull
  @Deprecated
  public static DialogTransferResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogTransferResultBinding)ViewDataBinding.<DialogTransferResultBinding>inflateInternal(inflater, R.layout.dialog_transfer_result, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and without attaching, matching the null and false passed below.
   */
  @NonNull
  public static DialogTransferResultBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DialogTransferResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogTransferResultBinding)ViewDataBinding.<DialogTransferResultBinding>inflateInternal(inflater, R.layout.dialog_transfer_result, null, false, component);
  }
  /**
   * Binds an already inflated view from this layout instead of inflating a new one.
   */
  @NonNull
  public static DialogTransferResultBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DialogTransferResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTransferResultBinding)bind(component, view, R.layout.dialog_transfer_result);
  }
}
