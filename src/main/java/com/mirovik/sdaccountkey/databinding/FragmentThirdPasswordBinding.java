/*
 * Defines typed handles and factories for the third-password fragment layout, plus its one
 * bindable variable, a ThirdPassword view model. inflate and bind return the implementation that
 * ViewDataBinding picks for R.layout.fragment_third_password. The subclass implements setViewModel
 * to store the model in mViewModel and schedule a rebind, while getViewModel here only reads that
 * field. Five views are public fields; other views the subclass updates stay private to it.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.gguanjia.thirdPassword.ThirdPassword;
import com.mirovik.sdaccountkey.ui.common.widget.DynamicTextView;

public abstract class FragmentThirdPasswordBinding extends ViewDataBinding {
  /**
   * Written only by setViewModel in the subclass; it stays null until then, and the views show
   * default values while it is null.
   */
  @Bindable
  protected ThirdPassword mViewModel;

  @NonNull
  public final RelativeLayout layoutDongmi;

  @NonNull
  public final ProgressBar pbExperience;

  @NonNull
  public final DynamicTextView tvDongmi;

  @NonNull
  public final TextView tvDongmiTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes 2 as _localFieldCount: one registration slot for the view model and one
   * for its channel list.
   */
  protected FragmentThirdPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutDongmi, ProgressBar pbExperience, DynamicTextView tvDongmi,
      TextView tvDongmiTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDongmi = layoutDongmi;
    this.pbExperience = pbExperience;
    this.tvDongmi = tvDongmi;
    this.tvDongmiTip = tvDongmiTip;
    this.tvTitle = tvTitle;
  }

  /**
   * An implementation must move change listening onto the new model, not just assign the field;
   * otherwise later property changes on that model would not reach the views.
   */
  public abstract void setViewModel(@Nullable ThirdPassword viewModel);

  @Nullable
  public ThirdPassword getViewModel() {
    // Returns whatever was last set, possibly null; reading it does not trigger a rebind.
    return mViewModel;
  }

  @NonNull
  public static FragmentThirdPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThirdPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentThirdPasswordBinding>inflateInternal(inflater, R.layout.fragment_third_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThirdPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThirdPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree unattached to any container.
    return ViewDataBinding.<FragmentThirdPasswordBinding>inflateInternal(inflater, R.layout.fragment_third_password, null, false, component);
  }

  public static FragmentThirdPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThirdPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this layout's implementation class.
    return (FragmentThirdPasswordBinding)bind(component, view, R.layout.fragment_third_password);
  }
}
