/*
 * Base binding type for the third_account_item layout. It exposes a name TextView and has two
 * bindable variables, a ThirdAccount item and a ThirdAccountBindViewModel, whose setters a
 * concrete subclass implements. The static inflate and bind methods all resolve to this layout,
 * and the short forms pass the default component.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.account.ThirdAccountBindViewModel;
import com.mirovik.sdaccountkey.model.ThirdAccount;

public abstract class ThirdAccountItemBinding extends ViewDataBinding {
  /**
   * The name view is public, so callers can reach it directly.
   */
  @NonNull
  public final TextView tvThirdAccountName;

  /**
   * This field is read through getItem; the subclass setter updates it.
   */
  @Bindable
  protected ThirdAccount mItem;

  /**
   * Kept next to item so that each row can reach the shared view model.
   */
  @Bindable
  protected ThirdAccountBindViewModel mViewModel;

  /**
   * The subclass passes the mapped name view, which this constructor stores in the final field.
   */
  protected ThirdAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvThirdAccountName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvThirdAccountName = tvThirdAccountName;
  }

  /**
   * The subclass decides how the row's views change when a new item is set.
   */
  public abstract void setItem(@Nullable ThirdAccount item);

  @Nullable
  public ThirdAccount getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable ThirdAccountBindViewModel viewModel);

  @Nullable
  public ThirdAccountBindViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ThirdAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, using the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThirdAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates third_account_item and returns its binding; attachToRoot decides whether the view
    // is added to root.
    return ViewDataBinding.<ThirdAccountItemBinding>inflateInternal(inflater, R.layout.third_account_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ThirdAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThirdAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ThirdAccountItemBinding>inflateInternal(inflater, R.layout.third_account_item, null, false, bindingComponent);
  }

  public static ThirdAccountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThirdAccountItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from third_account_item for the cast to this type to hold.
    return (ThirdAccountItemBinding)bind(bindingComponent, view, R.layout.third_account_item);
  }
}
