/*
 * Declares the base binding for the scan-result layout. It holds references to the title bar and
 * four text views, plus the ScanResultView currently shown. Subclasses must implement setInfo.
 * Static inflate and bind methods build instances from R.layout.fragment_scan_result; the shorter
 * overloads pass the default DataBindingUtil component to the longer ones.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

public abstract class FragmentScanResultBinding extends ViewDataBinding {
  // views
  public final com.mirovik.sdaccountkey.ui.common.widget.TitleBar titleBar;
  public final android.widget.TextView tvTitle;
  public final android.widget.TextView tvTitleInfo;
  public final android.widget.TextView tvUrl;
  public final android.widget.TextView tvUrlInfo;


  /**
   * Holds the value last passed to setInfo. It may be null, and getInfo returns it unchanged.
   */
  @Nullable
    @Bindable
    protected com.mirovik.sdaccountkey.business.login.ScanResultViewModel.ScanResultView mInfo;


  /**
   * localFieldCount is the number of observed fields that the subclass tracks. The view arguments
   * come from slots the subclass maps out of the layout.
   */
  protected FragmentScanResultBinding(Object dataBindingComponent, View root ,int localFieldCount
    , com.mirovik.sdaccountkey.ui.common.widget.TitleBar titleBar, android.widget.TextView tvTitle, android.widget.TextView tvTitleInfo, android.widget.TextView tvUrl, android.widget.TextView tvUrlInfo
  ) {
    super(dataBindingComponent, root, localFieldCount);
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.tvTitleInfo = tvTitleInfo;
    this.tvUrl = tvUrl;
    this.tvUrlInfo = tvUrlInfo;
  }
  /**
   * Implementations store the value, watch it for changes and request a rebind.
   */
  public abstract void setInfo(@Nullable com.mirovik.sdaccountkey.business.login.ScanResultViewModel.ScanResultView Info);
  @Nullable
  public com.mirovik.sdaccountkey.business.login.ScanResultViewModel.ScanResultView getInfo() {
    return mInfo;
  }

  @NonNull
  public static FragmentScanResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Passes the default component to the four-argument overload.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentScanResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout into parent. The view is attached to parent only when attachToParent is
    // true; otherwise parent is used only for layout parameters.
    return androidx.databinding.ViewDataBinding.<FragmentScanResultBinding>inflateInternal(inflater, R.layout.fragment_scan_result, parent, attachToParent, component);
  }
  @NonNull
  public static FragmentScanResultBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentScanResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view.
    return androidx.databinding.ViewDataBinding.<FragmentScanResultBinding>inflateInternal(inflater, R.layout.fragment_scan_result, null, false, component);
  }

  @NonNull
  public static FragmentScanResultBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentScanResultBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this layout. The cast relies on the view coming
    // from that layout.
    return (FragmentScanResultBinding)bind(component, view, R.layout.fragment_scan_result);
  }

}
