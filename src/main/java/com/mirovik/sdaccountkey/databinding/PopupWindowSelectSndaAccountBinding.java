/*
 * Base binding type for the popup_window_select_snda_account layout. It exposes the checkin button
 * and the close image for the owner to wire up, and it holds a SelectAccountPopupWindowViewModel
 * as its bindable variable. The static inflate and bind methods resolve to this layout, and the
 * short forms pass the default component.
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
import com.mirovik.sdaccountkey.business.recharge.SelectAccountPopupWindowViewModel;

public abstract class PopupWindowSelectSndaAccountBinding extends ViewDataBinding {
  /**
   * This button is public so that the owner can handle it. No binding expression in the Impl sets
   * any property on it.
   */
  @NonNull
  public final Button checkin;

  /**
   * This view is also public for the owner, and the Impl does not bind anything to it.
   */
  @NonNull
  public final ImageView close;

  /**
   * The subclass reads this field in executeBindings to get the adapter data.
   */
  @Bindable
  protected SelectAccountPopupWindowViewModel mViewModel;

  /**
   * The subclass passes checkin and close from mapped slots 3 and 2, found by their ids.
   */
  protected PopupWindowSelectSndaAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button checkin, ImageView close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkin = checkin;
    this.close = close;
  }

  /**
   * The implementation also observes the view model's data list, not only the view model itself.
   */
  public abstract void setViewModel(@Nullable SelectAccountPopupWindowViewModel viewModel);

  @Nullable
  public SelectAccountPopupWindowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PopupWindowSelectSndaAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, using the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupWindowSelectSndaAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates popup_window_select_snda_account and returns its binding; attachToRoot decides
    // whether the view is added to root.
    return ViewDataBinding.<PopupWindowSelectSndaAccountBinding>inflateInternal(inflater, R.layout.popup_window_select_snda_account, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PopupWindowSelectSndaAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupWindowSelectSndaAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<PopupWindowSelectSndaAccountBinding>inflateInternal(inflater, R.layout.popup_window_select_snda_account, null, false, bindingComponent);
  }

  public static PopupWindowSelectSndaAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWindowSelectSndaAccountBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of popup_window_select_snda_account for the cast to hold.
    return (PopupWindowSelectSndaAccountBinding)bind(bindingComponent, view, R.layout.popup_window_select_snda_account);
  }
}
